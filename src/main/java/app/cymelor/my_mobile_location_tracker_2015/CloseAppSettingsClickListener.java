/*
 * On click, starts the Launch_Settings activity from Close_App with an explicit intent; Close_App
 * itself is not finished here.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.content.Intent;
import android.view.View;

class CloseAppSettingsClickListener implements View.OnClickListener {
	final Close_App closeApp;

	CloseAppSettingsClickListener(Close_App closeApp) {
		this.closeApp = closeApp;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(closeApp, Launch_Settings.class);
		closeApp.startActivity(intent);
	}
}
