/*
 * Fills the presenter's dependencies that are not passed to its constructor. injectMembers
 * delegates to injectPresenter, which rejects a null presenter and then sets the application
 * context, runs the base method injection, sets the shared dynamic repository and assigns both
 * cache repositories from their providers. The two static helpers each set one cache field on
 * their own.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailCacheRepository;
import com.evratix.thinksnsplus.data.source.local.QATopicCacheRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QATopicDetailContainerPresenter_MembersInjector implements MembersInjector<QATopicDetailContainerPresenter> {

  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<QATopicCacheRepository> cacheRepositoryProvider;
  private final Provider<DynamicDetailCacheRepository> dynamicRepositoryProvider;

  public QATopicDetailContainerPresenter_MembersInjector(
          Provider<Application> applicationProvider
          , Provider<BaseDynamicRepository> baseDynamicRepositoryProvider
          , Provider<QATopicCacheRepository> cacheRepositoryProvider
          , Provider<DynamicDetailCacheRepository> dynamicRepositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException on get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert dynamicRepositoryProvider != null;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  public static MembersInjector<QATopicDetailContainerPresenter> create(
          Provider<Application> applicationProvider
          , Provider<BaseDynamicRepository> baseDynamicRepositoryProvider
          , Provider<QATopicCacheRepository> cacheRepositoryProvider
          , Provider<DynamicDetailCacheRepository> dynamicRepositoryProvider) {
    return new QATopicDetailContainerPresenter_MembersInjector(applicationProvider
            , baseDynamicRepositoryProvider
            , cacheRepositoryProvider
            , dynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(QATopicDetailContainerPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(QATopicDetailContainerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context and base methods are injected before the repositories, following the presenter's
    // superclass setup.
    BasePresenterInjector.injectContext(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Each injection calls get() on the providers anew, so the presenter receives whatever
    // instance each provider supplies at that moment.
    instance.cacheRepository = cacheRepositoryProvider.get();
    instance.dynamicRepository = dynamicRepositoryProvider.get();
  }

  /**
   * Sets only this one field, with no null check on the instance, so a null presenter throws
   * NullPointerException when the field is written.
   */
  public static void injectCacheRepository(
          QATopicDetailContainerPresenter instance, Provider<QATopicCacheRepository> cacheRepositoryProvider) {
    instance.cacheRepository = cacheRepositoryProvider.get();
  }

  public static void injectDynamicRepository(
          QATopicDetailContainerPresenter instance, Provider<DynamicDetailCacheRepository> dynamicRepositoryProvider) {
    instance.dynamicRepository = dynamicRepositoryProvider.get();
  }

}
