/*
 * Wraps the default shared preferences; each getInstance call makes a new wrapper over the same
 * preferences, and putString writes through apply, which commits asynchronously.
 */
package app.files.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default shared preferences.
 */
public class PrefsManager {
    private final SharedPreferences prefs;

    private PrefsManager(Context context) {
        // Going through the application context means any activity or service passed in yields the
        // same preferences.
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static PrefsManager getInstance(Context context) {
        return new PrefsManager(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /** Stores the value; null removes the key. */
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
