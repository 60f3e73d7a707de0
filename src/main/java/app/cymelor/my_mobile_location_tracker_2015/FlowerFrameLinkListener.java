package app.cymelor.my_mobile_location_tracker_2015;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FlowerFrameLinkListener implements View.OnClickListener {
	final Close_App closeApp;

	FlowerFrameLinkListener(Close_App closeApp) {
		this.closeApp = closeApp;
	}

	@Override
	public void onClick(View view) {
		// Sets the shared closeApp.uri to this store page. This needs a market: handler, or
		// a toast says none was found.
		closeApp.uri = Uri.parse("market://details?id=exampledev.live_wallpaper.flower_photo_frames_hd_new");
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(closeApp.uri);
		closeApp.openStorePage(intent);
	}
}
