package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Provider;

/**
 * Injects AppBasePresenter's repository, in the form the generated injectors call.
 */
public final class DynamicRepositoryInjector {

    private DynamicRepositoryInjector() {
    }

    public static void injectMBaseDynamicRepository(AppBasePresenter instance, Provider<BaseDynamicRepository> repositoryProvider) {
        instance.mBaseDynamicRepository = repositoryProvider.get();
    }
}
