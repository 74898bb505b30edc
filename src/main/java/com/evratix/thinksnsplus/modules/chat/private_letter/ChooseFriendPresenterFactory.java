/*
 * Dagger factory for ChooseFriendPresenter: get constructs a presenter with the view from
 * rootViewProvider, then runs the members injector on it, so the presenter comes back with its
 * injected fields filled. Each call to get builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChooseFriendPresenterFactory implements Factory<ChooseFriendPresenter> {
  private final MembersInjector<ChooseFriendPresenter> chooseFriendPresenterMembersInjector;

  /**
   * Declared with the raw view type, which the unchecked suppression above covers when it is
   * passed to the generic constructor.
   */
  private final Provider<MessageConversationContract.View> rootViewProvider;

  public ChooseFriendPresenterFactory(
      MembersInjector<ChooseFriendPresenter> chooseFriendPresenterMembersInjector,
      Provider<MessageConversationContract.View> rootViewProvider) {
    assert chooseFriendPresenterMembersInjector != null;
    this.chooseFriendPresenterMembersInjector = chooseFriendPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseFriendPresenter get() {
    // Construction comes first and field injection second, so injected fields are not available
    // inside the constructor.
    return MembersInjectors.injectMembers(
        chooseFriendPresenterMembersInjector, new ChooseFriendPresenter(rootViewProvider.get()));
  }

  /**
   * Static entry point that only calls the constructor.
   */
  public static Factory<ChooseFriendPresenter> create(
      MembersInjector<ChooseFriendPresenter> chooseFriendPresenterMembersInjector,
      Provider<MessageConversationContract.View> rootViewProvider) {
    return new ChooseFriendPresenterFactory(chooseFriendPresenterMembersInjector, rootViewProvider);
  }
}
