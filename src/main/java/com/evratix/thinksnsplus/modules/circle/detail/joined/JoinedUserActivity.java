/*
 * A placeholder screen for a circle's newly joined users: the start method puts the circle id,
 * member count and circle name into the intent, and onCreate shows them under the title as plain
 * text.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * The users who newly joined a circle: a plain screen that shows the circle it was given.
 */
public class JoinedUserActivity extends Activity {

    public static final String KEY_CIRCLE_ID = "circle_id";
    public static final String KEY_MEMBER_COUNT = "member_count";
    public static final String KEY_CIRCLE_NAME = "circle_name";

    /**
     * circle must not be null, since only its name is read and passed on.
     */
    public static void startJoinedUserActivity(Context context, Long circleId, int memberCount, CircleListBean circle) {
        Intent intent = new Intent(context, JoinedUserActivity.class);
        intent.putExtra(KEY_CIRCLE_ID, circleId);
        intent.putExtra(KEY_MEMBER_COUNT, memberCount);
        intent.putExtra(KEY_CIRCLE_NAME, circle.getName());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_joined_user);
        TextView textView = new TextView(this);
        // Missing extras show as "null" for the name and 0 for the id and count.
        textView.setText(getTitle() + "\n" + getIntent().getStringExtra(KEY_CIRCLE_NAME)
                + "\nid: " + getIntent().getLongExtra(KEY_CIRCLE_ID, 0)
                + "\n" + getIntent().getIntExtra(KEY_MEMBER_COUNT, 0));
        setContentView(textView);
    }
}
