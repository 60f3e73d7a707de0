/*
 * Wallpaper service that gives every new wallpaper surface its own HeartWallpaperEngine.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;

/**
 * Live wallpaper. The background bitmap is decoded once by the first engine and shared.
 */
public class My_mobile_location_tracker_Service extends WallpaperService {
	/**
	 * Static, so it outlives any one engine and is shared by all of them in the process.
	 */
	static Bitmap wallpaperBitmap;

	@Override
	public Engine onCreateEngine() {
		return new HeartWallpaperEngine(this);
	}
}
