package com.evratix.thinksnsplus.modules.train.query;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A web page (the training queries): a plain screen that shows its title and the address it was started with.
 */
public class NewWebViewActivity extends Activity {

    public static final String INTENT_TITLE = "intent_title";
    public static final String INFODETAIL_URL = "infodetail_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(INTENT_TITLE));
        TextView textView = new TextView(this);
        textView.setText(getIntent().getStringExtra(INTENT_TITLE) + "\n" + getIntent().getStringExtra(INFODETAIL_URL));
        setContentView(textView);
    }
}
