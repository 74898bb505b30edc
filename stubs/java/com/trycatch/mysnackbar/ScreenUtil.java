// Stand-in for TSnackbar's ScreenUtil (com.trycatch.mysnackbar), not served: the screen size and dp to px.
package com.trycatch.mysnackbar;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    /** {width, height} of the activity's display in pixels. */
    public static int[] getScreenWidthAndHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
