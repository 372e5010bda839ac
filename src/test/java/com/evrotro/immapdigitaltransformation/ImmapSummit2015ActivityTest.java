/*
 * Launches the app's activity with Robolectric, then checks the Application class, the app info,
 * and two permissions, each of which the manifest must both declare and request. It draws the
 * whole window into a bitmap and saves that as a PNG for inspection. Finally it checks two colours
 * at offsets measured from the content view, not the window.
 */
package com.evrotro.immapdigitaltransformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * The start: Android launches the activity, after the Application from the manifest, and the
 * screen shows the canvas that Resources/app.js draws. It saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImmapSummit2015ActivityTest
{
	@Test
	public void startRunsTheAppScriptAndShowsItsCanvas() throws Exception
	{
		// setup() takes the activity through create, start and resume, so the app script has run
		// before anything is checked.
		ImmapSummit2015Activity activity = Robolectric.buildActivity(ImmapSummit2015Activity.class).setup().get();

		assertTrue(activity.getApplication() instanceof ImmapSummit2015Application);
		ITiAppInfo info = ((TiApplication) activity.getApplication()).getAppInfo();
		assertEquals("IMMAP Summit 2015", info.getName());
		assertEquals("1.1.3", info.getVersion());
		assertEquals("production", info.getDeployType());

		PackageManager packageManager = activity.getPackageManager();
		String[] permissions = {Manifest.permission.C2D_MESSAGE, Manifest.permission.MAPS_RECEIVE};
		for (String permission : permissions) {
			// getPermissionInfo throws NameNotFoundException for a permission that is not
			// declared, so this fails before the comparison for any permission missing from the
			// manifest.
			assertEquals(permission, packageManager.getPermissionInfo(permission, 0).name);
		}
		assertTrue(Arrays.asList(packageManager.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(Arrays.asList(permissions)));

		View decor = activity.getWindow().getDecorView();
		// The decor has a size only because setup() has already laid out the window.
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		// The path is relative to the working directory, and FileOutputStream fails if the target
		// folder does not exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		int[] content = new int[2];
		// The content view's top-left in the window is the origin of the offsets below, which
		// skips any bars the decor draws above it.
		activity.findViewById(android.R.id.content).getLocationInWindow(content);
		// Inside the script's blue rectangle, and inside its green circle.
		assertEquals(0xff1e88e5, screen.getPixel(content[0] + 80, content[1] + 60));
		assertEquals(0xff43a047, screen.getPixel(content[0] + 260, content[1] + 170));
	}
}
