// Stand-in for the Ti.Map module's bootstrap (a Google Maps renderer): registers no bindings, so require('ti.map') is a script error saying the module is not available here.
package ti.map;

import org.appcelerator.kroll.KrollExternalModule;

public class MapBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
	}
}
