/*
 * Sets the package-visible mLocalDataSource field of a MessageRepository that already exists, from
 * the LocalDataSource provider it keeps.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRepository_MembersInjector implements MembersInjector<MessageRepository> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  public MessageRepository_MembersInjector(Provider<LocalDataSource> localDataSourceProvider) {
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<MessageRepository> create(Provider<LocalDataSource> localDataSourceProvider) {
    return new MessageRepository_MembersInjector(localDataSourceProvider);
  }

  @Override
  public void injectMembers(MessageRepository instance) {
    // A null instance fails here before the provider is read; otherwise each call reads the
    // provider again and overwrites the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocalDataSource = localDataSourceProvider.get();
  }
}
