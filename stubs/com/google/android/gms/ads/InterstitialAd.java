// Stand-in for the ad network's full-screen ad: no ad network is reached, so it is never loaded
// and isLoaded() always answers false.
package com.google.android.gms.ads;

public class InterstitialAd {

	public boolean isLoaded() {
		return false;
	}

	/**
	 * Empty, where the library shows a loaded ad full screen.
	 */
	public void show() {
	}
}
