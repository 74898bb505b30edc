/*
 * Sets up an already constructed AuthorizedKnowledgeListPresenter by filling its context, base
 * dynamic repository, knowledge repository and search history DAO from four providers. The
 * component builds one injector through create, and the presenter factory runs it right after
 * construction.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedknownledgelist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedKnowledgeListPresenter_MembersInjector
    implements MembersInjector<AuthorizedKnowledgeListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider;

  public AuthorizedKnowledgeListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.mSearchHistoryBeanGreenDaoProvider = mSearchHistoryBeanGreenDaoProvider;
  }

  public static MembersInjector<AuthorizedKnowledgeListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider) {
    return new AuthorizedKnowledgeListPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        kownledgeRepositoryProvider,
        mSearchHistoryBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(AuthorizedKnowledgeListPresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters. The context is injected first, then BasePresenterInjector.injectMethods
    // runs, then the base dynamic repository is set, and only then the two fields specific to this
    // presenter. So whatever injectMethods does can rely on the context but not on the
    // repositories.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Each injection calls get() on the providers. Whether two presenters share a repository or
    // DAO therefore depends on the providers the component passes, not on this class.
    instance.kownledgeRepository = kownledgeRepositoryProvider.get();
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
  }
}
