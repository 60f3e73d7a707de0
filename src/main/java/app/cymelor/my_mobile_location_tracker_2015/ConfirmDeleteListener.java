/*
 * Runs when the delete dialog is confirmed: it empties the history table first, then clears every
 * in-memory list DisplayHistory keeps, so the screen matches the now empty database.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;

/**
 * "Yes" on the delete dialog: deletes every record, empties the list and hides both buttons.
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final DisplayHistory displayHistory;

	ConfirmDeleteListener(DisplayHistory displayHistory) {
		this.displayHistory = displayHistory;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		displayHistory.dbHelper.deleteAllRecords();
		displayHistory.dbHelper.close();
		// records, dates and times are cleared together so the row indexes used by
		// HistoryItemClickListener and HistoryAdapter stay aligned with the emptied names list.
		displayHistory.records.clear();
		displayHistory.dates.clear();
		displayHistory.times.clear();
		// Clears names, the adapter's own list, and refreshes the rows.
		((ArrayAdapter<?>) displayHistory.historyList.getAdapter()).clear();
		// With no rows left there is nothing to delete or draw, so both buttons are hidden.
		displayHistory.deleteButton.setVisibility(View.GONE);
		displayHistory.showOnButton.setVisibility(View.GONE);
	}
}
