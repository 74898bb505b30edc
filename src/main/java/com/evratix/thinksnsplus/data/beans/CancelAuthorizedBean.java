package com.evratix.thinksnsplus.data.beans;

/**
 * Body of cancelling an authorisation: the goods (type 1) or knowledge (type 2) and the
 * organisation it was authorised to.
 */
public class CancelAuthorizedBean {

    private int type;
    private long entity_id;
    private long applicant_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(long entity_id) {
        this.entity_id = entity_id;
    }

    public long getApplicant_id() {
        return applicant_id;
    }

    public void setApplicant_id(long applicant_id) {
        this.applicant_id = applicant_id;
    }
}
