/*
 * Shows the third-party data-sharing list after tinting the status bar. Five text views become
 * links that open in any app that handles ACTION_VIEW.
 */
package com.callara.infofish.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.databinding.ActivityThreeBinding
import com.callara.infofish.util.StatusBarUtil

class ThreeActivity : BaseBindActivity<ActivityThreeBinding>() {

    override fun initWindow() {
    }

    override fun onResumeAction() {
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        StatusBarUtil.setLightMode(mcontext)

        setCommonTitle("第三方共享数据清单")
        // The first two rows open fixed addresses, whatever text the view shows.
        binding.tvYszc.setOnClickListener {
            var uri =
                Uri.parse("https://lbs.amap.com/pages/privacy/")
            startActivity(Intent(Intent.ACTION_VIEW, uri));
        }
        binding.tvCsj.setOnClickListener {
            var uri =
                Uri.parse("https://www.csjplatform.com/terms/privacy-policy")
            startActivity(Intent(Intent.ACTION_VIEW, uri));
        }

        // These three rows open the text they display, so that text must stay a full URL, and
        // changing the label in the layout changes where the link goes.
        binding.tvZfb.setOnClickListener {
            var uri =
                Uri.parse(binding.tvZfb.text.toString())
            startActivity(Intent(Intent.ACTION_VIEW, uri));
        }

        binding.tvWxzf.setOnClickListener {
            var uri =
                Uri.parse(binding.tvWxzf.text.toString())
            startActivity(Intent(Intent.ACTION_VIEW, uri));
        }

        binding.tvBug.setOnClickListener {
            var uri =
                Uri.parse(binding.tvBug.text.toString())
            startActivity(Intent(Intent.ACTION_VIEW, uri));
        }

    }

}
