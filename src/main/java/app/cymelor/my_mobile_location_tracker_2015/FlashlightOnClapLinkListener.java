package app.cymelor.my_mobile_location_tracker_2015;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FlashlightOnClapLinkListener implements View.OnClickListener {
	final Close_App closeApp;

	FlashlightOnClapLinkListener(Close_App closeApp) {
		this.closeApp = closeApp;
	}

	@Override
	public void onClick(View view) {
		// Overwrites closeApp.uri before opening the store page. When no app handles market:
		// URIs, a toast says so.
		closeApp.uri = Uri.parse("market://details?id=exampledev.smart_flashlight_onclap");
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(closeApp.uri);
		closeApp.openStorePage(intent);
	}
}
