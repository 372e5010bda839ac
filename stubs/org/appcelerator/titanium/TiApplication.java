// Stand-in for the Titanium runtime's Application: the running app and its app info.
package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;

import android.app.Application;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	/**
	 * Publishes the app info that the subclass has set.
	 */
	protected void postAppInfo()
	{
		Log.d(TAG, appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getDeployType() + ")");
	}

	protected void postOnCreate()
	{
		Log.d(TAG, "started on " + KrollRuntime.getInstance().getClass().getSimpleName());
	}

	/**
	 * Checks the app's custom modules before the root activity runs the app; here there is nothing
	 * to check.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
