/*
 * Root activity of the app, with no behaviour beyond TiRootActivity.
 */
package com.evrotro.immapdigitaltransformation;

import org.appcelerator.titanium.TiRootActivity;

public final class ImmapSummit2015Activity
	extends TiRootActivity
{
}
