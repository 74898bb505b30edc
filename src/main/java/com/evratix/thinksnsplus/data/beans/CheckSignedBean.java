package com.evratix.thinksnsplus.data.beans;

/**
 * Whether the current user is a student signed to an organisation (1: signed).
 */
public class CheckSignedBean {

    private int is_sign_contract_student;

    public int getIs_sign_contract_student() {
        return is_sign_contract_student;
    }
}
