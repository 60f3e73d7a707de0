/*
 * Runs on the looper the handler was created on and turns message code 0 into a drawFrame call on
 * HeartWallpaperEngine; every other code is dropped.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.os.Handler;
import android.os.Message;

/**
 * Drives the wallpaper's frame loop: message 0 draws the next frame.
 */
class FrameHandler extends Handler {
	final HeartWallpaperEngine engine;

	FrameHandler(HeartWallpaperEngine engine) {
		this.engine = engine;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == 0) {
			engine.drawFrame();
		}
	}
}
