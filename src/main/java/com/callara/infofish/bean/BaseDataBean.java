/*
 * Adds the reply's data object of type T; Gson fills it from the "data" key.
 */
package com.callara.infofish.bean;

/** A reply whose data is one object. */
public class BaseDataBean<T> extends BaseBean {
    private T data;

    public BaseDataBean(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
