/*
 * Fragment that fetches the current user's invite code, shows it in tvInviteCode and copies it to
 * the clipboard on request. onViewCreated styles the host's status bar, starts gainVip, then
 * installs the copy listener. gainVip answers asynchronously, so a tap before the reply copies the
 * layout's initial text. The fragment's only link to its host is the Activity behind context and
 * activity, which must be attached while these run.
 */
package com.callara.infofish.ui.vip.fragment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.telvadex.learninglibrary.base.BaseChildFragement
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class VipFragment : BaseChildFragement<FragmentVipBinding>() {
    private val TAG = javaClass.simpleName

    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle.
         */
        fun newInstance(): VipFragment {
            val args = Bundle()
            val fragment = VipFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val CONSTANT_SELECT_CITY = 1

    override fun onResumeAction() {
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVipBinding {
        return FragmentVipBinding.inflate(inflater, container, false)
    }

    override fun initWindow() {
    }

    private var codeUrl = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three StatusBarUtil calls run in order on the host, reached by casting context to
        // Activity. The last cast is non-null, so the fragment must already be attached to an
        // Activity.
        StatusBarUtil.setColorNoTranslucent(context as Activity?, Color.parseColor("#161415"))
        StatusBarUtil.setTranslucentForImageViewInFragment(context as Activity?, binding.svVipMyGroup)
        StatusBarUtil.setDarkMode(context as Activity)
        initData()
        initListener()
    }

    private fun initListener() {
        // Only the first tap in any one-second window is handled; repeated taps are dropped.
        binding.tvVipCopyInviteCode.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val text = binding.tvInviteCode.text.trim().toString()
            // Needs the fragment still attached, since the cast to ClipboardManager does not
            // accept null.
            val clipboard =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = text
            ToastUtils.showShort("复制成功！")
        }
    }

    private fun initData() {
        gainVip()
    }

    /**
     * Sends the method name and the session token as a multipart POST. The reply is read twice:
     * JSONObject checks code, then Gson maps the whole body only on success.
     */
    private fun gainVip() {
        OkGo.post<String>("https://api.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_VIP_DATA)
            .params("session_key", UserInfoSP.getToken(context)) // 请求参数
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    val jsonObject = JSONObject(result)
                    // Code 1 is the only success value. data.code is passed through toString, so
                    // the label shows it whatever its type.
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
