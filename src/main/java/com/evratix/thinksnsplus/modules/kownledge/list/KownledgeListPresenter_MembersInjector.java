/*
 * Fills a KownledgeListPresenter's injected members from four providers. injectMembers refuses
 * null, then hands the application provider to BasePresenterInjector for the context and runs that
 * helper's method injection. It passes the dynamic repository provider to
 * DynamicRepositoryInjector, and finally assigns kownledgeRepository and
 * mSearchHistoryBeanGreenDao directly. All of this runs after the presenter's constructor, so
 * while the constructor runs these members are not yet set.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class KownledgeListPresenter_MembersInjector implements MembersInjector<KownledgeListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  /**
   * The list component builds this from the application provider; its get() is called on every
   * injectMembers call.
   */
  private final Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider;

  public KownledgeListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.mSearchHistoryBeanGreenDaoProvider = mSearchHistoryBeanGreenDaoProvider;
  }

  public static MembersInjector<KownledgeListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider) {
    return new KownledgeListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider, mSearchHistoryBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(KownledgeListPresenter instance) {
    // A null presenter is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // These two are plain field writes, so both fields must be reachable from this package; each
    // injection calls get() once on each of the two providers.
    instance.kownledgeRepository = kownledgeRepositoryProvider.get();
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDaoProvider.get();
  }
}
