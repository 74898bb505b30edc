/*
 * Builds a SignPresenter: each get call constructs a new presenter from the provided view, then
 * runs the members injector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignPresenter_Factory
  implements Factory<SignPresenter>
{
  private final MembersInjector<SignPresenter> signPresenterMembersInjector;
  private final Provider<SignContract.View> rootViewProvider;
  
  public SignPresenter_Factory(MembersInjector<SignPresenter> membersInjector, Provider<SignContract.View> viewProvider)
  {
    signPresenterMembersInjector = membersInjector;
    rootViewProvider = viewProvider;
  }
  
  @Override
  public SignPresenter get()
  {
    // Constructor injection happens first and field injection second, so injected fields are not
    // yet set while the constructor runs.
    return MembersInjectors.injectMembers(signPresenterMembersInjector, new SignPresenter(rootViewProvider.get()));
  }
  
  public static Factory<SignPresenter> create(MembersInjector<SignPresenter> membersInjector, Provider<SignContract.View> viewProvider)
  {
    return new SignPresenter_Factory(membersInjector, viewProvider);
  }
}
