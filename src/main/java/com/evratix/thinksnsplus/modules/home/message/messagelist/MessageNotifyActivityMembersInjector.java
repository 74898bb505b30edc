package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNotifyActivityMembersInjector implements MembersInjector<MessageNotifyActivity> {
  private final Provider<MessageConversationPresenter> mPresenterProvider;

  public MessageNotifyActivityMembersInjector(Provider<MessageConversationPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageNotifyActivity> create(Provider<MessageConversationPresenter> mPresenterProvider) {
    return new MessageNotifyActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageNotifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider);
  }
}
