// Stand-in for the Titanium runtime's binding table: binding names to prototype classes, and each binding's script constructor.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollBindings
{
	private static final HashMap<String, Class<? extends Proxy>> externalBindings = new HashMap<>();

	public static void addExternalBinding(String name, Class<? extends Proxy> binding)
	{
		externalBindings.put(name, binding);
	}

	public static Class<? extends Proxy> getExternalBinding(String name)
	{
		return externalBindings.get(name);
	}

	/**
	 * The script constructor of a binding, from its shared prototype.
	 */
	public static Function getProxyBinding(Context cx, Scriptable scope, String name, Class<? extends Proxy> binding)
	{
		Proxy prototype = getPrototype(scope, binding);
		return (Function) prototype.get("constructor", prototype);
	}

	/**
	 * A binding's shared prototype is the first instance made of its class (the class's static
	 * getProxyPrototype() answers it until its dispose()); it is made here on first use, after the
	 * parent's, with its methods and a constructor that works with new.
	 */
	private static Proxy getPrototype(Scriptable scope, Class<? extends Proxy> binding)
	{
		try {
			Proxy prototype = (Proxy) binding.getMethod("getProxyPrototype").invoke(null);
			if (prototype == null) {
				prototype = binding.getDeclaredConstructor().newInstance();
				if (prototype.getParent() != null) {
					getPrototype(scope, prototype.getParent());
				}
				prototype.setParentScope(scope);
				prototype.setPrototype(ScriptableObject.getObjectPrototype(scope));
				if (prototype.getMaxPrototypeId() > 0) {
					prototype.activatePrototypeMap(prototype.getMaxPrototypeId());
					((IdFunctionObject) prototype.get("constructor", prototype)).markAsConstructor(prototype);
				}
			}
			return prototype;
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}
}
