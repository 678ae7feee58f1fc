/*
 * The code sign-in screen: it requests a code through sendCode, then posts the phone and code to
 * the same login method that password sign-in uses, with a code field in place of the password.
 * AccountLoginActivity.signInCallback then stores the session and finishes this screen. The back
 * button and the account-login link both just finish, returning to whatever opened this screen.
 */
package com.callara.infofish.ui.login.activity

import android.content.Intent
import android.graphics.Color

import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.databinding.ActivityVCodeLoginBinding
import com.callara.infofish.util.NavigationUtil
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo

import org.json.JSONObject

/**
 * 验证码登录：手机号 + 短信验证码，勾选协议后提交；成功后保存 session_key 并关闭
 */
class VCodeLoginActivity : BaseBindActivity<ActivityVCodeLoginBinding>() {

    override fun initWindow() {
    }

    override fun onResumeAction() {
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        binding.ivBack.setOnClickListener { finish() }
        binding.tvLoginAccout.setOnClickListener { finish() }
        binding.tvLoginCodeRegister.setOnClickListener { startActivity(Intent(mcontext, RegisterActivity::class.java)) }
        binding.tvLoginCodeAgree.setOnClickListener { NavigationUtil.goUserAgreement(mcontext) }
        // Sends to whatever phone is in the field at tap time, and every tap sends a new request.
        binding.tvLoginCode.setOnClickListener { sendCode(binding.editLoginCodePhone.text.toString().trim()) }
        binding.tvLoginCodeSubmit.setOnClickListener { login() }
    }

    private fun login() {
        val phone = binding.editLoginCodePhone.text.toString().trim()
        val code = binding.editLoginCodePwd.text.toString().trim()
        // The checks run in order; the first failure shows its prompt and nothing is sent.
        when {
            phone.isEmpty() -> ToastUtils.showShort("请输入手机号")
            code.isEmpty() -> ToastUtils.showShort("请输入验证码")
            !binding.ivLoginCodeRedio.isChecked -> ToastUtils.showShort("请先阅读并同意用户协议")
            else -> OkGo.post<String>(UrlConfig.BASE_URL)
                .isMultipart(true)
                .params("method", UrlConfig.CONSTANT_LOGIN)
                .params("mobile", phone)
                .params("code", code)
                .execute(AccountLoginActivity.signInCallback(mcontext))
        }
    }

    companion object {
        /** Asks the server to text a sign-in or register code to the phone. */
        fun sendCode(phone: String) {
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return
            }
            OkGo.post<String>(UrlConfig.BASE_URL)
                .isMultipart(true)
                .params("method", UrlConfig.CONSTANT_SEND_V_CODE)
                .params("mobile", phone)
                .execute(object : BaseRequestOkGoCallBack() {
                    override fun successEnd(result: String) {
                        // The server's message is shown whatever the code, so both success and
                        // failure reach the user through it; a response without msg throws from
                        // getString.
                        Utils.toastError(JSONObject(result).getString("msg"))
                    }
                })
        }
    }
}
