// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by Maven Central): only the members the app calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import java.io.File;
import java.io.IOException;
import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final HttpParams params = new HttpParams();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public HttpParams getParams() {
        return params;
    }

    public Object getTag() {
        return tag;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, double value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    protected abstract okhttp3.Request buildRequest();

    /**
     * onStart runs first (it may still add params), then the call goes out; the reply is converted on
     * OkHttp's thread, and onSuccess or onError, then onFinish, run on the main thread.
     */
    public void execute(Callback<T> callback) {
        // onStart runs on the calling thread here, while OkGo posts it to the main thread first.
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            fail(callback, e);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                if (!raw.isSuccessful()) {
                    raw.close();
                    fail(callback, new HttpException("HTTP " + raw.code()));
                    return;
                }
                T body;
                try {
                    body = callback.convertResponse(raw);
                } catch (Throwable e) {
                    fail(callback, e);
                    return;
                }
                MAIN.post(() -> {
                    callback.onSuccess(Response.success(body));
                    callback.onFinish();
                });
            }
        });
    }

    private static <T> void fail(Callback<T> callback, Throwable e) {
        MAIN.post(() -> {
            callback.onError(Response.error(e));
            callback.onFinish();
        });
    }
}
