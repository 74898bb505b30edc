package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MessageConversationPresenterFactory implements Factory<MessageConversationPresenter> {
  private final MembersInjector<MessageConversationPresenter> messageConversationPresenterMembersInjector;

  private final Provider<MessageConversationContract.View> rootViewProvider;

  public MessageConversationPresenterFactory(
      MembersInjector<MessageConversationPresenter> messageConversationPresenterMembersInjector,
      Provider<MessageConversationContract.View> rootViewProvider) {
    assert messageConversationPresenterMembersInjector != null;
    this.messageConversationPresenterMembersInjector = messageConversationPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MessageConversationPresenter get() {
    return MembersInjectors.injectMembers(
        messageConversationPresenterMembersInjector, new MessageConversationPresenter(rootViewProvider.get()));
  }

  public static Factory<MessageConversationPresenter> create(
      MembersInjector<MessageConversationPresenter> messageConversationPresenterMembersInjector,
      Provider<MessageConversationContract.View> rootViewProvider) {
    return new MessageConversationPresenterFactory(messageConversationPresenterMembersInjector, rootViewProvider);
  }
}
