/*
 * Creates a PrivateLibKnowledgeListPresenter by fetching the contract view from its provider,
 * passing it to the constructor, then running the members injector on the new object. It does no
 * caching itself; the component wraps it so that only one presenter is made per component.
 */
package com.evratix.thinksnsplus.modules.train.authorization.knownledgelist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrivateLibKnowledgeListPresenter_Factory implements Factory<PrivateLibKnowledgeListPresenter> {
  private final MembersInjector<PrivateLibKnowledgeListPresenter> privateLibKnowledgeListPresenterMembersInjector;

  private final Provider<PrivateLibKnowledgeListContract.View> rootViewProvider;

  public PrivateLibKnowledgeListPresenter_Factory(
      MembersInjector<PrivateLibKnowledgeListPresenter> privateLibKnowledgeListPresenterMembersInjector,
      Provider<PrivateLibKnowledgeListContract.View> rootViewProvider) {
    this.privateLibKnowledgeListPresenterMembersInjector = privateLibKnowledgeListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PrivateLibKnowledgeListPresenter get() {
    // MembersInjectors.injectMembers runs field injection and returns the same object, so the
    // repositories are set only after the constructor has returned.
    return MembersInjectors.injectMembers(
        privateLibKnowledgeListPresenterMembersInjector,
        new PrivateLibKnowledgeListPresenter(rootViewProvider.get()));
  }

  public static Factory<PrivateLibKnowledgeListPresenter> create(
      MembersInjector<PrivateLibKnowledgeListPresenter> privateLibKnowledgeListPresenterMembersInjector,
      Provider<PrivateLibKnowledgeListContract.View> rootViewProvider) {
    return new PrivateLibKnowledgeListPresenter_Factory(
        privateLibKnowledgeListPresenterMembersInjector, rootViewProvider);
  }
}
