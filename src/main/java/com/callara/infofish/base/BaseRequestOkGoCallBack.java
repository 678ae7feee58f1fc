/*
 * Handles OkGo string requests: convertResponse reads the whole body as text, and onSuccess tries
 * to parse it into BaseBean, logs it and hands it to the subclass's successEnd. The other
 * callbacks are empty, so errors, cache hits and progress reach a subclass only if it overrides
 * them.
 */
package com.callara.infofish.base;

import com.callara.infofish.bean.BaseBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * OkGo callback. Only onSuccess does any work.
 */
public abstract class BaseRequestOkGoCallBack implements Callback<String> {
    private final String TAG = this.getClass().getSimpleName();
    //网络异常
    public static String NET_ERROR_CONNECTIONREFUSED = "Connection refused";
    public static String NET_ERROR_TIMEOUT = "timeout";

    /**
     * Called with the raw body on every success, whatever its code, and also when the body is null
     * or not JSON.
     */
    public abstract void successEnd(String result);

    @Override
    public void onStart(Request<String, ? extends Request> request) {

    }

    @Override
    public void onSuccess(Response<String> stringResponse) {
        String result = stringResponse.body();
        // A body that fails to parse here is only printed; successEnd still gets it and reads it
        // itself.
        BaseBean baseBean = null;
        try {
            baseBean = GsonUtils.fromJson(result, BaseBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (baseBean != null && baseBean.getCode() == 0) {// 0 成功
            boolean isExit = BaseApplication.isExit;
        }
        LogUtils.v(result);
        successEnd(result);
    }

    @Override
    public void onCacheSuccess(Response<String> response) {

    }

    @Override
    public void onError(Response<String> response) {

    }

    @Override
    public void onFinish() {

    }


    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        // OkGo takes the value returned here as the response body.
        try (okhttp3.ResponseBody body = response.body()) {
            // string() reads the whole body into memory, and try-with-resources closes it
            // afterwards; a response without a body gives null, which onSuccess then passes on.
            return body == null ? null : body.string();
        }
    }

    @Override
    public void uploadProgress(Progress progress) {

    }

    @Override
    public void downloadProgress(Progress progress) {

    }
}
