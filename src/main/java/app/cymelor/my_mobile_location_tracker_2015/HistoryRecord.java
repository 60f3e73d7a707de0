/*
 * An immutable value carried from tracking through HistoryDatabase to the history list and the
 * map. Every field is set once in the constructor and only read through the getters.
 */
package app.cymelor.my_mobile_location_tracker_2015;

/**
 * One stored fix. The marker icon is the hue of the map marker drawn for it.
 */
public class HistoryRecord {
	private final String placeName;
	private final String date;
	private final String time;
	/**
	 * Used as the marker title; Each_Min_Insert_To_Location_DB sets it to the date and the time
	 * joined by one space.
	 */
	private final String title;
	private final double latitude;
	private final double longitude;
	/**
	 * Persisted in the marker_icon REAL column and read back with getFloat.
	 */
	private final float markerIcon;

	public HistoryRecord(String placeName, String date, String time, String title,
			double latitude, double longitude, float markerIcon) {
		this.placeName = placeName;
		this.date = date;
		this.time = time;
		this.title = title;
		this.latitude = latitude;
		this.longitude = longitude;
		this.markerIcon = markerIcon;
	}

	public String getPlaceName() {
		return placeName;
	}

	public String getDate() {
		return date;
	}

	public String getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public float getMarkerIcon() {
		return markerIcon;
	}
}
