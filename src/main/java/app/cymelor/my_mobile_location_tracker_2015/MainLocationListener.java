package app.cymelor.my_mobile_location_tracker_2015;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Keeps the latest non-null fix in MainActivity.currentLocation; the provider and status callbacks
 * do nothing.
 */
public class MainLocationListener implements LocationListener {
	final MainActivity activity;

	public MainLocationListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(Location location) {
		// A null update leaves the previously stored location in place rather than clearing it.
		if (location != null) {
			activity.currentLocation = location;
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status,
			Bundle extras) {
	}
}
