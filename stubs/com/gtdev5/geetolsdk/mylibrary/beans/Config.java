// Stand-in for the maker's SDK bean: the app's payment configuration.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Config {
    private String wxid;

    public String getWxid() {
        return wxid;
    }
}
