/*
 * Builds a centred payment-result popup from a Builder: the constructor fills the image, the tip
 * and two buttons of the inflated layout from the builder's values, and DimPopupWindow handles
 * dimming, showing and dismissal. By default focus and outside touch are off and alpha is 1, so
 * nothing is dimmed.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * The result of a payment: a picture, a tip and two buttons.
 */
public class PayResultPopwindow extends DimPopupWindow {

    public interface OnClickListener {
        void onClick(View v);
    }

    private PayResultPopwindow(Builder builder) {
        // The builder must have an activity from with() before build(); the popup is centred on
        // the screen.
        super(builder.mActivity, R.layout.pop_pay_result, builder.mIsFocus, builder.mAlpha, Gravity.CENTER);
        View view = getContentView();
        ImageView image = view.findViewById(R.id.iv_pay_result);
        // 0 keeps the layout's own image.
        if (builder.mImageRes != 0) {
            image.setImageResource(builder.mImageRes);
        }
        TextView tip = view.findViewById(R.id.tv_pay_result_tip);
        tip.setText(builder.mImageTip);
        // The tip colour is a colour resource id resolved here; 0 keeps the layout's colour.
        if (builder.mImageTipColor != 0) {
            tip.setTextColor(mActivity.getResources().getColor(builder.mImageTipColor));
        }
        TextView one = view.findViewById(R.id.tv_pay_result_one);
        one.setText(builder.mOneText);
        // The lambda reads the builder's listener at tap time, so a listener set on the builder
        // after build() still applies; with none, a tap does nothing and the popup stays open.
        one.setOnClickListener(v -> {
            if (builder.mOneListener != null) {
                builder.mOneListener.onClick(v);
            }
        });
        TextView two = view.findViewById(R.id.tv_pay_result_two);
        two.setText(builder.mTwoText);
        two.setOnClickListener(v -> {
            if (builder.mTwoListener != null) {
                builder.mTwoListener.onClick(v);
            }
        });
        setOutsideTouchable(builder.mIsOutsideTouch);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Activity mActivity;
        private boolean mIsFocus;
        private boolean mIsOutsideTouch;
        private int mImageRes;
        private int mImageTipColor;
        private String mImageTip;
        /**
         * Button texts; a null text leaves that button blank.
         */
        private String mOneText;
        private String mTwoText;
        private float mAlpha = 1f;
        private OnClickListener mOneListener;
        private OnClickListener mTwoListener;

        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            mIsFocus = isFocus;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            mIsOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder imageRes(int imageRes) {
            mImageRes = imageRes;
            return this;
        }

        public Builder imageTip(String imageTip) {
            mImageTip = imageTip;
            return this;
        }

        public Builder imageTipColor(int colorRes) {
            mImageTipColor = colorRes;
            return this;
        }

        public Builder oneText(String text) {
            mOneText = text;
            return this;
        }

        public Builder twoText(String text) {
            mTwoText = text;
            return this;
        }

        public Builder backgroundAlpha(float alpha) {
            mAlpha = alpha;
            return this;
        }

        public Builder onOneClickLisenter(OnClickListener listener) {
            mOneListener = listener;
            return this;
        }

        public Builder onTwoClickLisenter(OnClickListener listener) {
            mTwoListener = listener;
            return this;
        }

        public PayResultPopwindow build() {
            return new PayResultPopwindow(this);
        }
    }
}
