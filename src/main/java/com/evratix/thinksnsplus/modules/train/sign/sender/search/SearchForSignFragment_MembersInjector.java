/*
 * Sets SearchForSignFragment's presenter field from a provider. injectMembers rejects a null
 * fragment with a NullPointerException, and the static helper makes the same assignment for
 * callers holding their own provider.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchForSignFragment_MembersInjector
  implements MembersInjector<SearchForSignFragment>
{
  private final Provider<SearchForSignPresenter> mSearchForSignPresenterProvider;
  
  public SearchForSignFragment_MembersInjector(Provider<SearchForSignPresenter> presenterProvider)
  {
    mSearchForSignPresenterProvider = presenterProvider;
  }
  
  public static MembersInjector<SearchForSignFragment> create(Provider<SearchForSignPresenter> presenterProvider)
  {
    return new SearchForSignFragment_MembersInjector(presenterProvider);
  }
  
  @Override
  public void injectMembers(SearchForSignFragment fragment)
  {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection, so with the component's cached provider every
    // injection receives the same presenter.
    fragment.mSearchForSignPresenter = mSearchForSignPresenterProvider.get();
  }
  
  public static void injectMSearchForSignPresenter(SearchForSignFragment fragment, Provider<SearchForSignPresenter> presenterProvider)
  {
    fragment.mSearchForSignPresenter = presenterProvider.get();
  }
}
