/*
 * Loads the organizations the current user has authorized from ShopRepository in one network call,
 * then passes the bean's company list to the view. The cache path reports null, and
 * insertOrUpdateData stores nothing, so the list only ever comes from the network. The presenter
 * is fragment-scoped and is built with the fragment as its root view.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.bean.AuthorizedOrganListBean;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.bean.Company_list;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@FragmentScoped
public class AuthorizedOrganListPresenter extends AppBasePresenter<AuthorizedOrganListContract.View>
        implements AuthorizedOrganListContract.Presenter {
    @Inject
    ShopRepository mShopRepository;
    @Inject
    SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao;
    @Inject
    GoodsCategoriesBeanGreenDao mGoodsCategoriesBeanGreenDao;
    List<AuthorizedOrganListBean> list=new ArrayList<>();
    @Inject
    public AuthorizedOrganListPresenter(AuthorizedOrganListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is ignored. The whole organization list is fetched on every call, so the fragment
        // offers no load-more.
        addSubscrebe(mShopRepository.getOrganPrivateLibAuthorizedOrganization().subscribe(new BaseSubscriber<AuthorizedOrganListBean>() {
            @Override
            protected void onSuccess(AuthorizedOrganListBean data) {
                // The company list goes straight to the view, along with the caller's isLoadMore
                // flag.
                mRootView.onNetResponseSuccess(data.getCompany_list(),isLoadMore);
            }
        }));
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<Company_list> data, boolean isLoadMore) {
        // Returns false and writes nothing locally.
        return false;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Reports null as the cache result, since this screen keeps no local copy to read.
        mRootView.onCacheResponseSuccess(null,isLoadMore);
    }

    /**
     * Visibility changes have no effect on this presenter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
