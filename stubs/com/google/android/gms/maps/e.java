// Stand-in for Google Maps' map click listener: a(point) is called with the tapped point.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public interface e {
	void a(LatLng point);
}
