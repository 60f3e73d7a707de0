/*
 * Spinner listener that converts the selected position into OtherSettings.updateInterval in
 * milliseconds and saves the position under the key last_val.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class OtherSettingsIntervalListener implements
		AdapterView.OnItemSelectedListener {
	final OtherSettings otherSettings;

	OtherSettingsIntervalListener(OtherSettings otherSettings) {
		this.otherSettings = otherSettings;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view,
			int position, long id) {
		// Positions 0 to 7 give 5, 10, 15, 30, 45, 60, 120 and 240 minutes; e.g. position 3 gives
		// 1800000 ms, which is 30 minutes. Any other position leaves the interval unchanged but is
		// still saved.
		switch (position) {
		case 0:
			OtherSettings.updateInterval = 300000;
			break;

		case 1:
			OtherSettings.updateInterval = 600000;
			break;

		case 2:
			OtherSettings.updateInterval = 900000;
			break;

		case 3:
			OtherSettings.updateInterval = 1800000;
			break;

		case 4:
			OtherSettings.updateInterval = 2700000;
			break;

		case 5:
			OtherSettings.updateInterval = 3600000;
			break;

		case 6:
			OtherSettings.updateInterval = 7200000;
			break;

		case 7:
			OtherSettings.updateInterval = 14400000;
			break;
		}

		// Stores the position rather than the milliseconds, so restoring must repeat this mapping;
		// commit writes synchronously on the calling thread.
		otherSettings.preferences = otherSettings.getSharedPreferences(otherSettings.preferencesName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = otherSettings.preferences
				.edit();
		editor.putInt("last_val", position);
		editor.commit();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
