package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.google.gson.Gson;
import com.evratix.thinksnsplus.data.beans.Letter;

/**
 * Choosing a friend to send a letter to: a plain screen for now that shows what it was started with.
 */
public class ChooseFriendActivity extends Activity {

    private static final String BUNDLE_VALUES = "bundle_values";

    public static void start(Context context, Letter letter) {
        context.startActivity(new Intent(context, ChooseFriendActivity.class).putExtra(BUNDLE_VALUES,
                new Gson().toJson(letter)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_choose_friend);
        TextView textView = new TextView(this);
        textView.setText(getString(R.string.screen_choose_friend) + "\n" + getIntent().getStringExtra(BUNDLE_VALUES));
        setContentView(textView);
    }
}
