/*
 * Dialog button handler that cancels the dialog it is attached to, which also fires any cancel
 * listener set on that dialog.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.content.DialogInterface;

class DialogCancelClickListener implements DialogInterface.OnClickListener {
	final Launch_Settings launchSettings;

	DialogCancelClickListener(Launch_Settings launchSettings) {
		this.launchSettings = launchSettings;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
