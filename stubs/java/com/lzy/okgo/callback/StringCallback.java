// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by Maven Central): only the members the app calls.
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        try (ResponseBody body = response.body()) {
            return body == null ? null : body.string();
        }
    }
}
