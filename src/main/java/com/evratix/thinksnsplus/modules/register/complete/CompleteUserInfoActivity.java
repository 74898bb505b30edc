/*
 * Shows a placeholder screen that lists each extra it was started with, one key per line under the
 * title. startCompleteUserInfoActivity copies a given bundle into the intent's extras; a null
 * bundle starts the screen with none.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;

/**
 * Completing the user info after registration: a plain screen that shows what it was given (a login by its user's name).
 */
public class CompleteUserInfoActivity extends Activity {

    public static void startCompleteUserInfoActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CompleteUserInfoActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.complete_user_info);
        StringBuilder text = new StringBuilder(getString(R.string.complete_user_info));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Each value is read as a Parcelable. An AuthBean is shown by its user's name, and
                // any other value by its string form, with null printed as the text null.
                Parcelable value = extras.getParcelable(key);
                text.append('\n').append(key).append(": ").append(value instanceof AuthBean ? ((AuthBean) value).getUser().getName() : value);
            }
        }
        TextView textView = new TextView(this);
        textView.setText(text);
        setContentView(textView);
    }
}
