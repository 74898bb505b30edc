/*
 * Fills the dependency fields of a constructed PrivateLibKnowledgeListPresenter from four
 * providers. injectMembers sets the base presenter's context and runs its method injection. It
 * then sets the base dynamic repository through the shared repository injector, and last assigns
 * the knowledge repository and the search history GreenDao helper.
 */
package com.evratix.thinksnsplus.modules.train.authorization.knownledgelist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateLibKnowledgeListPresenter_MembersInjector implements MembersInjector<PrivateLibKnowledgeListPresenter> {
  /**
   * Supplies the Application used as the presenter's context.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider;

  public PrivateLibKnowledgeListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.mSearchHistoryBeanGreenDaoProvider = mSearchHistoryBeanGreenDaoProvider;
  }

  public static MembersInjector<PrivateLibKnowledgeListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider) {
    return new PrivateLibKnowledgeListPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        kownledgeRepositoryProvider,
        mSearchHistoryBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(PrivateLibKnowledgeListPresenter instance) {
    // A null instance throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, mContextProvider);
    // Method injection runs once the context is set but before the repositories are assigned, so
    // methods injected there see only the context.
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // These two fields are written directly from this class, so they must stay non-private and in
    // this package.
    instance.kownledgeRepository = kownledgeRepositoryProvider.get();
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
  }
}
