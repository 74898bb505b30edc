package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageConversationModule {

    private final MessageConversationContract.View mView;

    public MessageConversationModule(MessageConversationContract.View view) {
        mView = view;
    }

    @Provides
    MessageConversationContract.View provideMessageConversationContractView() {
        return mView;
    }
}
