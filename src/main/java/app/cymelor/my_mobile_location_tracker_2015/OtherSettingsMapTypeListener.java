/*
 * Spinner listener that sets the static MainActivity.mapType, updates the preview image on
 * OtherSettings and saves the chosen position under the key last.
 */
package app.cymelor.my_mobile_location_tracker_2015;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class OtherSettingsMapTypeListener implements
        AdapterView.OnItemSelectedListener {
    final OtherSettings otherSettings;

    OtherSettingsMapTypeListener(OtherSettings otherSettings) {
        this.otherSettings = otherSettings;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position,
            long id) {
        // Codes match the GoogleMap MAP_TYPE constants, but not in position order: 0 gives 1
        // (normal), 1 gives 2 (satellite), 2 gives 4 (hybrid), 3 gives 3 (terrain).
        switch (position) {
        case 0:
            MainActivity.mapType = 1;
            otherSettings.mapTypeImage.setImageResource(R.drawable.normal);
            break;

        case 1:
            MainActivity.mapType = 2;
            otherSettings.mapTypeImage.setImageResource(R.drawable.satelite);
            break;

        case 2:
            MainActivity.mapType = 4;
            otherSettings.mapTypeImage.setImageResource(R.drawable.hybrid);
            break;

        case 3:
            MainActivity.mapType = 3;
            otherSettings.mapTypeImage.setImageResource(R.drawable.terrain);
            break;
        }

        // The key last is separate from the interval listener's last_val, so both spinners share
        // one preferences file without clashing.
        otherSettings.preferences = otherSettings.getSharedPreferences(otherSettings.preferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = otherSettings.preferences.edit();
        editor.putInt("last", position);
        editor.commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
