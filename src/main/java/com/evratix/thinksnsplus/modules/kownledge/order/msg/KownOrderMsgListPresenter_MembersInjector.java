/*
 * Fills the list presenter's injected fields from three providers. The application supplies the
 * context, the base dynamic repository goes to the dynamic repository injector, and the knowledge
 * repository goes straight into kownledgeRepository, which the presenter uses for every list,
 * statistics and delete request. The presenter factory runs this right after the constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class KownOrderMsgListPresenter_MembersInjector implements MembersInjector<KownOrderMsgListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public KownOrderMsgListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  public static MembersInjector<KownOrderMsgListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownOrderMsgListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  @Override
  public void injectMembers(KownOrderMsgListPresenter instance) {
    // A null presenter is refused with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set first, then the base injector's method step runs, then the two
    // repositories are filled in.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // The presenter's lateinit repository is set here; a request made before this line would
    // throw, because the field is still uninitialized.
    instance.kownledgeRepository = kownledgeRepositoryProvider.get();
  }
}
