// Stand-in for the Titanium runtime's build settings: debug logging is off, as in a production build.
package org.appcelerator.kroll.common;

public class TiConfig
{
	public static boolean LOGD = false;
}
