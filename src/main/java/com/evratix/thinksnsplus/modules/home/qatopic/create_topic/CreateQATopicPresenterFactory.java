/*
 * Builds CreateQATopicPresenter instances: each get() constructs a presenter with the view from
 * the view provider, then runs the members injector to add context, helper methods and the
 * repository.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateQATopicPresenterFactory implements Factory<CreateQATopicPresenter> {
  private final MembersInjector<CreateQATopicPresenter> membersInjector;

  private final Provider<CreateQATopicContract.View> viewProvider;

  public CreateQATopicPresenterFactory(
      MembersInjector<CreateQATopicPresenter> membersInjector, Provider<CreateQATopicContract.View> viewProvider) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateQATopicPresenter get() {
    return providePresenter();
  }

  public static Factory<CreateQATopicPresenter> create(
      MembersInjector<CreateQATopicPresenter> membersInjector, Provider<CreateQATopicContract.View> viewProvider) {
    return new CreateQATopicPresenterFactory(membersInjector, viewProvider);
  }

  public CreateQATopicPresenter providePresenter() {
    // Construction comes first and member injection second, so the constructor cannot rely on
    // injected fields; the injected instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new CreateQATopicPresenter(viewProvider.get()));
  }
}
