package com.altetor.canvas;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

/**
 * Native proxy of the canvas module. Its script members are in CanvasModulePrototype.
 */
public class CanvasModule extends KrollModule
{
	/**
	 * Called by the application once the runtime has started. The module needs no set-up before
	 * the first require.
	 */
	public static void onAppCreate(TiApplication app)
	{
	}
}
