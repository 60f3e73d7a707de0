/*
 * Maps a tapped row back to its record and hands the record's coordinates to any app that views
 * geo URIs.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the clicked row's record on a map. Rows run newest first and records oldest first, so
 * row 0 is the last record.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	final DisplayHistory displayHistory;

	HistoryItemClickListener(DisplayHistory displayHistory) {
		this.displayHistory = displayHistory;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// With 3 records, row 0 gives index 2 (the newest) and row 2 gives index 0.
		HistoryRecord record = displayHistory.records.get(displayHistory.records.size() - 1 - position);
		// The URI is built from the doubles' string forms, for example geo:3.0,30.0.
		Uri uri = Uri.parse("geo:" + record.getLatitude() + "," + record.getLongitude());
		displayHistory.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
