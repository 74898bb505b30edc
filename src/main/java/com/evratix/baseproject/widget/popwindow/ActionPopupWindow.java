package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * A sheet of actions at the bottom of the screen: the items given, then the bottom one (usually "cancel").
 */
public class ActionPopupWindow extends PopupWindow {

    public interface ActionPopupWindowItemClickListener {
        void onItemClicked();
    }

    private final Activity mActivity;

    private ActionPopupWindow(Builder builder) {
        super(builder.mActivity);
        mActivity = builder.mActivity;
        LinearLayout content = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.pop_action_sheet, null);
        addItem(content, builder.item1Str, builder.item1ClickListener);
        addItem(content, builder.bottomStr, builder.bottomClickListener);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void addItem(LinearLayout content, String text, ActionPopupWindowItemClickListener listener) {
        if (text == null) {
            return;
        }
        TextView item = (TextView) mActivity.getLayoutInflater().inflate(R.layout.item_action_sheet, content, false);
        item.setText(text);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked();
            }
        });
        content.addView(item);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void show() {
        View root = mActivity.getWindow().getDecorView();
        showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    public static final class Builder {
        private Activity mActivity;
        private String item1Str;
        private String bottomStr;
        private ActionPopupWindowItemClickListener item1ClickListener;
        private ActionPopupWindowItemClickListener bottomClickListener;

        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder item1Str(String text) {
            item1Str = text;
            return this;
        }

        public Builder item1ClickListener(ActionPopupWindowItemClickListener listener) {
            item1ClickListener = listener;
            return this;
        }

        public Builder bottomStr(String text) {
            bottomStr = text;
            return this;
        }

        public Builder bottomClickListener(ActionPopupWindowItemClickListener listener) {
            bottomClickListener = listener;
            return this;
        }

        public ActionPopupWindow build() {
            return new ActionPopupWindow(this);
        }
    }
}
