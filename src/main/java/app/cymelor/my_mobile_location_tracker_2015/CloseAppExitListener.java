/*
 * On click, finishes the Close_App activity only when the intent that started it carries a true
 * EXIT extra; otherwise the click does nothing.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.annotation.SuppressLint;
import android.view.View;

class CloseAppExitListener implements View.OnClickListener {
	final Close_App closeApp;

	CloseAppExitListener(Close_App closeApp) {
		this.closeApp = closeApp;
	}

	@Override
	@SuppressLint({ "NewApi" })
	public void onClick(View view) {
		if (closeApp.getIntent().getBooleanExtra("EXIT", false))
			closeApp.finish();
	}
}
