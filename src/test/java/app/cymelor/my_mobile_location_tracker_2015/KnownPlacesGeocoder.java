package app.cymelor.my_mobile_location_tracker_2015;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Test Geocoder: knows the address of the points put in places, and of no other point. */
@Implements(Geocoder.class)
public class KnownPlacesGeocoder {
	/**
	 * Static, so entries put by one test stay visible to later tests in the same JVM until
	 * removed.
	 */
	static final Map<String, String> places = new HashMap<String, String>();

	@Implementation
	protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
		List<Address> found = new ArrayList<Address>();
		// The key uses Java's double-to-string form with a comma and no space, so 51.5 and -0.12
		// become "51.5,-0.12".
		String line = places.get(latitude + "," + longitude);
		if (line != null) {
			Address address = new Address(Locale.getDefault());
			address.setAddressLine(0, line);
			found.add(address);
		}
		return found;
	}
}
