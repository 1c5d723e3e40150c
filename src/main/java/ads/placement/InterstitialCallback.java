/*
 * Callbacks for an interstitial load: success, or failure with its error.
 */
package ads.placement;

import com.anythink.core.api.AdError;

public interface InterstitialCallback {
    void onAdLoaded();

    void onAdLoadFailed(AdError adError);
}
