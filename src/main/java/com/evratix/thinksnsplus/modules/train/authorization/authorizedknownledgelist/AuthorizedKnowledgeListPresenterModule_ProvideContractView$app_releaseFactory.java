/*
 * Supplies the AuthorizedKnowledgeListContract.View by calling the module's
 * provideContractView$app_release on every get(), with no caching. The component passes its
 * builder's module to create, and the presenter factory reads the view from here when it
 * constructs the presenter.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedknownledgelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizedKnowledgeListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<AuthorizedKnowledgeListContract.View> {
  private final AuthorizedKnowledgeListPresenterModule module;

  public AuthorizedKnowledgeListPresenterModule_ProvideContractView$app_releaseFactory(
      AuthorizedKnowledgeListPresenterModule module) {
    this.module = module;
  }

  @Override
  public AuthorizedKnowledgeListContract.View get() {
    // A null result from the module method raises a NullPointerException with the message below,
    // so a presenter is never built with a null view.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizedKnowledgeListContract.View> create(
      AuthorizedKnowledgeListPresenterModule module) {
    return new AuthorizedKnowledgeListPresenterModule_ProvideContractView$app_releaseFactory(
        module);
  }
}
