/*
 * RequestParams subclass whose four constructors prepare xUtils requests. The first sends a
 * KeyValue list as a multipart body with no retries. The second and third send JSON text, from a
 * map or a ready-made string, and add a token header when one is stored. The fourth adds each map
 * entry as a body parameter, uploading File values as files. All four enable cookies.
 */
package com.callara.infofish.base;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class BaseRequestParams extends RequestParams {

    public BaseRequestParams(String url, Context context, ArrayList<KeyValue> bodyList) {
        super(url);
        this.setMultipart(true);
        this.setUseCookie(true);
        // 1000 * 100 ms gives a 100-second connect timeout.
        this.setConnectTimeout(1000 * 100);
        this.setAsJsonContent(true);
        MultipartBody requestBody = new MultipartBody(bodyList, "UTF-8");
        this.setRequestBody(requestBody);
        this.setCharset("utf-8");
        // A retry count of zero means a failed request is not sent again.
        this.setMaxRetryCount(0);
    }

    public BaseRequestParams(String url, Map<String, Object> bodyParamsMap) {
        super(url);
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        // Copying leaves the caller's map untouched and keeps its iteration order for the JSON
        // body and the headers.
        paramsMap.putAll(bodyParamsMap);
        this.setUseCookie(true);
        this.setConnectTimeout(1000 * 100);
        this.setAsJsonContent(true);
        String token = UserInfoSP.getToken(BaseApplication.context);
        // getToken must not return null here; an empty token means no token header is added.
        if (!token.isEmpty()) {
            this.addHeader("token", token);
        }
        this.setBodyContent(GsonUtils.toJson(paramsMap));
        this.setCharset("utf-8");

        //设置请求头参数
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            // Each entry is also sent as a header, so the map {"page":1} yields both a JSON body
            // field and a header "page: 1"; a null value passes a null header value.
            this.addHeader(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
        }
        LogUtils.e("url" + GsonUtils.toJson(url));
        LogUtils.e("参数：" + GsonUtils.toJson(paramsMap));
    }

    public BaseRequestParams(String url, String param_str) {
        super(url);
        this.setUseCookie(true);
        this.setConnectTimeout(1000 * 100);
        this.setAsJsonContent(true);
        String token = UserInfoSP.getToken(BaseApplication.context);
        if (!token.isEmpty()) {
            this.addHeader("token", token);
        }
        // The string is sent unchanged, so the caller supplies the finished JSON text.
        this.setBodyContent(param_str);
        this.setCharset("utf-8");
    }


    /**
     * 请求上传绑定参数
     */
    public BaseRequestParams(String url, Context context, Map<String, Object> parameters, boolean flag) {
        super(url);
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<String, Object>();
        paramsMap.putAll(parameters);
        this.setUseCookie(true);
        // Written after putAll, so these keys override caller entries with the same names.
        paramsMap.put("client_id", "YOUR_CLIENT_ID");
        paramsMap.put("device_id", "00000000000000");

        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            LogUtils.v(entry.getKey() + "===========entry.getValue()========" + entry.getValue());
            if (entry.getValue() != null) {
                // A value is uploaded as a file only if it is a File whose path contains "/";
                // other values, a File without a slash included, go as text, and null values are
                // skipped.
                if (entry.getValue().toString().contains("/") && entry.getValue() instanceof File) {
                    this.addBodyParameter(entry.getKey(), (File) entry.getValue());
                } else {
                    this.addBodyParameter(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
                }
            }
            LogUtils.v("参数：" + GsonUtils.toJson(paramsMap));
        }
    }
}
