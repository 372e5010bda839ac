package com.evrotro.immapdigitaltransformation;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset crypt. This build holds no encrypted assets, so it answers null for every path
 * and KrollAssetHelper reads the asset as it is.
 */
public class AssetCryptImpl
	implements KrollAssetHelper.AssetCrypt
{
	public String readAsset(String path) {
		return null;
	}
}
