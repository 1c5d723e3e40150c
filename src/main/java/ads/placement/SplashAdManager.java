/*
 * Loads and shows one full-screen splash ad at a time, keeping the ad object, a loaded flag with
 * its timestamp and the current show listener in static fields shared by every caller.
 * loadSplashAd builds a fresh ad whose listener updates that state, reports each event and
 * forwards load results to the per-load callback. Show, click and dismiss events go to whichever
 * listener the latest showSplashAd call stored. Callers are expected to preload first and then
 * call showSplashAd, which shows only an ad the SDK reports ready.
 */
package ads.placement;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.ss.clean.base.BaseApplication;

import app.cleaner.core.common.AdEventReporter;
import app.cleaner.core.common.ThreadPoolHolder;
import app.cleaner.core.log.ErrorLogger;
import app.cleaner.core.util.DensityUtils;
import app.cleaner.core.util.PrefsUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * @desc 开屏广告管理
 */
public class SplashAdManager {

    /**
     * Runs the show and click work off the SDK callback thread; if it is null, that work is
     * skipped entirely.
     */
    private static ExecutorService executor = ThreadPoolHolder.getInstance().getExecutor();

    /**
     * Replaced on every loadSplashAd call, so only the most recent load can be shown or queried.
     */
    private static ATSplashAd splashAd;

    /**
     * Set true only by onAdLoaded; every other listener event clears it.
     */
    private static boolean loaded;
    /**
     * Starts at 0, so isLoaded reports false until a load has succeeded.
     */
    private static long loadTime;
    private static AdInteractionListener showCallback;

    /**
     * Returns its argument unchanged so the call can be used as an expression.
     */
    public static boolean setLoaded(boolean loaded) {
        SplashAdManager.loaded = loaded;
        return loaded;
    }

    public static long setLoadTime(long loadTime) {
        SplashAdManager.loadTime = loadTime;
        return loadTime;
    }

    public static AdInteractionListener getShowCallback() {
        return showCallback;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }


    /**
     * A load goes stale after 30 * 60 * 1000 = 1,800,000 ms: an ad loaded at time t reads as not
     * loaded from t + 1,800,001 on, whatever the flag says.
     */
    public static boolean isLoaded() {
        if (System.currentTimeMillis() - loadTime > 30 * 60 * 1000) return false;

        return loaded;
    }

    /**
     * False when no ad has been created or the SDK returns no status.
     */
    public static boolean isAdLoading() {
        if (splashAd != null && splashAd.checkAdStatus() != null) {
            return splashAd.checkAdStatus().isLoading();
        }
        return false;
    }

