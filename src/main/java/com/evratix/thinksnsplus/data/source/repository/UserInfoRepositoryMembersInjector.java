/*
 * Sets mLocalDataSource on a UserInfoRepository after its constructor has run. The provider is
 * asked once for each injectMembers call, so whether repositories share a data source depends only
 * on the provider.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects UserInfoRepository's data source on the device.
 */
public final class UserInfoRepositoryMembersInjector implements MembersInjector<UserInfoRepository> {
  private final Provider<LocalDataSource> mLocalDataSourceProvider;

  public UserInfoRepositoryMembersInjector(Provider<LocalDataSource> mLocalDataSourceProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider fails at the
    // first injectMembers.
    assert mLocalDataSourceProvider != null;
    this.mLocalDataSourceProvider = mLocalDataSourceProvider;
  }

  public static MembersInjector<UserInfoRepository> create(Provider<LocalDataSource> mLocalDataSourceProvider) {
    return new UserInfoRepositoryMembersInjector(mLocalDataSourceProvider);
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    // Rejecting null before touching the provider means a bad caller fails without creating a
    // LocalDataSource.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocalDataSource = mLocalDataSourceProvider.get();
  }
}
