package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.common.mvp.i.IBaseView;

public interface ChatInfoContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter {
    }
}
