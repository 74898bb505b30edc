/*
 * Pairs the list view and list presenter interfaces for the authorized-organization screen, both
 * typed on Company_list.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.bean.Company_list;

public interface AuthorizedOrganListContract {
    interface View extends ITSListView<Company_list, AuthorizedOrganListContract.Presenter> {

    }

    interface Presenter extends ITSListPresenter<Company_list> {
    }
}
