/*
 * Fetches the user's VIP data and keeps data.pic in codeUrl, so that picture can later be saved to
 * storage. The save path runs checkPermission, which on a full grant calls saveCodeImg. That loads
 * codeUrl through Glide as a Bitmap and passes it to SavaViewBitmap. codeUrl is the state shared
 * between the request and the save, so a saved picture depends on gainVip having already received
 * code 1.
 */
package com.callara.infofish.ui.vip.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.VipBean
import com.callara.infofish.databinding.FragmentVipBinding
import com.callara.infofish.util.SavaViewBitmap
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lzy.okgo.OkGo
import com.telvadex.learninglibrary.base.BaseChildFragement
import org.json.JSONObject

class VipFragment_backup : BaseChildFragement<FragmentVipBinding>() {
    private val TAG = javaClass.simpleName

    companion object {
        fun newInstance(): VipFragment_backup {
            val args = Bundle()
            val fragment = VipFragment_backup()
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

    /**
     * Written by gainVip from data.pic on a successful reply and read by saveCodeImg. Until then
     * it keeps its initial value.
     */
    private var codeUrl = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setColorNoTranslucent(context as Activity?, Color.parseColor("#161415"))
        StatusBarUtil.setTranslucentForImageViewInFragment(context as Activity?, binding.svVipMyGroup)
        StatusBarUtil.setDarkMode(context as Activity)
        initData()
        initListener()
    }

    private fun initListener() {
    }

    private fun checkPermission() {
        // Requests every permission from Utils.gainLocatPermission(). The same call is made again
        // in onGranted to build the list to compare against.
        PermissionUtils.permission(*Utils.gainLocatPermission()).callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: MutableList<String>) {
                        // Saves only when every requested permission appears in granted. A partial
                        // grant saves nothing here.
                        if (granted.containsAll(Utils.gainLocatPermission().asList())) {
                            saveCodeImg()
                        }
                    }

                    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                        // Any refusal, whether listed in deniedForever or denied, leads to
                        // Utils.openSettings with a message about storage permission.
                        Utils.openSettings(context, "保存图片需要本地存储权限")
                    }
                }).request()
    }

    /**
     * CheckResult is suppressed because the value returned by into is discarded. The anonymous
     * CustomTarget is what receives the bitmap.
     */
    @SuppressLint("CheckResult")
    private fun saveCodeImg() {
        Glide.with(requireContext()).asBitmap()
            .load(codeUrl).into(object : CustomTarget<Bitmap>() {
                // Called once Glide has decoded the image at codeUrl. The bitmap goes straight to
                // saveBitmapToSdCard along with the host activity.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    SavaViewBitmap.saveBitmapToSdCard(activity, resource, "")
                }

                // No view or field holds the bitmap, so there is nothing to release when Glide
                // clears the load.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun initData() {
        gainVip()
    }

    private fun gainVip() {
        // Multipart POST with the method name and session token. The callback parses the reply
        // with JSONObject before mapping it.
        OkGo.post<String>("https://api.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_VIP_DATA) // 请求参数
            .params("session_key", UserInfoSP.getToken(context)) // 请求参数
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    val jsonObject = JSONObject(result)
                    // On code 1 the reply only records data.pic in codeUrl; no view is updated.
                    // Any other code shows the server's msg.
                    if (jsonObject.getInt("code") == 1) {

                        val vipBean =
                            GsonUtils.fromJson(result, VipBean::class.java)
                        codeUrl = vipBean.data.pic
                    } else {
                        Utils.toastError(jsonObject.getString("msg"))
                    }
                }
            })
    }

}
