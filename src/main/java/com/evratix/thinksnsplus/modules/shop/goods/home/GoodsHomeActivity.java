package com.evratix.thinksnsplus.modules.shop.goods.home;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter;

/**
 * The shop's home, with its toolbar; the fragment brings in its own presenter.
 */
public class GoodsHomeActivity extends TSActivity<GoodsListPresenter, GoodsHomeFragment> {

    @Override
    protected Fragment getFragment() {
        return GoodsHomeFragment.Companion.initFragment(true);
    }

    @Override
    protected void componentInject() {
    }
}
