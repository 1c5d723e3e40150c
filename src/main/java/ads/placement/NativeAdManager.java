/*
 * Manages one native ad slot with the AnyThink SDK: initNativeAd builds a new loader whose
 * listener records the success time, reports results and notifies the load callback, and showAd
 * takes the loaded ad, places the shared ATNativeAdView in the caller's container, renders it and
 * adds a close button. The ad view survives across loads in a static field, and the previously
 * shown NativeAd is destroyed once a new one replaces it. loadAd must have finished before showAd
 * has anything to display; showAd returns quietly when no loader exists or the loader yields no
 * ad.
 */
package ads.placement;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.ss.clean.R;

import app.cleaner.core.common.AdEventReporter;
import app.cleaner.core.common.ThreadPoolHolder;
import app.cleaner.core.log.ErrorLogger;
import app.cleaner.core.util.DensityUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class NativeAdManager {
    private static boolean adLoaded = false;// 广告加载
    private static long loadTime = 0;// 广告加载时间，30分钟后失效
    /**
     * The ad shown last, kept so it can be destroyed when the next one replaces it.
     */
    private static NativeAd currentNativeAd;
    private static ATNative nativeLoader;
    /**
     * Created on the first load and reused afterwards, moving between containers on each show.
     */
    private static ATNativeAdView adView;
    private static NativeAdViewBinder viewBinder;
    /**
     * Rebuilt on every load and re-added on top of the rendered ad in showAd.
     */
    private static ImageView closeView; //关闭
    private static int screenWidth; // 屏幕宽度
    /**
     * adWidth holds 360 dp in pixels; showAd uses it as the view's height, and adHeight copies it
     * for the request extras.
     */
    private static int adWidth; // 信息流的宽高
    private static int adHeight;
    private static ExecutorService executor;

    static {
        executor = ThreadPoolHolder.getInstance().getExecutor();
    }

    public static boolean setAdLoaded(boolean adLoaded) {
        NativeAdManager.adLoaded = adLoaded;
        return adLoaded;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static long setLoadTime(long loadTime) {
        NativeAdManager.loadTime = loadTime;
        return loadTime;
    }


    /**
     * 保证广告在30分钟后刷新
     */
    public static boolean isAdValid() {
        boolean isValid = false;
        // Example: the limit is 1,800,000 ms. After that, a loaded ad counts as expired. As with
        // the interstitials, showing clears adLoaded.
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
        // Reports false until the first load creates a loader.
        if (nativeLoader != null && nativeLoader.checkAdStatus() != null) {
            isLoading = nativeLoader.checkAdStatus().isLoading();
        }
        return isLoading;
    }

    /**
     * 创建关闭View
     */
    private static void initCloseView(Context context) {
        try {
            closeView = new ImageView(context);
            closeView.setImageResource(R.drawable.ad_close);
            // The close button is a 30 dp square with 5 dp padding on each side, pinned 2 dp from
            // the top and right edges by its FrameLayout gravity.
            int padding = DensityUtils.dp2px(context, 5f);
            closeView.setPadding(padding, padding, padding, padding);
            int size = DensityUtils.dp2px(context, 30f);
            int margin = DensityUtils.dp2px(context, 2f);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.topMargin = margin;
            params.rightMargin = margin;
            params.gravity = Gravity.RIGHT | Gravity.TOP;
            closeView.setLayoutParams(params);
        } catch (Exception e) {
            ErrorLogger.logException(e, NativeAdManager.class.getSimpleName() + "-initCloseView");
        }

    }

    /**
     * 初始化原生广告
     */
    private static void initNativeAd(final Context context, final int sceneType, final String unitid, final String adType, final NativeCallback callback) {
        // Runs first so the binder below gets this load's close view; if creating it throws,
        // closeView keeps its earlier value or null.
        initCloseView(context);
        try {
            viewBinder = new NativeAdViewBinder(context);
            viewBinder.setCloseView(closeView);
            // A new loader replaces the previous one on every load, so showAd only takes ads from
            // the most recent request.
            nativeLoader = new ATNative(context, unitid, new ATNativeNetworkListener() {
                /**
                 * 原生广告请求成功回调。
                 */
                @Override
                public void onNativeAdLoaded() {
                    // loadTime is set only on success, starting the 30-minute window that
                    // isAdValid checks.
                    setAdLoaded(true);
                    setLoadTime(System.currentTimeMillis());
                    if (sceneType == 0) { //统计埋点
                        AdEventReporter.report(context, sceneType + "", "A5", "4", adType, "YOUR_NATIVE_PLACEMENT_ID");
                    } else {
                        AdEventReporter.report(context, sceneType + "", "A5", "3", adType, "YOUR_NATIVE_PLACEMENT_ID");
                    }
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                }

                /**
                 * 原生广告请求失败回调，返回错误码和错误信息
                 */
                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    setAdLoaded(false);
                    if (sceneType == 0) { //统计埋点
                        AdEventReporter.reportWithError(context, sceneType + "", "A4", "4", adError, adType, "YOUR_NATIVE_PLACEMENT_ID");
                    } else {
                        AdEventReporter.reportWithError(context, sceneType + "", "A4", "3", adError, adType, "YOUR_NATIVE_PLACEMENT_ID");
                    }
                    if (callback != null) {
                        callback.onAdLoadFailed(adError);
                    }
                }
            });
            // The view is kept across loads, so it carries the context of the first load.
            if (adView == null) {
                adView = new ATNativeAdView(context);
            }
            adWidth = DensityUtils.dp2px(context, 360f);
            try {
                // Falls back to 1080 dp converted to pixels if the display metrics cannot be read.
                screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            } catch (Exception e) {
                screenWidth = DensityUtils.dp2px(context, 1080f);
            }
            // The request extras ask for screen width by 360 dp, since the height copies adWidth.
            adHeight = adWidth;
            Map<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", screenWidth);
            localMap.put("key_height", adHeight);
            // Extras are set before makeAdRequest so this request carries them.
            nativeLoader.setLocalExtra(localMap);
            nativeLoader.makeAdRequest();
        } catch (Exception e) {
            ErrorLogger.logException(e, NativeAdManager.class.getSimpleName() + "-initNativeAd");
        }

    }


    /**
     * 30分钟内不重复加载广告
     */
    public static void loadAd(final Context context, final int sceneType, final String unitid, final String adType, NativeCallback callback) {
        // Only isAdValid is checked, so a call while a request is still outstanding builds another
        // loader.
        if (!isAdValid()) {
            initNativeAd(context, sceneType, unitid, adType, callback);
        }
    }


    /**
     * 显示原生广告
     */
    public static void showAd(final Context context, final int sceneType, FrameLayout adContainer, final String adType, final NativeShowCallback callback) {
        try {
            if (nativeLoader == null) {
                return;
            }
            // A null result leaves the screen unchanged and adLoaded as it was.
            NativeAd nativeAd = nativeLoader.getNativeAd();
            if (nativeAd != null) {
                // The loader hands each ad out once, so a later loadAd must request a new one.
                setAdLoaded(false);
                if (adView != null) {
                    adView.removeAllViews();
                    // Either branch ends with the view as the last child of adContainer, as wide
                    // as the screen and adWidth high; a null adContainer throws and is logged by
                    // the outer catch.
                    if (adView.getParent() == null) {
                        try {
                            adContainer.addView(adView, new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, adWidth));
                        } catch (Exception e) {
                            adContainer.addView(adView, new FrameLayout.LayoutParams(DensityUtils.dp2px(context, 1080f), adWidth));
                        }
                    } else {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                        // Clearing again after detaching drops the previous render and close
                        // button before the new ad is drawn.
                        adView.removeAllViews();
                        try {
                            adContainer.addView(adView, new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, adWidth));
                        } catch (Exception e) {
                            adContainer.addView(adView, new FrameLayout.LayoutParams(DensityUtils.dp2px(context, 1080f), adWidth));
                        }
                    }
                }
                // The earlier ad is destroyed only once a replacement is in hand.
                if (currentNativeAd != null) {
                    currentNativeAd.destory();
                }
                currentNativeAd = nativeAd;
                // A new listener per show binds this show's sceneType, context, adType and
                // callback, which the click and show tasks read.
                currentNativeAd.setNativeEventListener(new NativeEventListener(sceneType, context, adType, callback));
                //设置dislike事件监听
                currentNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                    @Override
                    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                        // Detaches the ad view only; the NativeAd stays as currentNativeAd until
                        // the next show destroys it.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                            view.removeAllViews();
                        }
                        if (callback != null) {
                            callback.onAdClose(entity);
                        }
                    }
                });
                if (adView != null) {
                    // 开始渲染view
                    try {
                        // A render failure is printed and ignored, so the close button and prepare
                        // still run on whatever the view holds.
                        currentNativeAd.renderAdView(adView, viewBinder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Added after rendering so it sits above the ad content; the removeAllViews
                    // above had detached it.
                    adView.addView(closeView);
                    adView.setVisibility(View.VISIBLE);
                    // 执行view的Prepare操作
                    currentNativeAd.prepare(adView, viewBinder.getPrepareInfo(), null);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(e, NativeAdManager.class.getSimpleName() + "-showAD");
        }
    }

}
