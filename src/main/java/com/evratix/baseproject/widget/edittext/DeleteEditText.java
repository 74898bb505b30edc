package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * A text field (the clear button is not drawn here).
 */
public class DeleteEditText extends AppCompatEditText {

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
