// Stand-in for Google Maps' map: nothing is drawn; it keeps its markers, polylines, camera, map
// type, my-location flag and click listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.i;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
	public final List<i> markers = new ArrayList<i>();
	public final List<PolylineOptions> polylines = new ArrayList<PolylineOptions>();
	public LatLng cameraTarget;
	public float cameraZoom;
	public int mapType = 1;
	public boolean myLocationEnabled;
	public e clickListener;

	public void a(CameraUpdate update) {
		cameraTarget = update.target;
		if (!Float.isNaN(update.zoom)) {
			cameraZoom = update.zoom;
		}
	}

	public void b() {
		markers.clear();
		polylines.clear();
	}

	public i addMarker(MarkerOptions options) {
		i marker = new i(options);
		markers.add(marker);
		return marker;
	}

	public void addPolyline(PolylineOptions options) {
		polylines.add(options);
	}

	public void a(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void a(int type) {
		mapType = type;
	}

	public void a(e listener) {
		clickListener = listener;
	}
}
