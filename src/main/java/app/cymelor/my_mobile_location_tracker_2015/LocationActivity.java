/*
 * Listens to both the GPS and network providers and shows each fix, first as coordinates and then
 * as an address. LocationChangeListener feeds fixes into showLocation, which starts a background
 * lookup. The result comes back to the main thread through LocationMessageHandler, and updates
 * stop in onDestroy.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Shows the phone's own position and, once the Geocoder finds it, its address.
 */
public class LocationActivity extends Activity {
	TextView addressView;
	LocationManager locationManager;
	/**
	 * Created together with the field so the same instance can later be passed to removeUpdates.
	 */
	LocationChangeListener locationListener = new LocationChangeListener(this);
	final Handler handler = new LocationMessageHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location);
		addressView = (TextView) findViewById(R.id.address);

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// A minimum time and distance of zero ask for every update the provider produces.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
		locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
				locationListener);
	}

	/**
	 * Shows the coordinates at once; the address replaces them through message 1 when the lookup,
	 * run off the main thread, finds one.
	 */
	void showLocation(final Location location) {
		addressView.setText(location.getLatitude() + ", " + location.getLongitude());
		final Geocoder geocoder = new Geocoder(getBaseContext(), Locale.getDefault());
		// getFromLocation can block on network I/O, so it runs on a new thread for each fix rather
		// than on the main thread.
		new Thread() {
			@Override
			public void run() {
				try {
					List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),
							location.getLongitude(), 1);
					if (addresses != null && addresses.size() > 0) {
						Address addr = addresses.get(0);
						StringBuilder sb = new StringBuilder();
						for (int i = 0; i <= addr.getMaxAddressLineIndex(); i++) {
							sb.append(addr.getAddressLine(i)).append("\n");
						}
						// Sends message 1 with the text as obj; the TextView is touched only by
						// the handler on the main thread.
						handler.obtainMessage(1, sb.toString()).sendToTarget();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	@Override
	protected void onDestroy() {
		// One removeUpdates call with the shared listener stops both providers.
		locationManager.removeUpdates(locationListener);
		super.onDestroy();
	}
}
