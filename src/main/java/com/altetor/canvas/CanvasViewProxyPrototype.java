/*
 * Connects the Java CanvasViewProxy drawing API to Rhino JavaScript as the prototype of
 * CanvasViewProxy script objects, linked under TiViewProxyPrototype. Rhino turns a property name
 * into a numeric id through findPrototypeId or findInstanceIdInfo. initPrototypeId then builds
 * function objects tagged with CLASS_TAG, and execIdCall routes each call carrying that tag back
 * to its wrapper by id. Each wrapper unwraps the receiver, checks the argument count, converts the
 * arguments with TypeConverter and forwards them, turning any Throwable into a script exception.
 * Property access goes through getInstanceIdValue and setInstanceIdValue, and the id numbers in
 * every switch must agree.
 */
package com.altetor.canvas;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.appcelerator.titanium.proxy.TiViewProxyPrototype;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

/**
 * Only one instance at a time is stored in the static field and acts as the shared prototype.
 * Every other instance reaches it through getPrototype, so the methods registered on the singleton
 * are visible to all CanvasViewProxy script objects.
 */
public class CanvasViewProxyPrototype extends TiViewProxyPrototype
{
	/**
	 * This must equal the highest id in getInstanceIdName, which is 25.
	 */
	public static final int MAX_INSTANCE_ID = 25;
	/**
	 * This must equal the highest case in initPrototypeId, which is 63.
	 */
	public static final int MAX_PROTOTYPE_ID = 63;
	/**
	 * Set by the first constructor call on exactly this class and cleared by dispose. Until then,
	 * and again after dispose, getProxyPrototype returns null and non-singleton instances have no
	 * prototype to link to.
	 */
	private static CanvasViewProxyPrototype canvasViewProxyPrototype;
	/**
	 * Used only as the log tag. The name scripts see, and the tag put on the generated functions,
	 * is CLASS_TAG.
	 */
	private static final String TAG = "CanvasViewProxyPrototype";
	/**
	 * Copied once when the class initialises, so a later change to TiConfig.LOGD does not switch
	 * the debug logging in this class on or off.
	 */
	private static final boolean DBG = TiConfig.LOGD;
	/**
	 * Serves as both the class name returned to scripts by getClassName and the tag passed to
	 * initPrototypeMethod. execIdCall handles only functions carrying this tag, so both uses
	 * depend on this one string.
	 */
	private static final String CLASS_TAG = "CanvasViewProxy";

	/**
	 * Returns the stored singleton and never creates one; callers must allow for null before the
	 * first construction.
	 */
	public static CanvasViewProxyPrototype getProxyPrototype()
	{
		return canvasViewProxyPrototype;
	}

	/**
	 * Drops only the static reference. The next CanvasViewProxyPrototype constructed becomes the
	 * new singleton and registers itself with KrollGeneratedBindings again.
	 */
	public static void dispose()
	{
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		canvasViewProxyPrototype = null;
	}

	public CanvasViewProxyPrototype()
	{
		// The class check stops a subclass instance from taking the slot, and the null check lets
		// the first construction win. Later instances stay ordinary objects that link to the
		// singleton through getPrototype.
		if ((canvasViewProxyPrototype == null) && (getClass().equals(CanvasViewProxyPrototype.class))) {
			canvasViewProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
	}

	public Scriptable getPrototype()
	{
		// Builds the chain instance, then CanvasViewProxyPrototype, then TiViewProxyPrototype. The
		// singleton links up to the view prototype so lookups fall through to view members, and
		// any other instance links to the singleton. If no singleton exists yet, a non-singleton
		// instance gets null here.
		return this == canvasViewProxyPrototype ? TiViewProxyPrototype.getProxyPrototype() : canvasViewProxyPrototype;
	}

	protected Class<? extends Proxy> getParent()
	{
		// Names the parent prototype class for the binding machinery; it matches the object
		// getPrototype links the singleton to.
		return TiViewProxyPrototype.class;
	}

	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		// Script-side construction ends here: a CanvasViewProxy is created with this object's
		// Rhino wrapper, the constructor arguments and the creation URL.
		return KrollProxy.createDeprecatedProxy(CanvasViewProxy.class, getRhinoObject(), args, creationUrl);
	}

