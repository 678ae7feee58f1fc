/*
 * Shows the user's invite code in a full-screen activity and lets them copy it or close the
 * screen. initView sets the status bar colour, starts gainVip, then wires the clicks. The request
 * is asynchronous, so a copy made before the reply arrives takes whatever text tvInviteCode holds
 * at that moment.
 */
package com.callara.infofish.ui.vip.activity

import android.content.ClipboardManager
import android.graphics.Color
import android.os.Build
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.VipBean
import com.callara.infofish.databinding.FragmentVipBinding
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.OkGo
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class VipActivity : BaseBindActivity<FragmentVipBinding>() {
    private val TAG = javaClass.simpleName
    private val CONSTANT_SELECT_CITY = 1
    private var codeUrl = ""

    /**
     * Only runs on Android N and later. Any exception is swallowed, so a device without this class
     * or field keeps the default window.
     */
    override fun initWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Clear the semi-transparent status bar tint applied by the system DecorView
                val decorViewClazz =
                    Class.forName("com.android.internal.policy.DecorView")
                val field =
                    decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor")
                field.isAccessible = true
                field.setInt(window.decorView, Color.TRANSPARENT)
            } catch (e: Exception) {
            }
        }
    }

    private fun initListener() {
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap acts once.
        binding.tvVipTitle.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            finish()
        }
        binding.tvVipCopyInviteCode.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // The text is trimmed before copying, so stray spaces around the code are dropped.
            val text = binding.tvInviteCode.text.trim().toString()
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = text
            ToastUtils.showShort("复制成功！")
        }
    }

    private fun initData() {
        gainVip()
    }

    override fun onResumeAction() {
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#161415"))
        initData()
        initListener()
    }

    /**
     * Posts a multipart form carrying the method name and the stored token as session_key. Only
     * code 1 counts as success; any other code shows the server's msg. A body that is not JSON, or
     * has no code, makes JSONObject throw.
     */
    private fun gainVip() {
        OkGo.post<String>("https://api.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_VIP_DATA)
            .params("session_key", UserInfoSP.getToken(this)) // 请求参数
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    val jsonObject = JSONObject(result)
                    if (jsonObject.getInt("code") == 1) {
                        val vipBean =
                            GsonUtils.fromJson(result, VipBean::class.java)
                        binding.tvInviteCode.text = vipBean.data.code.toString()
                    } else {
                        Utils.toastError(jsonObject.getString("msg"))
                    }
                }
            })
    }

}
