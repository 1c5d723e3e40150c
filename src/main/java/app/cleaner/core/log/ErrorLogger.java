/*
 * Logs a caught exception at error level, with its stack trace.
 */
package app.cleaner.core.log;

import android.util.Log;

public class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void logException(Exception e, String where) {
        Log.e(TAG, where, e);
    }
}
