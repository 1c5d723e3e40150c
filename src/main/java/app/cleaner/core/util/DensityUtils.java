package app.cleaner.core.util;

import android.content.Context;

public class DensityUtils {

    /**
     * dp to px at the display's density, rounded.
     */
    public static int dp2px(Context context, float dpValue) {
        // At density 2.75, 10 dp gives 27.5, which rounds to 28.
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
