/*
 * Keeps one cached image interstitial from the AnyThink SDK in static fields and wires its
 * lifecycle callbacks to analytics reports and a stored points counter. loadAd builds a new SDK
 * object unless a non-expired ad is cached; the listener sets adLoaded and loadTime on success and
 * clears adLoaded on failure, show, click or close. showAd records the caller's show callback
 * before calling show, so the listener, which reads it through getShowCallback, can forward show,
 * click and close events. Show and click bookkeeping runs on the shared executor from
 * ThreadPoolHolder rather than on the SDK's callback thread.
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

public class ImgInterstitialAd {

    /**
     * True from a successful load until the ad fails, is shown, clicked or closed; isAdValid
     * combines it with loadTime.
     */
    private static boolean adLoaded = false;// 广告加载
    /**
     * Zero until the first successful load, which makes the age check in isAdValid fail at
     * start-up.
     */
    private static long loadTime = 0;// 广告加载时间，30分钟后失效
    private static ATInterstitial interstitialAd;
    /**
     * Set by showAd and read by the listener at event time; it stays after the ad closes until the
     * next showAd replaces it.
     */
    private static InterstitialShowCallback showCallback;
    private static ExecutorService executor;

    static {
        // If the holder returns no executor, the show and click handlers below skip their whole
        // body.
        executor = ThreadPoolHolder.getInstance().getExecutor();
    }

    public static boolean setAdLoaded(boolean adLoaded) {
        ImgInterstitialAd.adLoaded = adLoaded;
        return adLoaded;
    }

    public static long setLoadTime(long loadTime) {
        ImgInterstitialAd.loadTime = loadTime;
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
        // 30 * 60 * 1000 is 1,800,000 ms; e.g. loaded at 10,000 and checked at 1,810,001 gives an
        // age of 1,800,001, so the ad counts as expired even with adLoaded true, while an age of
        // exactly 1,800,000 still counts as valid.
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
        // Null before the first load, when this reports false.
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
            // Each call builds a new SDK object and drops the previous one together with any ad it
            // held.
            interstitialAd = new ATInterstitial(activity, unitid);
            interstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    setAdLoaded(true);
                    setLoadTime(System.currentTimeMillis());
                    // sceneType 0 selects the "4" variant of each report and every other value the
                    // "3" variant; the same split repeats in the handlers below.
                    if (sceneType == 0) { //统计埋点
                        AdEventReporter.report(BaseApplication.getContext(), sceneType + "", "A5", "4", adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                    } else {
                        AdEventReporter.report(BaseApplication.getContext(), sceneType + "", "A5", "3", adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                    }
                    // The load callback is captured per load, so only the caller of the load that
                    // finished is told.
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(final AdError adError) {
                    // loadTime is left as is, but with adLoaded false isAdValid fails anyway, so
                    // the next loadAd requests again.
                    setAdLoaded(false);
                    if (sceneType == 0) { //统计埋点
                        AdEventReporter.reportWithError(BaseApplication.getContext(), sceneType + "", "A4", "4", adError, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                    } else {
                        AdEventReporter.reportWithError(BaseApplication.getContext(), sceneType + "", "A4", "3", adError, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                    }
                    if (callback != null) {
                        callback.onAdLoadFailed(adError);
                    }
                }

                @Override
                public void onInterstitialAdClicked(final ATAdInfo adInfo) {
                    // Clearing the flag here and on show and close means a clicked ad is never
                    // reused and the next loadAd fetches a new one.
                    setAdLoaded(false);
                    //触发点击
                    Runnable clickRun = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (adInfo != null) {
                                    String showId = adInfo.getShowId();
                                    if (!TextUtils.isEmpty(showId)) {
                                        // The show id is used directly as a preference key holding
                                        // a flag, so repeated clicks on one show are reported and
                                        // rewarded once; a click whose show id is null or empty is
                                        // neither reported nor rewarded.
                                        boolean hasRewarded = PrefsUtil.getBoolean(BaseApplication.getContext(), adInfo.getShowId(), false);
                                        if (!hasRewarded) { //同一展示只统计一次
                                            //统计埋点
                                            if (sceneType == 0) {
                                                AdEventReporter.reportWithAdInfo(BaseApplication.getContext(), sceneType + "", "A3", "4", adInfo, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                                            } else {
                                                AdEventReporter.reportWithAdInfo(BaseApplication.getContext(), sceneType + "", "A3", "3", adInfo, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                                            }

                                            if (getShowCallback() != null) {
                                                getShowCallback().onAdClick(adInfo);
                                            }
                                            PrefsUtil.putBoolean(BaseApplication.getContext(), adInfo.getShowId(), true);
                                            // Click reward: e.g. a stored total of 40 becomes 55;
                                            // a missing key starts from 0.
                                            int num = PrefsUtil.getInt(BaseApplication.getContext(), "userintegral", 0);
                                            num = num + 15; //积分累加
                                            PrefsUtil.putInt(BaseApplication.getContext(), "userintegral", num);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // With no executor the click is neither reported, rewarded nor forwarded to
                    // the show callback.
                    if (getExecutor() != null) {
                        getExecutor().execute(clickRun);
                    }
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    setAdLoaded(false);
                    // Close is forwarded directly on the SDK's callback thread, unlike show and
                    // click, which go through the executor.
                    if (getShowCallback() != null)
                        getShowCallback().onAdClose(atAdInfo);
                }

                @Override
                public void onInterstitialAdShow(final ATAdInfo adInfo) {
                    // Shows are not deduplicated by show id, so every show event adds 5 points,
                    // e.g. 40 becomes 45.
                    setAdLoaded(false);
                    Runnable showRun = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (sceneType == 0) { //统计埋点
                                    AdEventReporter.reportWithAdInfo(BaseApplication.getContext(), sceneType + "", "A2", "4", adInfo, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                                } else {
                                    AdEventReporter.reportWithAdInfo(BaseApplication.getContext(), sceneType + "", "A2", "3", adInfo, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                                }
                                if (getShowCallback() != null) {
                                    // The show callback receives onAdShow on the executor thread,
                                    // not the thread the SDK called on.
                                    getShowCallback().onAdShow(adInfo);
                                }
                                int num = PrefsUtil.getInt(BaseApplication.getContext(), "userintegral", 0);
                                num = num + 5; //积分累加
                                PrefsUtil.putInt(BaseApplication.getContext(), "userintegral", num);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    if (getExecutor() != null) {
                        getExecutor().execute(showRun);
                    }
                }

                // Video start and end need no bookkeeping here; only video errors are reported.
                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    if (sceneType == 0) { //统计埋点
                        AdEventReporter.reportWithError(BaseApplication.getContext(), sceneType + "", "A6", "4", adError, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                    } else {
                        AdEventReporter.reportWithError(BaseApplication.getContext(), sceneType + "", "A6", "3", adError, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                    }
                }
            });
            // The listener is attached before load so the load result reaches it.
            interstitialAd.load();
        } catch (Exception e) {
            ErrorLogger.logException(e, ImgInterstitialAd.class.getSimpleName() + "-initInterstitialAD");
        }
    }

    /**
     * 预加载广告 30分钟内不能重复加载
     */
    public static void loadAd(final Activity activity, final int sceneType, final String unitid, final String adType, final InterstitialCallback callback) {
        // Only isAdValid gates the request; isAdLoading is not consulted, so a call during an
        // unfinished request starts another one on a new SDK object.
        if (!isAdValid()) {
            initInterstitialAd(activity, sceneType, unitid, adType, callback);
        }
    }

    /**
     * 展示插屏广告
     */
    public static void showAd(final Activity activity, final int sceneType, final InterstitialShowCallback callback) {
        if (activity != null) {
            // Stored before the readiness check, so the callback is replaced even when nothing
            // ends up shown.
            showCallback = callback;
            if (interstitialAd != null) {
                try {
                    // If the SDK reports no ready ad the call returns silently without telling the
                    // callback.
                    if (interstitialAd.isAdReady()) {
                        interstitialAd.show(activity);
                    }
                } catch (Exception e) {
                    ErrorLogger.logException(e, ImgInterstitialAd.class.getSimpleName() + "-showAD");
                }
            }
        }
    }

}
