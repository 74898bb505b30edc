/*
 * Defines the two-way contract for the school list screen: the presenter is asked to load the
 * list, and the view is then told either the resulting list or a failure message.
 */
package com.evratix.thinksnsplus.modules.train.school.container;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.train.school.bean.MySchoolListBean;

import java.util.List;

public interface MySchoolContainerContract
{
    interface View extends IBaseView<Presenter>
    {
        void updateUIMySchoolSuccess(List<MySchoolListBean> mySchoolListBeanList);

        void updateUIMySchoolFailed(String message);
    }

    interface Presenter extends IBaseTouristPresenter
    {
        void requestMySchoolListData();
    }
}
