/*
 * Starts Polylines from DisplayHistory; nothing is passed in the intent, because Polylines reads
 * the stored records itself.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.content.Intent;
import android.view.View;

/**
 * Opens the stored history on a map.
 */
class ShowOnButtonListener implements View.OnClickListener {
	final DisplayHistory displayHistory;

	ShowOnButtonListener(DisplayHistory displayHistory) {
		this.displayHistory = displayHistory;
	}

	@Override
	public void onClick(View v) {
		displayHistory.startActivity(new Intent(displayHistory, Polylines.class));
	}
}
