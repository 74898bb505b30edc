/*
 * Hosts the authorized-agent list. getFragment builds AuthorizedAgentListFragment from the
 * launching intent's extras, and componentInject stays empty because the fragment builds its own
 * component in onCreate.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.msg.OrderMsgPresenter;

public class AuthorizedAgentActivity extends TSActivity<OrderMsgPresenter,AuthorizedAgentListFragment>{

    @Override
    protected void componentInject() {

    }


    @Override
    protected AuthorizedAgentListFragment getFragment() {
        return  AuthorizedAgentListFragment.newInstance(getIntent().getExtras());
    }

}
