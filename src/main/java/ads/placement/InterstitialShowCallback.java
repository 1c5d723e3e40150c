/*
 * Callbacks told when an interstitial is shown, clicked or closed.
 */
package ads.placement;

import com.anythink.core.api.ATAdInfo;

public interface InterstitialShowCallback {
    void onAdShow(ATAdInfo adInfo);

    void onAdClick(ATAdInfo adInfo);

    void onAdClose(ATAdInfo adInfo);
}
