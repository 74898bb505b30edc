/*
 * Bottom popup with one row per entry of the reward amounts array, each labelled with the amount
 * and the gold name. Tapping a row selects that row alone and stores a gift of that gold name and
 * amount in mChosen. Sure passes the stored gift to the listener as a one-item list, and does
 * nothing until a row has been tapped.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.widget.popwindow.DimPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.GiftBean;

import java.util.Collections;
import java.util.List;

/**
 * The reward popup: the amounts of the app's gold to give (video_reward_amounts), one picked, sure hands it on as a gift of
 * that price. Dims the screen behind it.
 */
public class RewardPopWindwow extends DimPopupWindow {

    /**
     * The gifts picked.
     */
    public interface OnSureClickListener {
        void onSure(List<GiftBean> gifts);
    }

    /**
     * Null until the first row tap, then replaced on each tap, so only the last pick is handed on.
     */
    private GiftBean mChosen;

    private RewardPopWindwow(Builder builder) {
        super(builder.mActivity, R.layout.pop_reward, builder.mIsFocus, builder.mAlpha, Gravity.BOTTOM);
        View content = getContentView();
        LinearLayout amounts = content.findViewById(R.id.ll_reward_amounts);
        // Rows appear in the order the entries have in the array.
        for (String amount : mActivity.getResources().getStringArray(R.array.video_reward_amounts)) {
            TextView item = (TextView) View.inflate(mActivity, R.layout.item_reward_amount, null);
            item.setText(mActivity.getString(R.string.reward_amount_format, amount, builder.mGoldName));
            item.setOnClickListener(v -> {
                for (int i = 0; i < amounts.getChildCount(); i++) {
                    // Each tap walks every row and selects only the tapped view, so at most one
                    // row shows as selected.
                    amounts.getChildAt(i).setSelected(amounts.getChildAt(i) == v);
                }
                // The amount text is parsed here, so each array entry must be integer text.
                // Example: "10" with gold name X gives GiftBean(X, 10); a non-number would throw
                // on tap.
                mChosen = new GiftBean(builder.mGoldName, Integer.parseInt(amount));
            });
            amounts.addView(item);
        }
        content.findViewById(R.id.tv_reward_sure).setOnClickListener(v -> {
            // Without a pick, sure does nothing and the listener is not called.
            if (mChosen != null) {
                builder.mOnSureClickListener.onSure(Collections.singletonList(mChosen));
            }
        });
        if (builder.mAnimationStyle != 0) {
            setAnimationStyle(builder.mAnimationStyle);
        }
        setOutsideTouchable(builder.mIsOutsideTouch);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Activity mActivity;
        private boolean mIsFocus = true;
        private boolean mIsOutsideTouch = true;
        /**
         * Used both in the row labels and in each GiftBean; if never set, null is passed into
         * both.
         */
        private String mGoldName;
        private int mAnimationStyle;
        private float mAlpha = 1f;
        private OnSureClickListener mOnSureClickListener;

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

        /**
         * What the app calls its gold.
         */
        public Builder goldName(String goldName) {
            mGoldName = goldName;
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

        public Builder setOnSureClickListener(OnSureClickListener listener) {
            mOnSureClickListener = listener;
            return this;
        }

        public RewardPopWindwow build() {
            return new RewardPopWindwow(this);
        }
    }
}
