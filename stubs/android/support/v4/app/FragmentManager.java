// Stand-in for the support library's FragmentManager: findFragmentById(id) finds a fragment
// through the platform fragment manager.
package android.support.v4.app;

import android.app.Fragment;

public class FragmentManager {
	private final android.app.FragmentManager manager;

	FragmentManager(android.app.FragmentManager manager) {
		this.manager = manager;
	}

	/**
	 * Gives a platform Fragment; the library's manager holds support fragments.
	 */
	public Fragment findFragmentById(int id) {
		return manager.findFragmentById(id);
	}
}
