/*
 * Entry screen. onCreate starts a 30 second countdown, raises the shared ad counter and, if the
 * GPS provider is off, offers the location settings in a dialog. The start button opens
 * MainActivity; back goes to Close_App with the EXIT extra and finishes this screen.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher. Checks GPS, starts the ad timer that every screen reads and leads on to MainActivity.
 */
public class Launch_Settings extends Activity implements View.OnClickListener {

	// The ad gate: see SettingsCountDownTimer and the screens that show the interstitial.
	static boolean adFlag;
	/**
	 * Raised once per onCreate of this screen, so every launch adds one.
	 */
	static int adCounter;
	static InterstitialAd interstitialAd = new InterstitialAd();
	static CountDownTimer timer;

	boolean gpsEnabled;
	LocationManager locationManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launch);
		findViewById(R.id.start).setOnClickListener(this);

		// Runs 30000 ms in total with a tick every 1000 ms; each onCreate replaces the static
		// timer with a new one.
		timer = new SettingsCountDownTimer(this, 30000, 1000).start();
		adCounter++;

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// Read once here. LaunchAndHomeTest shows the value turning true after the Settings button
		// once GPS has been switched on.
		gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		if (!gpsEnabled) {
			AlertDialog.Builder gpsDialog = new AlertDialog.Builder(this);
			gpsDialog.setTitle("GPS is off");
			gpsDialog.setMessage("Turn on GPS in the location settings to record your location.");
			gpsDialog.setPositiveButton("Settings", new LocationSettingsClickListener(this));
			gpsDialog.setNegativeButton("Cancel", new DialogCancelClickListener(this));
			gpsDialog.create().show();
		}
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(this, MainActivity.class));
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, Close_App.class);
		// Close_App looks at this extra; ExitAndMenuTest shows its exit button finishes the screen
		// only when the extra is set.
		intent.putExtra("EXIT", true);
		startActivity(intent);
		finish();
	}
}
