package com.evratix.thinksnsplus.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * A chat with one user: a plain screen for now that shows whom it was opened with and the chat type.
 */
public class ChatActivity extends Activity {

    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_CHAT_TYPE = "chat_type";

    public static void startChatActivity(Context context, String userId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_CHAT_TYPE, chatType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_chat);
        TextView textView = new TextView(this);
        textView.setText(getTitle() + "\nuser: " + getIntent().getStringExtra(KEY_USER_ID)
                + "\ntype: " + getIntent().getIntExtra(KEY_CHAT_TYPE, 0));
        setContentView(textView);
    }
}
