package com.evratix.baseproject.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view for texts that may hold emoji; the platform draws them.
 */
public class CustomEmojiTextView extends AppCompatTextView {

    public CustomEmojiTextView(Context context) {
        super(context);
    }

    public CustomEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
