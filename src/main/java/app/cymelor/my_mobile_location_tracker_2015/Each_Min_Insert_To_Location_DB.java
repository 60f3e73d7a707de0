/*
 * Runs on each tracking tick. It reads the newest fix left on HistoryService by
 * LocationUpdateListener, names it by reverse geocoding and timestamps it with the service's
 * formatters. It then inserts it through HistoryDatabase and also keeps the date-time label on the
 * service.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Stores the service's newest fix as a HistoryRecord, then queues itself again. With no fix yet
 * it stores nothing.
 */
class Each_Min_Insert_To_Location_DB implements Runnable {
	// Hue of the markers Polylines draws for stored records (azure).
	static final float MARKER_HUE = 210.0F;

	final HistoryService service;

	Each_Min_Insert_To_Location_DB(HistoryService service) {
		this.service = service;
	}

	@Override
	public void run() {
		Location location = service.lastLocation;
		if (location != null) {
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			// The coordinates are the fallback name: 48.85, 2.35 is stored as "48.85, 2.35" when
			// the Geocoder finds nothing or throws.
			String placeName = latitude + ", " + longitude;
			try {
				List<Address> addresses = new Geocoder(service, Locale.getDefault())
						.getFromLocation(latitude, longitude, 1);
				// The index check guards against an address with no lines, where
				// getMaxAddressLineIndex returns -1.
				if (addresses != null && addresses.size() > 0
						&& addresses.get(0).getMaxAddressLineIndex() >= 0) {
					placeName = addresses.get(0).getAddressLine(0);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

			service.calendar = Calendar.getInstance();
			String date = service.dateFormatter.format(service.calendar.getTime());
			String time = service.timeFormatter.format(service.calendar.getTime());
			service.label = date + " " + time;
			service.dbHelper.addRecord(new HistoryRecord(placeName, date, time, service.label,
					latitude, longitude, MARKER_HUE));
		}
		// Called whether or not a fix existed, so the loop keeps going before the first fix
		// arrives.
		service.startTracking();
	}
}
