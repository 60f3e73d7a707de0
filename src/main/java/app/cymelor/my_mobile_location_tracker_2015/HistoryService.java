/*
 * A background service that logs location. On creation it asks the LocationManager for updates
 * from GPS and network, whichever are enabled, sending both to one listener. It also posts an
 * Each_Min_Insert_To_Location_DB runnable on a Handler after OtherSettings.updateInterval
 * milliseconds. onStartCommand creates the database helper, and onDestroy removes the location
 * updates and the pending runnable.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HistoryService extends Service {

	HistoryDatabase dbHelper;
	String label;

	LocationManager locationManager;
	// The newest fix from LocationUpdateListener; null until one arrives.
	Location lastLocation;

	Calendar calendar;

	private boolean gpsEnabled = false;
	private boolean networkEnabled = false;

	final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * hh gives a 12-hour clock; the a pattern adds the AM/PM marker.
	 */
	final SimpleDateFormat timeFormatter = new SimpleDateFormat("hh:mm:ss a");

	private final Handler handler = new Handler();

	/**
	 * Used as a Runnable: it is posted to the handler, so it runs on the handler's Looper thread.
	 */
	Thread updateLocation = new Thread(new Each_Min_Insert_To_Location_DB(this));



	LocationListener locationListener = new LocationUpdateListener(this);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		super.onCreate();
		// onCreate runs before onStartCommand, so tracking starts before dbHelper is created.
		startTracking();
	}

	final void startTracking() {
		requestUpdates();
		handler.postDelayed(updateLocation,
				OtherSettings.updateInterval);

	}

	public void requestUpdates() {
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

		try {
			// If the check throws, the flag stays false and that provider is skipped.
			gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

		} catch (Exception e) {
		}

		try {
			networkEnabled = locationManager
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		} catch (Exception e1) {
		}

		if (gpsEnabled) {
			// A minimum time and distance of 0 request every update. When both providers are
			// enabled, the same listener receives fixes from each.
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
					0, 0, locationListener);
		}
		if (networkEnabled) {
			locationManager
					.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
							0, 0, locationListener);
		}
	}

	public void onStart(Intent intent, int startId) {
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		dbHelper = new HistoryDatabase(this);
		// START_STICKY asks the system to recreate the service after it is killed. Each start
		// command builds a new dbHelper.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// locationManager is set in requestUpdates, which onCreate calls, so it is non-null here.
		locationManager.removeUpdates(locationListener);
		
		if (updateLocation!=null) 
			{
			handler.removeCallbacks(updateLocation);
			}
	}
}
