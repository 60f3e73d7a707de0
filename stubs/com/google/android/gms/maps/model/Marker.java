// Stand-in for Google Maps' Marker: its title, snippet and position can be changed.
package com.google.android.gms.maps.model;

public final class Marker {
	public LatLng position;
	public String title;
	public String snippet;

	/**
	 * Draggable and icon from the options are dropped, and the snippet starts null.
	 */
	public Marker(MarkerOptions options) {
		position = options.position;
		title = options.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSnippet(String snippet) {
		this.snippet = snippet;
	}

	public void setPosition(LatLng position) {
		this.position = position;
	}
}
