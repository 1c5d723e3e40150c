/*
 * Inflates the tab screen through its view binding. It then starts loading splash, native and both
 * interstitial ads, each with scene 0 and no callback.
 */
package com.ss.clean;

import android.app.Activity;
import android.os.Bundle;

import com.ss.clean.databinding.LayoutTabJxBinding;

import ads.placement.AdRouter;

/**
 * The launcher: shows the tab screen and preloads the ads.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutTabJxBinding.inflate(getLayoutInflater()).getRoot());
        AdRouter.loadSplash(this, 0, null);
        AdRouter.loadNative(this, 0, null);
        AdRouter.loadVideoInterstitial(this, 0, null);
        AdRouter.loadImgInterstitial(this, 0, null);
    }
}
