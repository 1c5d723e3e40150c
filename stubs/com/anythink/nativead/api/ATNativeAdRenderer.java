// Stand-in for the ad network SDK, which can't be had here: only what this project calls.
package com.anythink.nativead.api;

import android.view.View;

/** Builds the view that shows a native ad's material. */
public interface ATNativeAdRenderer {
    View createView(ATNativeMaterial material);
}
