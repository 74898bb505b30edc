/*
 * Fills a CreateKownledgeActivity's presenter from a Dagger Provider by passing both to
 * BaseActivityMembersInjector.injectPresenter. create is a static factory, and injectMembers
 * delegates to injectCreateKownledgeActivity, which rejects a null instance with a
 * NullPointerException.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.common.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CreateKownledgeActivityMembersInjector implements MembersInjector<CreateKownledgeActivity> {
    public CreateKownledgeActivityMembersInjector(Provider<CreateKownledgePresenter> presenterProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider is stored
        // and fails later, at injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateKownledgeActivity> create(Provider<CreateKownledgePresenter> presenterProvider) {
        return new CreateKownledgeActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CreateKownledgeActivity instance) {
        injectCreateKownledgeActivity(instance);
    }

    public void injectCreateKownledgeActivity(CreateKownledgeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }

    private final Provider<CreateKownledgePresenter> presenterProvider;
}
