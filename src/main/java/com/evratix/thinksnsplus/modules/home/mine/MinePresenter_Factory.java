package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> minePresenterMembersInjector;

  private final Provider<MineContract.View> rootViewProvider;

  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<MineContract.View> rootViewProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    assert minePresenterMembersInjector != null;
    this.minePresenterMembersInjector = minePresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert baseCircleRepositoryProvider != null;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
  }

  @Override
  public MinePresenter get() {
    return MembersInjectors.injectMembers(
        minePresenterMembersInjector,
        new MinePresenter(rootViewProvider.get(), baseCircleRepositoryProvider.get()));
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<MineContract.View> rootViewProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    return new MinePresenter_Factory(
        minePresenterMembersInjector, rootViewProvider, baseCircleRepositoryProvider);
  }
}
