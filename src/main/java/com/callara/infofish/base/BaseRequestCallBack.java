/*
 * Base xUtils callback for string responses. onSuccess parses the body into BaseBean, logs it and
 * hands the raw string to the subclass's successEnd; any exception in that sequence is caught and
 * printed. onError turns HTTP status codes and known exception messages into toasts. onCancelled
 * and onFinished are empty hooks.
 */
package com.callara.infofish.base;

import android.util.Log;

import com.callara.infofish.bean.BaseBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.EOFException;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

public abstract class BaseRequestCallBack implements Callback.CommonCallback<String> {
    private final String TAG = this.getClass().getSimpleName();
    //网络异常
    public static String NET_ERROR_CONNECTIONREFUSED = "Connection refused";
    public static String NET_ERROR_TIMEOUT = "timeout";


    /**
     * Receives the unparsed response body; parsing it again is up to the subclass.
     */
    public abstract void  successEnd(String result);

    @Override
    public void onSuccess(String result) {
        try {
            // If parsing throws, or yields null so that getCode throws, control jumps to the catch
            // and successEnd is skipped.
            BaseBean baseBean = GsonUtils.fromJson(result, BaseBean.class);
            if (baseBean.getCode() == 0) {// 0 成功
                boolean isExit = BaseApplication.isExit;
            }
            LogUtils.v(result);
            // Exceptions thrown inside a subclass's successEnd land in the same catch and are only
            // printed.
            successEnd(result);
        } catch (Exception e) {//防止json解析出错
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        if (ex instanceof HttpException) { // 网络错误
            HttpException httpEx = (HttpException) ex;
            int responseCode = httpEx.getCode();
            String responseMsg = httpEx.getMessage();
            String errorResult = httpEx.getResult();
            // Only 404 and 500 show toasts; any other status code is only logged.
            if (responseCode == 404) {
                ToastUtils.showShort("404无法连接到服务器！");
            }
            if (responseCode == 500) {
                ToastUtils.showShort("500系统错误，请稍后重试！");
            }
            LogUtils.v("错误码："+responseCode+"  错误信息："+responseMsg);
            LogUtils.v("错误结果："+errorResult);
        } else { // 其他错误
            LogUtils.v("网络其他错误:"+ex.getMessage());
            // Exact messages are checked first; an exception that is not EOFException and has a
            // null message shows no toast and is only logged.
            if (NET_ERROR_CONNECTIONREFUSED.equals(ex.getMessage())){
                ToastUtils.showShort("无法连接到服务器！");
            } else if (NET_ERROR_TIMEOUT.equals(ex.getMessage())){
                ToastUtils.showShort("请求数据超时，请稍后重试！");
            } else if (ex.getMessage()!=null||ex instanceof EOFException){
                // Any other exception that has a message shows the timeout toast.
                Log.d(TAG, String.valueOf(ex.getMessage()));
                ToastUtils.showShort("请求数据超时，请稍后重试！");
            }

        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
