/*
 * Robolectric tests for the history path, with KnownPlacesGeocoder shadowing Geocoder. They start
 * HistoryService from the home screen and advance the main looper by one interval per expected
 * record. They then check DisplayHistory's list order, row clicks and delete dialog, the
 * empty-history dialog, and the markers and single line that Polylines draws.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KnownPlacesGeocoder.class)
public class HistoryTest {

	/**
	 * Opens a fresh helper each time so the check reads what is in the table, not any list a
	 * screen holds.
	 */
	private static List<HistoryRecord> stored() {
		HistoryDatabase database = new HistoryDatabase(RuntimeEnvironment.getApplication());
		List<HistoryRecord> records = database.getAllRecords();
		database.close();
		return records;
	}

	private static void store(String place, double latitude, double longitude) {
		HistoryDatabase database = new HistoryDatabase(RuntimeEnvironment.getApplication());
		// The date embeds the latitude's integer part, so latitude 3 gives a date ending in 3 and
		// rows can be told apart by date.
		database.addRecord(new HistoryRecord(place, "2015-06-0" + (int) latitude, "10:00:00 AM",
				place, latitude, longitude, 210));
		database.close();
	}

	private static void passInterval() {
		// Runs every main-looper task due within one updateInterval, which covers exactly one
		// tracking tick.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OtherSettings.updateInterval));
	}

	static void fix(double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		// The simulated fix reaches every listener registered on the application's
		// LocationManager, both the service's and MainActivity's.
		shadowOf((LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
		// Idling delivers the queued callbacks before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void serviceStartedFromHomeStoresTheNewestFixEachInterval() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		home.findViewById(R.id.startservice).performClick();
		Intent start = shadowOf(home).getNextStartedService();
		// startCommand(0, 1) delivers the start intent so the service begins its loop.
		Robolectric.buildService(HistoryService.class, start).create().startCommand(0, 1);

		// The first tick runs before any fix, so lastLocation is still null and no row is written.
		passInterval();
		assertEquals(0, stored().size());

		// The key must match the string the shadow builds from the doubles: 51.5 and -0.12 give
		// "51.5,-0.12".
		KnownPlacesGeocoder.places.put("51.5,-0.12", "Trafalgar Square");
		fix(51.5, -0.12);
		passInterval();
		// The shadow does not know this point, so its name falls back to the coordinate text.
		fix(48.85, 2.35);
		passInterval();

		List<HistoryRecord> records = stored();
		assertEquals(2, records.size());
		assertEquals("Trafalgar Square", records.get(0).getPlaceName());
		assertEquals("48.85, 2.35", records.get(1).getPlaceName());
		assertEquals(48.85, records.get(1).getLatitude(), 1e-9);
		// The pattern expects two-digit hours, minutes and seconds followed by one non-space
		// token, whatever the locale uses for it.
		assertTrue(records.get(1).getTime().matches("\\d\\d:\\d\\d:\\d\\d \\S+"));
		assertEquals(records.get(1).getDate() + " " + records.get(1).getTime(),
				records.get(1).getTitle());

		// DisplayHistory reads the database when it is set up, so the later fix shows as row 0.
		DisplayHistory history = Robolectric.setupActivity(DisplayHistory.class);
		assertEquals("48.85, 2.35", history.historyList.getAdapter().getItem(0));
	}

	@Test
	public void historyListRunsNewestFirstAndDeletesOnlyOnYes() {
		store("First", 1, 10);
		store("Second", 2, 20);
		store("Third", 3, 30);
		DisplayHistory history = Robolectric.setupActivity(DisplayHistory.class);
		ListView list = history.historyList;
		// Calling getView with a null convertView inflates a fresh row for position 0.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Third", ((TextView) row.findViewById(R.id.place)).getText().toString());
		assertEquals("2015-06-03", ((TextView) row.findViewById(R.id.date)).getText().toString());

		// Position 0 maps to the last stored record, Third at 3, 30.
		list.performItemClick(null, 0, 0);
		assertEquals("geo:3.0,30.0", shadowOf(history).getNextStartedActivity().getDataString());
		history.showOnButton.performClick();
		assertEquals(Polylines.class.getName(),
				shadowOf(history).getNextStartedActivity().getComponent().getClassName());

		history.deleteButton.performClick();
		// Choosing No must leave both the table and the adapter untouched.
		LaunchAndHomeTest.clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(3, stored().size());
		assertEquals(3, list.getAdapter().getCount());

		history.deleteButton.performClick();
		// Choosing Yes runs ConfirmDeleteListener, which empties the table and the adapter and
		// hides both buttons.
		LaunchAndHomeTest.clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, stored().size());
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.GONE, history.deleteButton.getVisibility());
		assertEquals(View.GONE, history.showOnButton.getVisibility());
	}

	@Test
	public void emptyHistoryShowsItsDialogAndHidesBothButtons() {
		DisplayHistory history = Robolectric.setupActivity(DisplayHistory.class);
		// With nothing stored, DisplayHistory shows its dialog during setup and hides both buttons
		// at once.
		assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
		assertEquals(View.GONE, history.deleteButton.getVisibility());
		assertEquals(View.GONE, history.showOnButton.getVisibility());
		// OK closes the dialog through OkButtonListener.
		LaunchAndHomeTest.clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
		assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
	}

	@Test
	public void polylinesPutsAMarkerOnEachRecordAndOneLineInStoredOrder() {
		store("First", 1, 10);
		store("Second", 2, 20);
		Polylines polylines = Robolectric.setupActivity(Polylines.class);
		// The map comes from the fragment in R.id.map; this GoogleMap exposes markers, polylines
		// and cameraTarget as plain fields.
		GoogleMap map = ((SupportMapFragment) polylines.getFragmentManager()
				.findFragmentById(R.id.map)).getMap();
		assertEquals(2, map.markers.size());
		assertEquals("Second", map.markers.get(1).title);
		assertEquals(20.0, map.markers.get(1).position.longitude, 1e-9);
		// All records go into one polyline whose points follow stored order, oldest first.
		assertEquals(1, map.polylines.size());
		List<LatLng> points = map.polylines.get(0).points;
		assertEquals(2, points.size());
		assertEquals(1.0, points.get(0).latitude, 1e-9);
		assertEquals(2.0, points.get(1).latitude, 1e-9);
		// The camera is aimed at the first stored record.
		assertEquals(1.0, map.cameraTarget.latitude, 1e-9);
	}
}
