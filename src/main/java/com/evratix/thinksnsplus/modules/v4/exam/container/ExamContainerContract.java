/*
 * Contract between the exam category screen and its presenter: the presenter loads the category
 * list and reports back through the success or the failure callback.
 */
package com.evratix.thinksnsplus.modules.v4.exam.container;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.v4.bean.ClassifyBean;

import java.util.List;

public interface ExamContainerContract {
    interface View extends IBaseView<Presenter> {

        /**
         * 获取考试分类成功
         */
        void updateUISuccessExamClassifyList(List<ClassifyBean> data);

        /**
         * 获取考试分类失败
         */
        void updateUIFailedExamClassifyList(String data);


    }

    interface Presenter extends IBaseTouristPresenter {
        void getExamClassifyList();

    }
}
