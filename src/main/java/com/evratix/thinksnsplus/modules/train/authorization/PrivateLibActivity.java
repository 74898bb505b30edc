/*
 * Hosts a fresh PrivateLibContainerFragment; componentInject is empty, so nothing is injected
 * here.
 */
package com.evratix.thinksnsplus.modules.train.authorization;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter;

public class PrivateLibActivity
        extends TSActivity<GoodsListPresenter, PrivateLibContainerFragment> {

    @Override
    protected PrivateLibContainerFragment getFragment() {
        return PrivateLibContainerFragment.newInstance();
    }

    @Override
    protected void componentInject() {

    }
}
