/*
 * Gathers the fields of a knowledge create or edit request through setters; status and topped can
 * also be read back. Each field is a boxed type, so one left unset stays null rather than becoming
 * 0 or false.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

/**
 * Body of a knowledge create or edit. Only the fields set are sent, so an edit changes just those.
 */
public class SendKownledgeBean {

    private String title;
    private String subtitle;
    private String intro;
    private Long price;
    private Long score;
    private Long category_id;
    private Integer type;
    private String cover;
    private Integer status;
    private Boolean topped;
    private Boolean category_topped;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns a Boolean, not a boolean, so it is null until setTopped is called; unboxing it in a
     * condition while it is unset throws a NullPointerException.
     */
    public Boolean isTopped() {
        return topped;
    }

    public void setTopped(Boolean topped) {
        this.topped = topped;
    }

    public void setCategory_topped(Boolean category_topped) {
        this.category_topped = category_topped;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public void setCategory_id(Long category_id) {
        this.category_id = category_id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
