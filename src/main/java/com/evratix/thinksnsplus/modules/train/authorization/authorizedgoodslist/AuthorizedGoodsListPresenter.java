/*
 * Loads the authorized goods list from the shop repository and cancels authorizations through the
 * user info repository. Both results are reported to the fragment's contract view. Both cache
 * requests answer with null, and insertOrUpdateData saves nothing. The applicant filter arrives as
 * an argument, and the agent flag is read from the view. After a successful cancel the view is
 * asked to refresh, which runs the network request again.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.CancelAuthorizedBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@FragmentScoped
public class AuthorizedGoodsListPresenter extends AppBasePresenter<AuthorizedGoodsListContract.View>
        implements AuthorizedGoodsListContract.Presenter {

    @Inject
    ShopRepository mShopRepository;
    @Inject
    SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao;
    @Inject
    GoodsCategoriesBeanGreenDao mGoodsCategoriesBeanGreenDao;



    @Inject
    public AuthorizedGoodsListPresenter(AuthorizedGoodsListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore, Long applicant_id) {

        // applicant_id must be non-null here because longValue is called on it. A value of -1
        // means no applicant and is sent as null. maxId is unused, and the agent flag is read from
        // the view at request time.
        addSubscrebe(mShopRepository.getPrivateLibAuthorizedGoodsList(applicant_id.longValue() == -1L ? null:applicant_id,mRootView.getIsAgent())
                .subscribe(new BaseSubscriber<List<GoodsBean>>() {
                    @Override
                    protected void onSuccess(List<GoodsBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore, Long applicant_id) {
        // Hands back null instead of cached items.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<GoodsBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public void requestCancelAuthorized(int type, long entityId, Long applicantId) {

        // 就是正常的取消
        CancelAuthorizedBean bean = new CancelAuthorizedBean();
        bean.setType(type);
        bean.setEntity_id(entityId);
        bean.setApplicant_id(applicantId);

        addSubscrebe(getUserInfoRepository().cancelGoodsOrKnowledgeAuthorized(bean)
                .subscribe(new BaseSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object data) {
                        // The success payload's string form is shown as the message.
                        mRootView.showSnackSuccessMessage(data.toString());
                        mRootView.updateUIRefreshList();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The failure message is wrapped in a Throwable so onResponseError gets
                        // the same kind of value as in onException. Both handlers pass false
                        // there.
                        Throwable handlerInfo = new Throwable(message);
                        mRootView.onResponseError(handlerInfo, false);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        LogUtils.e(throwable, throwable.getMessage());
                        mRootView.onResponseError(throwable, false);
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }


}
