// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by Maven Central): only the members the app calls.
package com.lzy.okgo.convert;

public interface Converter<T> {
    /** Runs on the worker thread with the raw reply; its value is what onSuccess gets. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
