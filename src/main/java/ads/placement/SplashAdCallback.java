/*
 * Callbacks for a splash load: loaded, failed with an error, or timed out.
 */
package ads.placement;

import com.anythink.core.api.AdError;

public interface SplashAdCallback {
    void onLoaded();

    void onLoadFailed(AdError adError);

    void onTimeout();
}
