/*
 * Robolectric tests for the static settings that OtherSettings and MainActivity share with the
 * rest of the app, and for the live wallpaper engine. The first test sets the spinners, reopens
 * the screen, then checks FindLocation's map type and HistoryService's recording interval. The
 * second checks the engine's bitmap, its heart preference and its double-tap shortcut. The statics
 * outlive each test, so restoreDefaults puts them back after every one.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.Spinner;

import com.google.android.gms.maps.SupportMapFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndWallpaperTest {

	@After
	public void restoreDefaults() {
		OtherSettings.updateInterval = 300000;
		MainActivity.mapType = 1;
		OtherSettings.doubleTapEnabled = true;
	}

	@Test
	public void chosenIntervalAndMapTypeAreKeptUsedAndSelectedAgain() {
		OtherSettings settings = Robolectric.setupActivity(OtherSettings.class);
		((Spinner) settings.findViewById(R.id.interval)).setSelection(1);
		((Spinner) settings.findViewById(R.id.maptype)).setSelection(2);
		// Spinner selections reach their listeners through the main looper, so it must run before
		// the statics change.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(600000, OtherSettings.updateInterval);
		assertEquals(4, MainActivity.mapType);
		assertEquals(R.drawable.hybrid,
				shadowOf(settings.mapTypeImage.getDrawable()).getCreatedFromResId());

		// Reset so the check below shows the reopened screen bringing back 600000 from its kept
		// choice, not from the static.
		OtherSettings.updateInterval = 300000;
		OtherSettings reopened = Robolectric.setupActivity(OtherSettings.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ((Spinner) reopened.findViewById(R.id.interval)).getSelectedItemPosition());
		assertEquals(2, ((Spinner) reopened.findViewById(R.id.maptype)).getSelectedItemPosition());
		assertEquals(600000, OtherSettings.updateInterval);

		FindLocation find = Robolectric.setupActivity(FindLocation.class);
		assertEquals(4, ((SupportMapFragment) find.getFragmentManager()
				.findFragmentById(R.id.map)).getMap().mapType);

		HistoryService service = Robolectric.buildService(HistoryService.class).create()
				.startCommand(0, 1).get();
		HistoryTest.fix(1.5, 2.5);
		// At 300000 ms nothing is recorded yet; only at the chosen 600000 does the first record
		// appear.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300000));
		assertEquals(0, service.dbHelper.getAllRecords().size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300000));
		assertEquals(1, service.dbHelper.getAllRecords().size());
		service.dbHelper.close();
	}

	@Test
	public void wallpaperEngineLoadsItsBackgroundFollowsPreferencesAndOpensSettings() {
		Application app = RuntimeEnvironment.getApplication();
		// Cleared so the check below proves onCreate loaded it, not an earlier test.
		My_mobile_location_tracker_Service.wallpaperBitmap = null;
		My_mobile_location_tracker_Service service = Robolectric
				.buildService(My_mobile_location_tracker_Service.class).create().get();
		HeartWallpaperEngine engine = (HeartWallpaperEngine) service.onCreateEngine();
		engine.onCreate(null);
		assertNotNull(My_mobile_location_tracker_Service.wallpaperBitmap);

		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putBoolean("symbolheart", false).commit();
		// showHeart changes with no call on the engine, so the engine follows preference changes
		// itself.
		assertFalse(engine.showHeart);

		MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
		engine.onDoubleTap(tap);
		assertEquals(OtherSettings.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		OtherSettings.doubleTapEnabled = false;
		engine.onDoubleTap(tap);
		// getNextStartedActivity consumed the first start, so null means the second double tap
		// started nothing.
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
