/*
 * Activity that reads every saved history record and shows them on a Google Map as markers joined
 * by a blue polyline, centring the camera on the first record. onCreate loads a banner ad, may
 * show the interstitial, builds the marker options, database and map, then calls drawSavedRoute,
 * which closes the database after reading. The options menu offers sharing, rating and
 * OtherSettings.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

public class Polylines extends FragmentActivity implements OnMapClickListener {
	private GoogleMap map;

	String title;
	HistoryDatabase database;

	LatLng latLng;
	MarkerOptions markerOptions;
	/**
	 * Both lists are filled in record order by drawSavedRoute, so index i of routePoints matches
	 * index i of titles.
	 */
	ArrayList routePoints = new ArrayList();
	ArrayList titles = new ArrayList(),savedLocations;

	/**
	 * Replaced by a fresh instance in onCreate before drawSavedRoute adds points.
	 */
	PolylineOptions polylineOptions = new PolylineOptions();
	int counter = 0;
	ActionBar actionBar;

	// Places a marker for every stored location and joins them with a polyline.
	public void drawSavedRoute() 
	{	
		// The database is closed straight after reading, so a second call to drawSavedRoute would
		// need a new HistoryDatabase; every element must be a HistoryRecord for the casts below.
		savedLocations = database.getAllRecords();
		database.close();
		
		// With no records nothing is drawn and the camera is not moved.
		if (savedLocations.size()!=0) {

			
			for (int i = 0; i < savedLocations.size(); i++) 
			{
				title = ((HistoryRecord)savedLocations.get(i)).getTitle();
				titles.add(title);
				latLng = new LatLng(((HistoryRecord)savedLocations.get(i)).getLatitude(), ((HistoryRecord)savedLocations.get(i)).getLongitude());
				routePoints.add(latLng);
				// The single MarkerOptions is overwritten with each record's values before its
				// addMarker call.
				markerOptions.position(latLng);
				markerOptions.title(title);
				markerOptions.draggable(true);	
				// getMarkerIcon is used as a hue for defaultMarker, which accepts only 0 to 360.
				markerOptions.icon(BitmapDescriptorFactory.defaultMarker(((HistoryRecord)savedLocations.get(i)).getMarkerIcon()));
				map.addMarker(markerOptions);
			}

			// The line joins points in record order; e.g. three records draw two segments, first
			// to second and second to third.
			polylineOptions.addAll(routePoints);
			polylineOptions.color(Color.BLUE);
			polylineOptions.width(2.0F);
			map.addPolyline(polylineOptions);
			
			
			// Centres on the first record at zoom 17 with north up; routePoints is non-empty here
			// because the size check passed.
			CameraPosition cameraPosition = new CameraPosition.Builder()
			.target((LatLng)routePoints.get(0))
			.bearing(0)
			.zoom(17)
			.build();
			
			map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
		}
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.poly);
		
		AdView adView=(AdView)this.findViewById(R.id.adView);
		// addTestDevice marks one device ID to receive test ads instead of live ones.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("89C24318758E4F4EEF0B577AFB129D9D").build();
		adView.loadAd(adRequest);
		
	// Same condition as the wallpaper engine: interstitial only when adFlag false with adCounter
	// 0, or adFlag true with adCounter above 0.
	if((Launch_Settings.adFlag==false && Launch_Settings.adCounter==0) ||  (Launch_Settings.adFlag==true && Launch_Settings.adCounter>0))
	{
		if(Launch_Settings.interstitialAd.isLoaded())//checking interstitial ad load or not
		Launch_Settings.interstitialAd.show();
		
	}
		
		// getActionBar exists only from Honeycomb on, so older devices skip the up button and
		// empty title.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			actionBar = getActionBar();
			actionBar.setDisplayHomeAsUpEnabled(true);
		
			actionBar.setTitle("");
		}

		
		// markerOptions, database and map must all be set before drawSavedRoute, which uses each
		// of them.
		markerOptions = new MarkerOptions();
		database = new HistoryDatabase(getApplicationContext());
		map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
				.getMap();
		polylineOptions = new PolylineOptions();
		map.setMyLocationEnabled(true);
		drawSavedRoute();
	}



	@Override
	public void onMapClick(LatLng point) {
	}
	


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Below Honeycomb no items are added, yet true is still returned.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{


			// Inflate the menu; this adds items to the action bar if it is present.

			getMenuInflater().inflate(R.menu.main, menu);
			
			
			final TextView actionItemCompat = new TextView(this);
			actionItemCompat.setText("History on Map" +
			"                      ");
			actionItemCompat.setTextColor(getResources().getColor(R.color.wallet_dim_foreground_holo_dark));
			actionItemCompat.setGravity(Gravity.CENTER);
			actionItemCompat.setTypeface(null, Typeface.BOLD);
			actionItemCompat.setTextSize(17);
			
			// Adds item id 1 whose custom TextView is always shown in the action bar.
			menu
			.add(0, 1, 1, R.string.app_name)
			.setActionView(actionItemCompat)
			.setShowAsAction(
					MenuItem.SHOW_AS_ACTION_ALWAYS);


		}

		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		if (id == R.id.shareapp) 
		{
				String title=getString(R.string.share_title);
				String heading=getString(R.string.share_text_prefix);
				String body=getString(R.string.share_text_content);
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, title);
				// The share body is the prefix string directly followed by the content string,
				// with nothing between them.
				intent.putExtra(Intent.EXTRA_TEXT,heading+body);
				
				startActivity(Intent.createChooser(intent,getTitle()));
		}
		else if(id==R.id.rate)
		{
			 // Opens the store page for this app over https, so a browser can handle it if no
			 // store app does.
			 Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=s.cymelor.my_mobile_location_tracker_2015");
			 Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			 startActivity(intent); 
		}
		
		else if(id==R.id.setting)
		{
			Intent settings=new Intent(this,OtherSettings.class);
   			startActivity(settings);
		}

		// Every id, handled or not, is still passed to the superclass.
		return super.onOptionsItemSelected(item);
	}
}
