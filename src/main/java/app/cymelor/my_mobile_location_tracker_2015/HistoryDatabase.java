/*
 * Keeps location history in one SQLite table. HistoryRecord objects are flattened into columns on
 * insert and rebuilt from them on read, and the autoincrement id fixes their order.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Stored location history, read back in the order it was stored.
 */
public class HistoryDatabase extends SQLiteOpenHelper {

	public HistoryDatabase(Context context) {
		// Schema version 1 with an empty onUpgrade: changing the table needs a version bump plus
		// code in onUpgrade, because the helper only runs onCreate when the database file does not
		// exist yet.
		super(context, "location_history.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order matters because getAllRecords reads by index: id is 0, place 1, and so on
		// through marker_icon at 7.
		db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, place TEXT,"
				+ " date TEXT, time TEXT, title TEXT, latitude REAL, longitude REAL, marker_icon REAL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void addRecord(HistoryRecord record) {
		ContentValues values = new ContentValues();
		values.put("place", record.getPlaceName());
		values.put("date", record.getDate());
		values.put("time", record.getTime());
		values.put("title", record.getTitle());
		values.put("latitude", record.getLatitude());
		values.put("longitude", record.getLongitude());
		values.put("marker_icon", record.getMarkerIcon());
		// The helper opens or reuses the writable database on each call. SQLiteDatabase.insert
		// reports failure by returning -1 rather than throwing.
		getWritableDatabase().insert("history", null, values);
	}

	public ArrayList<HistoryRecord> getAllRecords() {
		ArrayList<HistoryRecord> records = new ArrayList<HistoryRecord>();
		// A null column list selects every column in table order, and ordering by id returns rows
		// oldest first.
		Cursor cursor = getReadableDatabase().query("history", null, null, null, null, null, "id");
		while (cursor.moveToNext()) {
			records.add(new HistoryRecord(cursor.getString(1), cursor.getString(2),
					cursor.getString(3), cursor.getString(4), cursor.getDouble(5),
					cursor.getDouble(6), cursor.getFloat(7)));
		}
		cursor.close();
		return records;
	}

	/**
	 * A null where clause removes every row; AUTOINCREMENT does not reset, so ids of new rows keep
	 * rising.
	 */
	public void deleteAllRecords() {
		getWritableDatabase().delete("history", null, null);
	}
}
