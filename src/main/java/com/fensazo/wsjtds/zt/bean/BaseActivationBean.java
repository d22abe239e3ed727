package com.fensazo.wsjtds.zt.bean;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;

/**
 * A server reply with its code, a number or a text such as "0x2001".
 */
public class BaseActivationBean extends ResultBean {
    private String code;

    public String getCode() {
        return code;
    }
}
