package app.cymelor.my_mobile_location_tracker_2015;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Map screen. Each coordinate passed to onMapClick(LatLng) recentres the map, is reverse-geocoded and gets
 * a marker with the address as its snippet.
 */
public class FindLocation extends FragmentActivity implements
		OnMapClickListener {

	private MarkerOptions markerOptions;
	TextView addressView;
	String address;
	int playServicesStatus;
	final int dialogRequestCode = 1;
	ActionBar actionBar;

	@Override
	public void onMapClick(LatLng latlng) {
		// The raw coordinate text stays on screen when the geocoder throws IOException or returns
		// no address.
		addressView.setText(latlng.toString());
		address = null;
		map.moveCamera(CameraUpdateFactory.newLatLng(latlng));

		Geocoder coder = new Geocoder(getBaseContext(), Locale.getDefault());
		List<Address> tappedLocAddressList = null;

		try {
			// Asks for at most one address for the point.
			tappedLocAddressList = coder
					.getFromLocation(latlng.latitude, latlng.longitude, 1);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (tappedLocAddressList != null && tappedLocAddressList.size() > 0) {

			Address addr = tappedLocAddressList.get(0);

			StringBuilder sb = new StringBuilder();
			// getMaxAddressLineIndex is the last valid index, so the bound is inclusive. It is -1
			// when there are no lines, which leaves the text empty.
			for (int i = 0; i <= addr.getMaxAddressLineIndex(); i++) {
				sb.append(addr.getAddressLine(i)).append("\n");
			}
			address = String.format("%s, %s, %s",
					addr.getMaxAddressLineIndex() > 0 ? addr.getAddressLine(0)
							: "", addr.getLocality(), addr.getCountryName());
			address = sb.toString();
			addressView.setText(address);
		}

		// Must come before the marker calls below, because it replaces the marker field.
		placeMarker(latlng);

		// address is cleared for each point, so when the lookup finds nothing the snippet is null.
		marker.setTitle("Your current Location:");
		marker.setSnippet(address);
		marker.setPosition(latlng);
	}

	/**
	 * Calls map.clear(), then builds new options for loc and keeps the returned marker, so marker
	 * always refers to the newest one.
	 */
	public void placeMarker(LatLng loc) {
		map.clear();
		markerOptions = new MarkerOptions();
		markerOptions.position(loc);
		markerOptions.draggable(true);
		marker = map.addMarker(markerOptions);
	}

	private Marker marker;
	private GoogleMap map;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.touchaddress);

		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder()
				.addTestDevice("89FDAE76A8B129B5FEEBD8DCFE972C05")
								.build());
        // Same rule as the other screens: show only when adFlag and adCounter agree, and
        // only if interstitialAd.isLoaded() is true.
        if((Launch_Settings.adFlag==false&&Launch_Settings.adCounter==0)||(((Launch_Settings.adFlag==true)&&(Launch_Settings.adCounter>0)))){
        
        if(Launch_Settings.interstitialAd.isLoaded()){
        // show interstitial ad when the loading of the activity gets done
        Launch_Settings.interstitialAd.show();
        }
        }
		

		LayoutInflater inflater = getLayoutInflater();

		// Custom toast layout so the hint can use its own view rather than plain text.
		View layout = inflater.inflate(R.layout.custom_toast,
				(ViewGroup) findViewById(R.id.toast_layout));

		TextView text = (TextView) layout.findViewById(R.id.toast_text_1);

		text.setText("To know address, please touch on the map");

		Toast toast = new Toast(getBaseContext());
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			actionBar = getActionBar();
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("");
		}
		addressView = (TextView) findViewById(R.id.locinfo);
		playServicesStatus = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(getBaseContext());

		// A non-zero result builds and shows a dialog from that code with request code 10.
		// onResume uses dialogRequestCode (1) instead.
		if (playServicesStatus != 0) {
			Dialog dialog = GooglePlayServicesUtil.getErrorDialog(
					playServicesStatus, this, 10);
			dialog.show();
		}

		// map must be assigned before setOnMapClickListener, because onMapClick and placeMarker use it
		// without a null check.
		map = ((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map)).getMap();

		map.setMyLocationEnabled(true);
		map.setMapType(MainActivity.mapType);

		// Fixed starting view at latitude 21.7679, longitude 78.8718, used until the first
		// coordinate arrives.
		CameraPosition camPosIndia = new CameraPosition.Builder()
				.target(new LatLng(21.7679, 78.8718)).bearing(0).zoom(2).build();
		
		map.moveCamera(CameraUpdateFactory.newCameraPosition(camPosIndia));

		// Registered last, so the map is fully set up before onMapClick can run.
		map.setOnMapClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			getMenuInflater().inflate(R.menu.main, menu);

		    TextView tv = new TextView(this);
            tv.setText("Find Address                      ");
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setGravity(Gravity.CENTER);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextSize(17);
            
		    MenuItem item = menu.add(0, 1, 1, R.string.app_name);
		    item.setActionView(tv);
		    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	      
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		int id = item.getItemId();
		if (id == R.id.shareapp) {
			String shareTitle = getString(R.string.share_title);
			String shareTextPrefix = getString(R.string.share_text_prefix);
			String shareTextContent = getString(R.string.share_text_content);

			Intent sharingIntent = new Intent(
					android.content.Intent.ACTION_SEND);

			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					shareTitle);
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					shareTextPrefix + shareTextContent);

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

		int errorCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(getApplicationContext());

		if (errorCode != 0) {
			// The error dialog is created but not shown here
			GooglePlayServicesUtil.getErrorDialog(
					errorCode, this, dialogRequestCode);
		}

	}
}
