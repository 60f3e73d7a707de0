// Stand-in for Google Maps' MarkerOptions (position, a: draggable or icon hue, b: title).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
	LatLng position;
	String title;
	boolean draggable;
	float iconHue;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions b(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions a(boolean draggable) {
		this.draggable = draggable;
		return this;
	}

	public MarkerOptions a(float iconHue) {
		this.iconHue = iconHue;
		return this;
	}
}
