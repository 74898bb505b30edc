/*
 * Completes a CreateQATopicPresenter after construction. injectMembers sets its context from the
 * application provider, calls BasePresenterInjector.injectMethods on it, then sets its
 * BaseDynamicRepository from the repository provider.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQATopicPresenterMembersInjector
    implements MembersInjector<CreateQATopicPresenter> {
  private final Provider<Application> application;

  private final Provider<BaseDynamicRepository> repository;

  public CreateQATopicPresenterMembersInjector(Provider<Application> application,
      Provider<BaseDynamicRepository> repository) {
    // These null checks run only when Java assertions are enabled; otherwise nulls are stored as
    // given.
    assert application != null;
    this.application = application;
    assert repository != null;
    this.repository = repository;
  }

  public static MembersInjector<CreateQATopicPresenter> create(
      Provider<Application> application, Provider<BaseDynamicRepository> repository) {
    return new CreateQATopicPresenterMembersInjector(application, repository);
  }

  @Override
  public void injectMembers(CreateQATopicPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, application);
    BasePresenterInjector.injectMethods(instance);
    // The presenter reads this repository in createOrEditTopic, so it must be set before that
    // method is called.
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, repository);
  }
}