    public static void loadSplashAd(Context context, final int sceneType, String placementId, String adType, final SplashAdCallback callback) {
        try {
            splashAd = new ATSplashAd(context, placementId, new ATSplashAdListener() {
                @Override
                public void onAdLoaded(boolean isTimeout) {
                    setLoaded(true);
                    setLoadTime(System.currentTimeMillis());
                    AdEventReporter.report(BaseApplication.getInstance(), sceneType + "", "A5", "4", adType, "your_placement_id");
                    if (callback != null) {
                        callback.onLoaded();
                    }
                }

                @Override
                public void onNoAdError(AdError adError) {
                    setLoaded(false);
                    AdEventReporter.reportWithError(BaseApplication.getInstance(), sceneType + "", "A4", "4", adError, adType, "your_placement_id");
                    if (callback != null) {
                        callback.onLoadFailed(adError);
                    }
                }

                @Override
                public void onAdShow(final ATAdInfo adInfo) {
                    setLoaded(false);

                    // Reporting and the listener call happen on the executor thread; any exception
                    // is printed and swallowed so it cannot reach the SDK.
                    final Runnable impTask = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                AdEventReporter.reportWithAdInfo(BaseApplication.getInstance(), sceneType + "", "A2", "4", adInfo, adType, "your_placement_id");
                                if (getShowCallback() != null) {
                                    getShowCallback().onAdShow(adInfo);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    if (getExecutor() != null) {
                        getExecutor().execute(impTask);
                    }
                }

                @Override
                public void onAdClick(final ATAdInfo adInfo) {
                    setLoaded(false);

                    // Each showId earns a reward at most once: the flag stored under that showId
                    // in prefs blocks later clicks, even after a restart. For example,
                    // "userintegral" at 20 becomes 30 on the first click and stays 30 on a
                    // repeated click of the same showing. A null adInfo or an empty showId does
                    // nothing.
                    final Runnable clickTask = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (context != null && adInfo != null && !TextUtils.isEmpty(adInfo.getShowId())) {
                                    boolean hasRewarded = PrefsUtil.getBoolean(context, adInfo.getShowId(), false);
                                    if (!hasRewarded) {
                                        AdEventReporter.reportWithAdInfo(BaseApplication.getInstance(), sceneType + "", "A3", "4", adInfo, adType, "your_placement_id");
                                        if (getShowCallback() != null) {
                                            getShowCallback().onAdClick(adInfo);
                                        }
                                        // Written only after the report and the listener call; if
                                        // either throws, the flag and points are not saved and a
                                        // later click retries.
                                        PrefsUtil.putBoolean(context, adInfo.getShowId(), true);
                                        int userintegral = PrefsUtil.getInt(context, "userintegral", 0);
                                        PrefsUtil.putInt(context, "userintegral", userintegral + 10);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    if (getExecutor() != null) {
                        getExecutor().execute(clickTask);
                    }
                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                    // Unlike show and click, the dismiss listener is called directly on the SDK
                    // callback thread.
                    setLoaded(false);
                    if (getShowCallback() != null) {
                        getShowCallback().onAdDismiss(atAdInfo);
                    }
                }

                @Override
                public void onAdLoadTimeout() {
                    setLoaded(false);
                    // Uses the same event code as onNoAdError but reports without an error object,
                    // and the caller gets onTimeout instead of onLoadFailed.
                    AdEventReporter.report(BaseApplication.getInstance(), sceneType + "", "A4", "4", adType, "your_placement_id");
                    if (callback != null) {
                        callback.onTimeout();
                    }
                }

            }, 10000, "");

            // The layout params serve only to hold the width and height in pixels that are handed
            // to the SDK below.
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            try {
                layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
                layoutParams.height = context.getResources().getDisplayMetrics().heightPixels;
            } catch (Exception e) {
                // Fallback when the display metrics cannot be read: a 1080 x 1920 size in dp,
                // converted to pixels.
                layoutParams.width = DensityUtils.dp2px(context, 1080.0F);
                layoutParams.height = DensityUtils.dp2px(context, 1920.0F);
            }

            Map<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", layoutParams.width);
            localMap.put("key_height", layoutParams.height);
            localMap.put("ad_click_confirm_status", true);
            splashAd.setLocalExtra(localMap);

            splashAd.loadAd();
        } catch (Exception e) {
            // Any failure while building or loading is logged and otherwise ignored, so the
            // callback receives nothing in that case.
            ErrorLogger.logException(e, SplashAdManager.class.getSimpleName() + "-initATSplashAd");
        }
    }

    /**
     * Starts a new load only when no fresh loaded ad exists; a stale ad older than 30 minutes is
     * replaced.
     */
    public static void preloadSplashAd(final Context context, int sceneType, String placementId, String adType, SplashAdCallback callback) {
        if (!isLoaded()) {
            loadSplashAd(context, sceneType, placementId, adType, callback);
        }
    }

    public static void showSplashAd(Activity activity, int sceneType, FrameLayout splashLayout, AdInteractionListener showCallback) {
        if (activity == null) return;
        // Stored before the readiness check, so it replaces the previous listener even when no ad
        // is shown; a null activity leaves the old listener in place.
        SplashAdManager.showCallback = showCallback;

        if (splashAd != null && splashAd.isAdReady()) {
            try {
                splashAd.show(activity, splashLayout);
            } catch (Exception e) {
                ErrorLogger.logException(e, SplashAdManager.class.getSimpleName() + "-showAD");
            }
        }
    }

}
