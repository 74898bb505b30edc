/*
 * Puts a presenter into a ChatInfoActivity by passing it and the stored presenter Provider to
 * BaseActivityMembersInjector.injectPresenter. create builds the injector from that provider, and
 * injectMembers only forwards to injectActivity.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.common.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class ChatInfoActivityMembersInjector
        implements dagger.MembersInjector<ChatInfoActivity> {
    private final Provider<ChatInfoPresenter> presenterProvider;

    public ChatInfoActivityMembersInjector(
            Provider<ChatInfoPresenter> presenterProvider) {
        // The assert runs only when the JVM has assertions enabled, so without them a null
        // provider is stored here unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<ChatInfoActivity> create(
            Provider<ChatInfoPresenter> presenterProvider) {
        return new ChatInfoActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChatInfoActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(ChatInfoActivity activity) {
        // A null activity fails at once with NullPointerException, before the provider is touched.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(activity, this.presenterProvider);
    }
}
