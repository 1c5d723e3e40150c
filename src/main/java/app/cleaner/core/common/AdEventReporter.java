/*
 * Writes each ad event as one info-level log line under a fixed tag. The scene, event, kind, ad
 * type and placement id appear as key=value pairs, separated by spaces. The three public methods
 * differ only in the detail appended at the end: nothing, the error's code and description, or the
 * ad's show id.
 */
package app.cleaner.core.common;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * Records each ad event with its fields, one log line an event.
 */
public class AdEventReporter {
    private static final String TAG = "AdEventReporter";

    public static void report(Context context, String scene, String event, String kind, String adType, String placementId) {
        // The detail is empty, so the line ends right after the placement id.
        log(scene, event, kind, adType, placementId, "");
    }

    public static void reportWithError(Context context, String scene, String event, String kind, AdError adError, String adType, String placementId) {
        // adError is dereferenced, so a null error throws here. For example, code 4001 with desc
        // "no placement id" appends " code=4001 desc=no placement id".
        log(scene, event, kind, adType, placementId, " code=" + adError.getCode() + " desc=" + adError.getDesc());
    }

    public static void reportWithAdInfo(Context context, String scene, String event, String kind, ATAdInfo adInfo, String adType, String placementId) {
        log(scene, event, kind, adType, placementId, " showId=" + adInfo.getShowId());
    }

    private static void log(String scene, String event, String kind, String adType, String placementId, String detail) {
        Log.i(TAG, "scene=" + scene + " event=" + event + " kind=" + kind + " adType=" + adType + " placementId=" + placementId + detail);
    }
}
