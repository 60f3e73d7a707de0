/*
 * While the countdown runs each tick sets Launch_Settings.adFlag false, and finishing sets it
 * true; the interstitial checks in other screens read that flag.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.os.CountDownTimer;

class SettingsCountDownTimer extends CountDownTimer {
	final Launch_Settings launchSettings;

	SettingsCountDownTimer(Launch_Settings launchSettings, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.launchSettings = launchSettings;
	}

	@Override
	public void onFinish() {
		Launch_Settings.adFlag = true;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		Launch_Settings.adFlag = false;
	}
}
