/*
 * Takes the SDK's impression and click calls for a shown native ad and submits them as tasks to
 * NativeAdManager's executor, so that work does not run on the SDK's calling thread. Each task
 * receives this listener and reads the scene, context, ad type and app callback from its public
 * fields. There is no filtering here: every impression or click submits a new task.
 */
package ads.placement;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

/**
 * Hands a shown native ad's impression and clicks to NativeAdShowTask and NativeAdClickTask on the
 * manager's executor.
 */
public class NativeEventListener implements ATNativeEventListener {

    public final int sceneType;
    public final Context context;
    public final String adType;
    public final NativeShowCallback callback;

    public NativeEventListener(int sceneType, Context context, String adType, NativeShowCallback callback) {
        this.sceneType = sceneType;
        this.context = context;
        this.adType = adType;
        this.callback = callback;
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
        NativeAdManager.getExecutor().execute(new NativeAdShowTask(this, adInfo));
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
        NativeAdManager.getExecutor().execute(new NativeAdClickTask(this, adInfo));
    }
}
