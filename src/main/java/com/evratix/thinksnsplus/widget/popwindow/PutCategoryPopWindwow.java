/*
 * Bottom popup that adds one CheckBox per bound feed type, pre-checked when its id matches a type
 * the dynamic is already in. The boxes list is filled in the same order as mFeedTypes. On sure,
 * each box's index maps it back to its type, splitting the types into chosen and others for the
 * listener. Nothing is saved here, and the popup does not dismiss itself on sure.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.evratix.baseproject.widget.popwindow.DimPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Putting a dynamic into feed types (administrators): each type with whether the dynamic is in it; sure hands on the
 * chosen types and the others. Dims the screen behind it.
 */
public class PutCategoryPopWindwow extends DimPopupWindow {

    /**
     * The types chosen, and the others.
     */
    public interface OnSureClickListener {
        void onSure(List<FeedTypeBean> chosen, List<FeedTypeBean> others);
    }


    /**
     * Focus and outside touch come from the Builder, both true unless the caller changes them.
     */
    private PutCategoryPopWindwow(Builder builder) {
        super(builder.mActivity, R.layout.pop_put_category, builder.mIsFocus, builder.mAlpha, Gravity.BOTTOM);
        View content = getContentView();
        LinearLayout types = content.findViewById(R.id.ll_categories);
        List<CheckBox> boxes = new ArrayList<>();
        // With no types bound, the default empty list adds no boxes and the panel stays empty.
        for (FeedTypeBean type : builder.mFeedTypes) {
            CheckBox box = new CheckBox(mActivity);
            box.setText(type.getName());
            // A box becomes checked when any chosen id matches. The OR keeps it checked after a
            // match, so later non-matching entries cannot clear it. Example: types A(1) and B(2)
            // with chosen [B(2)] leaves A unchecked and B checked. Ids are compared with equals,
            // and duplicate chosen entries only re-check the same box.
            for (FeedTypeBean chosen : builder.mChooseFeedTypes) {
                box.setChecked(box.isChecked() || chosen.getId().equals(type.getId()));
            }
            boxes.add(box);
            types.addView(box);
        }
        content.findViewById(R.id.tv_category_sure).setOnClickListener(v -> {
            List<FeedTypeBean> chosen = new ArrayList<>();
            List<FeedTypeBean> others = new ArrayList<>();
            // Index i in boxes is the same type as index i in mFeedTypes because both were filled
            // in one loop; reordering either list would break the pairing. Example: types [A, B,
            // C] with only B checked gives chosen [B] and others [A, C].
            for (int i = 0; i < boxes.size(); i++) {
                (boxes.get(i).isChecked() ? chosen : others).add(builder.mFeedTypes.get(i));
            }
            // Called with no null check, so setOnSureClickListener must be called before the popup
            // is shown.
            builder.mOnSureClickListener.onSure(chosen, others);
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
         * Stays an empty list when nothing is chosen, or when bindChooseFeedTypes gets null, so
         * the match loop runs zero times.
         */
        private List<FeedTypeBean> mChooseFeedTypes = new ArrayList<>();
        /**
         * The order of this list sets the order of the boxes and of both lists passed to onSure.
         */
        private List<FeedTypeBean> mFeedTypes = new ArrayList<>();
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
         * The types the dynamic is in (none when null).
         */
        public Builder bindChooseFeedTypes(List<FeedTypeBean> chooseFeedTypes) {
            if (chooseFeedTypes != null) {
                mChooseFeedTypes = chooseFeedTypes;
            }
            return this;
        }

        /**
         * All the feed types, as kept on the device.
         */
        public Builder bindFeedTypes(List<FeedTypeBean> feedTypes) {
            mFeedTypes = feedTypes;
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

        public PutCategoryPopWindwow build() {
            return new PutCategoryPopWindwow(this);
        }
    }
}
