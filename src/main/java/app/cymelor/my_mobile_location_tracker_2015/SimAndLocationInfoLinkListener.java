package app.cymelor.my_mobile_location_tracker_2015;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SimAndLocationInfoLinkListener implements View.OnClickListener {
	final Close_App closeApp;

	SimAndLocationInfoLinkListener(Close_App closeApp) {
		this.closeApp = closeApp;
	}

	@Override
	public void onClick(View view) {
		// Overwrites the shared closeApp.uri, then opens the store page. This needs an app that
		// handles market: URIs, or a toast says none was found.
		closeApp.uri = Uri.parse("market://details?id=exampledev.mobile_sim_and_location_info");
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(closeApp.uri);
		closeApp.openStorePage(intent);
	}
}
