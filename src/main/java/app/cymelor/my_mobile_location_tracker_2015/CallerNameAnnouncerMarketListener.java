package app.cymelor.my_mobile_location_tracker_2015;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class CallerNameAnnouncerMarketListener implements View.OnClickListener {
	final Close_App closeApp;

	CallerNameAnnouncerMarketListener(Close_App closeApp) {
		this.closeApp = closeApp;
	}

	@Override
	public void onClick(View view) {
		// Opens the same page as CallerNameAnnouncerLinkListener and overwrites closeApp.uri. This
		// needs a market: handler.
		closeApp.uri = Uri.parse("market://details?id=exampledev.smart_caller_name_announcer");
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(closeApp.uri);
		try {
			closeApp.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(closeApp, "No app store app found", Toast.LENGTH_SHORT).show();
		}
	}
}
