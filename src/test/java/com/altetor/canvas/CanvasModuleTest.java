/*
 * Runs scripts on the shared runtime with Robolectric and checks four things: require reaches the
 * canvas module; the factory and the constructor both make views that draw and keep state apart;
 * unavailable modules and short argument lists fail as script errors; and the bindings come back
 * after the launching activity is destroyed and relaunched. The VIEWS script and checkViews serve
 * the first and last tests alike.
 */
package com.altetor.canvas;

import static com.altetor.canvas.Scripts.pixels;
import static com.altetor.canvas.Scripts.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.RhinoException;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.evrotro.immapdigitaltransformation.ImmapSummit2015Activity;

import android.graphics.Bitmap;

/**
 * NATIVE graphics mode gives Bitmap real pixel storage, so getPixel returns what the canvas drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasModuleTest
{
	// Two views, one made each way, each drawn on and given a fill style of its own.
	private static final String VIEWS = "var Canvas = require('com.altetor.canvas');"
		+ "var made = Canvas.createCanvasView({width: 60, height: 40});"
		+ "var built = new Canvas.CanvasView({width: 60, height: 40});"
		+ "made.fillStyle = '#ff0000'; made.fillRect(0, 0, 10, 10);"
		+ "built.fillStyle = '#0000ff'; built.fillRect(20, 0, 10, 10);"
		+ "[[Canvas.VERTEX_MODE_TRIANGLES, Canvas.VERTEX_MODE_TRIANGLES_FAN, Canvas.VERTEX_MODE_TRIANGLES_STRIP,"
		+ " made.fillStyle, built.fillStyle].join(), made, built]";

	/**
	 * Expects the joined string to hold the three vertex mode constants and each view's fillStyle.
	 * It then reads both views' pixels: each square shows only on its own view.
	 */
	private static void checkViews(Object result)
	{
		List<?> views = (List<?>) result;
		assertEquals("0,1,2,#ff0000,#0000ff", views.get(0));
		Bitmap made = pixels(views.get(1));
		Bitmap built = pixels(views.get(2));
		// (5,5) lies inside made's square from 0 to 10, which #ff0000 fills as opaque red; the 0
		// at (25,5) shows that built's blue square did not land in made's bitmap.
		assertEquals(0xffff0000, made.getPixel(5, 5));
		assertEquals(0, made.getPixel(25, 5));
		assertEquals(0xff0000ff, built.getPixel(25, 5));
		assertEquals(0, built.getPixel(5, 5));
	}

	@Test
	public void scriptsReachTheModuleAndItsViews()
	{
		checkViews(run(VIEWS));
		// Canvas is the var declared by VIEWS in the previous run, so this run relies on both runs
		// sharing one global scope.
		assertEquals("set", run("Canvas.CanvasView = 'set'; Canvas.CanvasView"));
	}

	@Test
	public void modulesWithoutBindingsAndShortCallsAreScriptErrors()
	{
		// Both ids are expected to fail with the same message.
		for (String id : new String[] {"ti.map", "no.such.module"}) {
			RhinoException error = assertThrows(RhinoException.class, () -> run("require('" + id + "')"));
			assertTrue(error.getMessage(), error.getMessage().contains("Module " + id + " is not available here"));
		}
		// fillRect takes four arguments, and the call gives two.
		RhinoException error = assertThrows(RhinoException.class, () -> run("require('com.altetor.canvas').createCanvasView({width: 60, height: 40}).fillRect(1, 2)"));
		assertTrue(error.getMessage(), error.getMessage().contains("fillRect: Invalid number of arguments. Expected 4 but got 2"));
	}

	@Test
	public void theCanvasWorksAgainWhenTheAppIsLaunchedAfterItsActivityIsDestroyed()
	{
		// Destroying the activity is expected to drop both cached prototypes.
		Robolectric.buildActivity(ImmapSummit2015Activity.class).setup().destroy();
		assertNull(CanvasModulePrototype.getProxyPrototype());
		assertNull(CanvasViewProxyPrototype.getProxyPrototype());

		// A second launch must make VIEWS work as before, so the prototypes have to be built
		// again.
		Robolectric.buildActivity(ImmapSummit2015Activity.class).setup();
		checkViews(run(VIEWS));
	}
}
