// Stand-in for the Titanium runtime's V8 engine, which is native: scripts run on Rhino instead.
package org.appcelerator.kroll.runtime.v8;

import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;

public final class V8Runtime
	extends RhinoRuntime
{
}
