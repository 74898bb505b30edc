package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * A user's circles: a plain screen that shows the user it was given.
 */
public class MineCircleListActivity extends Activity {

    public static final String KEY_IS_JOINED = "is_joined";
    public static final String KEY_USER_ID = "user_id";

    public static void startMineCircleListActivity(Context context, boolean isJoined, long userId) {
        Intent intent = new Intent(context, MineCircleListActivity.class);
        intent.putExtra(KEY_IS_JOINED, isJoined);
        intent.putExtra(KEY_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_mine_circle_list);
        TextView textView = new TextView(this);
        textView.setText(getTitle() + "\nid: " + getIntent().getLongExtra(KEY_USER_ID, 0));
        setContentView(textView);
    }
}
