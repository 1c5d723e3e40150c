// Stand-in for the ad network SDK, which can't be had here: only what this project calls.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** Told when the close view named in the prepare info is pressed. */
public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
