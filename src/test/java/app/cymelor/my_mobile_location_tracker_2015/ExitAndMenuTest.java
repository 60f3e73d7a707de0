/*
 * Robolectric tests for Close_App and the options menu shared by the map and history screens. The
 * first test drives Close_App's store links and its back and exit buttons, and checks that
 * destroying it resets the ad gate. The second opens each screen's menu and checks the share, rate
 * and settings intents.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ExitAndMenuTest {

	@Test
	public void exitScreenLinksEachStorePageAndGoesBackOrExits() {
		// Launching the launcher first raises adCounter and starts the timer, so the later reset
		// to zero can be observed.
		Robolectric.setupActivity(Launch_Settings.class);
		Intent exitIntent = new Intent().putExtra("EXIT", true);
		// setup runs create, start and resume, so the click handlers are bound before any
		// performClick.
		ActivityController<Close_App> controller = Robolectric
				.buildActivity(Close_App.class, exitIntent).setup();
		Close_App close = controller.get();
		ShadowActivity shadow = shadowOf(close);
		String[] apps = { "s.cymelor.cell_phone_location_tracker",
				"exampledev.live_wallpaper.flower_photo_frames_hd_new",
				"exampledev.mobile_sim_and_location_info", "exampledev.smart_caller_name_announcer",
				"s.cymelor.make_birthday_cards_with_photo", "exampledev.smart_flashlight_onclap" };
		int[] images = { R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6 };
		int[] texts = { R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6 };
		// The image and the text of entry i must both open the same details URI, so each pair is
		// checked in turn.
		for (int i = 0; i < apps.length; i++) {
			for (int id : new int[] { images[i], texts[i] }) {
				close.findViewById(id).performClick();
				// getNextStartedActivity removes the intent from the queue, so each assertion sees
				// only the intent its own click started.
				assertEquals("market://details?id=" + apps[i],
						shadow.getNextStartedActivity().getDataString());
			}
		}

		close.backButton.performClick();
		assertEquals(Launch_Settings.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
		close.exitButton.performClick();
		assertTrue(close.isFinishing());

		// Destroying Close_App is what lowers the flag and zeroes the counter that the launcher
		// raised above.
		controller.destroy();
		assertFalse(Launch_Settings.adFlag);
		assertEquals(0, Launch_Settings.adCounter);

		// A fresh Close_App started without the EXIT extra shows that the extra alone decides
		// whether exit finishes the screen.
		Close_App withoutExit = Robolectric.setupActivity(Close_App.class);
		withoutExit.exitButton.performClick();
		assertFalse(withoutExit.isFinishing());
	}

	@Test
	public void menuSharesRatesAndOpensSettingsOnEveryMapAndHistoryScreen() {
		Class<?>[] screens = { DisplayHistory.class, FindLocation.class, Polylines.class };
		for (Class<?> screen : screens) {
			// The unchecked cast lets one loop set up three unrelated activity classes.
			@SuppressWarnings("unchecked")
			Activity activity = Robolectric.setupActivity((Class<Activity>) screen);
			ShadowActivity shadow = shadowOf(activity);

			shadow.clickMenuItem(R.id.shareapp);
			// Share goes through a chooser, so the send intent is read from the chooser's
			// EXTRA_INTENT.
			Intent share = shadow.getNextStartedActivity()
					.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, share.getAction());
			// The shared text is the two string resources joined with nothing between them.
			assertEquals(activity.getString(R.string.share_text_prefix)
					+ activity.getString(R.string.share_text_content),
					share.getStringExtra(Intent.EXTRA_TEXT));

			shadow.clickMenuItem(R.id.rate);
			// Rate opens the web store page for the app's own package id.
			assertEquals("https://play.google.com/store/apps/details?id="
					+ "s.cymelor.my_mobile_location_tracker_2015",
					shadow.getNextStartedActivity().getDataString());

			shadow.clickMenuItem(R.id.setting);
			assertEquals(OtherSettings.class.getName(),
					shadow.getNextStartedActivity().getComponent().getClassName());
		}
	}
}
