/*
 * Changes the password for a known phone: toChangePasswordActivity passes the masked number for
 * display and the real number for requests. Both the code request and the final update go through
 * send, which always attaches the method and the mobile and then adds any extra fields. The screen
 * closes only after a successful update; a successful code request leaves it open.
 */
package com.callara.infofish.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity

import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.databinding.ActivityMyChangePwdBinding
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo

import org.json.JSONObject

/**
 * 修改密码：向本人手机发送验证码，填写验证码和两次新密码后提交
 */
class ChangePasswordActivity : BaseBindActivity<ActivityMyChangePwdBinding>() {
    /**
     * Read on first use; a missing extra becomes an empty string, which is then sent as the
     * mobile.
     */
    private val mobile by lazy { intent.getStringExtra("mobile") ?: "" }

    override fun initWindow() {
    }

    override fun onResumeAction() {
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        setCommonTitle("修改密码")
        binding.tvMyChangePhone.setText(intent.getStringExtra("hideMobile"))
        // Shows the masked number but cannot be edited, so requests always use the mobile extra
        // instead.
        binding.tvMyChangePhone.isEnabled = false
        // No extra fields, so the server receives only the method and the mobile.
        binding.tvMyChangeSendCode.setOnClickListener { send(UrlConfig.CONSTANT_SEND_V_CODE, emptyMap()) }
        binding.btnMyChangeSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val code = binding.editMyChangeVcode.text.toString().trim()
        val password = binding.editMyChangeNewPwd.text.toString().trim()
        val confirm = binding.editMyChangeConfirmNewPwd.text.toString().trim()
        // The first failing check wins, and the code field is checked before either password.
        when {
            code.isEmpty() -> ToastUtils.showShort("请输入验证码")
            password.isEmpty() -> ToastUtils.showShort("请输入新密码")
            password != confirm -> ToastUtils.showShort("两次输入的密码不一致")
            else -> send(UrlConfig.CONSTANT_UPDATE_PWD, mapOf("code" to code, "password" to password))
        }
    }

    private fun send(method: String, fields: Map<String, String>) {
        val request = OkGo.post<String>(UrlConfig.BASE_URL)
            .isMultipart(true)
            .params("method", method)
            .params("mobile", mobile)
        // Extra fields are added after the method and the mobile; an update adds the code and the
        // password.
        fields.forEach { (k, v) -> request.params(k, v) }
        request.execute(object : BaseRequestOkGoCallBack() {
            override fun successEnd(result: String) {
                val json = JSONObject(result)
                Utils.toastError(json.getString("msg"))
                // The method is compared so that a successful code request does not close the
                // screen.
                if (json.getInt("code") == 1 && method == UrlConfig.CONSTANT_UPDATE_PWD) finish()
            }
        })
    }

    companion object {
        fun toChangePasswordActivity(activity: AppCompatActivity, hideMobile: String, mobile: String, type: Int) {
            val intent = Intent(activity, ChangePasswordActivity::class.java)
            intent.putExtra("hideMobile", hideMobile)
            intent.putExtra("mobile", mobile)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }
}
