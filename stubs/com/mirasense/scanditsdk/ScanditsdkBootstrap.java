// Stand-in for the Scandit SDK module's bootstrap (a camera barcode scanner): registers no bindings, so require('com.mirasense.scanditsdk') is a script error saying the module is not available here.
package com.mirasense.scanditsdk;

import org.appcelerator.kroll.KrollExternalModule;

public class ScanditsdkBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
	}
}
