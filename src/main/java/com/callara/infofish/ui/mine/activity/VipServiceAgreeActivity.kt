/*
 * Shows either the service agreement or the privacy policy, chosen by the launch extra "type".
 * initView sets the title from that type and requests the document at once. The same type value
 * goes to the server, and a successful reply fills the title, time and HTML content views. Any
 * other result code shows the server's message.
 */
package com.callara.infofish.ui.mine.activity

import android.graphics.Color
import android.text.Html

import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.UserAgreeBean
import com.callara.infofish.databinding.ActivityPrivacyPolicyBinding
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * VIP服务协议，以及隐私政策（extra "type" 为 2）
 * */
class VipServiceAgreeActivity : BaseBindActivity<ActivityPrivacyPolicyBinding>() {

    /**
     * Read lazily on first use and defaults to 3 when the extra is absent. Only 2 gives the
     * privacy title, and any other value shows the service agreement title.
     */
    private val type by lazy { intent.getIntExtra("type", 3) }//类型 2:隐私政策 3:服务协议

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        StatusBarUtil.setLightMode(mcontext)

        setCommonTitle(if (type == 2) "隐私政策" else "服务协议")
        initData()

    }

    override fun onResumeAction() {

    }

    override fun initWindow() {
    }

    private fun initData() {
        gainUserAgree()
    }

    /**
     * 请求服务协议
     * */
    fun gainUserAgree() {
        // isMultipart(true) sends the form as multipart even though it carries no file.
        OkGo.post<String>("https://app-server.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_USER_AGREEMENT)
            .params("type", type)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val result = response.body()
                    try {
                        val jsonObject = JSONObject(result)
                        val code = jsonObject.getInt("code")
                        // On code 1, the body is parsed again as UserAgreeBean, and the content is
                        // rendered from HTML so its markup shows as formatting rather than raw
                        // tags.
                        if (code == 1) {
                            val noticeBean = GsonUtils.fromJson(result, UserAgreeBean::class.java)
                            val notice = noticeBean.data
                            binding.tvPriPTitle.text = notice.title
                            binding.tvPriPTime.text = notice.time
                            binding.tvPriPContent.text = Html.fromHtml(notice.content)
                        } else {
                            Utils.toastError(jsonObject.getString("msg"))
                        }
                    } catch (e: JSONException) {
                        // A body that is not JSON, or has no code, shows nothing.
                        e.printStackTrace()
                    }
                }

                // Only hands the error to StringCallback, so a failed request leaves the views
                // empty without a message.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
}
