/*
 * Adds a typed data payload to the BaseActivationBean reply fields; the class has no setter for
 * it.
 */
package com.fensazo.wsjtds.bean;

import com.fensazo.wsjtds.zt.bean.BaseActivationBean;

public class BaseActivationDataBean<T> extends BaseActivationBean {
    private T data;

    public T getData() {
        return data;
    }
}
