/*
 * Records each fix from the location manager on HistoryService.lastLocation, overwriting the one
 * before; provider enable, disable and status events are ignored.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Hands every fix to HistoryService, where Each_Min_Insert_To_Location_DB stores the newest one.
 */
class LocationUpdateListener implements LocationListener {
	final HistoryService service;

	LocationUpdateListener(HistoryService service) {
		this.service = service;
	}

	@Override
	public void onLocationChanged(Location location) {
		// Only the latest fix survives; several fixes within one interval leave just the last one
		// to be stored.
		service.lastLocation = location;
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
