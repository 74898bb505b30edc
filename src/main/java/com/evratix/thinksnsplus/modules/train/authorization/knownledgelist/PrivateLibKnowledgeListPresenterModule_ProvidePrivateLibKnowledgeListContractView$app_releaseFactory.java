/*
 * Adapts the module's view method into a Factory, so the component can pass the contract view to
 * the presenter factory. get() calls the module on each call and turns a null result into
 * NullPointerException with the given message, because the binding is not nullable.
 */
package com.evratix.thinksnsplus.modules.train.authorization.knownledgelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateLibKnowledgeListPresenterModule_ProvidePrivateLibKnowledgeListContractView$app_releaseFactory implements Factory<PrivateLibKnowledgeListContract.View> {
  private final PrivateLibKnowledgeListPresenterModule module;

  public PrivateLibKnowledgeListPresenterModule_ProvidePrivateLibKnowledgeListContractView$app_releaseFactory(
      PrivateLibKnowledgeListPresenterModule module) {
    this.module = module;
  }

  @Override
  public PrivateLibKnowledgeListContract.View get() {
    return Preconditions.checkNotNull(
        module.providePrivateLibKnowledgeListContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivateLibKnowledgeListContract.View> create(
      PrivateLibKnowledgeListPresenterModule module) {
    return new PrivateLibKnowledgeListPresenterModule_ProvidePrivateLibKnowledgeListContractView$app_releaseFactory(module);
  }
}
