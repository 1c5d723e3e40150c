// Stand-in for the ad network SDK, which can't be had here: only what this project calls.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

/** One filled native ad: rendered by the app's renderer, then prepared, which counts as its impression. */
public class NativeAd {

    private final ATNativeMaterial material;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(ATNativeMaterial material) {
        this.material = material;
    }

    public void setNativeEventListener(ATNativeEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer) {
        view.addView(renderer.createView(material));
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo, FrameLayout.LayoutParams layoutParams) {
        ATAdInfo adInfo = new ATAdInfo();
        for (View clickView : prepareInfo.getClickViewList()) {
            clickView.setOnClickListener(v -> eventListener.onAdClicked(view, adInfo));
        }
        if (prepareInfo.getCloseView() != null) {
            prepareInfo.getCloseView().setOnClickListener(v -> dislikeListener.onAdCloseButtonClick(view, adInfo));
        }
        eventListener.onAdImpressed(view, adInfo);
    }

    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }
}
