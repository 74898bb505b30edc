package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.google.gson.Gson;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * Sending a dynamic: a plain screen that shows what it was started with.
 */
public class SendDynamicActivity extends Activity {

    private static final String BUNDLE_VALUES = "bundle_values";

    public static void start(Context context, SendDynamicDataBean sendDynamicDataBean, Letter letter) {
        context.startActivity(new Intent(context, SendDynamicActivity.class).putExtra(BUNDLE_VALUES,
                new Gson().toJson(sendDynamicDataBean) + "\n" + new Gson().toJson(letter)));
    }

    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean) {
        context.startActivity(new Intent(context, SendDynamicActivity.class).putExtra(BUNDLE_VALUES,
                new Gson().toJson(sendDynamicDataBean)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_send_dynamic);
        TextView textView = new TextView(this);
        textView.setText(getString(R.string.screen_send_dynamic) + "\n" + getIntent().getStringExtra(BUNDLE_VALUES));
        setContentView(textView);
    }
}
