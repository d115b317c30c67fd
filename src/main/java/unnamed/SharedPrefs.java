/*
 * Boolean and int values live in one named private preferences file, reached through a single
 * eagerly built instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.r;

/**
 * The app's key-value store, one preferences file of the current Application.
 */
public class SharedPrefs {

    private static final String FILE_NAME = "app_prefs";
    private static final SharedPrefs instance = new SharedPrefs();

    private SharedPrefs() {
    }

    public static SharedPrefs getInstance() {
        return instance;
    }

    /**
     * The preferences are fetched again on every call rather than cached in a field.
     */
    private SharedPreferences prefs() {
        return r.a().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        // The default is returned when the key has never been written.
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
