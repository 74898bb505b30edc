package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;

import javax.inject.Inject;

/**
 * The presenter of a container of user lists; the lists load themselves.
 */
public class UserContainerPresenter extends AppBasePresenter<UsersContainerContract.View> implements UsersContainerContract.Presenter {

    /**
     * The adverts kept on the device.
     */
    @Inject
    AllAdvertListBeanGreenDaoImpl cache;

    @Inject
    public UserContainerPresenter(UsersContainerContract.View rootView) {
        super(rootView);
    }
}
