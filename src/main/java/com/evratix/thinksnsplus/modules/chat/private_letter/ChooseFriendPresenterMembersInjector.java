/*
 * Dagger members injector for ChooseFriendPresenter: it keeps providers for the application
 * context, the dynamic repository and the user info repository. injectMembers fills a constructed
 * presenter from them and is what ChooseFriendPresenterFactory runs after construction.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseFriendPresenterMembersInjector implements MembersInjector<ChooseFriendPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public ChooseFriendPresenterMembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mBaseDynamicRepositoryProvider != null;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    assert mUserInfoRepositoryProvider != null;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  public static MembersInjector<ChooseFriendPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new ChooseFriendPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseFriendPresenter instance) {
    // A null presenter is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order: the context is set first, then the base presenter's method injection, then the
    // dynamic repository, and last the presenter's own mUserInfoRepository.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // The repository is taken from its provider at each injection.
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }
}
