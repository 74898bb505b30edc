/*
 * Shows which list, fans or follows, of which user the screen was opened for, as its title plus a
 * text view. The list type and the user id travel as intent extras that
 * startFollowFansListActivity sets.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * A user's fans or follows: a plain screen that shows which list of which user it was opened with.
 */
public class FollowFansListActivity extends Activity {

    public static final String PAGE_TYPE = "page_type";
    public static final String USER_ID = "user_id";
    public static final int FANS = 0;
    public static final int FOLLOW = 1;

    public static void startFollowFansListActivity(Context context, int pageType, long userId) {
        context.startActivity(new Intent(context, FollowFansListActivity.class).putExtra(PAGE_TYPE, pageType).putExtra(USER_ID, userId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to FANS (0) and gives the fans title; any other value,
        // including FOLLOW (1), gives the follow title.
        setTitle(getIntent().getIntExtra(PAGE_TYPE, FANS) == FANS ? R.string.mine_fans : R.string.mine_follow);
        TextView textView = new TextView(this);
        // A missing user id shows as 0.
        textView.setText(getTitle() + "\nuser: " + getIntent().getLongExtra(USER_ID, 0));
        setContentView(textView);
    }
}
