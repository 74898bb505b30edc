package com.evratix.baseproject.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A small count or dot shown on a tab or an icon.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
