/*
 * Gives a CreateQATopicActivity its presenter: the component passes in a presenter provider, and
 * injectMembers hands it to BaseActivityMembersInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQATopicActivityMembersInjector
    implements MembersInjector<CreateQATopicActivity> {
  private final Provider<CreateQATopicPresenter> presenterProvider;

  public CreateQATopicActivityMembersInjector(Provider<CreateQATopicPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateQATopicActivity> create(Provider<CreateQATopicPresenter> presenterProvider) {
    return new CreateQATopicActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateQATopicActivity instance) {
    // A null activity throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
