/*
 * Creates a new ChatInfoPresenter on every get call and never caches one. The view from
 * viewProvider goes into the presenter's constructor, then membersInjector fills in its remaining
 * members before it is returned. create is a static shortcut to the constructor.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatInfoPresenterFactory implements Factory<ChatInfoPresenter> {
    private final MembersInjector<ChatInfoPresenter> membersInjector;

    private final Provider<ChatInfoContract.View> viewProvider;

    public ChatInfoPresenterFactory(
            MembersInjector<ChatInfoPresenter> membersInjector,
            Provider<ChatInfoContract.View> viewProvider) {
        // These asserts only run with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChatInfoPresenter get() {
        return createPresenter();
    }

    public ChatInfoPresenter createPresenter() {
        // viewProvider is queried again on each call, so every presenter gets whatever view the
        // provider supplies at that moment.
        return MembersInjectors.injectMembers(
                membersInjector, new ChatInfoPresenter(viewProvider.get()));
    }

    public static Factory<ChatInfoPresenter> create(
            MembersInjector<ChatInfoPresenter> membersInjector,
            Provider<ChatInfoContract.View> viewProvider) {
        return new ChatInfoPresenterFactory(membersInjector, viewProvider);
    }
}
