/*
 * Defines the contract between the signing-invitation list and its presenter. The view adds one
 * callback for a finished accept or refuse. The presenter adds those two actions, each keyed by a
 * business id and a sign type.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.modules.train.sign.receiver.bean.StudentBeInvitedListBean;

public interface HandleSignListContract {
    interface View extends ITSListView<StudentBeInvitedListBean, Presenter> {
        /**
         * 更新UI同意或者拒绝签约
         */
        void updateUIAgreeOrDisAgreeBeSignSuccess();
    }

    interface Presenter extends ITSListPresenter<StudentBeInvitedListBean> {

        /**
         * 同意签约
         */
        void agreeBeSign(long businessId, long type);


        /**
         * 拒绝签约
         */
        void disagreeBeSign(long businessId, long type);

    }
}
