package app.cymelor.my_mobile_location_tracker_2015;

import android.content.DialogInterface;

/**
 * Dialog button handler that finishes MainActivity; the button index is not checked, so any button
 * wired to it exits.
 */
class MainExitClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	MainExitClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
