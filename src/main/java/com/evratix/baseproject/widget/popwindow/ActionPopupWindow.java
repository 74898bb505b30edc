package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import com.evratix.thinksnsplus.R;

import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A sheet of actions at the bottom of the screen: up to three items and a bottom item, each a line of text
 * that runs its listener when tapped.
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

    private ActionPopupWindow(Builder builder) {
        super(builder.mActivity);
        mActivity = builder.mActivity;
        LinearLayout content = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.pop_action_sheet, null);
        for (int i = 0; i < builder.mStrs.length; i++) {
            if (android.text.TextUtils.isEmpty(builder.mStrs[i])) {
                continue;
            }
            TextView item = (TextView) mActivity.getLayoutInflater().inflate(R.layout.item_action_sheet, content, false);
            item.setText(builder.mStrs[i]);
            ItemClickListener listener = builder.mListeners[i];
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClicked();
                }
            });
            content.addView(item);
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(builder.mFocus);
        setOutsideTouchable(builder.mOutsideTouch);
        mBackgroundAlpha = builder.mBackgroundAlpha;
        // The window behind is dimmed while the popup shows.
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    private void setWindowAlpha(float alpha) {
        android.view.WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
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
        /** items 1 to 3, then the bottom item */
        private final String[] mStrs = new String[4];
        private final ItemClickListener[] mListeners = new ItemClickListener[4];
        private boolean mOutsideTouch = true;
        private boolean mFocus = true;
        private float mBackgroundAlpha = 1f;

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

        public Builder bottomStr(String str) {
            mStrs[3] = str;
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

        public Builder bottomClickListener(ItemClickListener listener) {
            mListeners[3] = listener;
            return this;
        }

        /**
         * Whether a touch outside closes the popup.
         */
        public Builder isOutsideTouch(boolean outsideTouch) {
            mOutsideTouch = outsideTouch;
            return this;
        }

        public Builder isFocus(boolean focus) {
            mFocus = focus;
            return this;
        }

        /**
         * How opaque the window behind stays while the popup shows (1 unchanged).
         */
        public Builder backgroundAlpha(float alpha) {
            mBackgroundAlpha = alpha;
            return this;
        }

        public ActionPopupWindow build() {
            return new ActionPopupWindow(this);
        }
    }
}
