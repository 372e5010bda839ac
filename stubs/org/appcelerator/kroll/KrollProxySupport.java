// Stand-in for the Titanium runtime's native proxy as the script side reaches it.
package org.appcelerator.kroll;

import org.mozilla.javascript.Scriptable;

public interface KrollProxySupport
{
	Scriptable getRhinoObject();

	Object getProperty(String name);

	void setProperty(String name, Object value);

	void onPropertyChanged(String name, Object value);
}
