/*
 * Pairs a view and a presenter that add nothing of their own. The view is typed to this presenter
 * through IBaseView.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * A page holding user card lists.
 */
public interface UsersContainerContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
