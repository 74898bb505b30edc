/*
 * Puts a colour filter on the image while the view is pressed and clears it on release; the GIF
 * flag only sets or clears the view's content description.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view that darkens while pressed.
 */
public class FilterImageView extends AppCompatImageView {

    private boolean mIshowGifTag;

    /**
     * Whether the picture is marked as a GIF.
     */
    public void setIshowGifTag(boolean ishowGifTag) {
        mIshowGifTag = ishowGifTag;
        setContentDescription(ishowGifTag ? "GIF" : null);
    }

    public FilterImageView(Context context) {
        super(context);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        // The parent's pressed state is set first, and the filter follows each change, so it does
        // not outlast the press.
        super.setPressed(pressed);
        if (pressed) {
            setColorFilter(0x33000000);
        } else {
            clearColorFilter();
        }
    }
}
