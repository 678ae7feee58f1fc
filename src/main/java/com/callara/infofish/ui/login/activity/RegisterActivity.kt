/*
 * The registration screen: the code button reuses VCodeLoginActivity.sendCode with the typed
 * phone, and submit checks the fields before posting them to the register method. On success the
 * screen only finishes, returning to whatever opened it; no session is stored here.
 */
package com.callara.infofish.ui.login.activity

import android.graphics.Color

import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.databinding.ActivityRegisterBinding
import com.callara.infofish.util.NavigationUtil
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo

import org.json.JSONObject

/**
 * 注册：手机号、短信验证码、两次密码和可选的邀请码，勾选协议后提交；成功后回到登录页
 */
class RegisterActivity : BaseBindActivity<ActivityRegisterBinding>() {

    override fun initWindow() {
    }

    override fun onResumeAction() {
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        setCommonTitle("注册")
        binding.tvRegisterAgree.setOnClickListener { NavigationUtil.goUserAgreement(mcontext) }
        // Reads the phone at tap time, and an empty field gets the same prompt as on the sign-in
        // screens.
        binding.tvRegisterCode.setOnClickListener { VCodeLoginActivity.sendCode(binding.editRegisterPhone.text.toString().trim()) }
        binding.tvRegisterSubmit.setOnClickListener { register() }
    }

    private fun register() {
        val phone = binding.editRegisterPhone.text.toString().trim()
        val code = binding.editRegisterCode.text.toString().trim()
        val password = binding.editRegisterFPwd.text.toString().trim()
        val confirm = binding.editRegisterConfirPwd.text.toString().trim()
        // The first failing check wins; for example, with the phone filled, the code empty and the
        // passwords different, only the code prompt appears.
        when {
            phone.isEmpty() -> ToastUtils.showShort("请输入手机号")
            code.isEmpty() -> ToastUtils.showShort("请输入验证码")
            password.isEmpty() -> ToastUtils.showShort("请输入密码")
            // Compared after trimming, so "abc " and "abc" count as the same password.
            password != confirm -> ToastUtils.showShort("两次输入的密码不一致")
            !binding.ivRegisterRedio.isChecked -> ToastUtils.showShort("请先阅读并同意用户协议")
            else -> OkGo.post<String>(UrlConfig.BASE_URL)
                .isMultipart(true)
                .params("method", UrlConfig.CONSTANT_REGISTER)
                .params("mobile", phone)
                .params("code", code)
                .params("password", password)
                .params("invite_code", binding.editRegisterInviteCode.text.toString().trim())
                .execute(object : BaseRequestOkGoCallBack() {
                    override fun successEnd(result: String) {
                        val json = JSONObject(result)
                        // The server's message is shown for both outcomes, and the screen closes
                        // only when the code is 1.
                        Utils.toastError(json.getString("msg"))
                        if (json.getInt("code") == 1) finish()
                    }
                })
        }
    }
}
