/*
 * Pairs the view and the presenter for pushing an item to a student: the presenter searches for a
 * user by phone and then pushes, and the view receives the found user and the push result message.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.train.authorization.buy.bean.SearchUserBean;

/**
 * 推送学生购买
 */

public interface PushToStudentContract {
    interface View extends IBaseView<Presenter> {
        void updateUISearchPhoneSuccess(SearchUserBean searchUserBean);
        void pushGoodsOrKnowledgeSuccess(String msg);
    }

    interface Presenter extends IBaseTouristPresenter {
        void searchPhoneForPushBuy(String phone);
        void pushGoodsOrKnowledgeWithHe(long userId,int type,long entityId);
    }
}
