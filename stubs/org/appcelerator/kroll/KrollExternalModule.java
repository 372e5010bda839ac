// Stand-in for the Titanium runtime's bootstrap of an external module, run the first time a script requires the module.
package org.appcelerator.kroll;

public interface KrollExternalModule
{
	void bootstrap();
}
