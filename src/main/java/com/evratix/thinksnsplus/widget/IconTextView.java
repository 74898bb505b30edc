/*
 * A text view with setters for its text and a leading icon.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text with an icon before it.
 */
public class IconTextView extends AppCompatTextView {

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextStr(String text) {
        setText(text);
    }

    public void setIconRes(int iconRes) {
        // Puts the icon on the left at its own size and clears the other sides; passing 0 removes
        // the icon.
        setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }
}
