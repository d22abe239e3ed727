/*
 * Coupon entry with an id, a name and a money amount, read through getters only.
 */
package com.fensazo.wsjtds.zt.bean;

public class CouponItems {
    private int id;
    private String name;
    private double money;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getMoney() {
        return money;
    }
}
