// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by Maven Central): only the members the app calls.
// Requests go out for real through OkHttp 4; callbacks come back on the main thread as OkGo's do.
package com.lzy.okgo;

import android.app.Application;
import com.lzy.okgo.request.PostRequest;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    /**
     * A plain OkHttp client; OkGo's own default timeouts are not applied.
     */
    private final OkHttpClient client = new OkHttpClient();
    private Application context;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
