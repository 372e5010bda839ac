// Stand-in for the Titanium runtime's root activity: runs Resources/app.js and shows the view proxy it leaves as its result.
package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.proxy.TiViewProxy;

import android.app.Activity;
import android.os.Bundle;

/**
 * Checks modules before running app.js; onDestroy disposes the runtime, so a next start begins
 * anew.
 */
public class TiRootActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
		Object result = KrollRuntime.getInstance().evalString(KrollAssetHelper.readAsset("Resources/app.js"), "app://app.js");
		if (result instanceof Proxy && ((Proxy) result).getProxy() instanceof TiViewProxy) {
			setContentView(((TiViewProxy) ((Proxy) result).getProxy()).getOrCreateView(this).getNativeView());
		}
	}

	@Override
	protected void onDestroy()
	{
		KrollRuntime.getInstance().dispose();
		super.onDestroy();
	}
}
