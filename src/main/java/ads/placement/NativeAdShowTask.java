/*
 * Runnable run for a native ad show: it reports the show event, choosing the report variant by the
 * owner's sceneType, and forwards the ad info to the owner's callback. Unlike native clicks,
 * native shows add no points.
 */
package ads.placement;

import com.anythink.core.api.ATAdInfo;

import app.cleaner.core.common.AdEventReporter;

public class NativeAdShowTask implements Runnable {

    public final NativeEventListener owner;
    public final ATAdInfo adInfo;

    public NativeAdShowTask(final NativeEventListener owner, final ATAdInfo adInfo) {
        this.owner = owner;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        try {
            if (owner.sceneType == 0) { //统计埋点
                AdEventReporter.reportWithAdInfo(owner.context, owner.sceneType + "", "A2", "4", adInfo, owner.adType, "YOUR_NATIVE_PLACEMENT_ID");
            } else {
                AdEventReporter.reportWithAdInfo(owner.context, owner.sceneType + "", "A2", "3", adInfo, owner.adType, "YOUR_NATIVE_PLACEMENT_ID");
            }
            if (owner.callback != null) {
                owner.callback.onAdShow(adInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
