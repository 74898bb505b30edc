package com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.bean;

import java.util.List;

/**
 * The organisations this organisation has authorised content to.
 */
public class AuthorizedOrganListBean {

    private List<Company_list> company_list;

    public List<Company_list> getCompany_list() {
        return company_list;
    }
}
