/*
 * Converts density-independent sizes to whole pixels using the display density; for example, 16dp
 * at density 2.75 gives exactly 44 px.
 */
package app.common.ui.util;

import android.content.Context;

/** 尺寸换算 */
public class DensityUtils {

    /** dp转px，四舍五入 */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
