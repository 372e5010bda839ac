// Stand-in for the Scandit SDK module (a camera barcode scanner): there is no camera here, so nothing is set up at start.
package com.mirasense.scanditsdk;

import org.appcelerator.titanium.TiApplication;

public class ScanditsdkModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
