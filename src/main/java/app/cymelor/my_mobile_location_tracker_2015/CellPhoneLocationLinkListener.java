package app.cymelor.my_mobile_location_tracker_2015;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CellPhoneLocationLinkListener implements View.OnClickListener {
	final Close_App closeApp;

	CellPhoneLocationLinkListener(Close_App closeApp) {
		this.closeApp = closeApp;
	}

	@Override
	public void onClick(View view) {
		// Replaces closeApp.uri, then views it. With no market: handler installed, a toast says
		// so.
		closeApp.uri = Uri.parse("market://details?id=s.cymelor.cell_phone_location_tracker");
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(closeApp.uri);
		closeApp.openStorePage(intent);
	}
}
