// Stand-in for the Titanium runtime's script engine entry: one runtime for the app, set when the app starts.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		// One runtime runs at a time: one left by an earlier start of the app is released first.
		if (instance != null) {
			instance.dispose();
		}
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	/**
	 * Runs a script and gives back the value of its last statement.
	 */
	public abstract Object evalString(String source, String filename);

	/**
	 * Releases the scripts' scope and the bindings' shared prototypes; the next script starts anew.
	 */
	public abstract void dispose();
}
