/*
 * Home screen that routes each button to its activity or to starting and stopping HistoryService.
 * It keeps its own GPS listener registered for its whole life, and MainLocationListener fills
 * currentLocation. Back asks for confirmation, and MainExitClickListener finishes the screen on
 * Yes.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: a button for every screen and for starting and stopping the history service.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	// 1 normal, 2 satellite, 3 terrain, 4 hybrid; set by OtherSettingsMapTypeListener.
	static int mapType = 1;

	Location currentLocation;
	LocationManager locationManager;
	/**
	 * Kept in a field so onDestroy can unregister the same instance.
	 */
	MainLocationListener locationListener = new MainLocationListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Every id here must also be handled in onClick; a button left out of this array gets no
		// listener and does nothing.
		int[] buttons = { R.id.mylocation, R.id.findaddress, R.id.history, R.id.historymap,
				R.id.settings, R.id.startservice, R.id.stopservice };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// Uses only the GPS provider, with no minimum time or distance; simulated fixes in the
		// tests reach currentLocation through this registration.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; an id not listed falls through with no action.
		int id = v.getId();
		if (id == R.id.mylocation) {
			startActivity(new Intent(this, LocationActivity.class));
		} else if (id == R.id.findaddress) {
			startActivity(new Intent(this, FindLocation.class));
		} else if (id == R.id.history) {
			startActivity(new Intent(this, DisplayHistory.class));
		} else if (id == R.id.historymap) {
			startActivity(new Intent(this, Polylines.class));
		} else if (id == R.id.settings) {
			startActivity(new Intent(this, OtherSettings.class));
		} else if (id == R.id.startservice) {
			// Starting a service that is already running creates no second instance, and
			// stopService ends it however many starts came before.
			startService(new Intent(this, HistoryService.class));
		} else if (id == R.id.stopservice) {
			stopService(new Intent(this, HistoryService.class));
		}
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
		exitDialog.setTitle("Exit");
		exitDialog.setMessage("Do you want to exit?");
		exitDialog.setPositiveButton("Yes", new MainExitClickListener(this));
		// A null listener on No just dismisses the dialog and keeps the screen open.
		exitDialog.setNegativeButton("No", null);
		exitDialog.create().show();
	}

	@Override
	protected void onDestroy() {
		locationManager.removeUpdates(locationListener);
		super.onDestroy();
	}
}
