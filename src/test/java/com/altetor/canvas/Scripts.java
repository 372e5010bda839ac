/*
 * run evaluates a script on the shared runtime and returns its last value. pixels unwraps a script
 * view to its CanvasViewProxy, draws the native view into a new Bitmap of the proxy's width and
 * height, and returns that Bitmap.
 */
package com.altetor.canvas;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.robolectric.Robolectric;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Runs scripts on the app's runtime, and reads what a canvas view's native view shows.
 */
final class Scripts
{
	static Object run(String script)
	{
		return KrollRuntime.getInstance().evalString(script, "test.js");
	}

	static Bitmap pixels(Object view)
	{
		CanvasViewProxy proxy = (CanvasViewProxy) ((Proxy) view).getProxy();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Bitmap shown = Bitmap.createBitmap(((Number) proxy.getProperty("width")).intValue(), ((Number) proxy.getProperty("height")).intValue(), Bitmap.Config.ARGB_8888);
		proxy.getOrCreateView(activity).getNativeView().draw(new Canvas(shown));
		return shown;
	}
}
