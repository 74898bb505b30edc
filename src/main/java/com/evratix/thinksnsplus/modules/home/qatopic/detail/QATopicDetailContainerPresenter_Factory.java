/*
 * Creates presenter instances. Each get() constructs a new presenter around the view from
 * viewProvider, then runs the members injector to fill its context and repositories before
 * returning it. Keeping a single instance is left to the component's DoubleCheck wrapper.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QATopicDetailContainerPresenter_Factory implements Factory<QATopicDetailContainerPresenter> {

  private final MembersInjector<QATopicDetailContainerPresenter> presenterMembersInjector;

  private final Provider<QATopicDetailContanerContract.View> viewProvider;

  public QATopicDetailContainerPresenter_Factory(
      MembersInjector<QATopicDetailContainerPresenter> presenterMembersInjector,
      Provider<QATopicDetailContanerContract.View> viewProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public QATopicDetailContainerPresenter get() {
    return createPresenter();
  }

  public QATopicDetailContainerPresenter createPresenter() {
    // Constructor injection comes first and field injection after it, so the cache repositories
    // and context are still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new QATopicDetailContainerPresenter(viewProvider.get()));
  }

  public static Factory<QATopicDetailContainerPresenter> create(
      MembersInjector<QATopicDetailContainerPresenter> presenterMembersInjector,
      Provider<QATopicDetailContanerContract.View> viewProvider) {
    return new QATopicDetailContainerPresenter_Factory(presenterMembersInjector, viewProvider);
  }
}
