// Stand-in for the Titanium runtime's Rhino engine: runs the app's scripts and gives them require() for the external modules.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.HashSet;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class RhinoRuntime extends KrollRuntime
{
	private final HashMap<String, Class<? extends KrollExternalModule>> externalModules = new HashMap<>();
	private final HashSet<String> bootstrapped = new HashSet<>();
	private ScriptableObject scope;

	public static Scriptable getGlobalScope()
	{
		return ((RhinoRuntime) getInstance()).scope;
	}

	public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrap)
	{
		externalModules.put(id, bootstrap);
	}

	public Object evalString(String source, String filename)
	{
		Context cx = Context.enter();
		try {
			cx.setOptimizationLevel(-1);
			if (scope == null) {
				scope = cx.initStandardObjects();
				scope.defineProperty("require", new BaseFunction() {
					@Override
					public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
					{
						return require(cx, scope, ScriptRuntime.toString(args, 0));
					}
				}, ScriptableObject.DONTENUM);
			}
			return cx.evaluateString(scope, source, filename, 1, null);
		} finally {
			Context.exit();
		}
	}

	/**
	 * A module's bootstrap runs the first time it is required; each require gives a new module
	 * object of the binding named id + "." + the last part of id, capitalised, + "Module".
	 */
	private Object require(Context cx, Scriptable scope, String id)
	{
		Class<? extends KrollExternalModule> bootstrap = externalModules.get(id);
		if (bootstrap != null && bootstrapped.add(id)) {
			try {
				bootstrap.getDeclaredConstructor().newInstance().bootstrap();
			} catch (ReflectiveOperationException e) {
				throw Context.throwAsScriptRuntimeEx(e);
			}
		}
		String last = id.substring(id.lastIndexOf('.') + 1);
		String binding = id + "." + Character.toUpperCase(last.charAt(0)) + last.substring(1) + "Module";
		if (KrollBindings.getExternalBinding(binding) == null) {
			throw ScriptRuntime.constructError("Error", "Module " + id + " is not available here");
		}
		return ProxyFactory.createRhinoProxy(cx, scope, binding, ScriptRuntime.emptyArgs);
	}

	public void dispose()
	{
		KrollGeneratedBindings.dispose();
		scope = null;
	}
}
