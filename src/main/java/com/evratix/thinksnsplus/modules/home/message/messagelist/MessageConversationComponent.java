package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;

import dagger.Component;

/**
 * The message tab's part: its conversations, the notify screen and choosing a friend to write to.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MessageConversationModule.class)
public interface MessageConversationComponent {

    void inject(MessageConversationFragment fragment);

    void inject(ChooseFriendActivity activity);

    void inject(MessageNotifyActivity activity);
}
