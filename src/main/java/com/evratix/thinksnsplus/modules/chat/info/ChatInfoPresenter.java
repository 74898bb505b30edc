package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class ChatInfoPresenter extends AppBasePresenter<ChatInfoContract.View> implements ChatInfoContract.Presenter {

    @Inject
    public ChatInfoPresenter(ChatInfoContract.View rootView) {
        super(rootView);
    }
}
