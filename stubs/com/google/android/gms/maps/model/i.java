// Stand-in for Google Maps' Marker: a(title), b(snippet), a(position) change what it shows.
package com.google.android.gms.maps.model;

public final class i {
	public LatLng position;
	public String title;
	public String snippet;
	public final boolean draggable;
	public final float iconHue;

	public i(MarkerOptions options) {
		position = options.position;
		title = options.title;
		draggable = options.draggable;
		iconHue = options.iconHue;
	}

	public void a(String title) {
		this.title = title;
	}

	public void b(String snippet) {
		this.snippet = snippet;
	}

	public void a(LatLng position) {
		this.position = position;
	}
}
