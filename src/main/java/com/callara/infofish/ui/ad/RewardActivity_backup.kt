/*
 * Shows a rewarded video ad when the screen's view is set up, and posts an EventBus message as
 * soon as the reward is verified, then closes the screen. action() passes the type string,
 * initView reads it and calls requestReward, which builds an AdHelperReward, stores it and calls
 * load. onAdLoaded then calls show on the stored helper, so the field has to be assigned before
 * load runs, which is why assignment comes first. The screen leaves from onAdRewardVerify through
 * actionJump, or through finish on total failure.
 */
package com.callara.infofish.ui.ad

import android.content.Context
import android.content.Intent
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.MessageEvent
import com.callara.infofish.databinding.ActivityRewardBinding
import com.callara.infofish.util.advertisement.AdProviderType
import com.ifmvo.togetherad.core.helper.AdHelperReward
import com.ifmvo.togetherad.core.listener.RewardListener
import com.ifmvo.togetherad.core.utils.loge
import com.ifmvo.togetherad.core.utils.logi
import org.greenrobot.eventbus.EventBus

class RewardActivity_backup : BaseBindActivity<ActivityRewardBinding>() {

    /**
     * Null until requestReward assigns it, and it is read by onAdLoaded to show the loaded ad.
     */
    private var adHelperReward: AdHelperReward? = null

    override fun initWindow() {

    }

    override fun onResumeAction() {

    }

    //Bundle携带参数
    private val tag = "RewardActivity"
    companion object {
        private const val CONSTANT_ROAD_TYPE = "jumpType"
        fun action(context: Context , type : String) {
            // Starts this class with the type stored under "jumpType", the key initView reads.
            context.startActivity(Intent(context, RewardActivity_backup::class.java).apply { putExtra(CONSTANT_ROAD_TYPE, type) })
        }
    }
    private var type  = ""
    override fun initView() {
        if (intent!=null){
            // A missing extra becomes the string "null" through toString(), which actionJump
            // treats like any unknown type.
            type = intent.getStringExtra(CONSTANT_ROAD_TYPE).toString()
        }
        requestReward()
    }

    /**
     * 激励视频
     */
    private fun requestReward() {
        // The helper is kept in adHelperReward, loaded at once and shown when loaded. The provider
        // weight map holds only CSJ, with weight 1.
        adHelperReward = AdHelperReward(this, "ad_reward", mapOf(AdProviderType.CSJ.type to 1),  object : RewardListener {
            override fun onAdStartRequest(providerType: String) {
                addLog("\n开始请求: $providerType")
                logi("onAdStartRequest: $providerType", tag)
            }

            override fun onAdFailed(providerType: String, failedMsg: String?) {
                addLog("请求失败: $providerType")
                loge("onAdFailed: $providerType: $failedMsg", tag)
            }

            // No reward was verified, so the screen only finishes.
            override fun onAdFailedAll(failedMsg: String?) {
                addLog("全部失败")
                loge("onAdFailedAll", tag)
                finish()
            }

            override fun onAdClicked(providerType: String) {
                addLog("点击了: $providerType")
                logi("onAdClicked: $providerType", tag)
            }

            override fun onAdShow(providerType: String) {
                addLog("展示了: $providerType")
                logi("onAdShow: $providerType", tag)
            }

            override fun onAdLoaded(providerType: String) {
                addLog("请求到了: $providerType")
                logi("onAdLoaded: $providerType", tag)
                // The safe call finds the helper set because requestReward assigns the field
                // before calling load().
                adHelperReward?.show()
            }

            override fun onAdExpose(providerType: String) {
                addLog("曝光了: $providerType")
                logi("onAdExpose: $providerType", tag)
            }

            override fun onAdVideoComplete(providerType: String) {
                addLog("视频播放完成: $providerType")
                logi("onAdVideoComplete: $providerType", tag)
            }

            override fun onAdVideoCached(providerType: String) {
                addLog("视频已缓存: $providerType")
                logi("onAdVideoCached: $providerType", tag)
            }

            override fun onAdRewardVerify(providerType: String) {
                addLog("激励验证，$providerType")
                logi("onAdRewardVerify，$providerType", tag)
                // The callback itself is proof of the reward, so no flag is kept and the screen
                // leaves right here.
                actionJump()
            }

            // Closing does not leave the screen. Only reward verification calls actionJump, and a
            // total failure finishes.
            override fun onAdClose(providerType: String) {
                addLog("关闭了: $providerType")
                logi("onAdClose: $providerType", tag)
            }
        })
        adHelperReward?.load()
    }

    private var logStr:String = "日志: \n"
    /**
     * Each entry is appended with a newline to logStr, which starts with a header line, and
     * nothing is printed here.
     */
    private fun addLog(content: String) {
        logStr += "$content\n"
    }
    private fun actionJump(){
        // Only two types post an event. Any other value, including "rewardSevenFish" or "null",
        // just finishes the screen.
        when(type){
            "reFreshHomeFish"->{
                EventBus.getDefault().post(MessageEvent("reFreshHomeFish"))
                finish()
            }
            "reFreshSevenFish"->{
                EventBus.getDefault().post(MessageEvent("reFreshSevenFish"))
                finish()
            }
            else->{
                finish()
            }
        }
    }
}
