/*
 * Fills the injected members of a CreateKownledgePresenter from four providers. The application
 * context and the base dynamic repository are handed to the static helpers BasePresenterInjector
 * and DynamicRepositoryInjector. The knowledge and upload repositories are assigned straight to
 * the presenter's own fields. The component builds one injector, and
 * CreateKownledgePresenter_Factory calls injectMembers on each presenter right after its
 * constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CreateKownledgePresenter_MembersInjector implements MembersInjector<CreateKownledgePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public CreateKownledgePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<CreateKownledgePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new CreateKownledgePresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider, upLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateKownledgePresenter instance) {
    // A null presenter is refused before any provider is touched, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    // The provider itself is passed, so the helper decides when get() runs. The two fields below
    // instead take one value each, read here.
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // A get() call happens on each injection; whether the repository is new each time depends on
    // the provider the component supplies.
    instance.kownledgeRepository = kownledgeRepositoryProvider.get();
    instance.upLoadRepository = upLoadRepositoryProvider.get();
  }
}
