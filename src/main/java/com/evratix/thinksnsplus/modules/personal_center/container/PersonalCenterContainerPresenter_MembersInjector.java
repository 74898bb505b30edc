/*
 * Fills a PersonalCenterContainerPresenter's dependencies from four providers. The application
 * context and the base presenter setup go through BasePresenterInjector, and the dynamic
 * repository goes through DynamicRepositoryInjector. The circle and upload repositories are
 * assigned straight to the presenter's fields. The providers are captured once at construction,
 * and every injectMembers call asks them again, always in the same order.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterContainerPresenter_MembersInjector implements MembersInjector<PersonalCenterContainerPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<BaseCircleRepository> mBaseCircleRepositoryProvider;
    private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

    public PersonalCenterContainerPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                            Provider<BaseCircleRepository> mBaseCircleRepositoryProvider,
                                                            Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mBaseCircleRepositoryProvider = mBaseCircleRepositoryProvider;
        this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    }

    /**
     * Same as calling the constructor with the four providers; the result is typed only as the
     * MembersInjector interface.
     */
    public static MembersInjector<PersonalCenterContainerPresenter> create(Provider<Application> mContextProvider,
                                                                           Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                                           Provider<BaseCircleRepository> mBaseCircleRepositoryProvider,
                                                                           Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
        return new PersonalCenterContainerPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider,
                mBaseCircleRepositoryProvider, mUpLoadRepositoryProvider);
    }

    @Override
    public void injectMembers(PersonalCenterContainerPresenter instance) {
        // A null target fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Context and base setup run before any repository is set; injectMethods is given only the
        // instance, no provider.
        BasePresenterInjector.injectContext(instance, mContextProvider);
        BasePresenterInjector.injectMethods(instance);
        DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // These two fields are written directly from this class, so they must stay visible to this
        // package.
        instance.mBaseCircleRepository = mBaseCircleRepositoryProvider.get();
        instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
    }
}
