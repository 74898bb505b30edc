package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageConversationPresenterMembersInjector implements MembersInjector<MessageConversationPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public MessageConversationPresenterMembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mBaseDynamicRepositoryProvider != null;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    assert mUserInfoRepositoryProvider != null;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  public static MembersInjector<MessageConversationPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new MessageConversationPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageConversationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }
}
