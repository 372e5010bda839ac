package com.altetor.canvas;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * Bootstrap of the canvas module, which the runtime runs the first time a script requires
 * com.altetor.canvas. It registers the module's bindings.
 */
public class CanvasBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
		canvasGeneratedBindings.init();
	}
}
