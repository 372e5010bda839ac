// Stand-in for the Titanium runtime's native proxy: the properties of one script object, starting from its creation dict.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Scriptable;

public class KrollProxy implements KrollProxySupport
{
	private final HashMap<String, Object> properties = new HashMap<>();
	private Scriptable rhinoObject;

	/**
	 * Makes the native proxy of a script object; a dict as first argument is its creation dict.
	 */
	@SuppressWarnings("unchecked")
	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject, Object[] args, String creationUrl)
	{
		KrollProxy proxy;
		try {
			proxy = proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		proxy.rhinoObject = rhinoObject;
		Object dict = args.length > 0 ? TypeConverter.jsObjectToJavaObject(args[0], rhinoObject) : null;
		if (dict instanceof Map) {
			proxy.handleCreationDict((Map<String, Object>) dict);
		}
		return proxy;
	}

	/**
	 * Bindings of proxies with the older constructor call this; they are made the same way.
	 */
	public static KrollProxy createDeprecatedProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject, Object[] args, String creationUrl)
	{
		return createProxy(proxyClass, rhinoObject, args, creationUrl);
	}

	protected void handleCreationDict(Map<String, Object> dict)
	{
		properties.putAll(dict);
	}

	public Scriptable getRhinoObject()
	{
		return rhinoObject;
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	public void setProperty(String name, Object value)
	{
		properties.put(name, value);
	}

	/**
	 * No listener watches a proxy's properties here, so there is no one to tell.
	 */
	public void onPropertyChanged(String name, Object value)
	{
	}
}
