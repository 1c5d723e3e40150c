/*
 * Drives each ad kind through AdRouter under Robolectric: load, let the answer posted to the main
 * looper run, show, click and close. After each step it checks the recorded callback order, the
 * points stored under "userintegral", and the ready and loading state. The SDK answers on the main
 * looper and reporting runs on the shared executor, so every step that expects a result calls
 * settle first.
 */
package ads.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.cleaner.core.common.ThreadPoolHolder;
import app.cleaner.core.util.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class AdRouterTest {

    /**
     * Keys AdRouter takes for state queries: video and img interstitials, xxl native, kp splash.
     */
    private static final String[] TYPES = {"video", "img", "xxl", "kp"};
    private Activity activity;
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        // The loaded flags are static, so they are cleared before each test. Without this, an ad
        // loaded by an earlier test would count as ready.
        VideoInterstitialAd.setAdLoaded(false);
        ImgInterstitialAd.setAdLoaded(false);
        NativeAdManager.setAdLoaded(false);
        SplashAdManager.setLoaded(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void videoInterstitialLoadsShowsRewardsAndCloses() throws Exception {
        interstitialJob("video", r -> AdRouter.loadVideoInterstitial(activity, 0, r), r -> AdRouter.showVideoInterstitial(activity, 0, r));
        // The expected message follows AdEventReporter.report's format with no detail appended.
        assertTrue(ShadowLog.getLogsForTag("AdEventReporter").stream().anyMatch(log ->
                log.msg.equals("scene=0 event=A5 kind=4 adType=Interstitial placementId=YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID")));
    }

    @Test
    public void imgInterstitialLoadsShowsRewardsAndCloses() throws Exception {
        interstitialJob("img", r -> AdRouter.loadImgInterstitial(activity, 0, r), r -> AdRouter.showImgInterstitial(activity, 0, r));
    }

    /**
     * Shared by both interstitial kinds. Points trace: the show gives 5, and the first click
     * raises the total to 20. The second click and the close add nothing. The recorder also sees
     * only one click of the two, and the ad stops being ready once shown.
     */
    private void interstitialJob(String type, Consumer<Recorder> load, Consumer<Recorder> show) throws Exception {
        load.accept(recorder);
        settle();
        assertTrue(AdRouter.isAdReady(type));
        show.accept(recorder);
        settle();
        assertEquals(5, points());
        // The dialog's content holds the "Ad" text and the "Close" button. withText can find the
        // button as well, since a Button is a TextView.
        View dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        withText(dialog, "Ad").performClick();
        settle();
        assertEquals(20, points());
        withText(dialog, "Ad").performClick();
        // Close dismisses the dialog, and the dismiss listener is what reports the close.
        withText(dialog, "Close").performClick();
        settle();
        assertEquals(20, points());
        assertEquals(Arrays.asList("loaded", "show", "click", "close"), recorder.events);
        assertFalse(AdRouter.isAdReady(type));
    }

    @Test
    public void nativeAdShowsInContainerRewardsAndCloses() throws Exception {
        AdRouter.loadNative(activity, 0, recorder);
        settle();
        FrameLayout container = new FrameLayout(activity);
        AdRouter.showNative(activity, 0, container, recorder);
        settle();
        // The ad view's first child is the rendered layout, whose title is "Ad", and its second
        // child is the close image. A click on the first child reaches the click listener because
        // the whole layout is the click view.
        ATNativeAdView adView = (ATNativeAdView) container.getChildAt(0);
        assertNotNull(withText(adView, "Ad"));
        assertTrue(adView.getChildAt(1) instanceof ImageView);
        adView.getChildAt(0).performClick();
        adView.getChildAt(0).performClick();
        settle();
        // The show and two clicks together give 10 points, while the recorder sees only one click.
        assertEquals(10, points());
        adView.getChildAt(1).performClick();
        // The close acts at once: the ad view leaves the container without settle.
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList("loaded", "show", "click", "close"), recorder.events);
        // A second load and show after a close must fill the container again. No settle is needed
        // before the check, because the view is added within the show call.
        AdRouter.loadNative(activity, 0, recorder);
        settle();
        AdRouter.showNative(activity, 0, container, recorder);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void splashShowsInContainerRewardsAndDismisses() throws Exception {
        AdRouter.loadSplash(activity, 0, recorder);
        settle();
        FrameLayout container = new FrameLayout(activity);
        // The splash and its Skip button go into the container within the show call, so the clicks
        // follow without settle.
        AdRouter.showSplash(activity, 0, container, recorder);
        withText(container, "Ad").performClick();
        withText(container, "Ad").performClick();
        settle();
        assertEquals(10, points());
        // Skip removes the splash from the container, and the dismiss is recorded as "close".
        withText(container, "Skip").performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList("loaded", "show", "click", "close"), recorder.events);
    }

    @Test
    public void stateFollowsLoadingLoadedAndExpiry() {
        AdRouter.loadVideoInterstitial(activity, 0, null);
        AdRouter.loadImgInterstitial(activity, 0, null);
        AdRouter.loadNative(activity, 0, null);
        AdRouter.loadSplash(activity, 0, null);
        for (String type : TYPES) {
            // Load answers are only posted to the main looper, so right after the load calls every
            // type still reports loading.
            assertTrue(type, AdRouter.isAdLoading(type));
        }
        // Running the posted answers moves each type from loading to ready.
        shadowOf(Looper.getMainLooper()).idle();
        for (String type : TYPES) {
            assertFalse(type, AdRouter.isAdLoading(type));
            assertTrue(type, AdRouter.isAdReady(type));
        }
        // Unknown keys are neither ready nor loading.
        assertFalse(AdRouter.isAdReady("banner"));
        assertFalse(AdRouter.isAdLoading("banner"));

        // 30 minutes is 1,800,000 ms, and one extra second puts the load time 1,801,000 ms back.
        // That is past the age at which the test expects an ad to stop being ready.
        long expired = System.currentTimeMillis() - 30 * 60 * 1000 - 1000;
        VideoInterstitialAd.setLoadTime(expired);
        ImgInterstitialAd.setLoadTime(expired);
        NativeAdManager.setLoadTime(expired);
        SplashAdManager.setLoadTime(expired);
        for (String type : TYPES) {
            assertFalse(type, AdRouter.isAdReady(type));
        }
    }

    @Test
    public void emptyPlacementIdFailsAndLeavesAdNotReady() {
        // Each load path is called directly with an empty placement id. The SDK fails each one
        // with code 4001 when its posted answer runs.
        VideoInterstitialAd.loadAd(activity, 0, "", AdRouter.INTERSTITIAL, recorder);
        NativeAdManager.loadAd(activity, 0, "", AdRouter.NATIVE, recorder);
        SplashAdManager.preloadSplashAd(activity, 0, "", AdRouter.SPLASH, recorder);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly three failures, one for each load, and no success is recorded.
        assertEquals(Arrays.asList("failed 4001", "failed 4001", "failed 4001"), recorder.events);
        assertFalse(AdRouter.isAdReady("video"));
        assertFalse(AdRouter.isAdReady("xxl"));
        assertFalse(AdRouter.isAdReady("kp"));
    }

    /** Delivers what the SDK posted to the main thread, then waits for the reporting tasks. */
    private static void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // The executor runs one task at a time in submission order. So when this empty task
        // completes, every report queued before it has run.
        ThreadPoolHolder.getInstance().getExecutor().submit(() -> { }).get();
    }

    private int points() {
        // Points default to 0 when the key has never been written.
        return PrefsUtil.getInt(activity, "userintegral", 0);
    }

    /**
     * Searches depth-first in child order for the first TextView, Button included, whose text
     * equals the string; returns null if none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Writes down, in order, what the app's callbacks are told. */
    private static class Recorder implements InterstitialCallback, InterstitialShowCallback, NativeCallback,
            NativeShowCallback, SplashAdCallback, AdInteractionListener {
        /**
         * A copy-on-write list, since tasks on the executor thread may append while the test
         * thread reads.
         */
        final List<String> events = new CopyOnWriteArrayList<>();

        /**
         * Load and close callbacks of every kind record the same words, so all ad kinds share one
         * expected event list.
         */
        public void onAdLoaded() { events.add("loaded"); }

        public void onAdLoadFailed(AdError adError) { events.add("failed " + adError.getCode()); }

        public void onLoaded() { events.add("loaded"); }

        public void onLoadFailed(AdError adError) { events.add("failed " + adError.getCode()); }

        public void onTimeout() { events.add("timeout"); }

        public void onAdShow(ATAdInfo adInfo) { events.add("show"); }

        public void onAdClick(ATAdInfo adInfo) { events.add("click"); }

        public void onAdClose(ATAdInfo adInfo) { events.add("close"); }

        public void onAdDismiss(ATAdInfo adInfo) { events.add("close"); }
    }
}
