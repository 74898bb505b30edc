package com.evratix.baseproject.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The text view of list rows and tags.
 */
public class CustomEmojiTextView extends AppCompatTextView {

    public CustomEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
