/*
 * Gson model of a page object; the field names match the JSON keys last_page and data as written.
 */
package com.callara.infofish.bean;

import java.util.List;

/** One page of a paged list. */
public class BaseListBean<T> {
    private int last_page;
    private List<T> data;

    public int getLast_page() {
        return last_page;
    }

    public List<T> getData() {
        return data;
    }
}
