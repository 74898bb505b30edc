package com.evratix.thinksnsplus.modules.home.mine;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {

    private final MineContract.View mView;

    public MineModule(MineContract.View view) {
        mView = view;
    }

    @Provides
    MineContract.View provideMineContractView() {
        return mView;
    }
}
