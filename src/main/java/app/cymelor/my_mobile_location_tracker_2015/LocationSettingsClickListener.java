package app.cymelor.my_mobile_location_tracker_2015;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Dialog button handler that opens the system location source settings screen, then records
 * whether the gps provider is enabled. startActivity returns at once, so gpsEnabled reflects the
 * state before the user changes anything.
 */
class LocationSettingsClickListener implements DialogInterface.OnClickListener {
	final Launch_Settings launchSettings;

	LocationSettingsClickListener(Launch_Settings launchSettings) {
		this.launchSettings = launchSettings;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
		launchSettings.startActivity(intent);
		launchSettings.gpsEnabled = launchSettings.locationManager.isProviderEnabled("gps");
	}
}
