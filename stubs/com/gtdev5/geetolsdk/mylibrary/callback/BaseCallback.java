// Stand-in for the maker's SDK callback: HttpUtils parses each reply into T and calls these on the main thread.
package com.gtdev5.geetolsdk.mylibrary.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseCallback<T> {

    public void onRequestBefore() {
    }

    public void onFailure(Request request, Exception e) {
    }

    public abstract void onSuccess(Response response, T t);

    public void onError(Response response, int errorCode, Exception e) {
    }

    /** The T of the subclass, into which the reply is parsed. */
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
