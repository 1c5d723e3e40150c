/*
 * Reads and writes booleans and ints in one private preferences file. The file is looked up from
 * the given context on every call, so no handle is held between calls.
 */
package app.cleaner.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's one preferences file.
 */
public class PrefsUtil {
    private static final String FILE = "app_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background. A get that follows still sees the new value at
        // once, through the in-memory copy.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
