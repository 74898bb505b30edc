/*
 * Hosts AuthorizedContentContainerFragment and hands it the applicant id taken from the launching
 * intent's extras. componentInject is empty, so no component wiring happens in this activity.
 */
package com.evratix.thinksnsplus.modules.train.authorization;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist.AuthorizedGoodsListPresenter;

public class AuthorizedContentActivity
        extends TSActivity<AuthorizedGoodsListPresenter, AuthorizedContentContainerFragment> {
    public static String APPLICANT_ID = "applicant_id";
    public static String IS_AGENT = "is_agent";
    public static String IS_AGENT_KNOWLEDGE = "is_agent_knowledge";

    @Override
    protected AuthorizedContentContainerFragment getFragment() {
        // The launching intent must carry extras; getLong returns 0 when the applicant id key is
        // absent.
        Bundle bundle = getIntent().getExtras();
        long applicant_id = bundle.getLong(APPLICANT_ID);
        return AuthorizedContentContainerFragment.newInstance(applicant_id);
    }

    @Override
    protected void componentInject() {
    }
}
