/*
 * Starts the Titanium application. It sets the app info, installs the asset crypt helper, creates
 * a V8 runtime, registers four external modules by id with their bootstrap classes, and passes
 * that runtime to KrollRuntime.init. After postOnCreate, it records descriptive module info for
 * all four modules and calls the onAppCreate hooks of the two modules that have one here.
 */
package com.evrotro.immapdigitaltransformation;

import com.mirasense.scanditsdk.ScanditsdkBootstrap;
import com.mirasense.scanditsdk.ScanditsdkModule;
import com.altetor.canvas.CanvasBootstrap;
import com.altetor.canvas.CanvasModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.cloudpush.CloudpushBootstrap;
import ti.map.MapBootstrap;

public final class ImmapSummit2015Application
	extends TiApplication
{
	private static final String TAG = "ImmapSummit2015Application";

	@Override
	public void onCreate() {
	    super.onCreate();
	    // appInfo is assigned first so that it is already in place when postAppInfo runs.
	    appInfo = new ImmapSummit2015AppInfo(this);
	    postAppInfo();

	    // The asset crypt helper is installed before the runtime is created and initialised.
	    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
	    
	    V8Runtime runtime_v8 = new V8Runtime();
	    // External Modules
	    runtime_v8.addExternalModule("ti.cloudpush", CloudpushBootstrap.class);
	    runtime_v8.addExternalModule("ti.map", MapBootstrap.class);
	    runtime_v8.addExternalModule("com.mirasense.scanditsdk", ScanditsdkBootstrap.class);
	    // Each external module is added before KrollRuntime.init receives the runtime.
	    runtime_v8.addExternalModule("com.altetor.canvas", CanvasBootstrap.class);
	    KrollRuntime.init(this, runtime_v8);

	    postOnCreate();
	    
	    // Add Custom Module Info 
	    KrollModule.addCustomModuleInfo(new KrollModuleInfo("cloudpush", "ti.cloudpush", "2d542783-c83c-4597-bd61-1073aa16ece2", "3.4.0", "ACS Push notifications for Android", "Alex Rowan, Sam Carver, Lee Marsh and Kim Dale", "Appcelerator Commercial License", "Copyright (c) 2012-2014 by Appcelerator, Inc."));
	    KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.3.3", "External version of Map module to support new Google Map v2 sdk", "Jordan Vale", "Apache Public License v2", "Copyright (c) 2013 by Appcelerator, Inc."));
	    // Only these two modules get an onAppCreate call, each made just before its info entry,
	    // while cloudpush and map are given module info only.
	    ScanditsdkModule.onAppCreate(this);
	    KrollModule.addCustomModuleInfo(new KrollModuleInfo("scanditsdk", "com.mirasense.scanditsdk", "75D3BDEC-E660-4727-BD86-D3962830BDDA", "4.0.1", "Scandit SDK module", "Scandit AG", "All rights reserved", "Copyright (c) 2014 by Scandit AG"));
	    CanvasModule.onAppCreate(this);
	    KrollModule.addCustomModuleInfo(new KrollModuleInfo("canvas", "com.altetor.canvas", "16bed9a8-b9fa-4ce2-9e22-675bd4e93699", "1.0", "Implementation of the Android canvas", "WorldWise Learning", "All rights reserved.", "Copyright (c) 2013 by WorldWise Learning"));
	}

	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
		// Module verification disabled. 
	}

}
