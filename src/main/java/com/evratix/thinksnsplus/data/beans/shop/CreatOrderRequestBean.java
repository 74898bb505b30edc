/*
 * A mutable request body for placing a goods order: the goods, its type, company, delivery
 * address, quantity, remark, chosen option, price flag, score paid and payment method. Every field
 * is a boxed type or a String, so each starts as null and a caller sets only what a given order
 * needs. The getters return exactly what was set, with no defaults and no checks.
 */
package com.evratix.thinksnsplus.data.beans.shop;

/**
 * Body of a new goods order. Fields left null are not sent.
 */
public class CreatOrderRequestBean {

    private Long commodity_id;
    private Integer type;
    private Long company_id;
    private Long address_id;
    private Integer quantity;
    private String user_remark;
    private String commodity_option;
    /**
     * A Boolean rather than a boolean, so an unset flag stays distinct from false.
     */
    private Boolean is_orig_price;
    /**
     * An Integer rather than an int for the same reason: a score of zero and no score at all are
     * different values here.
     */
    private Integer pay_score;
    private String pay_method;

    public Long getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(Long commodity_id) {
        this.commodity_id = commodity_id;
    }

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

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public Boolean getIs_orig_price() {
        return is_orig_price;
    }

    public void setIs_orig_price(Boolean is_orig_price) {
        this.is_orig_price = is_orig_price;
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
