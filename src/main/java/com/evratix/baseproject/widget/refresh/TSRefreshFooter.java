package com.evratix.baseproject.widget.refresh;

import android.content.Context;
import android.widget.TextView;

/**
 * The line below a list that tells whether more is loading or there is no more.
 */
public class TSRefreshFooter extends TextView {

    public TSRefreshFooter(Context context) {
        super(context);
    }

    public void setTvtip(String tip) {
        setText(tip);
    }
}
