/*
 * Declares the two sides of the container screen: the presenter loads the classify list, and the
 * view receives either that list or an error message.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.container;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.v4.bean.ClassifyBean;

import java.util.List;

public interface EvaluationContainerContract {
    interface View extends IBaseView<Presenter> {
        void updateUISuccessExamClassifyList(List<ClassifyBean> data);

        void updateUIFailedExamClassifyList(String message);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getEvaluationClassifyList();
    }
}
