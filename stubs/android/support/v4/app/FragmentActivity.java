// Stand-in for the support library's FragmentActivity (served only as an AAR): a plain platform
// Activity whose getSupportFragmentManager() hands out the fragment manager.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

	public FragmentManager getSupportFragmentManager() {
		// A new wrapper on each call; the library returns the same support manager every time.
		return new FragmentManager(getFragmentManager());
	}
}
