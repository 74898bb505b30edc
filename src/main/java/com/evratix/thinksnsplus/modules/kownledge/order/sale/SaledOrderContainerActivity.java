package com.evratix.thinksnsplus.modules.kownledge.order.sale;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Sold orders of a date range (mine, my agents', or one authorized agent's): a plain screen
 * that shows what it was started with.
 */
public class SaledOrderContainerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_saled_order);
        Bundle extras = getIntent().getExtras();
        StringBuilder text = new StringBuilder(getString(R.string.screen_saled_order));
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append('\n').append(key).append(": ").append(extras.get(key));
            }
        }
        TextView textView = new TextView(this);
        textView.setText(text);
        setContentView(textView);
    }
}
