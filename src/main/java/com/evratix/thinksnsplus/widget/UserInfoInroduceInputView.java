/*
 * Wraps one full-width EditText, giving it the hint from the layout and exposing its text, a
 * change listener and the box itself.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * An input box for a text such as an introduction; its hint is the layout's android:hint.
 */
public class UserInfoInroduceInputView extends LinearLayout {

    private final EditText mEtContent;

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEtContent = new EditText(context);
        // Reads only android:hint from the layout; without it the hint is null and none shows.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        mEtContent.setHint(array.getText(0));
        // Recycled once read, since a TypedArray must not be kept.
        array.recycle();
        addView(mEtContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Told of the text each time it changes.
     */
    public interface ContentChangedListener {
        void contentChanged(CharSequence s);
    }

    public void setContentChangedListener(ContentChangedListener listener) {
        // Each call adds another watcher and keeps the earlier ones, so every listener that was
        // set is told of each change.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the live Editable, which keeps changing after the call.
                listener.contentChanged(s);
            }
        });
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    /**
     * What was typed, without the spaces around it.
     */
    public String getInputContent() {
        // Trimmed, so "  hi  " gives "hi" and a box of only spaces gives an empty string.
        return mEtContent.getText().toString().trim();
    }

    public void setText(String text) {
        mEtContent.setText(text);
    }
}
