/*
 * Hosts SalesOrderFragment as its screen; it is typed with OrderMsgPresenter but does nothing in
 * componentInject.
 */
package com.evratix.thinksnsplus.modules.train.sales_order;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.msg.OrderMsgPresenter;

public class SalesOrderActivity extends TSActivity<OrderMsgPresenter, SalesOrderFragment> {

    @Override
    protected SalesOrderFragment getFragment() {
        return SalesOrderFragment.newInstance();
    }

    @Override
    protected void componentInject() {

    }
}
