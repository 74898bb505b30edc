package com.evratix.baseproject.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view for user-written texts.
 */
public class CustomEmojiTextView extends TextView {

    public CustomEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
