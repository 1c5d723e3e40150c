// Stand-in for the ad network SDK, which can't be had here: only what this project calls.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** Told of a native ad's impression and of clicks on its click views. */
public interface ATNativeEventListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo);

    void onAdClicked(ATNativeAdView view, ATAdInfo adInfo);
}
