package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's main button of a form.
 */
public class LoadingButton extends Button {

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
