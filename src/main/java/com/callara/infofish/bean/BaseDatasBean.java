/*
 * Adds the reply's data array, parsed as a List of T, which is null when the key is absent.
 */
package com.callara.infofish.bean;

import java.util.List;

/** A reply whose data is a list. */
public class BaseDatasBean<T> extends BaseBean {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
