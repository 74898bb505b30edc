/*
 * Pairs the view and presenter of the sign screens. On top of the generic list view, the view adds
 * hooks for an unsign result, its page type and a phone search result. On top of the generic list
 * presenter, the presenter adds unsign, phone lookup, sign and list requests that carry the user
 * id and page type.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.train.sign.sender.bean.StudentListBean;

import java.util.List;

public interface SignContract {
    interface View extends ITSListView<StudentListBean.StudentBean, Presenter> {
        void updateUIunSignWithHim();

        int getPageType();

        void updateUIUserInfoBySearchPhone(UserInfoBean userInfoBean);
    }

    interface Presenter extends ITSListPresenter<StudentListBean.StudentBean> {

        void unSignWithHim(long userId);

        void findUserInfoToSignByPhone(String phone);

        void signWithHim(String userId, String money);

        List<UserInfoBean> requestCacheData(Long maxId, boolean isLoadMore, long userId, int mPageType);

        void requestNetData(Long maxId, boolean isLoadMore, long userId, int pageType);
    }
}
