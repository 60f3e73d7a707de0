/*
 * Settings screen with two spinners filled from string arrays. Each spinner reopens at the
 * position last saved in the other_settings preferences and reports changes to its listener. The
 * interval listener updates updateInterval, and the map type listener updates
 * MainActivity.mapType.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

/**
 * Recording interval and map type. The chosen spinner positions are saved and selected again here.
 */
public class OtherSettings extends Activity {
	// Milliseconds between two stored fixes; set by OtherSettingsIntervalListener.
	static int updateInterval = 300000;
	// Whether a double tap on the live wallpaper opens this screen.
	static boolean doubleTapEnabled = true;

	SharedPreferences preferences;
	/**
	 * The interval position is saved under last_val and the map type position under last; a
	 * missing key selects position 0.
	 */
	String preferencesName = "other_settings";
	ImageView mapTypeImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.othersettings);
		mapTypeImage = (ImageView) findViewById(R.id.maptypeimage);
		preferences = getSharedPreferences(preferencesName, MODE_PRIVATE);

		Spinner intervalSpinner = (Spinner) findViewById(R.id.interval);
		intervalSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.intervals,
				android.R.layout.simple_spinner_dropdown_item));
		// The saved position must fall inside R.array.intervals; the same holds for map_types
		// below.
		intervalSpinner.setSelection(preferences.getInt("last_val", 0));
		intervalSpinner.setOnItemSelectedListener(new OtherSettingsIntervalListener(this));

		Spinner mapTypeSpinner = (Spinner) findViewById(R.id.maptype);
		mapTypeSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.map_types,
				android.R.layout.simple_spinner_dropdown_item));
		mapTypeSpinner.setSelection(preferences.getInt("last", 0));
		mapTypeSpinner.setOnItemSelectedListener(new OtherSettingsMapTypeListener(this));
	}
}
