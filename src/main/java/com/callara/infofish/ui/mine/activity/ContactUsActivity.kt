/*
 * Shows a service phone number and a QR image, both passed in by the caller through
 * toContactUsActivity extras; this screen fetches nothing itself.
 */
package com.callara.infofish.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.databinding.ActivityContactUsBinding
import com.callara.infofish.util.GlideLoderUtil
import com.callara.infofish.util.StatusBarUtil

/**
 * 联系我们：客服电话（点击拨打）和客服二维码
 */
class ContactUsActivity : BaseBindActivity<ActivityContactUsBinding>() {

    override fun initWindow() {
    }

    override fun onResumeAction() {
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        setCommonTitle("联系我们")
        // A missing extra becomes an empty string, so the text is blank and a tap opens the dialer
        // with no number.
        val phone = intent.getStringExtra("contactUs") ?: ""
        binding.tvContactUsPhone.text = phone
        binding.tvContactUsPhone.setOnClickListener {
            // ACTION_DIAL only fills in the dialer and the user still places the call, so no call
            // permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
        // The URL is null when the extra is missing, and GlideLoderUtil receives it unchanged.
        GlideLoderUtil.loadImage(this, intent.getStringExtra("serviceUrl"), binding.ivServiceWx)
    }

    companion object {
        fun toContactUsActivity(activity: AppCompatActivity, serviceUrl: String, contactUs: String) {
            val intent = Intent(activity, ContactUsActivity::class.java)
            intent.putExtra("serviceUrl", serviceUrl)
            intent.putExtra("contactUs", contactUs)
            activity.startActivity(intent)
        }
    }
}
