/*
 * Handles a click by overwriting the shared Close_App uri field with a market: details page and
 * handing a VIEW intent for it to Close_App.openStorePage.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CallerNameAnnouncerMarketListener implements View.OnClickListener {
	final Close_App closeApp;

	CallerNameAnnouncerMarketListener(Close_App closeApp) {
		this.closeApp = closeApp;
	}

	@Override
	public void onClick(View view) {
		// Any later reader of closeApp.uri sees this page until another listener replaces it.
		closeApp.uri = Uri.parse("market://details?id=exampledev.smart_caller_name_announcer");
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(closeApp.uri);
		closeApp.openStorePage(intent);
	}
}
