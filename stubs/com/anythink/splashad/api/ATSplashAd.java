// Stand-in for the ad network SDK, which can't be had here: only what this project calls.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * A splash ad. A load answers later on the main thread, well within the timeout: a placement id
 * fills, an empty one fails. A show puts the ad and a "Skip" button into the container.
 */
public class ATSplashAd {

    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean loading;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeoutMs, String config) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (TextUtils.isEmpty(placementId)) {
                listener.onNoAdError(new AdError("4001", "no placement id"));
            } else {
                ready = true;
                listener.onAdLoaded(false);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading);
    }

    public void show(Activity activity, ViewGroup container) {
        ready = false;
        ATAdInfo adInfo = new ATAdInfo();
        LinearLayout splash = new LinearLayout(activity);
        splash.setOrientation(LinearLayout.VERTICAL);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setOnClickListener(v -> listener.onAdClick(adInfo));
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            container.removeView(splash);
            listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
        });
        splash.addView(ad);
        splash.addView(skip);
        container.addView(splash);
        listener.onAdShow(adInfo);
    }
}
