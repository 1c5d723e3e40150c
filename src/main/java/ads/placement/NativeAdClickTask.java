/*
 * Runnable handling a click on a native ad: for each show id it reports the click, forwards it to
 * the owning listener's callback and adds 10 points to the stored total, at most once. It reads
 * context, sceneType, adType and callback from the NativeEventListener that created it.
 */
package ads.placement;

import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;

import app.cleaner.core.common.AdEventReporter;
import app.cleaner.core.util.PrefsUtil;

public class NativeAdClickTask implements Runnable {

    public final NativeEventListener owner;
    public final ATAdInfo adInfo;

    public NativeAdClickTask(final NativeEventListener owner, final ATAdInfo adInfo) {
        this.owner = owner;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        try {
            // Without a context no preference can be read or written, so the click is dropped.
            if (owner.context != null) {
                if (adInfo != null) {
                    String showId = adInfo.getShowId();
                    if (!TextUtils.isEmpty(showId)) {
                        // The show id doubles as a preference key; once its flag is set, later
                        // clicks on the same show do nothing.
                        boolean hasRewarded = PrefsUtil.getBoolean(owner.context, adInfo.getShowId(), false);
                        if (!hasRewarded) { //同一展示只统计一次
                            //统计埋点
                            if (owner.sceneType == 0) {
                                AdEventReporter.reportWithAdInfo(owner.context, owner.sceneType + "", "A3", "4", adInfo, owner.adType, "YOUR_NATIVE_PLACEMENT_ID");
                            } else {
                                AdEventReporter.reportWithAdInfo(owner.context, owner.sceneType + "", "A3", "3", adInfo, owner.adType, "YOUR_NATIVE_PLACEMENT_ID");
                            }
                            if (owner.callback != null) {
                                owner.callback.onAdClick(adInfo);
                            }
                            PrefsUtil.putBoolean(owner.context, adInfo.getShowId(), true);
                            int num = PrefsUtil.getInt(owner.context, "userintegral", 0);
                            // Native click reward: e.g. a stored 40 becomes 50; a missing key
                            // starts from 0.
                            num = num + 10; //积分累加
                            PrefsUtil.putInt(owner.context, "userintegral", num);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
