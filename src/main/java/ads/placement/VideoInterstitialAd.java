/*
 * Holds one cached video interstitial from the AnyThink SDK in static fields and turns its
 * callbacks into analytics reports, points updates and calls to the caller's callbacks. loadAd
 * creates a new SDK object when no fresh ad is cached, and the listener marks the ad loaded with
 * its time on success. showAd saves the show callback and shows a ready ad; the listener then
 * reaches that callback through getShowCallback. Show and click work is handed to the executor
 * from ThreadPoolHolder, with failures sent to ErrorLogger.
 */
package ads.placement;

import android.app.Activity;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.ss.clean.base.BaseApplication;

import app.cleaner.core.common.AdEventReporter;
import app.cleaner.core.common.ThreadPoolHolder;
import app.cleaner.core.log.ErrorLogger;
import app.cleaner.core.util.PrefsUtil;

import java.util.concurrent.ExecutorService;

public class VideoInterstitialAd {

    /**
     * Set on load success and cleared on failure, show, click and close, so one load backs at most
     * one show.
     */
    private static boolean adLoaded = false;// 广告加载
    /**
     * Stays 0 until the first successful load, so isAdValid is false at start-up whatever adLoaded
     * holds.
     */
    private static long loadTime = 0;// 广告加载时间，30分钟后失效
    private static ATInterstitial interstitialAd;
    /**
     * Written by showAd and read by the listener at event time, so a later showAd changes which
     * callback receives events from an ad already on screen.
     */
    private static InterstitialShowCallback showCallback;
    private static ExecutorService executor;

    static {
        // A null executor makes onInterstitialAdShow and onInterstitialAdClicked drop their work.
        executor = ThreadPoolHolder.getInstance().getExecutor();
    }

    public static boolean setAdLoaded(boolean adLoaded) {
        VideoInterstitialAd.adLoaded = adLoaded;
        return adLoaded;
    }

    public static long setLoadTime(long loadTime) {
        VideoInterstitialAd.loadTime = loadTime;
        return loadTime;
    }


    public static InterstitialShowCallback getShowCallback() {
        return showCallback;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }


    /**
     * 保证广告在30分钟后刷新
     */
    public static boolean isAdValid() {
        boolean isValid = false;
        // An ad stays usable for up to 1,800,000 ms after loading: with loadTime 5,000, a check at
        // 1,805,000 gives exactly 1,800,000 and is still valid, while 1,805,001 is expired.
        if ((System.currentTimeMillis() - loadTime) > 30 * 60 * 1000) {
            isValid = false;
        } else {
            isValid = adLoaded;
        }
        return isValid;
    }

    /**
     * 广告是否在加载中
     */
    public static boolean isAdLoading() {
        boolean isLoading = false;
        // Before the first load there is no SDK object and this is false.
        if (interstitialAd != null && interstitialAd.checkAdStatus() != null) {
            isLoading = interstitialAd.checkAdStatus().isLoading();
        }
        return isLoading;
    }

