package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The order screens' presenter type: their hosts only name it, and none of them makes one.
 */
public class OrderMsgPresenter extends BasePresenter<IBaseView> {

    public OrderMsgPresenter(IBaseView rootView) {
        super(rootView);
    }
}
