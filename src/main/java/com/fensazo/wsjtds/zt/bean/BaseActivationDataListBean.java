/*
 * Activation reply with a typed items payload, for example List<ActivationCode>.
 */
package com.fensazo.wsjtds.zt.bean;

public class BaseActivationDataListBean<T> extends BaseActivationBean {
    private T items;

    public T getItems() {
        return items;
    }
}
