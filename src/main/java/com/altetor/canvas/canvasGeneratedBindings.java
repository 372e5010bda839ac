package com.altetor.canvas;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

/**
 * Registers the prototype bindings of the canvas module and its view proxy.
 */
public class canvasGeneratedBindings
{
	/**
	 * These class names must match the strings CanvasModulePrototype passes to KrollBindings and
	 * ProxyFactory.
	 */
	public static void init () {
		KrollBindings.addExternalBinding("com.altetor.canvas.CanvasModule", CanvasModulePrototype.class);
		KrollBindings.addExternalBinding("com.altetor.canvas.CanvasViewProxy", CanvasViewProxyPrototype.class);
	}
}
