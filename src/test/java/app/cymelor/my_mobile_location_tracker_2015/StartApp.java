/*
 * Starts Launch_Settings under Robolectric, prints the text of every visible TextView in its
 * window and saves the window as a PNG. Native graphics mode draws real pixels, and the qualifiers
 * give a 360 by 640 dp screen at xhdpi's double density.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start: opens the launcher as Android would, prints what its screen shows and writes
 * target/launch_settings.png. Not run by a plain `mvn test`; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		Launch_Settings launch = Robolectric.setupActivity(Launch_Settings.class);
		View screen = launch.getWindow().getDecorView();
		System.out.println("Launch_Settings shows:");
		print(screen);

		// Sized from the laid-out decor view; at 2× density a full-screen window is 720 by 1280
		// pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and target must already exist or opening
		// fails.
		FileOutputStream out = new FileOutputStream("target/launch_settings.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot: target/launch_settings.png");
	}

	private static void print(View view) {
		// isShown is false when the view or any ancestor is hidden; subclasses such as Button
		// print under their own class name.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + view.getClass().getSimpleName() + ": "
					+ ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
