/*
 * The password sign-in screen: it checks the fields in order and posts them to the login method,
 * and signInCallback, which VCodeLoginActivity also uses, handles the response. The screen also
 * links to registration and to code sign-in. Code sign-in finishes only itself, so onResumeAction
 * closes this screen as well once a session exists.
 */
package com.callara.infofish.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color

import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.databinding.ActivityAccountLoginBinding
import com.callara.infofish.util.NavigationUtil
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo

import org.json.JSONObject

/**
 * 账号密码登录：手机号 + 密码，勾选协议后提交；成功后保存 session_key 并回到来时的页面
 */
class AccountLoginActivity : BaseBindActivity<ActivityAccountLoginBinding>() {

    override fun initWindow() {
    }

    override fun onResumeAction() {
        // back from code sign-in, already signed in
        if (UserInfoSP.isLogin()) finish()
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        binding.ivBack.setOnClickListener { finish() }
        binding.tvLoginCodeAgree.setOnClickListener { NavigationUtil.goUserAgreement(mcontext) }
        binding.tvLoginSubmit.setOnClickListener { login() }
        binding.tvLoginRegister.setOnClickListener { startActivity(Intent(mcontext, RegisterActivity::class.java)) }
        binding.tvLoginCode.setOnClickListener { startActivity(Intent(mcontext, VCodeLoginActivity::class.java)) }
    }

    private fun login() {
        // Input is trimmed, so a field containing only spaces counts as empty.
        val phone = binding.editLoginPhone.text.toString().trim()
        val password = binding.editLoginPwd.text.toString().trim()
        // The checks run in order and stop at the first failure, so each tap shows at most one
        // prompt.
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        if (password.isEmpty()) {
            ToastUtils.showShort("请输入密码")
            return
        }
        if (!binding.ivRegisterRedio.isChecked) {
            ToastUtils.showShort("请先阅读并同意用户协议")
            return
        }
        // Sent as multipart form fields; the method value selects the server action, and the
        // password goes as typed after trimming.
        OkGo.post<String>(UrlConfig.BASE_URL)
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_LOGIN)
            .params("mobile", phone)
            .params("password", password)
            .execute(signInCallback(mcontext))
    }

    companion object {
        /** Stores the session of a successful sign-in and closes the screen that asked for it. */
        fun signInCallback(activity: Activity) = object : BaseRequestOkGoCallBack() {
            override fun successEnd(result: String) {
                val json = JSONObject(result)
                if (json.getInt("code") == 1) {
                    UserInfoSP.setToken(activity, json.getJSONObject("data").getString("session_key"))
                    UserInfoSP.setLoginOut(activity, UserInfoSP.LOGIN_IN_FLAG)
                    activity.finish()
                } else {
                    Utils.toastError(json.getString("msg"))
                }
            }
        }
    }
}
