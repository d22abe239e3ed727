// Stand-in for the maker's SDK bean: the reply to an SMS code request, with the key that the code is checked under.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class GetVarCodeResult extends ResultBean {
    private String key;

    public String getKey() {
        return key;
    }
}
