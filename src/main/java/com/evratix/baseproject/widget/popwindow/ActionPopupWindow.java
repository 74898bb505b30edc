package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.evratix.thinksnsplus.R;

import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A sheet of actions at the bottom of the screen: up to seven items and a bottom item, each a line of text
 * that runs its listener when tapped; an item without text is left out.
 */
public class ActionPopupWindow extends PopupWindow {

    /**
     * What a tap on an item does.
     */
    public interface ItemClickListener {
        void onItemClicked();
    }

    private final Activity mActivity;

    private ActionPopupWindow(Builder builder) {
        super(builder.mActivity);
        mActivity = builder.mActivity;
        LinearLayout content = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.pop_action_sheet, null);
        for (int i = 0; i < builder.mStrs.length; i++) {
            if (TextUtils.isEmpty(builder.mStrs[i])) {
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
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void show() {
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
