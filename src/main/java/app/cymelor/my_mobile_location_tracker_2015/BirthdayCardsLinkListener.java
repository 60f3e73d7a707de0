package app.cymelor.my_mobile_location_tracker_2015;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class BirthdayCardsLinkListener implements View.OnClickListener {
	final Close_App closeApp;

	BirthdayCardsLinkListener(Close_App closeApp) {
		this.closeApp = closeApp;
	}

	@Override
	public void onClick(View view) {
		// Sets closeApp.uri and opens its store page. If no app handles market: links,
		// a toast says so.
		closeApp.uri = Uri.parse("market://details?id=s.cymelor.make_birthday_cards_with_photo");
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(closeApp.uri);
		closeApp.openStorePage(intent);
	}
}
