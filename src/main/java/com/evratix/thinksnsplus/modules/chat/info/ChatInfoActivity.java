/*
 * Hosts ChatInfoFragment and wires its presenter by hand. start puts the chat id and type in the
 * intent, getFragment hands all extras to the fragment as its arguments, and componentInject
 * builds the presenter with that fragment as its view.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * A chat's information (opened from the chat): the chat's id and type are the fragment's arguments.
 */
public class ChatInfoActivity extends com.evratix.baseproject.base.TSActivity<ChatInfoPresenter, ChatInfoFragment> {

    public static void start(Context context, String chatId, int chatType) {
        // The keys are the fragment's own constants, so its getChatId and isGroup read exactly
        // these values.
        context.startActivity(new Intent(context, ChatInfoActivity.class).putExtra(ChatInfoFragment.BUNDLE_CHAT_ID, chatId)
                .putExtra(ChatInfoFragment.BUNDLE_CHAT_TYPE, chatType));
    }

    @Override
    protected Fragment getFragment() {
        ChatInfoFragment fragment = new ChatInfoFragment();
        // All extras go over unchanged. For example, start with CHAT_TYPE_GROUP (2) makes isGroup
        // true in the fragment.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        // The presenter's members step sets the context from the app component's Application and
        // then runs injectMethods. The view provider casts mContanierFragment only when it is
        // asked, so it sees whatever fragment the base activity holds at that moment, and that
        // fragment must implement ChatInfoContract.View.
        ChatInfoActivityMembersInjector.create(ChatInfoPresenterFactory.create(presenter -> {
            BasePresenterInjector.injectContext(presenter, () -> AppApplication.Companion.getAppComponent().Application());
            BasePresenterInjector.injectMethods(presenter);
        }, () -> (ChatInfoContract.View) mContanierFragment)).injectMembers(this);
    }
}
