/*
 * Base for popups built from a layout id: the layout is inflated as the content, screen-wide and
 * wrap-content tall. show() lowers the activity window's alpha and places the popup by the given
 * gravity, and dismissal restores alpha 1.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup of a layout, as wide as the screen, that dims the screen behind it while it shows.
 */
public class DimPopupWindow extends PopupWindow {

    /**
     * Protected so that subclasses can reach the activity, as PayResultPopwindow does for
     * resources.
     */
    protected final Activity mActivity;
    private final float mAlpha;
    private final int mGravity;

    protected DimPopupWindow(Activity activity, int layoutId, boolean focus, float alpha, int gravity) {
        super(View.inflate(activity, layoutId, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focus);
        mActivity = activity;
        mAlpha = alpha;
        mGravity = gravity;
        // An empty ColorDrawable gives the popup a transparent background.
        setBackgroundDrawable(new ColorDrawable());
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    public void show() {
        setWindowAlpha(mAlpha);
        showAtLocation(mActivity.getWindow().getDecorView(), mGravity, 0, 0);
    }

    public void hide() {
        dismiss();
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }
}
