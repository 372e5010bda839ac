/*
 * Each test draws through script calls on a 60 x 40 view and checks single pixels inside and
 * outside the shapes, where 0 means fully transparent. Scripts.pixels draws the view's native view
 * to read them. A run after draw reuses the global view that draw declared. The last two tests
 * check that properties read back what was set and that bad values fail.
 */
package com.altetor.canvas;

import static com.altetor.canvas.Scripts.pixels;
import static com.altetor.canvas.Scripts.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.RhinoException;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import android.graphics.Bitmap;
import android.graphics.Color;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasViewProxyTest
{
	// Runs the calls on a new 60 x 40 canvas view, named view, and gives back what it shows.
	private static Bitmap draw(String calls)
	{
		// The leading semicolon lets calls end without one, and the trailing view makes the view
		// the script's value.
		return pixels(run("var view = require('com.altetor.canvas').createCanvasView({width: 60, height: 40});" + calls + "; view"));
	}

	@Test
	public void rectanglesShapesAndClearing()
	{
		// fillRect(0, 0, 20, 20) is red, and clearRect then empties its corner up to 5, so (2,2)
		// is 0. strokeRect with width 2 inks only the edges, so its edge at x 30 is blue and its
		// middle (40,10) stays empty. drawRect takes right and bottom, not a size. drawLine uses
		// fillPaint.
		Bitmap shown = draw("view.fillStyle = '#ff0000'; view.fillRect(0, 0, 20, 20);"
			+ "view.strokeStyle = '#0000ff'; view.lineWidth = 2; view.strokeRect(30, 0, 20, 20);"
			+ "view.clearRect(0, 0, 5, 5);"
			+ "view.fillStyle = '#00ff00'; view.drawRect(0, 25, 10, 35); view.drawCircle(30, 30, 5);"
			+ "view.fillStyle = '#ffff00'; view.drawLine(40, 30, 59, 30)");
		assertEquals(0xffff0000, shown.getPixel(10, 10));
		assertEquals(0, shown.getPixel(2, 2));
		assertEquals(0xff0000ff, shown.getPixel(30, 10));
		assertEquals(0, shown.getPixel(40, 10));
		assertEquals(0xff00ff00, shown.getPixel(5, 30));
		assertEquals(0xff00ff00, shown.getPixel(30, 30));
		// (30,37) is 7 from the circle's centre, past its radius of 5.
		assertEquals(0, shown.getPixel(30, 37));
		assertEquals(0xffffff00, shown.getPixel(50, 30));
		assertEquals(0, shown.getPixel(50, 33));

		// clear() erases the whole bitmap of the view from the draw above.
		run("view.clear()");
		shown = pixels(run("view"));
		assertEquals(0, shown.getPixel(10, 10));
		assertEquals(0, shown.getPixel(50, 30));
	}

	@Test
	public void pathsAreFilledStrokedAndClipTheDrawing()
	{
		// In the triangle (0,0), (40,0), (0,40), a point is inside when x + y < 40: (5,5) gives
		// 10, and (30,15) gives 45. The arc from 0 to 2 PI turns 360 degrees, which arc keeps as
		// 360 and draws as two sweeps of 180. (24,30) and (36,30) lie 6 from the centre, within
		// its radius of 8.
		Bitmap shown = draw("view.fillStyle = '#ff0000';"
			+ "view.beginPath(); view.moveTo(0, 0); view.lineTo(40, 0); view.lineTo(0, 40); view.closePath(); view.fill();"
			+ "view.strokeStyle = '#0000ff'; view.lineWidth = 2;"
			+ "view.beginPath(); view.moveTo(45, 0); view.lineTo(45, 40); view.stroke();"
			+ "view.beginPath(); view.arc(30, 30, 8, 0, 2 * Math.PI, 0); view.fill()");
		assertEquals(0xffff0000, shown.getPixel(5, 5));
		assertEquals(0, shown.getPixel(30, 15));
		assertEquals(0xff0000ff, shown.getPixel(45, 20));
		assertEquals(0xffff0000, shown.getPixel(30, 30));
		assertEquals(0xffff0000, shown.getPixel(24, 30));
		assertEquals(0xffff0000, shown.getPixel(36, 30));

		// From 0 to PI clockwise passes below the centre, anticlockwise above it.
		shown = draw("view.beginPath(); view.arc(15, 20, 10, 0, Math.PI, 0); view.fill();"
			+ "view.beginPath(); view.arc(45, 20, 10, 0, Math.PI, 1); view.fill()");
		assertEquals(Color.BLACK, shown.getPixel(15, 25));
		assertEquals(0, shown.getPixel(15, 15));
		assertEquals(Color.BLACK, shown.getPixel(45, 15));
		assertEquals(0, shown.getPixel(45, 25));

		// Clipping to the 10 x 10 rectangle leaves the full-size fill black only inside it.
		shown = draw("view.beginPath(); view.addRect(0, 0, 10, 10); view.clip(); view.fillRect(0, 0, 60, 40)");
		assertEquals(Color.BLACK, shown.getPixel(5, 5));
		assertEquals(0, shown.getPixel(20, 20));
	}

	@Test
	public void transformsLastUntilRestoreAndGlobalAlphaHalves()
	{
		// translate(20, 10) moves the 5 x 5 square to 20..25 and 10..15, which holds (22,12).
		// (7,7) staying empty shows that restore undid the shift. Rotating 90 degrees maps (x, y)
		// to (-y, x), so after translate(40, 0) the 10 x 5 rectangle covers x 35..40 and y 0..10:
		// (37,5) is black and (42,5) is empty. scale(2, 2) doubles the square 5..10, 15..20 to
		// 10..20, 30..40.
		Bitmap shown = draw("view.save(); view.translate(20, 10); view.fillRect(0, 0, 5, 5); view.restore();"
			+ "view.fillRect(0, 0, 5, 5);"
			+ "view.save(); view.translate(40, 0); view.rotate(90); view.fillRect(0, 0, 10, 5); view.restore();"
			+ "view.save(); view.scale(2, 2); view.fillRect(5, 15, 5, 5); view.restore();"
			+ "view.globalAlpha = 0.5; view.fillRect(50, 30, 5, 5)");
		assertEquals(Color.BLACK, shown.getPixel(22, 12));
		assertEquals(Color.BLACK, shown.getPixel(2, 2));
		assertEquals(0, shown.getPixel(7, 7));
		assertEquals(Color.BLACK, shown.getPixel(37, 5));
		assertEquals(0, shown.getPixel(42, 5));
		assertEquals(Color.BLACK, shown.getPixel(15, 35));
		// globalAlpha 0.5 gives round(127.5) = 128, and applyColor keeps 255 * 128 / 255 = 128.
		assertEquals(128, Color.alpha(shown.getPixel(52, 32)));
	}

	@Test
	public void textAndImagesPutPixelsDown() throws Exception
	{
		Bitmap shown = draw("view.textSize = 30; view.fillText('W', 5, 30)");
		// Counts every pixel with non-zero alpha, antialiased edges included; the test only needs
		// more than 30 of the 2400.
		int inked = 0;
		for (int x = 0; x < 60; x++) {
			for (int y = 0; y < 40; y++) {
				inked += Color.alpha(shown.getPixel(x, y)) > 0 ? 1 : 0;
			}
		}
		assertTrue(inked > 30);

		// The 2 x 2 red PNG is written to a temporary file and passed by absolute path, so
		// drawImage reads it from disk and scales it to cover 10..30 on both axes.
		File image = File.createTempFile("red", ".png");
		Bitmap red = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(image)) {
			red.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shown = draw("view.drawImage('" + image.getAbsolutePath() + "', 10, 10, 20, 20)");
		assertEquals(Color.RED, shown.getPixel(11, 11));
		assertEquals(Color.RED, shown.getPixel(28, 28));
		assertEquals(0, shown.getPixel(5, 5));
		assertEquals(0, shown.getPixel(31, 31));

		// A relative name is opened as Resources/missing.png among the app's assets, and the
		// failure is expected to reach the script as an error.
		assertThrows(RhinoException.class, () -> run("view.drawImage('missing.png', 0, 0, 10, 10)"));
	}

	@Test
	public void propertiesReadBackWhatWasSetAndContextIsTheView()
	{
		// setLineCap and setTypeface are called as methods, yet their values are expected back as
		// the lineCap and typeface properties.
		draw("view.fillStyle = '#123456'; view.lineWidth = 3; view.globalAlpha = 0.25; view.textAlign = 'center';"
			+ "view.setLineCap('round'); view.setTypeface('serif')");
		assertEquals("#123456,3,0.25,center,round,serif,true,true", run("[view.fillStyle, view.lineWidth, view.globalAlpha,"
			+ " view.textAlign, view.lineCap, view.typeface, view.context === view, view.getContext() === view].join()"));
	}

	@Test
	public void badValuesAreScriptErrorsButAPropertyOnlyLogsANonBoolean()
	{
		// Makes the view that the failing calls below use.
		draw("");
		// Covers a colour that cannot be parsed, a line cap with no matching enum constant, a
		// family outside TYPEFACES, and a number where a method expects a boolean.
		for (String call : new String[] {"view.setFillStyle('nocolour')", "view.setLineCap('pointy')", "view.setTypeface('fantasy')", "view.setAntiAlias(1)"}) {
			assertThrows(call, RhinoException.class, () -> run(call));
		}
		// Assigning 1 to the property is expected to log and still read back as true, unlike the
		// method call above.
		assertEquals(true, run("view.antiAlias = 1; view.antiAlias"));
		assertTrue(ShadowLog.getLogsForTag("CanvasViewProxyPrototype").stream().anyMatch(log -> log.msg.startsWith("Invalid value, expected type Boolean, got: 1")));
	}
}
