// Stand-in for the ad network's full-screen ad: no ad network is reached, so it is never loaded
// and a() always answers false.
package com.google.android.gms.ads;

public class InterstitialAd {

	public boolean a() {
		return false;
	}

	public void b() {
	}
}
