// Stand-in for the maker's SDK bean: the user's membership, "永久" or its expiry time.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Vip {
    private String time;

    public String getTime() {
        return time;
    }
}
