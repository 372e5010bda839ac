/*
 * Exposes a canvas module to the Rhino JavaScript runtime as a prototype object with a
 * constructor, a createCanvasView method, three vertex-mode constants and a lazily built
 * CanvasView property. The first instance of exactly this class becomes a static singleton:
 * getProxyPrototype returns it and dispose clears it, while getPrototype links the singleton to
 * the base module prototype and any other instance to the singleton. Lookups go by name through
 * findPrototypeId and findInstanceIdInfo, which return an id, and execIdCall, getInstanceIdValue
 * and setInstanceIdValue then switch on that id.
 */
package com.altetor.canvas;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;

public class CanvasModulePrototype extends KrollModulePrototype
{
	private static final String TAG = "CanvasModulePrototype";
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Stays null until a CanvasModulePrototype of exactly this class is built, and again after
	 * dispose.
	 */
	private static CanvasModulePrototype canvasModulePrototype = null;

	public CanvasModulePrototype()
	{
		// Comparing exact classes rather than using instanceof keeps subclass instances from
		// becoming the singleton, and a later instance never replaces an existing one.
		if (canvasModulePrototype == null && this.getClass().equals(CanvasModulePrototype.class)) {
			canvasModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
		isModule = true;

		putConst("VERTEX_MODE_TRIANGLES_STRIP", this, 2);
		putConst("VERTEX_MODE_TRIANGLES", this, 0);
		putConst("VERTEX_MODE_TRIANGLES_FAN", this, 1);
	}

    protected Class<? extends Proxy> getParent() {
        return KrollModulePrototype.class;
    }

	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		// Builds the Java CanvasModule proxy, tied to this prototype's Rhino object and given the
		// creation arguments and URL.
		return KrollProxy.createProxy(CanvasModule.class, getRhinoObject(), args, creationUrl);
	}

	public static CanvasModulePrototype getProxyPrototype()
	{
		return canvasModulePrototype;
	}

	public static void dispose()
	{
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		// After this, getProxyPrototype returns null and the next exact-class instance constructed
		// becomes the singleton.
		canvasModulePrototype = null;
	}

	public Scriptable getPrototype()
	{
		// The singleton inherits from the base module prototype, and any other instance inherits
		// from the singleton, which is null after dispose.
		return (this == canvasModulePrototype) ? KrollModulePrototype.getProxyPrototype() : canvasModulePrototype;
	}


	/**
	 * Per-instance cache for the CanvasView binding; getInstanceIdValue fills it on the first
	 * read, and setInstanceIdValue can overwrite it.
	 */
	private Object API_CanvasView = null;


	private static final String CLASS_TAG = "CanvasModule";

	/*  Constructors */
	private static final int Id_CanvasView = 1;

	/*  Methods */
	private static final int Id_constructor = 1;
	/**
	 * Method ids and instance ids are separate numbering spaces, so the value 1 is used both for
	 * Id_CanvasView and Id_constructor.
	 */
	private static final int Id_createCanvasView = 2;

	public static final int MAX_INSTANCE_ID = 1;
	/**
	 * Prototype ids run from 1 to this value, so there are two methods.
	 */
	public static final int MAX_PROTOTYPE_ID = Id_createCanvasView;

	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	protected int findPrototypeId (String s) {
		int id = 0;
		// Pick the candidate by length, then confirm the full name
		String candidate = null;
		int length = s.length();
		// Example: "constructor" has length 11 and matches; "constructos" also has length 11,
		// picks the same candidate, then fails equals and gives 0.
		if (length == 11) {
			candidate = "constructor"; id = Id_constructor;
		} else if (length == 16) {
			candidate = "createCanvasView"; id = Id_createCanvasView;
		}
		if (candidate != null && s != candidate && !s.equals(candidate)) { id = 0; }
		return id;
	}

	protected void initPrototypeId(int id)
	{
		String propertyName = null;
		int length = 0;
		switch (id) {
			case Id_constructor:
				propertyName = "constructor";
				// Length is the arity the JavaScript function reports: 0 for the constructor and 1
				// for createCanvasView.
				length = 0;
				break;
			case Id_createCanvasView:
				propertyName = "createCanvasView";
				length = 1;
				break;
			default:
				// Any id not handled here belongs to the base module prototype.
				super.initPrototypeId(id);
				return;
		}
		initPrototypeMethod(CLASS_TAG, id, propertyName, length);
	}

	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Functions without this class's tag were set up by a parent prototype and are handled
		// there.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		int id = f.methodId();
		switch (id) {
			case Id_constructor: return jsConstructor(scope, args);
			// Builds a new CanvasViewProxy object from the script's arguments.
			case Id_createCanvasView: return ProxyFactory.createRhinoProxy(cx, scope, "com.altetor.canvas.CanvasViewProxy", args);
			default: throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	protected int getMaxInstanceId()
	{
		return MAX_INSTANCE_ID;
	}

	protected int findInstanceIdInfo(String s) {
		int id = 0;
		String candidate = null;
		// "CanvasView" is the only ten-letter name; any other length returns 0 straight away.
		if (s.length() == 10) {
			candidate = "CanvasView"; id = Id_CanvasView;
		}
		if (candidate != null && s != candidate && !s.equals(candidate)) { id = 0; }
		// PERMANENT means the CanvasView property cannot be deleted.
		if (id != 0) { id = instanceIdInfo(PERMANENT, id); }
		return id;
	}

	protected String getInstanceIdName(int id)
	{
		switch( id ) {
			case Id_CanvasView: return "CanvasView";
			default:
				throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		CanvasModulePrototype instance = this;
		// Walks up the prototype chain so that an object inheriting from a module instance reads
		// that instance's cache; if none is found, this prototype's cache is used.
		while (start != null && !(start instanceof CanvasModulePrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof CanvasModulePrototype) {
			instance = (CanvasModulePrototype)start;
		}
		switch( id ) {
			case Id_CanvasView: {
				// The binding is fetched on the first read using the current Context and global
				// scope, and each later read returns the cached value; if null is stored, the next
				// read fetches it again.
				if (instance.API_CanvasView == null) {
					Context cx = Context.getCurrentContext();
					Scriptable scope = RhinoRuntime.getGlobalScope();
					instance.API_CanvasView = KrollBindings.getProxyBinding(cx, scope, "com.altetor.canvas.CanvasViewProxy", CanvasViewProxyPrototype.class);
				}
				return instance.API_CanvasView;
			}
			default:
				throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		// Keeps the original receiver, because the loop below replaces start with the owning
		// module instance.
		Scriptable descScope = start;
		CanvasModulePrototype instance = this;
		while (start != null && !(start instanceof CanvasModulePrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof CanvasModulePrototype) {
			instance = (CanvasModulePrototype)start;
		}
		switch( id ) {
			case Id_CanvasView: {
				// A Proxy, or any value set on the module itself (where defining a property would
				// come back here), replaces the cached binding. Any other value becomes a plain
				// property on the original receiver.
				if( value instanceof Proxy || descScope == instance ) {
					instance.API_CanvasView = value;
				} else {
					defineProperty(descScope, "CanvasView", value, EMPTY);
				}
				return;
			}
			default:
				throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	public String getClassName()
	{
		return CLASS_TAG;
	}
}
