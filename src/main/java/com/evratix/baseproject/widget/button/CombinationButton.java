/*
 * Lays out two TextViews in a vertically centred row: the left one shows the android:text given in
 * XML and fills whatever width the right one leaves, and the right one holds a value set in code.
 */
package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row button: its name (the layout's android:text) on the left and a value on the right.
 */
public class CombinationButton extends LinearLayout {

    private final TextView mTvLeft;
    private final TextView mTvRight;

    public CombinationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView tvLeft = mTvLeft = new TextView(context);
        // Only android:text is read, at index 0 of this one-entry array, and the array is recycled
        // right after.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvLeft.setText(array.getText(0));
        array.recycle();
        // Zero width with weight 1 lets the name take every pixel the wrap-content value does not,
        // which pushes the value to the right edge.
        addView(tvLeft, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTvRight = new TextView(context);
        addView(mTvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getCombinedButtonLeftText() {
        return mTvLeft;
    }

    public TextView getCombinedButtonRightTextView() {
        return mTvRight;
    }

    /**
     * The name's size in sp.
     */
    public void setLeftTextSize(float size) {
        mTvLeft.setTextSize(size);
    }

    /**
     * The value's size in sp.
     */
    public void setRightTextSize(int size) {
        mTvRight.setTextSize(size);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
    }
}
