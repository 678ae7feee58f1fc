/*
 * Wraps OkGo callbacks for JSON endpoints. Each request gets the stored session token added as a
 * parameter, and an optional loading dialog is shown while it runs. convertResponse parses the
 * body with Gson using the subclass's generic type, and the result reaches the subclass's
 * onSuccess(T?). For BaseResponse-wrapped types, the code must be 1. Codes -100 and 40001 clear
 * the token and restart at the login screen, and every failure becomes an IllegalStateException
 * whose message onError shows as a toast.
 */
package com.callara.infofish.http

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.callara.infofish.R
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.ui.login.activity.AccountLoginActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.exception.StorageException
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import okhttp3.ResponseBody

abstract class JsonCallback<T>(private val context: Context,
                               private val canShow: Boolean=false,
                               message: String = "加载中...") : AbsCallback<T>() {
    /**
     * The dialog is built in the constructor even when canShow is false, but it is shown and
     * dismissed only when canShow is true.
     */
    private val dialog: Dialog = Dialog(context, R.style.progress_dialog)
    init {
        dialog.setContentView(R.layout.dialog_commom)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val msg = dialog.findViewById<TextView>(R.id.id_tv_loadingmsg)
        msg.text = message
    }
    override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
        val httpParmas: HttpParams = HttpParams()
        // session_key is added before super.onStart, so each request carries the token as it is
        // stored when that request starts.
        httpParmas.put("session_key", UserInfoSP.getToken(context))
        request?.params?.put(httpParmas)
        super.onStart(request)
        try {
            if (!dialog.isShowing && canShow) dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSuccess(response: Response<T>?) {
        try {
            if (dialog.isShowing && canShow) dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The unchecked cast hands the converted body to the abstract onSuccess overload; a null
        // response passes null.
        onSuccess(response?.body() as T)
    }

    abstract fun onSuccess(success: T?)

    override fun onError(response: Response<T>?) {
        super.onError(response)
        try {
            if (dialog.isShowing && canShow) dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val exception: Throwable? = response?.exception
        exception?.printStackTrace()
        try {
            // ConnectException is a subclass of SocketException, so it must be checked first to
            // get the connection message. IllegalStateException covers the errors from
            // convertResponse and shows their message. Any other exception type shows nothing.
            when (exception) {
                is UnknownHostException -> ToastUtils.showShort("网络连接失败,请连接网络")
                is ConnectException -> ToastUtils.showShort("网络连接失败,请连接网络")
                is SocketException -> ToastUtils.showShort("网络请求超时")
                is HttpException ->  ToastUtils.showShort("服务器异常")
                is StorageException ->  ToastUtils.showShort("sd卡不存在或者没有权限")
                is IllegalStateException -> {
                    ToastUtils.showShort(exception.localizedMessage)
                }
            }
        } catch (e: Exception) {
        }
    }

    @Throws(IOException::class)
    override fun convertResponse(response: okhttp3.Response?): T {

        // T is read from the direct subclass's declared supertype, so the callback must be
        // subclassed with a concrete type. T must itself be parameterized, for example
        // BaseResponse<Foo>, or the next line throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val parameterized = type as? ParameterizedType ?: throw IllegalStateException("没有填写泛型参数")
        val rawType = parameterized.rawType
        val typeArgument = parameterized.actualTypeArguments[0]
        val body: ResponseBody? = response?.body
        if (body == null) throw IllegalStateException("响应失败")


        // string() consumes the body, which can be read only once, so it is read before the
        // response is closed.
        val bodyText: String = body.string()
        response?.close()
        var gson: Gson = Gson()
        // Types not wrapped in BaseResponse, such as List<Foo>, are parsed directly and their code
        // is never checked.
        if (rawType != BaseResponse::class.java) {
            return gson.fromJson(bodyText, type)

        }
        // BaseResponse<Void> endpoints carry only code and msg, so the body is read as a
        // SimpleResponse and converted.
        if(typeArgument == Void::class.java){
            try {
                var response= Convert.fromJson(bodyText, SimpleResponse::class.java)
                var json= JSON.parseObject(bodyText)
                var code= json.getInteger("code")
                // code is read as a nullable Integer, so a body with no code falls through to the
                // last branch.
                if(code!=null&&code==1){
                    return response.toBaseResponse() as T
                }else if(code != null && code == -100||code!=null&&code==40001){
                    // session invalid: clear the token and return to the login screen
                    try {
                        if (dialog.isShowing && canShow) dialog.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    UserInfoSP.setToken(context,"")
                    var intent= Intent(context,AccountLoginActivity::class.java)
                    // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK drops
                    // the existing back stack so the login screen stands alone.
                    intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(intent)
                    throw IllegalStateException(JSON.parseObject(bodyText).getString("msg"))
                } else{
                    throw IllegalStateException(response.msg)
                }
            } catch (e: Exception) {
                // Every exception inside this block, including the login-redirect one, is rethrown
                // as IllegalStateException with the same message.
                throw IllegalStateException(e.message)
            }
        } else{
            var json= JSON.parseObject(bodyText)
            var code= json.getInteger("code")
            var msg= JSON.parseObject(bodyText).getString("msg")
            if(code!=null&&code==1){

                // On success the whole body, including code and msg, is parsed into the declared
                // BaseResponse type.
                return gson.fromJson(bodyText, type)
            }else if(code != null && code == -100||code!=null&&code==40001){
                // session invalid: clear the token and return to the login screen
                try {
                    if (dialog.isShowing && canShow) dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                UserInfoSP.setToken(context,"")
                var intent= Intent(context,AccountLoginActivity::class.java)
                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
                throw IllegalStateException(JSON.parseObject(bodyText).getString("msg"))
            }
            else{
                // Any other code, for example 0, passes the server's msg on to onError.
                throw IllegalStateException(JSON.parseObject(bodyText).getString("msg"))
            }
        }

    }
}
