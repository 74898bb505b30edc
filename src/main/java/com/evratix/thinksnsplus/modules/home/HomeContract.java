package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.mvp.i.IBaseView;

/**
 * The home shell: five tabs at the bottom over a pager of their pages.
 */
public interface HomeContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter {
    }
}
