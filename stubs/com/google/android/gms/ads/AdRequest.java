// Stand-in for the ad network's request: nothing is sent anywhere, so it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * The id is dropped; the library's builder records it so that device gets test ads.
		 */
		public Builder addTestDevice(String testDevice) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
