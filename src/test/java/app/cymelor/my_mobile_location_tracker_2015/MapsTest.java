/*
 * Robolectric tests for FindLocation and LocationActivity, which turn coordinates into address
 * text, with KnownPlacesGeocoder shadowing lookups and loaded per test with known places.
 * FindLocation is driven by calling onMapClick directly and checked through the stub map's public
 * fields. LocationActivity gets fixes through HistoryTest.fix and answers from a lookup thread, so
 * fixAndWait polls the main looper until the text settles.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KnownPlacesGeocoder.class)
public class MapsTest {

	@Test
	public void findLocationShowsTheTappedPointsAddressUnderOneMarker() {
		KnownPlacesGeocoder.places.put("40.7,-74.0", "Wall Street");
		KnownPlacesGeocoder.places.put("35.68,139.69", "Shinjuku");
		FindLocation find = Robolectric.setupActivity(FindLocation.class);
		GoogleMap map = ((SupportMapFragment) find.getFragmentManager()
				.findFragmentById(R.id.map)).getMap();
		assertEquals(MainActivity.mapType, map.mapType);
		// The activity is the map's click listener, so calling onMapClick below stands in for a
		// tap.
		assertEquals(find, map.clickListener);

		find.onMapClick(new LatLng(40.7, -74.0));
		find.onMapClick(new LatLng(35.68, 139.69));
		assertEquals("Shinjuku\n", find.addressView.getText().toString());
		// Two taps leave a single marker, and it is for the latest point.
		assertEquals(1, map.markers.size());
		assertEquals("Shinjuku\n", map.markers.get(0).snippet);
		assertEquals(139.69, map.markers.get(0).position.longitude, 1e-9);
		assertEquals(35.68, map.cameraTarget.latitude, 1e-9);

		// An unknown point shows LatLng.toString, which from the stub is lat/lng: (-10.5,20.25).
		find.onMapClick(new LatLng(-10.5, 20.25));
		assertEquals(new LatLng(-10.5, 20.25).toString(), find.addressView.getText().toString());
	}

	@Test
	public void locationActivityShowsEachFixAndThenItsAddress() throws InterruptedException {
		KnownPlacesGeocoder.places.put("52.52,13.4", "Alexanderplatz");
		KnownPlacesGeocoder.places.put("41.9,12.49", "Piazza Venezia");
		LocationActivity activity = Robolectric.setupActivity(LocationActivity.class);
		assertEquals("Alexanderplatz\n", fixAndWait(activity, 52.52, 13.4, "Alexanderplatz\n"));
		assertEquals("Piazza Venezia\n", fixAndWait(activity, 41.9, 12.49, "Piazza Venezia\n"));
		// For an unknown place expected is null, so the wait never ends early and runs all 50
		// rounds before the fallback text is read.
		assertEquals("-33.0, 151.0", fixAndWait(activity, -33.0, 151.0, null));
	}

	/** Gives a fix and waits for the lookup thread's message, up to five seconds. */
	private static String fixAndWait(LocationActivity activity, double latitude, double longitude,
			String expected) throws InterruptedException {
		HistoryTest.fix(latitude, longitude);
		// 50 rounds of 100 ms is about five seconds.
		for (int i = 0; i < 50; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (activity.addressView.getText().toString().equals(expected)) {
				break;
			}
			Thread.sleep(100);
		}
		return activity.addressView.getText().toString();
	}
}
