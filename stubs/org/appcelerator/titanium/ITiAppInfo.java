// Stand-in for the Titanium runtime's app info: what the running app reports of itself.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getName();

	String getVersion();

	String getDeployType();
}
