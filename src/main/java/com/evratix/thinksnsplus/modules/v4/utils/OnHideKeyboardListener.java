package com.evratix.thinksnsplus.modules.v4.utils;

/**
 * Starts paying for a paper (type 1 an evaluation, 2 an exam) on the screen that registered it.
 */
public interface OnHideKeyboardListener {
    boolean hideKeyboard(int id, int type, double payMoney);
}
