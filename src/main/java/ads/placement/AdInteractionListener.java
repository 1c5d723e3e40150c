/*
 * Callbacks told when an ad is shown, clicked or dismissed.
 */
package ads.placement;

import com.anythink.core.api.ATAdInfo;

public interface AdInteractionListener {
    void onAdShow(ATAdInfo adInfo);

    void onAdClick(ATAdInfo adInfo);

    void onAdDismiss(ATAdInfo adInfo);
}
