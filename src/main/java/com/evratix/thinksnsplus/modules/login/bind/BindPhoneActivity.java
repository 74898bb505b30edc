package com.evratix.thinksnsplus.modules.login.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Binding a phone to the account: a plain screen that says what it is for.
 */
public class BindPhoneActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bind_phone);
        TextView textView = new TextView(this);
        textView.setText(R.string.bind_phone);
        setContentView(textView);
    }
}
