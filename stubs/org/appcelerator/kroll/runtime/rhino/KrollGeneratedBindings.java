// Stand-in for the Titanium runtime's record of the binding prototypes in use, which the runtime's dispose releases.
package org.appcelerator.kroll.runtime.rhino;

import java.util.ArrayList;

public class KrollGeneratedBindings
{
	private static final ArrayList<Class<? extends Proxy>> usedPrototypeClasses = new ArrayList<>();

	public static void registerUsedPrototypeClass(Class<? extends Proxy> prototypeClass)
	{
		usedPrototypeClasses.add(prototypeClass);
	}

	/**
	 * Calls the static dispose() of each class registered since the last dispose.
	 */
	public static void dispose()
	{
		for (Class<? extends Proxy> prototypeClass : usedPrototypeClasses) {
			try {
				prototypeClass.getMethod("dispose").invoke(null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		usedPrototypeClasses.clear();
	}
}
