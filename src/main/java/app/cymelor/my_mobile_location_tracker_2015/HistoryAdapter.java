/*
 * Turns three parallel lists into list rows. names is the adapter's own backing list, and dates
 * and times are read at the same position in getView.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per history record: place, date and time, the three lists sharing one index per row.
 */
class HistoryAdapter extends ArrayAdapter<String> {
	/**
	 * Held by reference, so clearing the lists in DisplayHistory empties what getView reads; each
	 * must be at least as long as names.
	 */
	final ArrayList<String> dates;
	final ArrayList<String> times;

	HistoryAdapter(Context context, ArrayList<String> names, ArrayList<String> dates,
			ArrayList<String> times) {
		super(context, R.layout.history_row, names);
		this.dates = dates;
		this.times = times;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled row when the list passes one and inflates history_row only when it
		// is null.
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(R.layout.history_row, parent, false);
		}
		((TextView) row.findViewById(R.id.place)).setText(getItem(position));
		((TextView) row.findViewById(R.id.date)).setText(dates.get(position));
		((TextView) row.findViewById(R.id.time)).setText(times.get(position));
		return row;
	}
}
