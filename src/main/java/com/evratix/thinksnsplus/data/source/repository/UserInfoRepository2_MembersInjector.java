/*
 * Fills the @Inject mAuthRepository field of UserInfoRepository2 from a provider. registerByThird
 * relies on that field to save each AuthBean the server returns, so the field has to be set before
 * that method runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoRepository2_MembersInjector implements MembersInjector<UserInfoRepository2> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public UserInfoRepository2_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<UserInfoRepository2> create(Provider<AuthRepository> authRepositoryProvider) {
    return new UserInfoRepository2_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(UserInfoRepository2 instance) {
    // A null instance fails here with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so each instance gets whatever it supplies at that
    // moment.
    instance.mAuthRepository = authRepositoryProvider.get();
  }
}
