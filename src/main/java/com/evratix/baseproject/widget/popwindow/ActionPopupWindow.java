/*
 * Builds a bottom action sheet through a Builder that gathers up to eight labelled items, their
 * listeners, a description line and window options. The constructor inflates the sheet, adds the
 * description and then each non-empty item in slot order, and applies width, focus and
 * outside-touch settings. show() lowers the activity window's alpha and shows the sheet at the
 * bottom of the decor view; any dismissal resets the alpha to 1.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.evratix.thinksnsplus.R;

import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A sheet of actions at the bottom of the screen: an optional line of description, up to seven items and a bottom
 * item, each a line of text that runs its listener when tapped; an item without text is left out.
 */
public class ActionPopupWindow extends PopupWindow {

    /**
     * What a tap on an item does.
     */
    public interface ItemClickListener {
        void onItemClicked();
    }

    private final Activity mActivity;
    private final float mBackgroundAlpha;

    /**
     * The builder needs an activity from with() before build(), since the superclass and every
     * inflation use it.
     */
    private ActionPopupWindow(Builder builder) {
        super(builder.mActivity);
        mActivity = builder.mActivity;
        mBackgroundAlpha = builder.mBackgroundAlpha;
        LinearLayout content = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.pop_action_sheet, null);
        // Only null skips the description; an empty string still adds an empty line. The
        // description uses the item layout but gets no click listener.
        if (builder.mDesStr != null) {
            TextView des = (TextView) mActivity.getLayoutInflater().inflate(R.layout.item_action_sheet, content, false);
            des.setText(builder.mDesStr);
            content.addView(des);
        }
        // Slot i pairs the text mStrs[i] with the listener mListeners[i]. With items 1 and 3 and
        // the bottom item set, three rows appear in that order, and a listener for item 2 is never
        // attached.
        for (int i = 0; i < builder.mStrs.length; i++) {
            if (TextUtils.isEmpty(builder.mStrs[i])) {
                continue;
            }
            TextView item = (TextView) mActivity.getLayoutInflater().inflate(R.layout.item_action_sheet, content, false);
            item.setText(builder.mStrs[i]);
            // The listener is read from the builder now, so later builder changes do not reach
            // this sheet; a null listener leaves a row that does nothing, and a tap does not close
            // the sheet.
            ItemClickListener listener = builder.mListeners[i];
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClicked();
                }
            });
            content.addView(item);
        }
        setContentView(content);
        // Full screen width, and only as tall as its rows.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(builder.mIsFocus);
        setOutsideTouchable(builder.mIsOutsideTouch);
        // Any dismissal, an outside touch included, restores full window alpha and undoes show().
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    /**
     * Dims the screen behind the sheet (1: not dimmed).
     */
    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the activity's whole window: 0.5 makes the screen behind the sheet
        // half transparent until dismissal.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void show() {
        setWindowAlpha(mBackgroundAlpha);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void hide() {
        dismiss();
    }

    public static final class Builder {
        private Activity mActivity;
        /** items 1 to 7, then the bottom item */
        private final String[] mStrs = new String[8];
        private final ItemClickListener[] mListeners = new ItemClickListener[8];
        /** a line above the items, not tappable */
        private String mDesStr;
        /**
         * By default outside touches and focus are both on.
         */
        private boolean mIsOutsideTouch = true;
        private boolean mIsFocus = true;
        /**
         * 1 leaves the window as it is; lower values dim it in show().
         */
        private float mBackgroundAlpha = 1f;

        public Builder desStr(String str) {
            mDesStr = str;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            mIsOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            mIsFocus = isFocus;
            return this;
        }

        public Builder backgroundAlpha(float alpha) {
            mBackgroundAlpha = alpha;
            return this;
        }

        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder item1Str(String str) {
            mStrs[0] = str;
            return this;
        }

        public Builder item2Str(String str) {
            mStrs[1] = str;
            return this;
        }

        public Builder item3Str(String str) {
            mStrs[2] = str;
            return this;
        }

        public Builder item4Str(String str) {
            mStrs[3] = str;
            return this;
        }

        public Builder item5Str(String str) {
            mStrs[4] = str;
            return this;
        }

        public Builder item6Str(String str) {
            mStrs[5] = str;
            return this;
        }

        public Builder item7Str(String str) {
            mStrs[6] = str;
            return this;
        }

        public Builder bottomStr(String str) {
            mStrs[7] = str;
            return this;
        }

        public Builder item1ClickListener(ItemClickListener listener) {
            mListeners[0] = listener;
            return this;
        }

        public Builder item2ClickListener(ItemClickListener listener) {
            mListeners[1] = listener;
            return this;
        }

        public Builder item3ClickListener(ItemClickListener listener) {
            mListeners[2] = listener;
            return this;
        }

        public Builder item4ClickListener(ItemClickListener listener) {
            mListeners[3] = listener;
            return this;
        }

        public Builder item5ClickListener(ItemClickListener listener) {
            mListeners[4] = listener;
            return this;
        }

        public Builder item6ClickListener(ItemClickListener listener) {
            mListeners[5] = listener;
            return this;
        }

        public Builder item7ClickListener(ItemClickListener listener) {
            mListeners[6] = listener;
            return this;
        }

        public Builder bottomClickListener(ItemClickListener listener) {
            mListeners[7] = listener;
            return this;
        }

        public ActionPopupWindow build() {
            return new ActionPopupWindow(this);
        }
    }
}
