/*
 * Presenter for the private library goods list. Its constructor takes the view, and the DAOs and
 * ShopRepository are set afterwards by field injection. A network load fetches the organ's private
 * library goods and passes the full result to the view. A cache load returns nothing, and no data
 * is stored locally.
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@FragmentScoped
public class PrivateLibGoodsListPresenter extends AppBasePresenter<PrivateLibGoodsListContract.View>
        implements PrivateLibGoodsListContract.Presenter {
    @Inject
    GoodsCategoriesBeanGreenDao mGoodsCategoriesBeanGreenDao;
    @Inject
    SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao;
    @Inject
    ShopRepository mShopRepository;
    @Inject
    public PrivateLibGoodsListPresenter(PrivateLibGoodsListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {

        // The subscription is registered through addSubscrebe. On success, the whole list goes to
        // the view along with the caller's isLoadMore. maxId is not used, and errors are left to
        // BaseSubscriber.
        addSubscrebe(mShopRepository.getOrganPrivateLibGoodsList()
                .subscribe(new BaseSubscriber<List<GoodsBean>>() {
                    @Override
                    protected void onSuccess(List<GoodsBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }
                }));
    }


    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cache is kept: the view always receives null as the cached list, with isLoadMore
        // passed through.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }


    @Override
    public boolean insertOrUpdateData(@NotNull List<GoodsBean> data, boolean isLoadMore) {
        // Writes nothing and returns false for any input.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
