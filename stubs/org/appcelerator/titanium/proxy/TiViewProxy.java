// Stand-in for the Titanium runtime's view proxy: makes its native view once, for the activity that shows it.
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.view.TiUIView;

import android.app.Activity;

public abstract class TiViewProxy extends KrollProxy
{
	private TiUIView view;

	public abstract TiUIView createView(Activity activity);

	public TiUIView getOrCreateView(Activity activity)
	{
		if (view == null) {
			view = createView(activity);
		}
		return view;
	}

	/**
	 * The native view, or null while no activity shows this proxy.
	 */
	public TiUIView peekView()
	{
		return view;
	}
}
