package com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

/**
 * Links the authorized goods list screen to its presenter. The view supplies the agent flag, and
 * the presenter loads the list and cancels authorizations.
 */
public interface AuthorizedGoodsListContract {

    interface View extends ITSListView<GoodsBean, Presenter> {
        /**
         * 更新列表
         */
        void updateUIRefreshList();

        /**
         * 获取 是否是经纪人
         * @return 0不是，1是
         */
        int getIsAgent();
    }


    interface Presenter extends ITSListPresenter<GoodsBean> {

        /**
         * 获取数据
         *
         * @param maxId      起始limit
         * @param isLoadMore 是否是加载跟多 true 加载更多
         * @param applicant_id  申请人id
         */
        void requestNetData(Long maxId, final boolean isLoadMore, Long applicant_id);

        /**
         * 获取缓存数据
         *
         * @param maxId        起始limit
         * @param isLoadMore   是否是加载更多
         * @param applicant_id 申请人id
         */
        void requestCacheData(Long maxId, final boolean isLoadMore, Long applicant_id);

        /**
         * 取消授权
         * @param type        授权类型
         * @param entityId    授权内容id
         * @param applicantId 申请人id
         */
        void requestCancelAuthorized(int type,long entityId,Long applicantId);
    }

}
