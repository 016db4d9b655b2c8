/*
 * Wraps a SharedPreferences file named after SettingKey.DB_Battery, opened with mode 0, together
 * with one editor created up front that later writes reuse.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences(SettingKey.DB_Battery.name(), 0);
        this.editor = this.prefs.edit();
    }

    /**
     * Builds a new store on every call, so callers share only the underlying preferences file.
     */
    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    /** Saves the temperature unit: 1 is Celsius, anything else Fahrenheit. */
    public void setUnit(int unit) {
        editor.putBoolean(SettingKey.isCelsius.name(), unit == 1);
        editor.apply();
    }
}
