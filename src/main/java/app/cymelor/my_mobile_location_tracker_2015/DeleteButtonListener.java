/*
 * Forwards a click on the delete button to DisplayHistory.confirmDelete, which asks before
 * anything is removed.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.view.View;

class DeleteButtonListener implements View.OnClickListener {
	final DisplayHistory displayHistory;

	DeleteButtonListener(DisplayHistory displayHistory) {
		this.displayHistory = displayHistory;
	}

	@Override
	public void onClick(View v) {
		displayHistory.confirmDelete(v);
	}
}
