package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * The withdraw popup: shows the balance that can be withdrawn, dimming the screen behind it.
 */
public class WalletWithdrawPopWindwow extends PopupWindow {

    private final Activity mActivity;
    private final float mAlpha;

    private WalletWithdrawPopWindwow(Builder builder) {
        super(View.inflate(builder.mActivity, R.layout.pop_wallet_withdraw, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = builder.mActivity;
        mAlpha = builder.mAlpha;
        ((TextView) getContentView().findViewById(R.id.tv_withdraw_total)).setText(builder.mTotal);
        if (builder.mAnimationStyle != 0) {
            setAnimationStyle(builder.mAnimationStyle);
        }
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void show() {
        setWindowAlpha(mAlpha);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }

    public static final class Builder {
        private Activity mActivity;
        private String mTotal;
        private int mAnimationStyle;
        private float mAlpha = 1f;

        public Builder total(String total) {
            mTotal = total;
            return this;
        }

        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public Builder backgroundAlpha(float alpha) {
            mAlpha = alpha;
            return this;
        }

        public WalletWithdrawPopWindwow build() {
            return new WalletWithdrawPopWindwow(this);
        }
    }
}
