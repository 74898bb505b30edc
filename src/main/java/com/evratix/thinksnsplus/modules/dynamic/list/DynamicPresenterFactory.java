/*
 * Builds a DynamicPresenter by pulling a view, a data source, a circle repository and a QA
 * repository from their providers, calling the constructor, and then running the members injector
 * on the new object. Each get builds a fresh presenter; DynamicComponentImpl wraps this factory in
 * DoubleCheck so the screen receives only one.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.data.source.local.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.QaRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicPresenterFactory implements Factory<DynamicPresenter> {

    private final MembersInjector<DynamicPresenter> presenterInjector;
    private final Provider<DynamicContract.View> view;
    private final Provider<DynamicDataSource> dataSource;
    private final Provider<BaseCircleRepository> repository;
    private final Provider<QaRepository> qaRepository;

    public DynamicPresenterFactory(MembersInjector<DynamicPresenter> presenterInjector, Provider<DynamicContract.View> view, Provider<DynamicDataSource> dataSource, Provider<BaseCircleRepository> repository,
                                   Provider<QaRepository> qaRepository) {
        // These null checks run only when assertions are enabled; otherwise a null provider is
        // stored and fails later in newPresenter.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert view != null;
        this.view = view;
        assert dataSource != null;
        this.dataSource = dataSource;
        assert repository != null;
        this.repository = repository;
        assert qaRepository != null;
        this.qaRepository = qaRepository;
    }

    @Override
    public DynamicPresenter get() {
        return newPresenter();
    }

    public DynamicPresenter newPresenter() {
        // Constructor dependencies are resolved first, and the members injector then adds the
        // context and the dynamic repository; MembersInjectors.injectMembers returns the same
        // presenter it injected.
        return MembersInjectors.injectMembers(presenterInjector, new DynamicPresenter(view.get(), dataSource.get(), repository.get(), qaRepository.get()));
    }

    public static Factory<DynamicPresenter> create(MembersInjector<DynamicPresenter> presenterInjector, Provider<DynamicContract.View> view, Provider<DynamicDataSource> dataSource, Provider<BaseCircleRepository> repository,
                                             Provider<QaRepository> qaRepository) {
        return new DynamicPresenterFactory(presenterInjector, view, dataSource, repository,qaRepository);
    }

}
