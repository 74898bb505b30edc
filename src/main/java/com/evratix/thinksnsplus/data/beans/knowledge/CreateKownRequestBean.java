/*
 * Collects the fields of a knowledge order request through setters before it is sent as a body.
 * Every field is a boxed type, so a field that is never set stays null instead of taking 0, and a
 * getter shows whether it was set.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

/**
 * Body of a new knowledge order. Fields left null are not sent.
 */
public class CreateKownRequestBean {

    private Long knowledge_id;
    private Integer type;
    private Long company_id;
    private Long address_id;
    private String user_remark;
    private Integer pay_score;
    private String pay_method;

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    /**
     * Unboxing this result into an int while the type is unset throws a NullPointerException; the
     * same holds for every numeric getter here.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Long company_id) {
        this.company_id = company_id;
    }

    public Long getAddress_id() {
        return address_id;
    }

    public void setAddress_id(Long address_id) {
        this.address_id = address_id;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public Integer getPay_score() {
        return pay_score;
    }

    public void setPay_score(Integer pay_score) {
        this.pay_score = pay_score;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }
}
