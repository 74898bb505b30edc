package com.evratix.thinksnsplus.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.chat.info.ChatInfoActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

/**
 * A chat with a user or a group: a plain screen that shows whom it was opened with and the chat type, and the chat's
 * information; opened, it makes the conversation and reads its messages, as the chat service would.
 */
public class ChatActivity extends Activity {

    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_CHAT_TYPE = "chat_type";
    public static final int CHAT_TYPE_SINGLE = 1;
    public static final int CHAT_TYPE_GROUP = 2;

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
        String id = getIntent().getStringExtra(KEY_USER_ID);
        Button info = new Button(this);
        info.setId(R.id.bt_chat_info);
        info.setText(R.string.screen_chat_info);
        info.setOnClickListener(v -> ChatInfoActivity.start(this, id, getIntent().getIntExtra(KEY_CHAT_TYPE, CHAT_TYPE_SINGLE)));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(textView);
        content.addView(info);
        setContentView(content);
        boolean group = getIntent().getIntExtra(KEY_CHAT_TYPE, CHAT_TYPE_SINGLE) == CHAT_TYPE_GROUP;
        // Opened, the chat is the user's conversation, its messages read.
        AppApplication.Companion.getAppComponent().authRepository().loginIM(() -> EMClient.getInstance().chatManager()
                .getConversation(id, group ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true)
                .markAllMessagesAsRead());
    }
}
