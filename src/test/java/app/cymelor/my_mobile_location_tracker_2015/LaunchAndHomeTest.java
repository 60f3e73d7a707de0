/*
 * Robolectric tests for the launcher and the home screen. They cover the GPS-off dialog and its
 * two buttons, the ad gate and navigation from Launch_Settings, and MainActivity's buttons,
 * location listener and exit dialog. clickLatestDialog is shared with HistoryTest.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {

	/**
	 * Shadow of the application's LocationManager, used to switch providers on or off before a
	 * screen reads them.
	 */
	private static ShadowLocationManager locations() {
		return shadowOf((LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE));
	}

	/**
	 * Clicks a button on the most recently shown dialog, then idles the main looper so that work
	 * posted by the click has run before the caller checks.
	 */
	static AlertDialog clickLatestDialog(int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void launcherWithGpsOffOffersLocationSettingsOrCancel() {
		// GPS is switched off before setup so onCreate sees it off and shows the dialog.
		locations().setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		Launch_Settings launch = Robolectric.setupActivity(Launch_Settings.class);
		assertFalse(launch.gpsEnabled);

		// Turning GPS back on before pressing Settings lets the refreshed check find it enabled.
		locations().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("android.settings.LOCATION_SOURCE_SETTINGS",
				shadowOf(launch).getNextStartedActivity().getAction());
		assertTrue(launch.gpsEnabled);

		Launch_Settings again = Robolectric.setupActivity(Launch_Settings.class);
		assertFalse(clickLatestDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertNull(shadowOf(again).getNextStartedActivity());
	}

	@Test
	public void launcherStartsAdGateLeadsHomeAndExitsThroughCloseApp() {
		// adCounter is static and may carry a count from earlier tests, so only the increase of
		// one is checked.
		int counted = Launch_Settings.adCounter;
		Launch_Settings launch = Robolectric.setupActivity(Launch_Settings.class);
		// No dialog is expected, so GPS must be on in this test's location manager.
		assertNull(ShadowAlertDialog.getLatestDialog());
		assertEquals(counted + 1, Launch_Settings.adCounter);
		assertNotNull(Launch_Settings.timer);
		assertFalse(Launch_Settings.adFlag);

		launch.findViewById(R.id.start).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(launch).getNextStartedActivity().getComponent().getClassName());

		launch.onBackPressed();
		Intent exit = shadowOf(launch).getNextStartedActivity();
		assertEquals(Close_App.class.getName(), exit.getComponent().getClassName());
		assertTrue(exit.getBooleanExtra("EXIT", false));
	}

	@Test
	public void homeOpensEveryScreenKeepsTheFixAndExitsOnYes() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// buttons and screens are paired by index; the two service buttons are checked separately
		// because they start or stop a service, not an activity.
		int[] buttons = { R.id.mylocation, R.id.findaddress, R.id.history, R.id.historymap,
				R.id.settings };
		Class<?>[] screens = { LocationActivity.class, FindLocation.class, DisplayHistory.class,
				Polylines.class, OtherSettings.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		home.findViewById(R.id.startservice).performClick();
		assertEquals(HistoryService.class.getName(),
				shadowOf(home).getNextStartedService().getComponent().getClassName());
		home.findViewById(R.id.stopservice).performClick();
		assertEquals(HistoryService.class.getName(),
				shadowOf(home).getNextStoppedService().getComponent().getClassName());

		// The fix reaches MainActivity's own GPS listener, which stores it in currentLocation.
		HistoryTest.fix(12.97, 77.59);
		assertEquals(12.97, home.currentLocation.getLatitude(), 1e-9);

		// Back only shows the exit dialog; the screen finishes only after Yes.
		home.onBackPressed();
		assertFalse(home.isFinishing());
		clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(home.isFinishing());
	}
}
