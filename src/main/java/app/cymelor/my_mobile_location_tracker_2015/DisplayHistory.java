/*
 * Shows the saved location history newest first. In onCreate it reads every row from
 * HistoryDatabase once, copies name, date and time into three parallel lists and feeds them to
 * HistoryAdapter. With no rows it shows a dialog and hides the delete and show-on buttons. Delete,
 * the dialog buttons and list taps are handled by listener objects that receive this activity. An
 * interstitial may be shown on entry, following the shared Launch_Settings flags. The options menu
 * offers share, rate and settings.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.ArrayList;

public class DisplayHistory extends Activity {
	HistoryDatabase dbHelper;
	ListView historyList;
	/**
	 * names, dates and times are parallel: index i in each belongs to the same record. loadHistory
	 * appends to them without clearing them first.
	 */
	ArrayList<String> names = new ArrayList<String>();
	ArrayList<String> dates = new ArrayList<String>();
	ArrayList<String> times = new ArrayList<String>();
	Button deleteButton;
	Button showOnButton;
	String dateText;
	String timeText;
	String placeName;
	/**
	 * records stays in database order while the three lists are reversed, so list position p
	 * matches records.get(records.size() - 1 - p). With 3 records, position 0 is records index 2.
	 */
	ArrayList<HistoryRecord> records;
	int playServicesStatus;
	ActionBar actionBar;

	/**
	 * The Yes and No listeners get this activity, so deleting or cancelling is handled through it.
	 */
	final void confirmDelete(View v) {
		AlertDialog.Builder deleteDialog = new AlertDialog.Builder(this);
		deleteDialog.setTitle(" Delete History");
		deleteDialog
				.setMessage("Are you sure you want to delete Location History permanently?");
		// Confirm Delete.
		deleteDialog.setPositiveButton("Yes", new ConfirmDeleteListener(this));
		// Cancel Delete.
		deleteDialog.setNegativeButton("No", new CancelDeleteListener(this)); 
		deleteDialog.create().show();
	}

	/**
	 * deleteButton must already be assigned, which onCreate does before calling this.
	 */
	public void setupDeleteButton() {
		// Delete button clicked.
		deleteButton.setOnClickListener(new DeleteButtonListener(this));
	}

	/**
	 * Needs dbHelper and historyList set first; onCreate assigns both before calling it.
	 */
	public void loadHistory() {
		// The database is closed at once because the rows are kept in records.
		records = dbHelper.getAllRecords();
		dbHelper.close();
		// Walking from the last index down to 0 reverses the order. With 3 records, i goes 2, 1,
		// 0, so the newest row (the last in records) comes first.
		for (int i = records.size() - 1; i >= 0; i--) {
			dateText = records.get(i).getDate();
			placeName = records.get(i).getPlaceName();
			timeText = records.get(i).getTime();
			names.add(placeName);
			dates.add(dateText);
			times.add(timeText);
		}// end of for

		HistoryAdapter historyAdapter = new HistoryAdapter(this, names,
				dates, times);
		historyList.setAdapter(historyAdapter);
		historyList.setOnItemClickListener(new HistoryItemClickListener(this));
	}// end of loadHistory().

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.displayhistory);

		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder()
								.addTestDevice("89C24318758E4F4EEF0B577AFB129D9D")
								.build());
        // The interstitial is shown when adFlag and adCounter agree (false with 0, or true with
        // more than 0), and only if interstitialAd.isLoaded() returns true. It is skipped
        // when they disagree.
        if((Launch_Settings.adFlag==false&&Launch_Settings.adCounter==0)||(((Launch_Settings.adFlag==true)&&(Launch_Settings.adCounter>0)))){
        
        if(Launch_Settings.interstitialAd.isLoaded()){
        // show interstitial ad when the loading of the activity gets done
        Launch_Settings.interstitialAd.show();
        }
        }
		
		// getActionBar() and the up button exist only from Honeycomb on. The title is blanked
		// because onCreateOptionsMenu shows its own title view.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			actionBar = getActionBar();
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("");
		}

		playServicesStatus = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(getBaseContext());

		// Created here because loadHistory reads from it and then closes it.
		dbHelper = new HistoryDatabase(getApplicationContext());
		
		historyList = (ListView) findViewById(R.id.listView1);

		deleteButton = (Button) findViewById(R.id.delete);
		showOnButton = (Button) findViewById(R.id.showon);

		loadHistory();
		setupDeleteButton();

		// With zero records the dialog appears and both buttons are set to GONE, so they take no
		// layout space.
		if (records.size() != 0) {
		} else {
			AlertDialog.Builder showHistoryDialog = new AlertDialog.Builder(
					this);
			showHistoryDialog.setTitle("Location History");
			showHistoryDialog.setMessage("Location history not found");
			showHistoryDialog.setPositiveButton("Ok",
					new OkButtonListener(this));
			showHistoryDialog.create().show();
			// history lists data is empty
			showOnButton.setVisibility(View.GONE);
			deleteButton.setVisibility(View.GONE);
		}

		// The show-on listener is attached only when there are records; otherwise the button is
		// already gone.
		if (records.size() != 0) {
			// Show gmaps button clicked.
			showOnButton.setOnClickListener(new ShowOnButtonListener(this));
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			getMenuInflater().inflate(R.menu.main, menu);

		    // A bold, centred white TextView is used as the action view of item id 1 with
		    // SHOW_AS_ACTION_ALWAYS, so the screen title appears in the action bar. The trailing
		    // spaces pad its width.
		    TextView tv = new TextView(this);
            tv.setText("Location History                      ");
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setGravity(Gravity.CENTER);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextSize(17);
            
		    MenuItem item = menu.add(0, 1, 1, R.string.app_name);
		    item.setActionView(tv);
		    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	      
		}
		// Returning true makes the menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		int id = item.getItemId();
		if (id == R.id.shareapp) {
			String shareTitle = getString(R.string.share_title);
			String shareTextPrefix = getString(R.string.share_text_prefix);
			// The shared text is the prefix and content strings joined with no separator.
			String shareTextContent = getString(R.string.share_text_content);

			Intent sharingIntent = new Intent(
					android.content.Intent.ACTION_SEND);

			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					shareTitle);
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					shareTextPrefix + shareTextContent);

			// createChooser lets the user pick the app that receives the text/plain ACTION_SEND
			// intent.
			startActivity(Intent.createChooser(sharingIntent, getTitle()));
		} else if (id == R.id.rate) {
			Uri uri = Uri
					.parse("https://play.google.com/store/apps/details?id=s.cymelor.my_mobile_location_tracker_2015");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW);
			goToMarket.setData(uri);
			startActivity(goToMarket);
		} else if (id == R.id.setting) {
			startActivity(new Intent(this, OtherSettings.class));
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
