// Stand-in for the Ti.CloudPush module's bootstrap (push notifications from a push server): registers no bindings, so require('ti.cloudpush') is a script error saying the module is not available here.
package ti.cloudpush;

import org.appcelerator.kroll.KrollExternalModule;

public class CloudpushBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
	}
}
