// Stand-in for the ad network SDK, which can't be had here: only what this project calls.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Loads native ads. A request answers later on the main thread: a placement id fills, an empty
 * one fails. The filled ad is handed out once.
 */
public class ATNative {

    private final String placementId;
    private final ATNativeNetworkListener listener;
    private boolean loading;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (TextUtils.isEmpty(placementId)) {
                listener.onNativeAdLoadFail(new AdError("4001", "no placement id"));
            } else {
                nativeAd = new NativeAd(new ATNativeMaterial("Ad", placementId));
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd filled = nativeAd;
        nativeAd = null;
        return filled;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading);
    }
}
