/*
 * Pairs the training view, which redraws from a signed-student status integer, with a presenter
 * that fetches that status.
 */
package com.evratix.thinksnsplus.modules.train;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface TrainContract {

  interface View extends IBaseView<Presenter> {
    void updateUISignedStudent(int unSignedStudentStatus);
  }

  interface Presenter extends IBaseTouristPresenter {
    /**
     * 是否是签约学员
     */
    void checkUserIsSign();
  }
}
