/*
 * Handles the "No" button of the history delete dialog by cancelling the dialog. Nothing in the
 * database or in DisplayHistory's lists changes.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.content.DialogInterface;

/**
 * "No" on the delete dialog: closes it and keeps the history.
 */
class CancelDeleteListener implements DialogInterface.OnClickListener {
	final DisplayHistory displayHistory;

	CancelDeleteListener(DisplayHistory displayHistory) {
		this.displayHistory = displayHistory;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
