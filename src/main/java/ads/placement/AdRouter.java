/*
 * Static facade over the ad managers in this package: each load and show method forwards to one
 * manager with a fixed placement id and one of the placement labels below, and the two query
 * methods pick a manager by a short type key. It keeps no state of its own, so readiness, loading
 * status and the 30-minute expiry all live in the managers. A placement must be loaded before it
 * is shown, since the show methods only display what a finished load left behind.
 */
package ads.placement;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class AdRouter {

    // 广告位
    public static final String SPLASH = "Splash"; // 开屏
    /**
     * These labels are passed down as the adType argument and end up in the managers' event
     * reports.
     */
    public static final String SPLASH_LOCK = "SplashLock"; // 锁屏
    public static final String NATIVE = "Native"; // 原生
    public static final String NATIVE_LOCK = "NativeLock"; // 锁屏原生
    public static final String INTERSTITIAL = "Interstitial"; // 插屏
    public static final String INTERSTITIAL_IMG = "InterstitialImg"; // 插屏图片

    /**
     * 广告是否可用
     */
    public static boolean isAdReady(String adType) {
        boolean isReady = false;
        // Only the keys "video", "img", "xxl" and "kp" are recognised, not the constants above,
        // and any other string leaves the result false; a null key throws NullPointerException, as
        // any switch on a null String does.
        switch (adType) {
            case "video":
                // For the three non-splash keys this is the manager's isAdValid, so a loaded ad
                // older than 30 minutes also reports false.
                isReady = VideoInterstitialAd.isAdValid();
                break;
            case "img":
                isReady = ImgInterstitialAd.isAdValid();
                break;
            case "xxl":
                isReady = NativeAdManager.isAdValid();
                break;
            case "kp":
                isReady = SplashAdManager.isLoaded();
                break;
        }
        return isReady;
    }

    public static boolean isAdLoading(String adType) {
        boolean isLoading = false;
        // Same key mapping as isAdReady; the interstitial and native managers answer false before
        // their first load because they hold no SDK object yet.
        switch (adType) {
            case "video":
                isLoading = VideoInterstitialAd.isAdLoading();
                break;
            case "img":
                isLoading = ImgInterstitialAd.isAdLoading();
                break;
            case "xxl":
                isLoading = NativeAdManager.isAdLoading();
                break;
            case "kp":
                isLoading = SplashAdManager.isAdLoading();
                break;
        }
        return isLoading;
    }

    /**
     * 插屏-> 视频插屏广告
     */
    public static void loadVideoInterstitial(Activity activity, int pageFlag, InterstitialCallback callback) {
        // The manager skips the request when a fresh ad is already cached; pageFlag becomes its
        // sceneType, which picks between two report variants.
        VideoInterstitialAd.loadAd(activity, pageFlag, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID", INTERSTITIAL, callback);
    }

    /**
     * 插屏-> 图片插屏广告
     */
    public static void loadImgInterstitial(Activity activity, int pageFlag, InterstitialCallback callback) {
        ImgInterstitialAd.loadAd(activity, pageFlag, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID", INTERSTITIAL, callback);
    }

    /**
     * 原生广告
     */
    public static void loadNative(Context context, int pageFlag, NativeCallback callback) {
        NativeAdManager.loadAd(context, pageFlag, "YOUR_NATIVE_PLACEMENT_ID", NATIVE, callback);
    }

    /**
     * 开屏广告
     */
    public static void loadSplash(Context context, int pageFlag, SplashAdCallback callback) {
        SplashAdManager.preloadSplashAd(context, pageFlag, "YOUR_SPLASH_PLACEMENT_ID", SPLASH, callback);
    }

    /**
     * 插屏-> 视频插屏广告
     */
    public static void showVideoInterstitial(Activity activity, int pageFlag, InterstitialShowCallback callback) {
        // Only displays what an earlier loadVideoInterstitial finished loading; with nothing ready
        // the callback is stored but nothing is shown.
        VideoInterstitialAd.showAd(activity, pageFlag, callback);
    }

    /**
     * 插屏-> 图片插屏广告
     */
    public static void showImgInterstitial(Activity activity, int pageFlag, InterstitialShowCallback callback) {
        ImgInterstitialAd.showAd(activity, pageFlag, callback);
    }


    /**
     * 原生广告
     */
    public static void showNative(Context context, int pageFlag, FrameLayout adContainer, NativeShowCallback callback) {
        // Passes NATIVE as the report label, the same label loadNative uses.
        NativeAdManager.showAd(context, pageFlag, adContainer, NATIVE, callback);
    }

    /**
     * 开屏广告
     */
    public static void showSplash(Activity activity, int pageFlag, FrameLayout adContainer, AdInteractionListener callback) {
        SplashAdManager.showSplashAd(activity, pageFlag, adContainer, callback);
    }

}
