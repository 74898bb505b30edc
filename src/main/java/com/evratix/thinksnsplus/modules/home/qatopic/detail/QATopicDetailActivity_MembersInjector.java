/*
 * Injects the activity's presenter. injectMembers delegates to injectActivity, which rejects a
 * null activity with NullPointerException and passes the presenter provider to the shared
 * base-activity injector, which does the actual assignment.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QATopicDetailActivity_MembersInjector implements MembersInjector<QATopicDetailActivity> {

  private final Provider<QATopicDetailContainerPresenter> presenterProvider;

  public QATopicDetailActivity_MembersInjector(
      Provider<QATopicDetailContainerPresenter> presenterProvider) {
    // This assert only fires when assertions are enabled, so a null provider can otherwise get
    // through until it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The component calls this with its DoubleCheck-wrapped presenter provider.
   */
  public static MembersInjector<QATopicDetailActivity> create(
      Provider<QATopicDetailContainerPresenter> presenterProvider) {
    return new QATopicDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QATopicDetailActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(QATopicDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
