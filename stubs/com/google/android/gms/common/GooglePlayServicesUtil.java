// Stand-in for Google Play services' availability check: the services count as present here.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GooglePlayServicesUtil {

	public static int isGooglePlayServicesAvailable(Context context) {
		return 0;
	}

	/**
	 * Ignores requestCode and gives a dialog with no button; the library's dialog offers to
	 * resolve the error through an activity started with that request code.
	 */
	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		return new AlertDialog.Builder(activity).setTitle("Google Play services")
				.setMessage("Google Play services error " + errorCode).create();
	}
}