	/**
	 * Every wrapper below follows this shape. thisObj must be a Proxy wrapping a CanvasViewProxy,
	 * otherwise the cast throws inside the try and the script sees an exception. Arguments past
	 * the checked count are never read, so rotate(1, 2) behaves like rotate(1).
	 */
	public void rotate(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "rotate()");
		}
		try
		{
			// The receiver cast runs before the argument check, so a wrong receiver is reported
			// ahead of a wrong argument count.
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("rotate: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			// The script value arrives as a Java float, so precision beyond float range is lost
			// before the proxy sees it.
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			proxy.rotate(arg0);
		}
		catch(Throwable throwable) {
			// Wraps any Throwable, including the IllegalArgumentException above and a
			// ClassCastException from the receiver cast. The failure then reaches the script as a
			// JavaScript exception rather than escaping as a raw Java error.
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Takes no arguments; args is never read, so anything passed is ignored.
	 */
	public void save(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "save()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			proxy.save();
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * One-float setter reached through id 4. The shadowBlur property reaches the same proxy method
	 * through setter_shadowBlur, which converts the value the same way but has no count check and
	 * no try.
	 */
	public void setShadowBlur(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setShadowBlur()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setShadowBlur: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			proxy.setShadowBlur(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Unlike drawRect, the four values are converted with jsObjectToJavaInt, so the proxy receives
	 * whole numbers rather than floats for this rectangle.
	 */
	public void fillRect(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "fillRect()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			// Fewer than four arguments fail here, for example fillRect(0, 0, 10) reports
			// "Expected 4 but got 3"; a fifth argument is ignored.
			if (args.length < 4) {
				throw new IllegalArgumentException("fillRect: Invalid number of arguments. Expected 4 but got "+args.length);
			}
			int arg0 = TypeConverter.jsObjectToJavaInt(args[0], thisObj);
			int arg1 = TypeConverter.jsObjectToJavaInt(args[1], thisObj);
			int arg2 = TypeConverter.jsObjectToJavaInt(args[2], thisObj);
			int arg3 = TypeConverter.jsObjectToJavaInt(args[3], thisObj);
			proxy.fillRect(arg0,arg1,arg2,arg3);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * findPrototypeId reaches this one through length 16 and last character 'X', giving id 6; its
	 * Y twin is told apart only by that last character.
	 */
	public void setShadowOffsetX(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setShadowOffsetX()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setShadowOffsetX: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			proxy.setShadowOffsetX(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Six floats passed in script order. findPrototypeId picks this name by length 13 and
	 * charAt(3) 'i', giving id 7.
	 */
	public void bezierCurveTo(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "bezierCurveTo()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 6) {
				throw new IllegalArgumentException("bezierCurveTo: Invalid number of arguments. Expected 6 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			float arg3 = TypeConverter.jsObjectToJavaFloat(args[3], thisObj);
			float arg4 = TypeConverter.jsObjectToJavaFloat(args[4], thisObj);
			float arg5 = TypeConverter.jsObjectToJavaFloat(args[5], thisObj);
			proxy.bezierCurveTo(arg0,arg1,arg2,arg3,arg4,arg5);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Resolved like setShadowOffsetX, but last character 'Y' gives id 8. The shadowOffsetY
	 * property routes to the same proxy method through setter_shadowOffsetY.
	 */
	public void setShadowOffsetY(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setShadowOffsetY()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setShadowOffsetY: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			proxy.setShadowOffsetY(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Strict boolean wrapper: a number or a string such as 1 or "true" is logged and rejected with
	 * an exception. The dither property setter only logs the same message and still converts the
	 * value.
	 */
	public void setDither(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setDither()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setDither: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			// The raw script value is checked before any conversion, so only a genuine JavaScript
			// boolean passes.
			if(!(args[0] instanceof Boolean)) {
				String error = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, error);
				throw new IllegalArgumentException(error);
			}
			boolean arg0 = TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setDither(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * The only wrapper that returns a value to the script. The CanvasViewProxy from
	 * proxy.getContext is converted back into its Rhino object, with this prototype as the
	 * conversion scope rather than thisObj.
	 */
	public Object getContext(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getContext()");
		}
		Object result;
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			CanvasViewProxy javaResult = proxy.getContext();
			// If the conversion returns something other than a Proxy, this cast fails and the
			// catch below reports it to the script.
			result = (Proxy)TypeConverter.javaObjectToJsObject(javaResult, this);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
			// throwAsScriptRuntimeEx always throws, so this line is never reached at run time;
			// Java's definite-assignment rule still needs result assigned on this path before the
			// return.
			result = Undefined.instance;
		}
		return result;
	}

	/**
	 * No arguments; execIdCall routes id 11 here, and findPrototypeId reaches it through length 6
	 * and first letter 's'.
	 */
	public void stroke(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "stroke()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			proxy.stroke();
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * The string is handed over exactly as converted; this wrapper does not parse or check it, so
	 * any format rules live in the proxy.
	 */
	public void setFillStyle(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setFillStyle()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setFillStyle: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setFillStyle(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Six floats. arc is the only name of length 3 in findPrototypeId, so it is picked on length
	 * alone and then confirmed by the full compare.
	 */
	public void arc(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "arc()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 6) {
				throw new IllegalArgumentException("arc: Invalid number of arguments. Expected 6 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			float arg3 = TypeConverter.jsObjectToJavaFloat(args[3], thisObj);
			float arg4 = TypeConverter.jsObjectToJavaFloat(args[4], thisObj);
			float arg5 = TypeConverter.jsObjectToJavaFloat(args[5], thisObj);
			proxy.arc(arg0,arg1,arg2,arg3,arg4,arg5);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Like fillRect, the rectangle goes to the proxy as four ints; at least four arguments are
	 * required.
	 */
	public void clearRect(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "clearRect()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 4) {
				throw new IllegalArgumentException("clearRect: Invalid number of arguments. Expected 4 but got "+args.length);
			}
			int arg0 = TypeConverter.jsObjectToJavaInt(args[0], thisObj);
			int arg1 = TypeConverter.jsObjectToJavaInt(args[1], thisObj);
			int arg2 = TypeConverter.jsObjectToJavaInt(args[2], thisObj);
			int arg3 = TypeConverter.jsObjectToJavaInt(args[3], thisObj);
			proxy.clearRect(arg0,arg1,arg2,arg3);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * The first argument is converted with jsObjectToJavaObject and passed untyped, so the proxy
	 * decides which image values it accepts. The other four are floats, and initPrototypeId
	 * declares arity 5.
	 */
	public void drawImage(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "drawImage()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 5) {
				throw new IllegalArgumentException("drawImage: Invalid number of arguments. Expected 5 but got "+args.length);
			}
			Object arg0 = TypeConverter.jsObjectToJavaObject(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			float arg3 = TypeConverter.jsObjectToJavaFloat(args[3], thisObj);
			float arg4 = TypeConverter.jsObjectToJavaFloat(args[4], thisObj);
			proxy.drawImage(arg0,arg1,arg2,arg3,arg4);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Length-5 names are told apart by first letter only, so 'r' selects reset (id 16) before the
	 * full compare confirms it.
	 */
	public void reset(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "reset()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			proxy.reset();
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * String setter; the textStyle property reaches the same proxy method through
	 * setter_textStyle.
	 */
	public void setTextStyle(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setTextStyle()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setTextStyle: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setTextStyle(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * findPrototypeId finds this through length 8 and charAt(4) 'l' (s-e-t-A-l), id 18. The alpha
	 * property routes to the same proxy method through setter_alpha.
	 */
	public void setAlpha(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setAlpha()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setAlpha: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			proxy.setAlpha(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Text first, then two floats. It shares length 14 and charAt(9) 'n' with fillTextOnPath, so
	 * findPrototypeId checks the first letter, 'd' here, to pick id 19.
	 */
	public void drawTextOnPath(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "drawTextOnPath()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 3) {
				throw new IllegalArgumentException("drawTextOnPath: Invalid number of arguments. Expected 3 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			proxy.drawTextOnPath(arg0,arg1,arg2);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Text plus two float coordinates. It resolves through length 10 and charAt(6) 'T', id 20.
	 */
	public void strokeText(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "strokeText()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 3) {
				throw new IllegalArgumentException("strokeText: Invalid number of arguments. Expected 3 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			proxy.strokeText(arg0,arg1,arg2);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * One float. The miterLimit property goes to the same proxy method through setter_miterLimit.
	 */
	public void setMiterLimit(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setMiterLimit()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setMiterLimit: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			proxy.setMiterLimit(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Same argument layout as fillText and strokeText: a string, then two floats. Missing
	 * coordinates are rejected rather than defaulted.
	 */
	public void drawText(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "drawText()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 3) {
				throw new IllegalArgumentException("drawText: Invalid number of arguments. Expected 3 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			proxy.drawText(arg0,arg1,arg2);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * initPrototypeId declares arity 5 even though only four arguments are required here.
	 */
	public void addRect(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "addRect()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 4) {
				throw new IllegalArgumentException("addRect: Invalid number of arguments. Expected 4 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			float arg3 = TypeConverter.jsObjectToJavaFloat(args[3], thisObj);

			// the fifth argument is optional
			int arg4 = -1;
			// Without a fifth argument the proxy receives -1. With one, it is converted to int, so
			// addRect(0, 0, 10, 10, 1) passes 1 and addRect(0, 0, 10, 10) passes -1.
			if (args.length > 4) {
				arg4 = TypeConverter.jsObjectToJavaInt(args[4], thisObj);
			}
			proxy.addRect(arg0,arg1,arg2,arg3,arg4);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * No arguments. toggleInverseFillType is the only name of length 21, so findPrototypeId
	 * resolves it on length alone.
	 */
	public void toggleInverseFillType(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "toggleInverseFillType()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			proxy.toggleInverseFillType();
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Unlike fillRect, clearRect and strokeRect, this rectangle keeps float precision.
	 */
	public void drawRect(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "drawRect()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 4) {
				throw new IllegalArgumentException("drawRect: Invalid number of arguments. Expected 4 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			float arg3 = TypeConverter.jsObjectToJavaFloat(args[3], thisObj);
			proxy.drawRect(arg0,arg1,arg2,arg3);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Three floats. findPrototypeId uses length 10 and charAt(6) 'r' (d-r-a-w-C-i-r) to reach id
	 * 26.
	 */
	public void drawCircle(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "drawCircle()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 3) {
				throw new IllegalArgumentException("drawCircle: Invalid number of arguments. Expected 3 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			proxy.drawCircle(arg0,arg1,arg2);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * setLineWidth and setStrokeWidth are separate entries, each forwarding to its own proxy
	 * method; this wrapper does not link them.
	 */
	public void setLineWidth(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setLineWidth()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setLineWidth: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			proxy.setLineWidth(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Strict boolean wrapper like setDither. The underlineText property setter logs a non-boolean
	 * but does not reject it.
	 */
	public void setUnderlineText(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setUnderlineText()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setUnderlineText: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			if(!(args[0] instanceof Boolean)) {
				String error = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, error);
				throw new IllegalArgumentException(error);
			}
			boolean arg0 = TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setUnderlineText(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Two floats; fewer than two arguments raise the count exception.
	 */
	public void drawPoint(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "drawPoint()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 2) {
				throw new IllegalArgumentException("drawPoint: Invalid number of arguments. Expected 2 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			proxy.drawPoint(arg0,arg1);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Twin of drawTextOnPath. The first letter 'f' selects id 30 inside the shared length-14,
	 * charAt(9) 'n' bucket.
	 */
	public void fillTextOnPath(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "fillTextOnPath()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 3) {
				throw new IllegalArgumentException("fillTextOnPath: Invalid number of arguments. Expected 3 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			proxy.fillTextOnPath(arg0,arg1,arg2);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Six floats. findPrototypeId reaches it through length 13 and charAt(3) 'w'.
	 */
	public void drawRoundRect(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "drawRoundRect()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 6) {
				throw new IllegalArgumentException("drawRoundRect: Invalid number of arguments. Expected 6 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			float arg3 = TypeConverter.jsObjectToJavaFloat(args[3], thisObj);
			float arg4 = TypeConverter.jsObjectToJavaFloat(args[4], thisObj);
			float arg5 = TypeConverter.jsObjectToJavaFloat(args[5], thisObj);
			proxy.drawRoundRect(arg0,arg1,arg2,arg3,arg4,arg5);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * No arguments; id 32. Length-7 names are told apart only by first letter, so 'r' picks
	 * restore.
	 */
	public void restore(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "restore()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			proxy.restore();
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Six floats like arc, but a separate id (33), picked by first letter 'a' among length-5
	 * names.
	 */
	public void arcTo(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "arcTo()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 6) {
				throw new IllegalArgumentException("arcTo: Invalid number of arguments. Expected 6 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			float arg3 = TypeConverter.jsObjectToJavaFloat(args[3], thisObj);
			float arg4 = TypeConverter.jsObjectToJavaFloat(args[4], thisObj);
			float arg5 = TypeConverter.jsObjectToJavaFloat(args[5], thisObj);
			proxy.arcTo(arg0,arg1,arg2,arg3,arg4,arg5);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * String setter; also reachable as the strokeStyle property through setter_strokeStyle.
	 */
	public void setStrokeStyle(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setStrokeStyle()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setStrokeStyle: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setStrokeStyle(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * String setter; length 14 and charAt(9) 'C' lead findPrototypeId to id 35.
	 */
	public void setShadowColor(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setShadowColor()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setShadowColor: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setShadowColor(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Four floats. It shares length 16 with the shadow offset setters and setUnderlineText, and is
	 * told apart by last character 'o'.
	 */
	public void quadraticCurveTo(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "quadraticCurveTo()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 4) {
				throw new IllegalArgumentException("quadraticCurveTo: Invalid number of arguments. Expected 4 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			float arg3 = TypeConverter.jsObjectToJavaFloat(args[3], thisObj);
			proxy.quadraticCurveTo(arg0,arg1,arg2,arg3);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * String and two floats; length 8 with charAt(4) 'T' and first letter 'f' gives id 37.
	 */
	public void fillText(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "fillText()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 3) {
				throw new IllegalArgumentException("fillText: Invalid number of arguments. Expected 3 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			proxy.fillText(arg0,arg1,arg2);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Two floats; both are required.
	 */
	public void scale(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "scale()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 2) {
				throw new IllegalArgumentException("scale: Invalid number of arguments. Expected 2 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			proxy.scale(arg0,arg1);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * One float; the textScaleX property goes to the same proxy method through setter_textScaleX.
	 */
	public void setTextScaleX(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setTextScaleX()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setTextScaleX: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			proxy.setTextScaleX(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * No arguments. It shares length 11 with setters such as setTypeface and is picked by
	 * charAt(5) 'S'.
	 */
	public void clearShadow(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "clearShadow()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			proxy.clearShadow();
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Rectangle as four ints, the same conversion as fillRect and clearRect.
	 */
	public void strokeRect(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "strokeRect()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 4) {
				throw new IllegalArgumentException("strokeRect: Invalid number of arguments. Expected 4 but got "+args.length);
			}
			int arg0 = TypeConverter.jsObjectToJavaInt(args[0], thisObj);
			int arg1 = TypeConverter.jsObjectToJavaInt(args[1], thisObj);
			int arg2 = TypeConverter.jsObjectToJavaInt(args[2], thisObj);
			int arg3 = TypeConverter.jsObjectToJavaInt(args[3], thisObj);
			proxy.strokeRect(arg0,arg1,arg2,arg3);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * No arguments; length 9 with charAt(4) 'e' selects id 42.
	 */
	public void closePath(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "closePath()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			proxy.closePath();
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Strict boolean wrapper; the antiAlias property setter only logs a non-boolean.
	 */
	public void setAntiAlias(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setAntiAlias()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setAntiAlias: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			if(!(args[0] instanceof Boolean)) {
				String error = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, error);
				throw new IllegalArgumentException(error);
			}
			boolean arg0 = TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setAntiAlias(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Strict boolean wrapper. setStrikeThruText is the only method name of length 17, so lookup
	 * needs just the final compare.
	 */
	public void setStrikeThruText(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setStrikeThruText()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setStrikeThruText: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			if(!(args[0] instanceof Boolean)) {
				String error = "Invalid value, expected type Boolean, got: " + args[0];
				Log.e(TAG, error);
				throw new IllegalArgumentException(error);
			}
			boolean arg0 = TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);
			proxy.setStrikeThruText(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * String setter; the typeface property routes here through setter_typeface.
	 */
	public void setTypeface(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setTypeface()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setTypeface: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setTypeface(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * No arguments; length 5 with first letter 'c' selects id 46.
	 */
	public void clear(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "clear()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			proxy.clear();
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * String setter; length 10 with charAt(6) 'e' gives id 47.
	 */
	public void setLineCap(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setLineCap()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setLineCap: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setLineCap(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * String setter; its property form goes through setter_fillType.
	 */
	public void setFillType(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setFillType()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setFillType: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setFillType(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * String setter; length 11 with charAt(5) 'n' gives id 49.
	 */
	public void setLineJoin(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setLineJoin()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setLineJoin: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setLineJoin(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Four floats; length 8 with charAt(4) 'L' is unique to this name.
	 */
	public void drawLine(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "drawLine()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 4) {
				throw new IllegalArgumentException("drawLine: Invalid number of arguments. Expected 4 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			float arg3 = TypeConverter.jsObjectToJavaFloat(args[3], thisObj);
			proxy.drawLine(arg0,arg1,arg2,arg3);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Two floats; length 6 with first letter 'm' selects id 51.
	 */
	public void moveTo(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "moveTo()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 2) {
				throw new IllegalArgumentException("moveTo: Invalid number of arguments. Expected 2 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			proxy.moveTo(arg0,arg1);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * No arguments; length 4 with first letter 'c' selects id 52.
	 */
	public void clip(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "clip()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			proxy.clip();
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * One float; the strokeWidth property reaches the same proxy method through
	 * setter_strokeWidth.
	 */
	public void setStrokeWidth(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setStrokeWidth()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setStrokeWidth: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			proxy.setStrokeWidth(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * One float; length 14 with charAt(9) 'A' gives id 54.
	 */
	public void setGlobalAlpha(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setGlobalAlpha()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setGlobalAlpha: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			proxy.setGlobalAlpha(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Two floats; length 6 with first letter 'l' selects id 55.
	 */
	public void lineTo(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "lineTo()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 2) {
				throw new IllegalArgumentException("lineTo: Invalid number of arguments. Expected 2 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			proxy.lineTo(arg0,arg1);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * No arguments; length 4 with first letter 'f' gives id 56.
	 */
	public void fill(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "fill()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			proxy.fill();
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * String setter; the textAlign property uses setter_textAlign for the same call.
	 */
	public void setTextAlign(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setTextAlign()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setTextAlign: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setTextAlign(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * No arguments. beginPath (id 58) and begin (id 59) are separate methods that call different
	 * proxy methods, and they never collide in lookup because their lengths differ.
	 */
	public void beginPath(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "beginPath()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			proxy.beginPath();
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * No arguments; length 5 with first letter 'b' gives id 59.
	 */
	public void begin(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "begin()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			proxy.begin();
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Six floats; length 7 with first letter 'd' selects id 60.
	 */
	public void drawArc(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "drawArc()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 6) {
				throw new IllegalArgumentException("drawArc: Invalid number of arguments. Expected 6 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			float arg2 = TypeConverter.jsObjectToJavaFloat(args[2], thisObj);
			float arg3 = TypeConverter.jsObjectToJavaFloat(args[3], thisObj);
			float arg4 = TypeConverter.jsObjectToJavaFloat(args[4], thisObj);
			float arg5 = TypeConverter.jsObjectToJavaFloat(args[5], thisObj);
			proxy.drawArc(arg0,arg1,arg2,arg3,arg4,arg5);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * One float; the textSize property goes through setter_textSize.
	 */
	public void setTextSize(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setTextSize()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setTextSize: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			proxy.setTextSize(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Two floats; length 9 with charAt(4) 's' (t-r-a-n-s) gives id 62.
	 */
	public void translate(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "translate()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 2) {
				throw new IllegalArgumentException("translate: Invalid number of arguments. Expected 2 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			float arg1 = TypeConverter.jsObjectToJavaFloat(args[1], thisObj);
			proxy.translate(arg0,arg1);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Id 63 is the highest method id, which is why MAX_PROTOTYPE_ID equals 63.
	 */
	public void setTextSkewX(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setTextSkewX()");
		}
		try
		{
			CanvasViewProxy proxy = (CanvasViewProxy)((Proxy)thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setTextSkewX: Invalid number of arguments. Expected 1 but got "+args.length);
			}
			float arg0 = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
			proxy.setTextSkewX(arg0);
		}
		catch(Throwable throwable) {
			Context.throwAsScriptRuntimeEx(throwable);
		}
	}

	/**
	 * Property setters run on the CanvasViewProxyPrototype that setInstanceIdValue found on the
	 * receiver's chain and use its own getProxy. Unlike the method wrappers they have no try
	 * block, so a conversion error propagates straight to the caller.
	 */
	public void setter_strikeThruText(Object value) {
		if (DBG) {
			Log.d(TAG, "set strikeThruText");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		// A non-boolean is only logged here and still converted below. So assigning the property
		// accepts values the setStrikeThruText method rejects.
		if(!(value instanceof Boolean)) {
			String error = "Invalid value, expected type Boolean, got: " + value;
			Log.e(TAG, error);
		}
		boolean arg0 = TypeConverter.jsObjectToJavaBoolean(value, this);
		proxy.setStrikeThruText(arg0);
	}

	/**
	 * Converted to float with no count or type check; the value reaches the same proxy method as
	 * the setShadowOffsetX wrapper.
	 */
	public void setter_shadowOffsetX(Object value) {
		if (DBG) {
			Log.d(TAG, "set shadowOffsetX");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		float arg0 = TypeConverter.jsObjectToJavaFloat(value, this);
		proxy.setShadowOffsetX(arg0);
	}

	/**
	 * Same path as setter_shadowOffsetX, for the Y offset; property id 3.
	 */
	public void setter_shadowOffsetY(Object value) {
		if (DBG) {
			Log.d(TAG, "set shadowOffsetY");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		float arg0 = TypeConverter.jsObjectToJavaFloat(value, this);
		proxy.setShadowOffsetY(arg0);
	}

	/**
	 * Property id 4; converts to float and forwards to setTextSkewX.
	 */
	public void setter_textSkewX(Object value) {
		if (DBG) {
			Log.d(TAG, "set textSkewX");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		float arg0 = TypeConverter.jsObjectToJavaFloat(value, this);
		proxy.setTextSkewX(arg0);
	}

	/**
	 * Property id 5; the value is converted to a string and forwarded unchanged.
	 */
	public void setter_typeface(Object value) {
		if (DBG) {
			Log.d(TAG, "set typeface");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		String arg0 = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setTypeface(arg0);
	}

	/**
	 * Property id 6; the only length-5 property name, so lookup needs just the full compare.
	 */
	public void setter_alpha(Object value) {
		if (DBG) {
			Log.d(TAG, "set alpha");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		float arg0 = TypeConverter.jsObjectToJavaFloat(value, this);
		proxy.setAlpha(arg0);
	}

	/**
	 * Property id 7; float conversion, as in the setMiterLimit wrapper.
	 */
	public void setter_miterLimit(Object value) {
		if (DBG) {
			Log.d(TAG, "set miterLimit");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		float arg0 = TypeConverter.jsObjectToJavaFloat(value, this);
		proxy.setMiterLimit(arg0);
	}

	/**
	 * Property id 8; string conversion.
	 */
	public void setter_strokeStyle(Object value) {
		if (DBG) {
			Log.d(TAG, "set strokeStyle");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		String arg0 = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setStrokeStyle(arg0);
	}

	/**
	 * Property id 9, found through length 9, charAt(7) 'l' and first letter 't'.
	 */
	public void setter_textStyle(Object value) {
		if (DBG) {
			Log.d(TAG, "set textStyle");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		String arg0 = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setTextStyle(arg0);
	}

	/**
	 * Property id 10; string conversion.
	 */
	public void setter_textAlign(Object value) {
		if (DBG) {
			Log.d(TAG, "set textAlign");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		String arg0 = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setTextAlign(arg0);
	}

	/**
	 * Property id 11; length 7 with first letter 'l'.
	 */
	public void setter_lineCap(Object value) {
		if (DBG) {
			Log.d(TAG, "set lineCap");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		String arg0 = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setLineCap(arg0);
	}

	/**
	 * Property id 12; float conversion.
	 */
	public void setter_strokeWidth(Object value) {
		if (DBG) {
			Log.d(TAG, "set strokeWidth");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		float arg0 = TypeConverter.jsObjectToJavaFloat(value, this);
		proxy.setStrokeWidth(arg0);
	}

	/**
	 * Property id 13; string conversion.
	 */
	public void setter_lineJoin(Object value) {
		if (DBG) {
			Log.d(TAG, "set lineJoin");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		String arg0 = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setLineJoin(arg0);
	}

	/**
	 * Property id 14; float conversion.
	 */
	public void setter_shadowBlur(Object value) {
		if (DBG) {
			Log.d(TAG, "set shadowBlur");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		float arg0 = TypeConverter.jsObjectToJavaFloat(value, this);
		proxy.setShadowBlur(arg0);
	}

	/**
	 * Like setter_strikeThruText, a non-boolean is logged and still converted.
	 */
	public void setter_underlineText(Object value) {
		if (DBG) {
			Log.d(TAG, "set underlineText");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		if(!(value instanceof Boolean)) {
			String error = "Invalid value, expected type Boolean, got: " + value;
			Log.e(TAG, error);
		}
		boolean arg0 = TypeConverter.jsObjectToJavaBoolean(value, this);
		proxy.setUnderlineText(arg0);
	}

	/**
	 * Property id 16; float conversion.
	 */
	public void setter_lineWidth(Object value) {
		if (DBG) {
			Log.d(TAG, "set lineWidth");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		float arg0 = TypeConverter.jsObjectToJavaFloat(value, this);
		proxy.setLineWidth(arg0);
	}

	/**
	 * Property id 17; string conversion.
	 */
	public void setter_shadowColor(Object value) {
		if (DBG) {
			Log.d(TAG, "set shadowColor");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		String arg0 = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setShadowColor(arg0);
	}

	/**
	 * Logs a non-boolean and converts it anyway, unlike the setAntiAlias method.
	 */
	public void setter_antiAlias(Object value) {
		if (DBG) {
			Log.d(TAG, "set antiAlias");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		if(!(value instanceof Boolean)) {
			String error = "Invalid value, expected type Boolean, got: " + value;
			Log.e(TAG, error);
		}
		boolean arg0 = TypeConverter.jsObjectToJavaBoolean(value, this);
		proxy.setAntiAlias(arg0);
	}

	/**
	 * Property id 19; float conversion.
	 */
	public void setter_textSize(Object value) {
		if (DBG) {
			Log.d(TAG, "set textSize");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		float arg0 = TypeConverter.jsObjectToJavaFloat(value, this);
		proxy.setTextSize(arg0);
	}

	/**
	 * Logs a non-boolean and converts it anyway, unlike the setDither method.
	 */
	public void setter_dither(Object value) {
		if (DBG) {
			Log.d(TAG, "set dither");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		if(!(value instanceof Boolean)) {
			String error = "Invalid value, expected type Boolean, got: " + value;
			Log.e(TAG, error);
		}
		boolean arg0 = TypeConverter.jsObjectToJavaBoolean(value, this);
		proxy.setDither(arg0);
	}

	/**
	 * Used for reads of property id 21 in place of getProperty, so reading context asks the Java
	 * proxy each time and wraps the result as a Rhino object.
	 */
	public Proxy getter_context() {
		if (DBG) {
			Log.d(TAG, "get context");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		CanvasViewProxy javaResult = proxy.getContext();
		Proxy rhinoResult = (Proxy)TypeConverter.javaObjectToJsObject(javaResult,this);
		return rhinoResult;
	}

	/**
	 * Property id 22; string conversion.
	 */
	public void setter_fillStyle(Object value) {
		if (DBG) {
			Log.d(TAG, "set fillStyle");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		String arg0 = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setFillStyle(arg0);
	}

	/**
	 * Property id 23; float conversion.
	 */
	public void setter_textScaleX(Object value) {
		if (DBG) {
			Log.d(TAG, "set textScaleX");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		float arg0 = TypeConverter.jsObjectToJavaFloat(value, this);
		proxy.setTextScaleX(arg0);
	}

	/**
	 * Property id 24; string conversion.
	 */
	public void setter_fillType(Object value) {
		if (DBG) {
			Log.d(TAG, "set fillType");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		String arg0 = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setFillType(arg0);
	}

	/**
	 * Property id 25, the highest instance id, which is why MAX_INSTANCE_ID equals 25.
	 */
	public void setter_globalAlpha(Object value) {
		if (DBG) {
			Log.d(TAG, "set globalAlpha");
		}
		CanvasViewProxy proxy = (CanvasViewProxy)getProxy();
		float arg0 = TypeConverter.jsObjectToJavaFloat(value, this);
		proxy.setGlobalAlpha(arg0);
	}

	/**
	 * The last id in initPrototypeId is setTextSkewX at 63.
	 */
	protected int getMaxPrototypeId()
	{
		return MAX_PROTOTYPE_ID;
	}

	// Picks a candidate by length and distinguishing characters, then confirms with a full compare
	protected int findPrototypeId(String name)
	{
		// candidate stays null when no method name has this length, and id then stays 0, meaning
		// the name is not a method of this prototype.
		String candidate = null;
		int id = 0;
		int c;
		// Example: "drawText" has length 8, charAt(4) is 'T' and charAt(0) is 'd', so the
		// candidate is drawText with id 22, and the full compare keeps 22.
		switch (name.length())
		{
		case 3:
			candidate = "arc"; id = 13;
			break;
		case 4:
			// Only the first letter is checked. For example "fold" picks candidate fill and is
			// then rejected by the final compare.
			c = name.charAt(0);
			if (c == 'c') {
				candidate = "clip"; id = 52;
			} else if (c == 'f') {
				candidate = "fill"; id = 56;
			} else if (c == 's') {
				candidate = "save"; id = 3;
			}
			break;
		case 5:
			switch (name.charAt(0))
			{
			case 'a': candidate = "arcTo"; id = 33; break;
			case 'b': candidate = "begin"; id = 59; break;
			case 'c': candidate = "clear"; id = 46; break;
			case 'r': candidate = "reset"; id = 16; break;
			case 's': candidate = "scale"; id = 38; break;
			}
			break;
		case 6:
			switch (name.charAt(0))
			{
			case 'l': candidate = "lineTo"; id = 55; break;
			case 'm': candidate = "moveTo"; id = 51; break;
			case 'r': candidate = "rotate"; id = 2; break;
			case 's': candidate = "stroke"; id = 11; break;
			}
			break;
		case 7:
			c = name.charAt(0);
			if (c == 'a') {
				candidate = "addRect"; id = 23;
			} else if (c == 'd') {
				candidate = "drawArc"; id = 60;
			} else if (c == 'r') {
				candidate = "restore"; id = 32;
			}
			break;
		case 8:
			// Length-8 names are split by charAt(4). 'R' and 'T' each cover two names, so the
			// first letter finishes the choice.
			switch (name.charAt(4))
			{
			case 'L':
				candidate = "drawLine"; id = 50;
				break;
			case 'R':
				c = name.charAt(0);
				if (c == 'd') {
					candidate = "drawRect"; id = 25;
				} else if (c == 'f') {
					candidate = "fillRect"; id = 5;
				}
				break;
			case 'T':
				c = name.charAt(0);
				if (c == 'd') {
					candidate = "drawText"; id = 22;
				} else if (c == 'f') {
					candidate = "fillText"; id = 37;
				}
				break;
			// 'l' is charAt(4) of setAlpha (s-e-t-A-l).
			case 'l':
				candidate = "setAlpha"; id = 18;
				break;
			}
			break;
		case 9:
			switch (name.charAt(4))
			{
			case 'I': candidate = "drawImage"; id = 15; break;
			case 'P': candidate = "drawPoint"; id = 29; break;
			case 'e': candidate = "closePath"; id = 42; break;
			case 'i': candidate = "setDither"; id = 9; break;
			case 'n': candidate = "beginPath"; id = 58; break;
			case 'r': candidate = "clearRect"; id = 14; break;
			case 's': candidate = "translate"; id = 62; break;
			}
			break;
		case 10:
			// charAt(6) separates the five length-10 names, for example 'e' in s-e-t-L-i-n-e and
			// 't' in g-e-t-C-o-n-t.
			switch (name.charAt(6))
			{
			case 'R': candidate = "strokeRect"; id = 41; break;
			case 'T': candidate = "strokeText"; id = 20; break;
			case 'e': candidate = "setLineCap"; id = 47; break;
			case 'r': candidate = "drawCircle"; id = 26; break;
			case 't': candidate = "getContext"; id = 10; break;
			}
			break;
		case 11:
			// constructor shares this length with method names. It resolves through charAt(5) 'r'
			// to id 1, which execIdCall sends to jsConstructor.
			switch (name.charAt(5))
			{
			case 'S': candidate = "clearShadow"; id = 40; break;
			case 'l': candidate = "setFillType"; id = 48; break;
			case 'n': candidate = "setLineJoin"; id = 49; break;
			case 'p': candidate = "setTypeface"; id = 45; break;
			case 'r': candidate = "constructor"; id = 1; break;
			case 'x': candidate = "setTextSize"; id = 61; break;
			}
			break;
		case 12:
			// charAt(10) is the same letter 'l' in setFillStyle and setTextStyle, so charAt(3),
			// 'F' or 'T', decides between them.
			switch (name.charAt(10))
			{
			case 'a':
				candidate = "setAntiAlias"; id = 43;
				break;
			case 'g':
				candidate = "setTextAlign"; id = 57;
				break;
			case 'l':
				c = name.charAt(3);
				if (c == 'F') {
					candidate = "setFillStyle"; id = 12;
				} else if (c == 'T') {
					candidate = "setTextStyle"; id = 17;
				}
				break;
			case 't':
				candidate = "setLineWidth"; id = 27;
				break;
			case 'w':
				candidate = "setTextSkewX"; id = 63;
				break;
			}
			break;
		case 13:
			// charAt(3) is enough here. The three setters differ at their fourth letter, and
			// bezierCurveTo and drawRoundRect have 'i' and 'w' there.
			switch (name.charAt(3))
			{
			case 'M': candidate = "setMiterLimit"; id = 21; break;
			case 'S': candidate = "setShadowBlur"; id = 4; break;
			case 'T': candidate = "setTextScaleX"; id = 39; break;
			case 'i': candidate = "bezierCurveTo"; id = 7; break;
			case 'w': candidate = "drawRoundRect"; id = 31; break;
			}
			break;
		case 14:
			// charAt(9) splits the length-14 names, except the two text-on-path methods, which
			// both have 'n' and are split by first letter.
			switch (name.charAt(9))
			{
			case 'A':
				candidate = "setGlobalAlpha"; id = 54;
				break;
			case 'C':
				candidate = "setShadowColor"; id = 35;
				break;
			case 'S':
				candidate = "setStrokeStyle"; id = 34;
				break;
			case 'W':
				candidate = "setStrokeWidth"; id = 53;
				break;
			case 'n':
				c = name.charAt(0);
				if (c == 'd') {
					candidate = "drawTextOnPath"; id = 19;
				} else if (c == 'f') {
					candidate = "fillTextOnPath"; id = 30;
				}
				break;
			}
			break;
		// There is no case for length 15, so any 15-character name yields 0. Lengths 16, 17 and 21
		// are the longest method names here.
		case 16:
			switch (name.charAt(15))
			{
			case 'X': candidate = "setShadowOffsetX"; id = 6; break;
			case 'Y': candidate = "setShadowOffsetY"; id = 8; break;
			case 'o': candidate = "quadraticCurveTo"; id = 36; break;
			case 't': candidate = "setUnderlineText"; id = 28; break;
			}
			break;
		case 17:
			candidate = "setStrikeThruText"; id = 44;
			break;
		case 21:
			candidate = "toggleInverseFillType"; id = 24;
			break;
		}
		// The identity test skips equals when the same String instance is passed. The equals then
		// rejects names that only share the length and the probed letters: "drawTexx" gets
		// candidate drawText but ends with id 0.
		if ((candidate != null) && (candidate != name) && (!candidate.equals(name)))
			id = 0;
		return id;
	}

	protected void initPrototypeId(int id)
	{
		// arity becomes the declared length of the generated function and matches each wrapper's
		// required count, except addRect, which declares 5 but needs 4.
		String name;
		int arity;
		switch (id)
		{
		case 1:
			name = "constructor"; arity = 0; break;
		case 2:
			name = "rotate"; arity = 1; break;
		case 3:
			name = "save"; arity = 0; break;
		case 4:
			name = "setShadowBlur"; arity = 1; break;
		case 5:
			name = "fillRect"; arity = 4; break;
		case 6:
			name = "setShadowOffsetX"; arity = 1; break;
		case 7:
			name = "bezierCurveTo"; arity = 6; break;
		case 8:
			name = "setShadowOffsetY"; arity = 1; break;
		case 9:
			name = "setDither"; arity = 1; break;
		case 10:
			name = "getContext"; arity = 0; break;
		case 11:
			name = "stroke"; arity = 0; break;
		case 12:
			name = "setFillStyle"; arity = 1; break;
		case 13:
			name = "arc"; arity = 6; break;
		case 14:
			name = "clearRect"; arity = 4; break;
		case 15:
			name = "drawImage"; arity = 5; break;
		case 16:
			name = "reset"; arity = 0; break;
		case 17:
			name = "setTextStyle"; arity = 1; break;
		case 18:
			name = "setAlpha"; arity = 1; break;
		case 19:
			name = "drawTextOnPath"; arity = 3; break;
		case 20:
			name = "strokeText"; arity = 3; break;
		case 21:
			name = "setMiterLimit"; arity = 1; break;
		case 22:
			name = "drawText"; arity = 3; break;
		case 23:
			name = "addRect"; arity = 5; break;
		case 24:
			name = "toggleInverseFillType"; arity = 0; break;
		case 25:
			name = "drawRect"; arity = 4; break;
		case 26:
			name = "drawCircle"; arity = 3; break;
		case 27:
			name = "setLineWidth"; arity = 1; break;
		case 28:
			name = "setUnderlineText"; arity = 1; break;
		case 29:
			name = "drawPoint"; arity = 2; break;
		case 30:
			name = "fillTextOnPath"; arity = 3; break;
		case 31:
			name = "drawRoundRect"; arity = 6; break;
		case 32:
			name = "restore"; arity = 0; break;
		case 33:
			name = "arcTo"; arity = 6; break;
		case 34:
			name = "setStrokeStyle"; arity = 1; break;
		case 35:
			name = "setShadowColor"; arity = 1; break;
		case 36:
			name = "quadraticCurveTo"; arity = 4; break;
		case 37:
			name = "fillText"; arity = 3; break;
		case 38:
			name = "scale"; arity = 2; break;
		case 39:
			name = "setTextScaleX"; arity = 1; break;
		case 40:
			name = "clearShadow"; arity = 0; break;
		case 41:
			name = "strokeRect"; arity = 4; break;
		case 42:
			name = "closePath"; arity = 0; break;
		case 43:
			name = "setAntiAlias"; arity = 1; break;
		case 44:
			name = "setStrikeThruText"; arity = 1; break;
		case 45:
			name = "setTypeface"; arity = 1; break;
		case 46:
			name = "clear"; arity = 0; break;
		case 47:
			name = "setLineCap"; arity = 1; break;
		case 48:
			name = "setFillType"; arity = 1; break;
		case 49:
			name = "setLineJoin"; arity = 1; break;
		case 50:
			name = "drawLine"; arity = 4; break;
		case 51:
			name = "moveTo"; arity = 2; break;
		case 52:
			name = "clip"; arity = 0; break;
		case 53:
			name = "setStrokeWidth"; arity = 1; break;
		case 54:
			name = "setGlobalAlpha"; arity = 1; break;
		case 55:
			name = "lineTo"; arity = 2; break;
		case 56:
			name = "fill"; arity = 0; break;
		case 57:
			name = "setTextAlign"; arity = 1; break;
		case 58:
			name = "beginPath"; arity = 0; break;
		case 59:
			name = "begin"; arity = 0; break;
		case 60:
			name = "drawArc"; arity = 6; break;
		case 61:
			name = "setTextSize"; arity = 1; break;
		case 62:
			name = "translate"; arity = 2; break;
		case 63:
			name = "setTextSkewX"; arity = 1; break;
		default:
			// Any id without a case here belongs to TiViewProxyPrototype, so it is delegated and
			// the method returns before initPrototypeMethod.
			super.initPrototypeId(id);
			return;
		}
		// The CLASS_TAG tag is what execIdCall checks before handling a call, so functions created
		// here are routed back to this class by id.
		initPrototypeMethod(CLASS_TAG, id, name, arity);
	}

	/**
	 * Runs each tagged function: it finds the CanvasViewProxyPrototype on the receiver's chain,
	 * then calls the wrapper chosen by methodId. getContext returns its own value and the
	 * constructor returns jsConstructor's result; every other case returns Undefined.instance.
	 */
	public Object execIdCall(IdFunctionObject function, Context context, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Calls made through functions created by a parent class lack this tag and go to the
		// superclass unchanged.
		if (!function.hasTag(CLASS_TAG))
			return super.execIdCall(function, context, scope, thisObj, args);
		// If no CanvasViewProxyPrototype is on the chain, thisObj ends as null. The wrapper's cast
		// then throws inside its try, so the script receives an exception.
		while ((thisObj != null) && (!(thisObj instanceof CanvasViewProxyPrototype))) {
			thisObj = thisObj.getPrototype();
		}
		Object result;
		switch (function.methodId())
		{
		case 1:
			// Id 1 is the constructor; it returns jsConstructor's result instead of Undefined.
			result = jsConstructor(scope, args); break;
		case 2:
			rotate(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 3:
			save(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 4:
			setShadowBlur(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 5:
			fillRect(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 6:
			setShadowOffsetX(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 7:
			bezierCurveTo(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 8:
			setShadowOffsetY(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 9:
			setDither(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 10:
			// Unlike the void wrappers, the converted context object is passed back as the call's
			// result.
			result = getContext(context, thisObj, args); break;
		case 11:
			stroke(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 12:
			setFillStyle(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 13:
			arc(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 14:
			clearRect(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 15:
			drawImage(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 16:
			reset(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 17:
			setTextStyle(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 18:
			setAlpha(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 19:
			drawTextOnPath(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 20:
			strokeText(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 21:
			setMiterLimit(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 22:
			drawText(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 23:
			addRect(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 24:
			toggleInverseFillType(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 25:
			drawRect(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 26:
			drawCircle(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 27:
			setLineWidth(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 28:
			setUnderlineText(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 29:
			drawPoint(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 30:
			fillTextOnPath(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 31:
			drawRoundRect(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 32:
			restore(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 33:
			arcTo(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 34:
			setStrokeStyle(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 35:
			setShadowColor(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 36:
			quadraticCurveTo(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 37:
			fillText(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 38:
			scale(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 39:
			setTextScaleX(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 40:
			clearShadow(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 41:
			strokeRect(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 42:
			closePath(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 43:
			setAntiAlias(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 44:
			setStrikeThruText(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 45:
			setTypeface(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 46:
			clear(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 47:
			setLineCap(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 48:
			setFillType(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 49:
			setLineJoin(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 50:
			drawLine(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 51:
			moveTo(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 52:
			clip(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 53:
			setStrokeWidth(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 54:
			setGlobalAlpha(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 55:
			lineTo(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 56:
			fill(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 57:
			setTextAlign(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 58:
			beginPath(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 59:
			begin(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 60:
			drawArc(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 61:
			setTextSize(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 62:
			translate(context, thisObj, args);
			result = Undefined.instance;
			break;
		case 63:
			setTextSkewX(context, thisObj, args);
			result = Undefined.instance;
			break;
		default:
			// Reached only if initPrototypeId created a tagged function whose id has no case here,
			// which is why the two switches must be edited together.
			throw new IllegalArgumentException(String.valueOf(function.methodId()));
		}
		return result;
	}

	/**
	 * The last id in getInstanceIdName is globalAlpha at 25.
	 */
	protected int getMaxInstanceId()
	{
		// Ids returned by findInstanceIdInfo must stay within 1 to this value.
		return MAX_INSTANCE_ID;
	}

	// Picks a candidate by length and distinguishing characters, then confirms with a full compare
	protected int findInstanceIdInfo(String name)
	{
		// Example: "lineWidth" has length 9 and charAt(7) 't', so the candidate is lineWidth with
		// id 16, and the full compare confirms it.
		String candidate = null;
		int id = 0;
		int c;
		switch (name.length())
		{
		// alpha is the only property name of length 5.
		case 5:
			candidate = "alpha"; id = 6;
			break;
		case 6:
			candidate = "dither"; id = 20;
			break;
		case 7:
			c = name.charAt(0);
			if (c == 'c') {
				candidate = "context"; id = 21;
			} else if (c == 'l') {
				candidate = "lineCap"; id = 11;
			}
			break;
		case 8:
			// charAt(2) separates the length-8 names: 'l' in fillType, 'n' in lineJoin, 'p' in
			// typeface, 'x' in textSize.
			switch (name.charAt(2))
			{
			case 'l': candidate = "fillType"; id = 24; break;
			case 'n': candidate = "lineJoin"; id = 13; break;
			case 'p': candidate = "typeface"; id = 5; break;
			case 'x': candidate = "textSize"; id = 19; break;
			}
			break;
		case 9:
			// charAt(7) is 'l' in both fillStyle and textStyle, so their first letters decide.
			switch (name.charAt(7))
			{
			case 'a':
				candidate = "antiAlias"; id = 18;
				break;
			case 'g':
				candidate = "textAlign"; id = 10;
				break;
			case 'l':
				c = name.charAt(0);
				if (c == 'f') {
					candidate = "fillStyle"; id = 22;
				} else if (c == 't') {
					candidate = "textStyle"; id = 9;
				}
				break;
			case 't':
				candidate = "lineWidth"; id = 16;
				break;
			case 'w':
				candidate = "textSkewX"; id = 4;
				break;
			}
			break;
		case 10:
			// The three length-10 names start with different letters, so charAt(0) alone chooses.
			c = name.charAt(0);
			if (c == 'm') {
				candidate = "miterLimit"; id = 7;
			} else if (c == 's') {
				candidate = "shadowBlur"; id = 14;
			} else if (c == 't') {
				candidate = "textScaleX"; id = 23;
			}
			break;
		case 11:
			// charAt(6) is the capital letter after "global", "shadow" or "stroke", which
			// separates all four names.
			switch (name.charAt(6))
			{
			case 'A': candidate = "globalAlpha"; id = 25; break;
			case 'C': candidate = "shadowColor"; id = 17; break;
			case 'S': candidate = "strokeStyle"; id = 8; break;
			case 'W': candidate = "strokeWidth"; id = 12; break;
			}
			break;
		case 13:
			// For length 13 the last character decides: 'X' or 'Y' picks a shadow offset, 't'
			// picks underlineText.
			c = name.charAt(12);
			if (c == 'X') {
				candidate = "shadowOffsetX"; id = 2;
			} else if (c == 'Y') {
				candidate = "shadowOffsetY"; id = 3;
			} else if (c == 't') {
				candidate = "underlineText"; id = 15;
			}
			break;
		case 14:
			candidate = "strikeThruText"; id = 1;
			break;
		}
		// Same confirmation as in findPrototypeId: a name that matches only by length and probed
		// letters is turned back to 0.
		if ((candidate != null) && (candidate != name) && (!candidate.equals(name)))
			id = 0;
		// PERMANENT alone means these properties cannot be deleted but stay writable and
		// enumerable. The result packs attributes and id together, and 0 still means the name is
		// not a property of this class.
		return id == 0 ? 0 : instanceIdInfo(PERMANENT, id);
	}

	/**
	 * The inverse of findInstanceIdInfo. Each name returned here must map back to the same id
	 * there, or the property would appear under one id and resolve to another.
	 */
	protected String getInstanceIdName(int id)
	{
		switch (id)
		{
		case 1:
			return "strikeThruText";
		case 2:
			return "shadowOffsetX";
		case 3:
			return "shadowOffsetY";
		case 4:
			return "textSkewX";
		case 5:
			return "typeface";
		case 6:
			return "alpha";
		case 7:
			return "miterLimit";
		case 8:
			return "strokeStyle";
		case 9:
			return "textStyle";
		case 10:
			return "textAlign";
		case 11:
			return "lineCap";
		case 12:
			return "strokeWidth";
		case 13:
			return "lineJoin";
		case 14:
			return "shadowBlur";
		case 15:
			return "underlineText";
		case 16:
			return "lineWidth";
		case 17:
			return "shadowColor";
		case 18:
			return "antiAlias";
		case 19:
			return "textSize";
		case 20:
			return "dither";
		case 21:
			return "context";
		case 22:
			return "fillStyle";
		case 23:
			return "textScaleX";
		case 24:
			return "fillType";
		case 25:
			return "globalAlpha";
		}
		// Only ids 1 to 25 are valid; anything else throws.
		throw new IllegalArgumentException(String.valueOf(id));
	}

	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		// this is the fallback, so a start chain without a CanvasViewProxyPrototype still reads
		// from the prototype itself.
		CanvasViewProxyPrototype proxy = this;
		// Climbs from the object the property was read on until it reaches a
		// CanvasViewProxyPrototype, so reads reach the proxy of that chain.
		while ((start != null) && (!(start instanceof CanvasViewProxyPrototype))) {
			start = start.getPrototype();
		}
		if (start instanceof CanvasViewProxyPrototype) {
			proxy = (CanvasViewProxyPrototype)start;
		}
		switch (id)
		{
		case 1:
			// Every id except context reads the stored value by name through getProperty rather
			// than through a Java getter.
			return proxy.getProperty("strikeThruText");
		case 2:
			return proxy.getProperty("shadowOffsetX");
		case 3:
			return proxy.getProperty("shadowOffsetY");
		case 4:
			return proxy.getProperty("textSkewX");
		case 5:
			return proxy.getProperty("typeface");
		case 6:
			return proxy.getProperty("alpha");
		case 7:
			return proxy.getProperty("miterLimit");
		case 8:
			return proxy.getProperty("strokeStyle");
		case 9:
			return proxy.getProperty("textStyle");
		case 10:
			return proxy.getProperty("textAlign");
		case 11:
			return proxy.getProperty("lineCap");
		case 12:
			return proxy.getProperty("strokeWidth");
		case 13:
			return proxy.getProperty("lineJoin");
		case 14:
			return proxy.getProperty("shadowBlur");
		case 15:
			return proxy.getProperty("underlineText");
		case 16:
			return proxy.getProperty("lineWidth");
		case 17:
			return proxy.getProperty("shadowColor");
		case 18:
			return proxy.getProperty("antiAlias");
		case 19:
			return proxy.getProperty("textSize");
		case 20:
			return proxy.getProperty("dither");
		case 21:
			// context is the one read that calls into the Java proxy through getter_context.
			return proxy.getter_context();
		case 22:
			return proxy.getProperty("fillStyle");
		case 23:
			return proxy.getProperty("textScaleX");
		case 24:
			return proxy.getProperty("fillType");
		case 25:
			return proxy.getProperty("globalAlpha");
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}

	/**
	 * Writes follow the same chain walk as getInstanceIdValue, then hand the value to the matching
	 * setter_ method, which converts it and calls the Java proxy.
	 */
	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		CanvasViewProxyPrototype proxy = this;
		while ((start != null) && (!(start instanceof CanvasViewProxyPrototype))) {
			start = start.getPrototype();
		}
		if (start instanceof CanvasViewProxyPrototype) {
			proxy = (CanvasViewProxyPrototype)start;
		}
		// Each case must use the same id as getInstanceIdName, or an assignment would reach the
		// wrong setter.
		switch (id)
		{
		case 1:
			proxy.setter_strikeThruText(value); break;
		case 2:
			proxy.setter_shadowOffsetX(value); break;
		case 3:
			proxy.setter_shadowOffsetY(value); break;
		case 4:
			proxy.setter_textSkewX(value); break;
		case 5:
			proxy.setter_typeface(value); break;
		case 6:
			proxy.setter_alpha(value); break;
		case 7:
			proxy.setter_miterLimit(value); break;
		case 8:
			proxy.setter_strokeStyle(value); break;
		case 9:
			proxy.setter_textStyle(value); break;
		case 10:
			proxy.setter_textAlign(value); break;
		case 11:
			proxy.setter_lineCap(value); break;
		case 12:
			proxy.setter_strokeWidth(value); break;
		case 13:
			proxy.setter_lineJoin(value); break;
		case 14:
			proxy.setter_shadowBlur(value); break;
		case 15:
			proxy.setter_underlineText(value); break;
		case 16:
			proxy.setter_lineWidth(value); break;
		case 17:
			proxy.setter_shadowColor(value); break;
		case 18:
			proxy.setter_antiAlias(value); break;
		case 19:
			proxy.setter_textSize(value); break;
		case 20:
			proxy.setter_dither(value); break;
		case 21:
			// context has no setter_ method. The value is stored with setProperty first, then
			// onPropertyChanged is called with it.
			proxy.setProperty("context", value);
			proxy.onPropertyChanged("context", value);
			break;
		case 22:
			proxy.setter_fillStyle(value); break;
		case 23:
			proxy.setter_textScaleX(value); break;
		case 24:
			proxy.setter_fillType(value); break;
		case 25:
			proxy.setter_globalAlpha(value); break;
		default:
			// Ids outside 1 to 25 throw, matching getInstanceIdName and getInstanceIdValue.
			throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	public String getClassName()
	{
		// This string appears to scripts, for example as [object CanvasViewProxy] from the default
		// toString.
		return CLASS_TAG;
	}
}
