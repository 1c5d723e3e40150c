/*
 * Callbacks for a native ad load: success, or failure with its error.
 */
package ads.placement;

import com.anythink.core.api.AdError;

public interface NativeCallback {
    void onAdLoaded();

    void onAdLoadFailed(AdError adError);
}
