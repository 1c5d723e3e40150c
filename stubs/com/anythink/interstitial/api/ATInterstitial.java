// Stand-in for the ad network SDK, which can't be had here: only what this project calls.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

/**
 * An interstitial ad. A load answers later on the main thread: a placement id fills, an empty one
 * fails. A show opens a plain dialog with the ad and a "Close" button.
 */
public class ATInterstitial {

    private final String placementId;
    private ATInterstitialListener listener;
    private boolean loading;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (TextUtils.isEmpty(placementId)) {
                listener.onInterstitialAdLoadFail(new AdError("4001", "no placement id"));
            } else {
                ready = true;
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading);
    }

    public void show(Activity activity) {
        ready = false;
        ATAdInfo adInfo = new ATAdInfo();
        Dialog dialog = new Dialog(activity);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setOnClickListener(v -> listener.onInterstitialAdClicked(adInfo));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(ad);
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> listener.onInterstitialAdClose(adInfo));
        dialog.show();
        listener.onInterstitialAdShow(adInfo);
    }
}
