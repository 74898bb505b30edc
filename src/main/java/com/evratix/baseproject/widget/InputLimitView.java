package com.evratix.baseproject.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A one-line input with a send button (a comment, an option), of at most a given length.
 */
public class InputLimitView extends LinearLayout {

    /**
     * Told of the text when send is pressed.
     */
    public interface OnSendClickListener {
        void onSendClick(View v, String text);
    }

    private final EditText mEtContent;
    private final TextView mBtSend;

    public InputLimitView(Context context) {
        this(context, null);
    }

    public InputLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mEtContent = new EditText(context);
        addView(mEtContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mBtSend = new TextView(context);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        mBtSend.setPadding(padding, padding, padding, padding);
        addView(mBtSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    /**
     * At most maxSize characters; the count is meant to show from showLimitSize on.
     */
    public void setLimitMaxSize(int maxSize, int showLimitSize) {
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxSize)});
    }

    public void setSendButtonText(String text) {
        mBtSend.setText(text);
    }

    public void setEtContentHint(String hint) {
        mEtContent.setHint(hint);
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        mBtSend.setOnClickListener(v -> listener.onSendClick(v, mEtContent.getText().toString().trim()));
    }
}
