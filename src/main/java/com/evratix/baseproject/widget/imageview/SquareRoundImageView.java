package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A square image with rounded corners: as tall as it is wide.
 */
public class SquareRoundImageView extends RoundImageView {

    public SquareRoundImageView(Context context) {
        this(context, null);
    }

    public SquareRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
