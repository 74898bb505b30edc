package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.common.mvp.i.IBaseView;

/**
 * Links a container of user lists to its presenter.
 */
public interface UsersContainerContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter {
    }
}
