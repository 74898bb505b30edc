/*
 * Behaves as a plain EditText built from XML attributes, with nothing added.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's text field.
 */
public class DeleteEditText extends EditText {

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
