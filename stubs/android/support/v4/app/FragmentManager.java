// Stand-in for the support library's FragmentManager: a(id) finds a fragment by its id through the
// platform fragment manager.
package android.support.v4.app;

import android.app.Fragment;

public class FragmentManager {
	private final android.app.FragmentManager manager;

	FragmentManager(android.app.FragmentManager manager) {
		this.manager = manager;
	}

	public Fragment a(int id) {
		return manager.findFragmentById(id);
	}
}
