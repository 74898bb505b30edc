package com.evratix.thinksnsplus.data.beans.knowledge;

/**
 * Body of a knowledge create or edit. Only the fields set are sent, so an edit changes just those.
 */
public class SendKownledgeBean {

    private Integer status;
    private Boolean topped;
    private Boolean category_topped;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean isTopped() {
        return topped;
    }

    public void setTopped(Boolean topped) {
        this.topped = topped;
    }

    public void setCategory_topped(Boolean category_topped) {
        this.category_topped = category_topped;
    }
}
