/*
 * Builds a native ad's view as a vertical layout with the material's title above its description
 * text. It also fills the one prepare info that the SDK's prepare step reads: the whole layout as
 * the only click view and, once setCloseView has run, a close view. The click list is filled only
 * as a side effect of createView. createView must therefore run before getPrepareInfo is handed
 * on, or the click list stays empty.
 */
package ads.placement;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareInfo;

import java.util.Collections;

/**
 * Renders a native ad's title and text, and names that view as the click view and the close view
 * as the one that closes the ad.
 */
public class NativeAdViewBinder implements ATNativeAdRenderer {

    private final Context context;
    /**
     * One instance serves every render, so each createView and setCloseView call writes into the
     * same info.
     */
    private final ATNativePrepareInfo prepareInfo = new ATNativePrepareInfo();

    public NativeAdViewBinder(Context context) {
        this.context = context;
    }

    public void setCloseView(ImageView closeView) {
        prepareInfo.setCloseView(closeView);
    }

    public ATNativePrepareInfo getPrepareInfo() {
        return prepareInfo;
    }

    @Override
    public View createView(ATNativeMaterial material) {
        LinearLayout adLayout = new LinearLayout(context);
        adLayout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(material.getTitle());
        TextView text = new TextView(context);
        text.setText(material.getDescriptionText());
        adLayout.addView(title);
        adLayout.addView(text);
        // The list is replaced rather than appended to, so after each render the newest layout is
        // the only click view, and an earlier close view is kept.
        prepareInfo.setClickViewList(Collections.singletonList(adLayout));
        return adLayout;
    }
}