    /**
     * 初始化插屏广告
     */
    private static void initInterstitialAd(final Activity activity, final int sceneType, final String unitid, final String adType, final InterstitialCallback callback) {
        try {
            // A fresh SDK object replaces any earlier one, which is simply dropped.
            interstitialAd = new ATInterstitial(activity, unitid);
            interstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    setAdLoaded(true);
                    setLoadTime(System.currentTimeMillis());
                    // A zero sceneType picks the "4" report variant and any other value the "3"
                    // variant, as in every handler here.
                    if (sceneType == 0) { //统计埋点
                        AdEventReporter.report(BaseApplication.getContext(), sceneType + "", "A5", "4", adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                    } else {
                        AdEventReporter.report(BaseApplication.getContext(), sceneType + "", "A5", "3", adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                    }
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(final AdError adError) {
                    // adLoaded false is enough for isAdValid to fail, so the next loadAd requests
                    // again.
                    setAdLoaded(false);
                    if (sceneType == 0) { //统计埋点
                        AdEventReporter.reportWithError(BaseApplication.getContext(), sceneType + "", "A4", "4", adError, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                    } else {
                        AdEventReporter.reportWithError(BaseApplication.getContext(), sceneType + "", "A4", "3", adError, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                    }
                    if (callback != null) {
                        callback.onAdLoadFailed(adError);
                    }
                }

                @Override
                public void onInterstitialAdClicked(final ATAdInfo adInfo) {
                    // A clicked ad is marked used at once on the SDK thread, before the executor
                    // work runs.
                    setAdLoaded(false);
                    //触发点击
                    Runnable clickRun = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (adInfo != null) {
                                    String showId = adInfo.getShowId();
                                    if (!TextUtils.isEmpty(showId)) {
                                        // The show id is the preference key of a per-show flag,
                                        // giving at most one reported and rewarded click per show;
                                        // a null or empty show id skips everything.
                                        boolean hasRewarded = PrefsUtil.getBoolean(BaseApplication.getContext(), adInfo.getShowId(), false);
                                        if (!hasRewarded) { //同一展示只统计一次
                                            //统计埋点
                                            if (sceneType == 0) {
                                                AdEventReporter.reportWithAdInfo(BaseApplication.getContext(), sceneType + "", "A3", "4", adInfo, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                                            } else {
                                                AdEventReporter.reportWithAdInfo(BaseApplication.getContext(), sceneType + "", "A3", "3", adInfo, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                                            }

                                            if (getShowCallback() != null) {
                                                getShowCallback().onAdClick(adInfo);
                                            }
                                            PrefsUtil.putBoolean(BaseApplication.getContext(), adInfo.getShowId(), true);
                                            int num = PrefsUtil.getInt(BaseApplication.getContext(), "userintegral", 0);
                                            // Click reward: e.g. 100 stored points become 115; a
                                            // missing key starts from 0.
                                            num = num + 15; //积分累加
                                            PrefsUtil.putInt(BaseApplication.getContext(), "userintegral", num);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Failures here go to ErrorLogger with a tag naming the handler.
                                ErrorLogger.logException(e, VideoInterstitialAd.class.getSimpleName() + "-onInterstitialAdClicked");
                            }
                        }
                    };
                    if (getExecutor() != null) {
                        getExecutor().execute(clickRun);
                    }
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    setAdLoaded(false);
                    // Called on the SDK's thread and not through the executor, so a close can
                    // reach the callback before queued show or click work has run.
                    if (getShowCallback() != null)
                        getShowCallback().onAdClose(atAdInfo);
                }

                @Override
                public void onInterstitialAdShow(final ATAdInfo adInfo) {
                    // The flag is cleared at once; the report, callback and points follow on the
                    // executor.
                    setAdLoaded(false);
                    Runnable showRun = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A null adInfo skips the report, the onAdShow call and the points
                                // together.
                                if (adInfo != null) {
                                    if (sceneType == 0) { //统计埋点
                                        AdEventReporter.reportWithAdInfo(BaseApplication.getContext(), sceneType + "", "A2", "4", adInfo, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                                    } else {
                                        AdEventReporter.reportWithAdInfo(BaseApplication.getContext(), sceneType + "", "A2", "3", adInfo, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                                    }
                                    if (getShowCallback() != null) {
                                        getShowCallback().onAdShow(adInfo);
                                    }
                                    int num = PrefsUtil.getInt(BaseApplication.getContext(), "userintegral", 0);
                                    // Each show adds 5 with no dedup by show id, e.g. 100 becomes
                                    // 105.
                                    num = num + 5; //积分累加
                                    PrefsUtil.putInt(BaseApplication.getContext(), "userintegral", num);
                                }
                            } catch (Exception e) {
                                ErrorLogger.logException(e, VideoInterstitialAd.class.getSimpleName() + "-onInterstitialAdShow");
                            }
                        }
                    };
                    if (getExecutor() != null) {
                        getExecutor().execute(showRun);
                    }
                }

                // Only video errors are reported; start and end are ignored.
                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    if (sceneType == 0) { //统计埋点
                        AdEventReporter.reportWithError(BaseApplication.getContext(), sceneType + "", "A6", "4", adError, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                    } else {
                        AdEventReporter.reportWithError(BaseApplication.getContext(), sceneType + "", "A6", "3", adError, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                    }
                }
            });
            // load runs after setAdListener so this listener receives the result.
            interstitialAd.load();
        } catch (Exception e) {
            ErrorLogger.logException(e, VideoInterstitialAd.class.getSimpleName() + "-initInterstitialAD");
        }
    }

    /**
     * 预加载广告 30分钟内不能重复加载
     */
    public static void loadAd(final Activity activity, final int sceneType, final String unitid, final String adType, final InterstitialCallback callback) {
        // Only isAdValid gates loading; an unfinished request does not stop a new SDK object from
        // being built.
        if (!isAdValid()) {
            initInterstitialAd(activity, sceneType, unitid, adType, callback);
        }
    }

    /**
     * 展示插屏广告
     */
    public static void showAd(final Activity activity, final int sceneType, final InterstitialShowCallback callback) {
        if (activity != null) {
            // Saved even when interstitialAd is null or not ready, and kept for later show events.
            showCallback = callback;
            if (interstitialAd != null) {
                try {
                    // When isAdReady is false nothing is shown and the callback is not told.
                    if (interstitialAd.isAdReady()) {
                        interstitialAd.show(activity);
                    }
                } catch (Exception e) {
                    ErrorLogger.logException(e, VideoInterstitialAd.class.getSimpleName() + "-showAD");
                }
            }
        }
    }

}
