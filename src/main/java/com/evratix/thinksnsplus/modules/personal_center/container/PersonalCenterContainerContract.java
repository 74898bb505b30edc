/*
 * Defines the MVP pair for the container screen. The presenter fetches organization employee data
 * by id and uploads a cover image, and the view receives the results.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.container.bean.CompanyBean;

public interface PersonalCenterContainerContract {
  interface View extends IBaseView<Presenter> {
    /**
     * Receives null when the request fails or throws, so implementations must handle null.
     */
    void updateUIOrganCenter(CompanyBean companyBean);
    /**
     * true only after a successful cover upload; false on failure or exception.
     */
    void setUpLoadCoverState(boolean b);

  }

  interface Presenter extends IBaseTouristPresenter {
    void requestEmployee(long id);
    void uploadUserCover(String filePath,UserInfoBean userInfoBean);

  }
}
