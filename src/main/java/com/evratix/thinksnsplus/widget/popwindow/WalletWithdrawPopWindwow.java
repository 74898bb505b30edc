/*
 * Centred popup built from a Builder. Its only content is the total string, written into one
 * TextView. Focus is fixed to true and outside touch is on.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import com.evratix.baseproject.widget.popwindow.DimPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * The withdraw popup: shows the balance that can be withdrawn, dimming the screen behind it.
 */
public class WalletWithdrawPopWindwow extends DimPopupWindow {

    private WalletWithdrawPopWindwow(Builder builder) {
        super(builder.mActivity, R.layout.pop_wallet_withdraw, true, builder.mAlpha, Gravity.CENTER);
        ((TextView) getContentView().findViewById(R.id.tv_withdraw_total)).setText(builder.mTotal);
        // Zero means no style was set, so the default animation stays.
        if (builder.mAnimationStyle != 0) {
            setAnimationStyle(builder.mAnimationStyle);
        }
        setOutsideTouchable(true);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Activity mActivity;
        private String mTotal;
        private int mAnimationStyle;
        private float mAlpha = 1f;

        /**
         * The text put in the total view; if it is never set, null is passed to setText.
         */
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
