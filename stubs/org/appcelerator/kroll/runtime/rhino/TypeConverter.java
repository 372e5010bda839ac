// Stand-in for the Titanium runtime's conversions between script values and Java values.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class TypeConverter
{
	public static float jsObjectToJavaFloat(Object value, Scriptable scope)
	{
		return (float) Context.toNumber(value);
	}

	public static int jsObjectToJavaInt(Object value, Scriptable scope)
	{
		return (int) Context.toNumber(value);
	}

	public static String jsObjectToJavaString(Object value, Scriptable scope)
	{
		return Context.toString(value);
	}

	public static boolean jsObjectToJavaBoolean(Object value, Scriptable scope)
	{
		return Context.toBoolean(value);
	}

	/**
	 * A proxy gives its native proxy, a dict a Map, a string a String, undefined null; numbers and
	 * booleans stay as they are.
	 */
	public static Object jsObjectToJavaObject(Object value, Scriptable scope)
	{
		if (value instanceof Proxy) {
			return ((Proxy) value).getProxy();
		}
		if (value instanceof NativeObject) {
			NativeObject object = (NativeObject) value;
			HashMap<String, Object> dict = new HashMap<>();
			for (Object key : object.keySet()) {
				dict.put(String.valueOf(key), jsObjectToJavaObject(object.get(key), scope));
			}
			return dict;
		}
		if (value instanceof CharSequence) {
			return value.toString();
		}
		return value instanceof Undefined ? null : value;
	}

	/**
	 * A native proxy gives its script object; strings, numbers, booleans and null are script
	 * values as they are.
	 */
	public static Object javaObjectToJsObject(Object value, Scriptable scope)
	{
		if (value instanceof KrollProxySupport) {
			return ((KrollProxySupport) value).getRhinoObject();
		}
		return value;
	}
}
