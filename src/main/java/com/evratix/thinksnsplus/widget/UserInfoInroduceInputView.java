package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.content.res.TypedArray;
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
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        mEtContent.setHint(array.getText(0));
        array.recycle();
        addView(mEtContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    /**
     * What was typed, without the spaces around it.
     */
    public String getInputContent() {
        return mEtContent.getText().toString().trim();
    }

    public void setText(String text) {
        mEtContent.setText(text);
    }
}
