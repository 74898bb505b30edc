package com.evratix.thinksnsplus.modules.users.container.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.container.bean.Employees;

import java.util.List;

/**
 * A list of user cards of one type (recommended 0, active 1, same city 2, classmates active 4 and newest 5, an
 * organisation's employees -1, else the newest users), with following.
 */
public interface UsersCardrContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {

        int getCurrentType();

        long getCompanyId();

        void updateUIEmployeeCard(List<Employees> employeesList);

        /**
         * The user at the position is followed or no longer is.
         */
        void upDateFollowFansState(int position);

        void refreshDataWithNoAnimation();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {

        void handleFollowUser(int position);

        void handleFollowEmployees(int position, UserInfoBean userInfoBean);
    }
}
