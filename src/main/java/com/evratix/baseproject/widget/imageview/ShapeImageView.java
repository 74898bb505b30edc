package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An image cut to a shape: a rectangle with rounded corners (shape 0) or a circle (any other shape).
 */
public class ShapeImageView extends ImageView {

    public ShapeImageView(Context context) {
        super(context);
    }

    public void setShape(int shape, int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (shape == 0) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                } else {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            }
        });
        setClipToOutline(true);
        invalidateOutline();
    }

    /**
     * Lets go of the picture shown.
     */
    public void releaseAll() {
        setImageDrawable(null);
    }
}
