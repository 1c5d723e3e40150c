/*
 * Starts MainActivity under Robolectric and checks three things: the app object is
 * BaseApplication, the tab layout is shown, and all four ad types are ready once the main looper
 * runs the posted load answers. A second test inflates the tab binding on its own and checks that
 * views map to their ids and text. It also checks that binding a tree that lacks a required view
 * fails with a message naming that id.
 */
package com.ss.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import com.ss.clean.base.BaseApplication;
import com.ss.clean.databinding.LayoutTabJxBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.placement.AdRouter;
import ads.placement.ImgInterstitialAd;
import ads.placement.NativeAdManager;
import ads.placement.SplashAdManager;
import ads.placement.VideoInterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTabScreenAndPreloadsAds() {
        // The loaded flags are static and can outlive earlier tests. They are cleared here so
        // readiness can only come from this start.
        VideoInterstitialAd.setAdLoaded(false);
        ImgInterstitialAd.setAdLoaded(false);
        NativeAdManager.setAdLoaded(false);
        SplashAdManager.setLoaded(false);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the load answers that were posted during onCreate.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(BaseApplication.getInstance(), activity.getApplication());
        // Finding both views, under one parent, in the activity shows that the tab layout is its
        // content.
        assertSame(activity.findViewById(R.id.ll_csw).getParent(), activity.findViewById(R.id.rc_sc_yj).getParent());
        for (String type : new String[]{"video", "img", "xxl", "kp"}) {
            assertTrue(type, AdRouter.isAdReady(type));
        }
    }

    @Test
    public void tabScreenBindsEveryViewAndNamesAMissingOne() {
        LayoutTabJxBinding binding = LayoutTabJxBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(R.id.iv_bottom_sc_yj, binding.ivBottomScYj.getId());
        assertEquals(R.id.ll_pz_bj, binding.llPzBj.getId());
        // These two ids come from another module's R class, yet the binding still finds the views.
        assertEquals(com.klwx.phone.kaccelerate.R.id.rc_sc_yj, binding.rcScYj.getId());
        assertEquals(com.klwx.phone.kaccelerate.R.id.tv_look_all, binding.tvLookAll.getId());
        assertEquals("View all", binding.tvLookAll.getText().toString());
        assertSame(binding.llXsw, binding.tvXswText.getParent());

        // With a required view removed, binding the same tree again makes the generated bind throw
        // NullPointerException.
        binding.llXsw.removeView(binding.tvXswText);
        try {
            LayoutTabJxBinding.bind(binding.getRoot());
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.ss.clean:id/tv_xsw_text", e.getMessage());
        }
    }
}
