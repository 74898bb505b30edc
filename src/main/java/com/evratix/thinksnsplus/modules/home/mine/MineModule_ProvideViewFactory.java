package com.evratix.thinksnsplus.modules.home.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideViewFactory(MineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMineContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }
}
