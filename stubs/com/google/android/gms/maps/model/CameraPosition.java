// Stand-in for Google Maps' CameraPosition and its Builder (target, c: bearing, a: zoom, a(): build).
package com.google.android.gms.maps.model;

public final class CameraPosition {
	public final LatLng target;
	public final float bearing;
	public final float zoom;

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

		public Builder c(float bearing) {
			this.bearing = bearing;
			return this;
		}

		public Builder a(float zoom) {
			this.zoom = zoom;
			return this;
		}

		public CameraPosition a() {
			return new CameraPosition(target, bearing, zoom);
		}
	}
}
