package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.bean.AuthorizedOrganListBean;
import com.evratix.thinksnsplus.modules.train.authorization.search.bean.SearchGoodsOrKnowledgeBean;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The shop and the private repository, on ShopClient.
 */
public class ShopRepository {

    private final ShopClient mShopClient;

    @Inject
    public ShopRepository(ServiceManager serviceManager) {
        mShopClient = serviceManager.getShopClient();
    }

    /**
     * The organisation's own goods in its private repository.
     */
    public Observable<List<GoodsBean>> getOrganPrivateLibGoodsList() {
        return mShopClient.getPrivateLibGoodsList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The organisations the caller's private repository authorized.
     */
    public Observable<AuthorizedOrganListBean> getOrganPrivateLibAuthorizedOrganization() {
        return mShopClient.getPrivateLibAuthorizedOrganList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The goods or knowledge whose SN code is goodsSN, with its owner.
     */
    public Observable<SearchGoodsOrKnowledgeBean> getSearchGoodsOrKnowledgeForAuthorization(String goodsSN) {
        return mShopClient.getSearchGoodsOrKnowledgeAuthorization(goodsSN).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Applies for the authorization of goods (type 1) or knowledge (type 2).
     */
    public Observable<Object> getRequestAuthorization(int type, int entityId) {
        return mShopClient.getRequestAuthorization(type, entityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The goods authorized to the applicant (null: any), or as agent (isAgent 1).
     */
    public Observable<List<GoodsBean>> getPrivateLibAuthorizedGoodsList(Long applicantId, Integer isAgent) {
        return mShopClient.getPrivateLibAuthorizedGoodsList(applicantId, isAgent).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
