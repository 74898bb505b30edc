package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The message tab's notify screen: the conversations with unread messages.
 */
public class MessageNotifyActivity extends TSActivity<MessageConversationPresenter, MessageConversationFragment> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageNotifyActivity.class));
    }

    @Override
    protected Fragment getFragment() {
        return MessageConversationFragment.newInstance(true);
    }

    @Override
    protected void componentInject() {
        DaggerMessageConversationComponent.builder().appComponent(AppApplication.Companion.getAppComponent())
                .messageConversationModule(new MessageConversationModule(mContanierFragment))
                .build().inject(this);
    }
}
