package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageConversationFragmentMembersInjector implements MembersInjector<MessageConversationFragment> {
  private final Provider<MessageConversationPresenter> mMessageConversationPresenterProvider;

  public MessageConversationFragmentMembersInjector(Provider<MessageConversationPresenter> mMessageConversationPresenterProvider) {
    assert mMessageConversationPresenterProvider != null;
    this.mMessageConversationPresenterProvider = mMessageConversationPresenterProvider;
  }

  public static MembersInjector<MessageConversationFragment> create(Provider<MessageConversationPresenter> mMessageConversationPresenterProvider) {
    return new MessageConversationFragmentMembersInjector(mMessageConversationPresenterProvider);
  }

  @Override
  public void injectMembers(MessageConversationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMessageConversationPresenter = mMessageConversationPresenterProvider.get();
  }
}
