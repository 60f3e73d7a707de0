/*
 * Dismisses the dialog shown when the history is empty; the screen stays open and both hidden
 * buttons stay hidden.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.content.DialogInterface;

/**
 * "Ok" on the empty-history dialog: closes it.
 */
class OkButtonListener implements DialogInterface.OnClickListener {
	final DisplayHistory displayHistory;

	OkButtonListener(DisplayHistory displayHistory) {
		this.displayHistory = displayHistory;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
