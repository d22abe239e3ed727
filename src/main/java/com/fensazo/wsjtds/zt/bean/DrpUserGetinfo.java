package com.fensazo.wsjtds.zt.bean;

/**
 * A member of the referral programme: invitation code, inviter, balance, minimum withdrawal and total withdrawn.
 */
public class DrpUserGetinfo {
    private String rkey;
    private int pid;
    private double money;
    private double min_pay;
    private double amount;

    public String getRkey() {
        return rkey;
    }

    public int getPid() {
        return pid;
    }

    public double getMoney() {
        return money;
    }

    public double getMin_pay() {
        return min_pay;
    }

    public double getAmount() {
        return amount;
    }
}
