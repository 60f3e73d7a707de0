/*
 * Writes message.obj into LocationActivity's address view when message.what is 1; obj must then be
 * a String or the cast throws. Other codes are ignored.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.os.Handler;
import android.os.Message;

class LocationMessageHandler extends Handler {
	final LocationActivity activity;

	LocationMessageHandler(LocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			activity.addressView.setText((String) message.obj);
			break;
		default:
			break;
		}
	}
}
