/*
 * Forwards each location update unchanged to LocationActivity.showLocation; the provider enable,
 * disable and status callbacks do nothing, so only fixes reach the activity.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

class LocationChangeListener implements LocationListener {
	final LocationActivity activity;

	LocationChangeListener(LocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(Location location) {
		// Unlike MainLocationListener, the location is forwarded whatever its value, and
		// showLocation decides what to do with it.
		activity.showLocation(location);
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
