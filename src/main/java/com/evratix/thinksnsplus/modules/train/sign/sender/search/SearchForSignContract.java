/*
 * Contract between the search-for-sign screen and its presenter: the presenter sends a sign
 * request by user id and type, and the view reports success.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.search;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface SearchForSignContract {

    interface View extends IBaseView<Presenter> {
        void updateUISignWithHimSuccess(Object data);
    }

    interface Presenter extends IBaseTouristPresenter {

       void signWithHim(String user_id,String type);
    }
}
