/*
 * Shows the user agreement. When the view is set up, it posts a request for the agreement text and
 * fills the title, time and content views from the reply. The content arrives as HTML and is
 * rendered into styled text.
 */
package com.callara.infofish.ui.login.activity

import android.graphics.Color
import android.text.Html

import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.UserAgreeBean
import com.callara.infofish.databinding.ActivityUserAgreementBinding
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * 用户协议
 */
class UserAgreeActivity : BaseBindActivity<ActivityUserAgreementBinding>() {

    /**
     * Sent as the type parameter and fixed at 1 for this screen.
     */
    private val type = 1

    override fun initWindow() {
    }

    override fun onResumeAction() {
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        StatusBarUtil.setLightMode(mcontext)
        setCommonTitle("用户协议")
        initData()
    }

    private fun initData() {
        gainUserAgree()
    }

    /**
     * 获取用户协议
     */
    fun gainUserAgree() {
        // Posts a multipart form to the base URL with the agreement method name and the type. The
        // reply comes back to the StringCallback below.
        OkGo.post<String>(UrlConfig.BASE_URL)
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_USER_AGREEMENT)
            .params("type", type)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val data = response.body()
                    try {
                        val jsonObject = JSONObject(data)
                        // Only code 1 is mapped into UserAgreeBean; any other code shows the
                        // server's msg as an error toast.
                        val code = jsonObject.getInt("code")
                        if (code == 1) {
                            val usserAgreeBean = GsonUtils.fromJson(data, UserAgreeBean::class.java)
                            val dataBean = usserAgreeBean.data
                            binding.tvUserAgreeTitle.text = dataBean.title
                            binding.tvUserAgreeTime.text = dataBean.time
                            val html = dataBean.content
                            // Turns the HTML into styled text, so tags render instead of showing
                            // as raw markup.
                            val decodeText = Html.fromHtml(html)
                            binding.tvUserAgreementContent.text = decodeText
                        } else {
                            Utils.toastError(jsonObject.getString("msg"))
                        }
                    } catch (e: JSONException) {
                        // A body that is not JSON, or has no code, shows nothing.
                        e.printStackTrace()
                    }
                }

                // Only the base handling runs here, so on a failed request this screen shows no
                // message and the views keep what the layout gives them.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

}
