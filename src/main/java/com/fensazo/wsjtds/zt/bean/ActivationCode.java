package com.fensazo.wsjtds.zt.bean;

/**
 * One of the user's activation codes: state 0 unused, 1 used.
 */
public class ActivationCode {
    private String code;
    private int state;
    private String time;

    public String getCode() {
        return code;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }
}
