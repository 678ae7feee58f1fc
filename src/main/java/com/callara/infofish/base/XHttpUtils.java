/*
 * Passes POST and GET requests to the xUtils HTTP client and returns at once, with results
 * delivered later through the given callback. getInstance creates a single shared instance on
 * first use through a holder class, which the JVM initialises only once, even when several threads
 * call it at the same time.
 */
package com.callara.infofish.base;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

// 网络请求工具类
public class XHttpUtils {

	private XHttpUtils xHttpUtils;

	public static XHttpUtils getInstance() {
		return HttpRequestHolder.INSTANCE;//单例初始化
	}

	private static class HttpRequestHolder {
		public static final XHttpUtils INSTANCE = new XHttpUtils();
	}

	/**
	 * 执行post请求
	 *
	 * @param params
	 * @param callBack
	 */
	public void doHttpPost(BaseRequestParams params,
			BaseRequestCallBack callBack) {
		x.http().post(params, callBack);
	}

	/**
	 * Works like doHttpPost but returns the Cancelable, so the caller can stop the request.
	 */
	public Callback.Cancelable doHttpPost2(BaseRequestParams params,
							   BaseRequestCallBack callBack) {
		return x.http().post(params, callBack);
	}

	/**
	 * When the argument is a BaseRequestParams, Java chooses the more specific overload above, so
	 * this one only handles plain RequestParams.
	 */
	public void doHttpPost(RequestParams params,
						   BaseRequestCallBack callBack) {
		x.http().post(params, callBack);
	}

	/**
	 * 执行get请求
	 *
	 * @param params
	 * @param callBack
	 */
	public void doHttpGet(RequestParams params,
			BaseRequestCallBack callBack) {
		x.http().get(params, callBack);
	}

}
