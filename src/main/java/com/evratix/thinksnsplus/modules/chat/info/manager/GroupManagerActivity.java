/*
 * A placeholder group management screen that titles itself and shows, as plain text, the group id
 * it was started with.
 */
package com.evratix.thinksnsplus.modules.chat.info.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * A group's management (its chat information's manager entry): a plain screen that shows the group it was started
 * with.
 */
public class GroupManagerActivity extends Activity {

    private static final String BUNDLE_GROUP_ID = "bundle_group_id";

    /**
     * The group id travels as an intent extra under BUNDLE_GROUP_ID, the same key onCreate reads.
     */
    public static void start(Context context, String groupId) {
        context.startActivity(new Intent(context, GroupManagerActivity.class).putExtra(BUNDLE_GROUP_ID, groupId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_group_manager);
        TextView textView = new TextView(this);
        // A missing extra prints as "null" under the title.
        textView.setText(getString(R.string.screen_group_manager) + "\n" + getIntent().getStringExtra(BUNDLE_GROUP_ID));
        setContentView(textView);
    }
}
