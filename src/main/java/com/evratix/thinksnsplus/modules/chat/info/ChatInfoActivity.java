package com.evratix.thinksnsplus.modules.chat.info;

import android.support.v4.app.Fragment;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * A chat's information: the one user of a single chat, or the group's name; given as the fragment's arguments.
 */
public class ChatInfoActivity extends com.evratix.baseproject.base.TSActivity<ChatInfoPresenter, ChatInfoFragment> {

    @Override
    protected Fragment getFragment() {
        ChatInfoFragment fragment = new ChatInfoFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        ChatInfoActivityMembersInjector.create(ChatInfoPresenterFactory.create(presenter -> {
            BasePresenterInjector.injectContext(presenter, () -> AppApplication.Companion.getAppComponent().Application());
            BasePresenterInjector.injectMethods(presenter);
        }, () -> (ChatInfoContract.View) mContanierFragment)).injectMembers(this);
    }
}
