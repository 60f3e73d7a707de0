/*
 * An exit screen: it shows six image buttons that all swing with one shared animation and six text
 * labels, and it wires each of them, plus a back and an exit button, to a listener object that is
 * handed this activity. openStorePage is the shared helper for starting a store intent. When the
 * screen is destroyed it cancels the shared Launch_Settings timer and clears the ad flags that the
 * other screens read before showing an interstitial.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class Close_App extends Activity implements
Animation.AnimationListener {

	Button backButton;
	Button exitButton;
	ImageButton image1;
	ImageButton image2;
	ImageButton image3;
	ImageButton image4;
	ImageButton image5;
	ImageButton image6;
	TextView text1;
	TextView text2;
	TextView text3;
	TextView text4;
	TextView text5;
	TextView text6;
	Uri uri;
	/**
	 * One Animation instance is loaded once in onCreate and started on all six image buttons, so
	 * they share the same animation object.
	 */
	Animation swingAnimation;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById lookups below, or they return null and
		// the later setOnClickListener calls throw.
		setContentView(R.layout.exitapp);

		backButton = (Button) findViewById(R.id.back);
		exitButton = (Button) findViewById(R.id.exit);

		image1 = (ImageButton) findViewById(R.id.img1);
		image2 = (ImageButton) findViewById(R.id.img2);
		image3 = (ImageButton) findViewById(R.id.img3);
		image4 = (ImageButton) findViewById(R.id.img4);
		image5 = (ImageButton) findViewById(R.id.img5);
		image6 = (ImageButton) findViewById(R.id.img6);

		text1 = (TextView) findViewById(R.id.text1);
		text2 = (TextView) findViewById(R.id.text2);
		text3 = (TextView) findViewById(R.id.text3);
		text4 = (TextView) findViewById(R.id.text4);
		text5 = (TextView) findViewById(R.id.text5);
		text6 = (TextView) findViewById(R.id.text6);

		// Load the animation like this
		swingAnimation = AnimationUtils.loadAnimation(
				this.getApplicationContext(), R.anim.swinging);

		// Start the swinging animation on each image
		image1.startAnimation(swingAnimation);
		image2.startAnimation(swingAnimation);
		image3.startAnimation(swingAnimation);
		image4.startAnimation(swingAnimation);
		image5.startAnimation(swingAnimation);
		image6.startAnimation(swingAnimation);
		// Each listener gets this activity so it can call back into it, for example into
		// openStorePage. The image and the text of a slot get separate listener instances. Slots
		// 1, 2 and 6 use the same listener class for both, while slots 3 to 5 use different
		// classes.
		backButton.setOnClickListener(new CloseAppSettingsClickListener(this));
		image1.setOnClickListener(new CellPhoneLocationLinkListener(this));
		image2.setOnClickListener(new FlowerFrameLinkListener(this));
		image3.setOnClickListener(new SimAndLocationInfoMarketListener(this));
		image4.setOnClickListener(new CallerNameAnnouncerMarketListener(this));
		image5.setOnClickListener(new BirthdayCardsMarketListener(this));
		image6.setOnClickListener(new FlashlightOnClapLinkListener(this));
		

		text1.setOnClickListener(new CellPhoneLocationLinkListener(this));
		text2.setOnClickListener(new FlowerFrameLinkListener(this));
		text3.setOnClickListener(new SimAndLocationInfoLinkListener(this));
		text4.setOnClickListener(new CallerNameAnnouncerLinkListener(this));
		text5.setOnClickListener(new BirthdayCardsLinkListener(this));
		text6.setOnClickListener(new FlashlightOnClapLinkListener(this));
		exitButton.setOnClickListener(new CloseAppExitListener(this));

	}

	/**
	 * Opens a store page for the link listeners, or says in a toast that no app store app is there.
	 */
	void openStorePage(Intent intent) {
		// Without the catch, an intent that no installed activity can handle would throw
		// ActivityNotFoundException out of the click handler and end the screen.
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No app store app found", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The three AnimationListener callbacks are left empty; they exist only to satisfy the
	 * interface.
	 */
	public void onAnimationEnd(Animation arg0) {
	}

	public void onAnimationRepeat(Animation arg0) {
	}

	public void onAnimationStart(Animation arg0) {
	}

	@Override
	protected void onDestroy() {
		// Resets the shared launch state in Launch_Settings. Other screens show an interstitial
		// when adFlag is false and adCounter is 0, so after this the next such screen
		// passes that check.
		Launch_Settings.timer.cancel();
		Launch_Settings.adFlag=false;
		Launch_Settings.adCounter=0;
		
		// super.onDestroy() runs last, after the shared state has been reset.
		super.onDestroy();
	}
}
