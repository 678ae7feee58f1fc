/*
 * Each toggle of the switch is written straight to UserInfoSP through setAdOpenFlag, so the choice
 * is saved without a separate save step.
 */
package com.callara.infofish.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity

import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.databinding.ActivityIndividualityBinding
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.widgets.SwitchButton

/**
 * 个性化设置：文章广告开关，与“我的”页的开关存同一个设置
 */
class IndividualityActivity : BaseBindActivity<ActivityIndividualityBinding>() {

    override fun initWindow() {
    }

    override fun onResumeAction() {
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        setCommonTitle("个性化设置")
        // Only changes are saved; initView does not set the switch's starting position.
        binding.switchAdClose.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                UserInfoSP.setAdOpenFlag(mcontext, isChecked)
            }
        })
    }

    companion object {
        /**
         * Passes no extras, and this screen reads nothing from its intent.
         */
        fun toIndividualityActivity(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, IndividualityActivity::class.java))
        }
    }
}
