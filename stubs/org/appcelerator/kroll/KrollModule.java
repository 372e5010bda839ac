// Stand-in for the Titanium runtime's module proxy: the native side of a module, and the list of custom module infos.
package org.appcelerator.kroll;

import java.util.ArrayList;

public class KrollModule extends KrollProxy
{
	private static final ArrayList<KrollModuleInfo> customModuleInfos = new ArrayList<>();

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		customModuleInfos.add(info);
	}
}
