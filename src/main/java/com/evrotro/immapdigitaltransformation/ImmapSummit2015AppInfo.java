/*
 * Gives the Titanium platform fixed application metadata through ITiAppInfo: each getter returns a
 * constant, and the constructor ignores the application it receives. Analytics and fullscreen are
 * both reported as enabled, and the deploy type as production.
 */
package com.evrotro.immapdigitaltransformation;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class ImmapSummit2015AppInfo
	implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	

	public ImmapSummit2015AppInfo(TiApplication app) {
	}
	
	public String getDeployType() {
		return "production";
	}

	public String getId() {
		// Matches the package name and the prefix of the permission constants in Manifest.
		return "com.evrotro.immapdigitaltransformation";
	}

	public String getName() {
		return "IMMAP Summit 2015";
	}

	public String getVersion() {
		return "1.1.3";
	}

	public String getPublisher() {
		return "Sample Studio";
	}

	public String getUrl() {
		return "http://www.sample-studio.example/";
	}

	public String getCopyright() {
		return "Sample Studio";
	}

	public String getDescription() {
		return "IMMAP Summit 2015 Mobile App";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return true;
	}

	public String getGUID() {
		return "YOUR-APP-GUID";
	}

	public boolean isFullscreen() {
		return true;
	}

	public String getBuildType() {
		return "";
	}
}
