// Stand-in for Google Maps' CameraPosition and its Builder.
package com.google.android.gms.maps.model;

public final class CameraPosition {
	public final LatLng target;
	public final float bearing;
	public final float zoom;

	/**
	 * Keeps a null target and any bearing as given; the library rejects a null target and wraps
	 * bearing into 0 to 360.
	 */
	CameraPosition(LatLng target, float bearing, float zoom) {
		this.target = target;
		this.bearing = bearing;
		this.zoom = zoom;
	}

	public static final class Builder {
		private LatLng target;
		private float bearing;
		private float zoom;

		public Builder target(LatLng target) {
			this.target = target;
			return this;
		}

		public Builder bearing(float bearing) {
			this.bearing = bearing;
			return this;
		}

		public Builder zoom(float zoom) {
			this.zoom = zoom;
			return this;
		}

		public CameraPosition build() {
			return new CameraPosition(target, bearing, zoom);
		}
	}
}
