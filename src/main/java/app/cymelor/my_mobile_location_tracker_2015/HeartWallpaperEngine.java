/*
 * Live wallpaper engine that fills its surface with a bitmap held in a static field of the service
 * class, scaled to the screen size. onSurfaceCreated posts one blank frame and sends message 0 to
 * the handler; drawFrame, after posting a frame, sends message 0 again 1 ms later, and onDestroy
 * removes pending message 0 before teardown. onCreate may show an interstitial, loads the bitmap
 * if no other engine has, reads the symbolheart preference and registers for preference changes.
 * Touches go to a GestureDetector, whose double tap can open OtherSettings.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

class HeartWallpaperEngine extends WallpaperService.Engine implements
		SharedPreferences.OnSharedPreferenceChangeListener,
		GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {
	final My_mobile_location_tracker_Service service;

	/**
	 * The handler is built around this engine and is sent message 0 to request frames.
	 */
	private Handler handler = new FrameHandler(this);
	/**
	 * Starts at -1 in onCreate and wraps in drawFrame, so it stays between 0 and 9999 once frames
	 * begin.
	 */
	private int frameCounter;
	/**
	 * Screen width and height are read once in the constructor, so they keep the metrics in effect
	 * when the engine was created.
	 */
	private final int screenHeight;
	private final int screenWidth;
	/**
	 * Mirrors the symbolheart preference, defaulting to true both in onCreate and on change.
	 */
	boolean showHeart;
	private GestureDetector gestureDetector;

	private Paint paint;

	private void refreshBubbles() {

	}

	HeartWallpaperEngine(My_mobile_location_tracker_Service wallpaperService) {
		// WallpaperService.Engine is an inner class of WallpaperService, so its constructor must
		// be called on the enclosing service instance.
		wallpaperService.super();
		this.service = wallpaperService;
		DisplayMetrics metrics = wallpaperService.getResources()
				.getDisplayMetrics();
		this.screenWidth = metrics.widthPixels;
		this.screenHeight = metrics.heightPixels;
	}

	final void drawFrame() {
		this.frameCounter += 1;
		// Example: 9999 increments to 10000 and is reset to 0; from onCreate's -1 the first frame
		// counts as 0.
		if (this.frameCounter >= 10000) {
			this.frameCounter = 0;
		}

		Canvas canvas = null;

		SurfaceHolder surfaceHolder = null;
		try {

			surfaceHolder = getSurfaceHolder();

			// If lockCanvas returns null, drawRGB throws, the catch swallows it, and the finally
			// block neither posts nor sends another message 0.
			canvas = surfaceHolder.lockCanvas();
			// Clears to black first, so any area the bitmap leaves uncovered stays black.
			canvas.drawRGB(0, 0, 0);
			drawBackground(canvas);

		} catch (Exception exception) {
			// A failed frame is skipped; the canvas is still posted below.
		} finally {
			if (canvas != null)
				try {
					surfaceHolder.unlockCanvasAndPost(canvas);
					// The next frame request is sent only after a successful post; an
					// IllegalArgumentException from posting skips it.
					this.handler.sendEmptyMessageDelayed(0, 1L);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
		}
	}

	private void drawBackground(Canvas canvas) {

		// Two exact sizes draw the bitmap taller than the screen: 720x1184 scales to 720 by
		// (int)(1184*1.09)=1290, and 540x888 to 540 by (int)(888*1.08)=959; rows past the bottom
		// are clipped.
		if ((this.screenWidth == 720) && (this.screenHeight == 1184))
			canvas
					.drawBitmap(
							Bitmap.createScaledBitmap(
									My_mobile_location_tracker_Service.wallpaperBitmap,
									this.screenWidth,
									(int) (this.screenHeight * 1.09), true),
							0.0F, 0.0F, this.paint);
		else if ((this.screenWidth == 540) && (this.screenHeight == 888))
			canvas
					.drawBitmap(
							Bitmap.createScaledBitmap(
									My_mobile_location_tracker_Service.wallpaperBitmap,
									this.screenWidth,
									(int) (this.screenHeight * 1.08), true),
							0.0F, 0.0F, this.paint);
		else
			canvas.drawBitmap(Bitmap.createScaledBitmap(
					My_mobile_location_tracker_Service.wallpaperBitmap,
					this.screenWidth, this.screenHeight, true), 0.0F, 0.0F,
					this.paint);
	}

	@Override
	@SuppressLint({ "NewApi" })
	public void onCreate(SurfaceHolder holder) {
		super.onCreate(holder);

		// Shows the interstitial only when adFlag and adCounter agree: flag false with counter 0,
		// or flag true with counter above 0; flag true with counter 0 skips it.
		if ((Launch_Settings.adFlag == false && Launch_Settings.adCounter == 0)
				|| (Launch_Settings.adFlag == true && Launch_Settings.adCounter > 0)) {

			if (Launch_Settings.interstitialAd.isLoaded())
				Launch_Settings.interstitialAd.show();
		}

		// The bitmap is decoded once into the static field, so later engines reuse it and
		// drawBackground reads it on every frame.
		if (My_mobile_location_tracker_Service.wallpaperBitmap == null) {
			My_mobile_location_tracker_Service.wallpaperBitmap = BitmapFactory
					.decodeResource(this.service.getResources(),
							R.drawable.addbackground);
		}

		this.paint = new Paint();
		this.paint.setAntiAlias(true);
		this.frameCounter = -1;
		// The engine implements OnDoubleTapListener, so the detector also routes double taps to
		// onDoubleTap.
		this.gestureDetector = new GestureDetector(this);
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this.service.getApplicationContext());
		// onDestroy unregisters this same listener from the same default preferences.
		preferences.registerOnSharedPreferenceChangeListener(this);
		this.showHeart = preferences.getBoolean("symbolheart", true);

		// Without this, onTouchEvent receives no touches and the double tap never fires.
		setTouchEventsEnabled(true);
	}

	@Override
	public void onDestroy() {
		this.handler.removeMessages(0);
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this.service
						.getApplicationContext());
		preferences.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public boolean onDoubleTap(MotionEvent event) {

		// Opens OtherSettings only when its static doubleTapEnabled flag is set;
		// FLAG_ACTIVITY_NEW_TASK is needed because a service, not an activity, starts it.
		if (OtherSettings.doubleTapEnabled) {
			Intent intent = new Intent(this.service.getApplicationContext(),
					OtherSettings.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.service.startActivity(intent);
		}
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent event) {

		return false;
	}

	@Override
	public boolean onDown(MotionEvent event) {
		return true;
	}

	@Override
	public boolean onFling(MotionEvent firstEvent,
			MotionEvent secondEvent, float velocityX, float velocityY) {

		return false;
	}

	@Override
	public void onLongPress(MotionEvent event) {
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep,
				yOffsetStep, xPixelOffset, yPixelOffset);
	}

	@Override
	public boolean onScroll(MotionEvent firstEvent,
			MotionEvent secondEvent, float distanceX, float distanceY) {

		return false;
	}

	@Override
	@SuppressLint({ "NewApi" })
	public void onSharedPreferenceChanged(SharedPreferences preferences,
			String key) {

		// Only symbolheart changes state here, re-reading it with the same true default as
		// onCreate; bubblenumber calls refreshBubbles.
		if (key.equals("double_tap") == true) {

		} else if (key.equals("symbolheart") == true) {
			this.showHeart = preferences.getBoolean(key,
					true);
		} else if (key.equals("Heart_direction") == true) {

		}

		else if (key.equals("bubblenumber") == true) {

			refreshBubbles();
		}

		else if (key.equals("wq") == true) {

		}
	}

	@Override
	public void onShowPress(MotionEvent event) {
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent event) {

		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {

		return false;
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format,
			int width, int height) {
		super.onSurfaceChanged(holder, format, width,
				height);
	}

	@Override
	public void onSurfaceCreated(SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
		try {
			// Locks and posts one canvas, then sends message 0 to start drawing; if either step
			// throws, message 0 is not sent from here.
			Canvas canvas = holder.lockCanvas();
			holder.unlockCanvasAndPost(canvas);
			this.handler.sendEmptyMessage(0);
		} catch (Exception exception) {
		}
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		// The detector turns raw touches into the gesture callbacks on this engine, including
		// onDoubleTap.
		this.gestureDetector.onTouchEvent(event);
		
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
	}
}
