// Stand-in for Google Maps' map: nothing is drawn; it keeps its markers, polylines, camera, map
// type, my-location flag and click listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
	public final List<Marker> markers = new ArrayList<Marker>();
	public final List<PolylineOptions> polylines = new ArrayList<PolylineOptions>();
	public LatLng cameraTarget;
	public float cameraZoom;
	public int mapType = 1;
	public boolean myLocationEnabled;
	public OnMapClickListener clickListener;

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	public void moveCamera(CameraUpdate update) {
		cameraTarget = update.target;
		if (!Float.isNaN(update.zoom)) {
			cameraZoom = update.zoom;
		}
	}

	public void clear() {
		markers.clear();
		polylines.clear();
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	/**
	 * Returns nothing, where the library returns a Polyline; the options object itself is kept, so
	 * later changes to it show in polylines.
	 */
	public void addPolyline(PolylineOptions options) {
		polylines.add(options);
	}

	/**
	 * No permission check here; the library throws SecurityException when location permission is
	 * missing.
	 */
	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void setMapType(int type) {
		mapType = type;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		clickListener = listener;
	}
}
