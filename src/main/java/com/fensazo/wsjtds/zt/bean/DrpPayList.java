/*
 * Withdrawal record. money and create_time stay as the server's strings and are shown as they are.
 * state picks the row label.
 */
package com.fensazo.wsjtds.zt.bean;

/**
 * One withdrawal: state 0 pending, 1 paid, 2 or 3 failed (see remarks).
 */
public class DrpPayList {
    private String money;
    private int state;
    private String remarks;
    private String create_time;

    public String getMoney() {
        return money;
    }

    public int getState() {
        return state;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCreate_time() {
        return create_time;
    }
}
