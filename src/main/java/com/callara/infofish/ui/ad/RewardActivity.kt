/*
 * Shows a rewarded video ad when the screen's view is set up, then closes the screen, posting an
 * EventBus message only if the ad network confirmed the reward. The caller passes a type string
 * through action(), initView reads it and calls requestReward, and requestReward hands a listener
 * to AdHelperRewardPro.show. The listener logs each ad stage, sets rewardVerified on verification,
 * and calls actionJump on close or on total failure. actionJump reads rewardVerified when it runs,
 * so the event is posted only if verification arrived before the close.
 */
package com.callara.infofish.ui.ad

import android.content.Context
import android.content.Intent
import android.util.Log
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.MessageEvent
import com.callara.infofish.databinding.ActivityRewardBinding
import com.callara.infofish.util.advertisement.AdProviderType
import com.ifmvo.togetherad.core.helper.AdHelperReward
import com.ifmvo.togetherad.core.helper.AdHelperRewardPro
import com.ifmvo.togetherad.core.listener.RewardListener
import com.ifmvo.togetherad.core.utils.loge
import com.ifmvo.togetherad.core.utils.logi
import org.greenrobot.eventbus.EventBus

class RewardActivity : BaseBindActivity<ActivityRewardBinding>() {

    private var adHelperReward: AdHelperReward? = null

    /**
     * Used as the Log.d tag in addLog, while the ad library's logi and loge calls use tag below.
     */
    private val TAG = this::class.java.simpleName

    override fun initWindow() {

    }

    override fun onResumeAction() {

    }

    //Bundle携带参数
    private val tag = "RewardActivity"
    companion object {
        private const val CONSTANT_ROAD_TYPE = "jumpType"
        /**
         * Starts this screen with the type string stored under the key "jumpType", which initView
         * reads back.
         */
        fun action(context: Context , type : String) {
            context.startActivity(Intent(context, RewardActivity::class.java).apply { putExtra(CONSTANT_ROAD_TYPE, type) })
        }
    }
    private var type  = ""
    /**
     * Starts false and is set only by onAdRewardVerify, so a close without verification posts
     * nothing.
     */
    private var rewardVerified = false
    override fun initView() {
        if (intent!=null){
            // If the extra is missing, getStringExtra gives null and toString() turns it into
            // "null", which matches no branch in actionJump, so the screen just finishes.
            type = intent.getStringExtra(CONSTANT_ROAD_TYPE).toString()
        }
        requestReward()
    }

    /**
     * 激励视频
     */
    private fun requestReward() {
        // The weight map holds only CSJ, with weight 1, and the helper both loads and shows the ad
        // itself.
        AdHelperRewardPro.show(this, "ad_reward", mapOf(AdProviderType.CSJ.type to 1),  object : RewardListener {
            override fun onAdStartRequest(providerType: String) {
                addLog("\n开始请求: $providerType")
                logi("onAdStartRequest: $providerType", tag)
            }

            override fun onAdFailed(providerType: String, failedMsg: String?) {
                addLog("请求失败: $providerType")
                loge("onAdFailed: $providerType: $failedMsg", tag)
            }

            // With no verification received, actionJump only finishes the screen.
            override fun onAdFailedAll(failedMsg: String?) {
                addLog("全部失败")
                loge("onAdFailedAll", tag)
                actionJump()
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

            // This only records the reward, and leaving waits for onAdClose so the ad can finish
            // closing first.
            override fun onAdRewardVerify(providerType: String) {
                rewardVerified = true
                addLog("激励验证，$providerType")
                logi("onAdRewardVerify，$providerType", tag)
            }

            // Close is where the screen leaves after a shown ad, and whether an event is posted
            // depends on rewardVerified.
            override fun onAdClose(providerType: String) {
                addLog("关闭了: $providerType")
                logi("onAdClose: $providerType", tag)
                actionJump()
            }
        }
        )
    }

    private var logStr:String = "日志: \n"
    /**
     * logStr keeps growing, and the whole text is logged on each call, so the third call prints
     * all three entries.
     */
    private fun addLog(content: String) {
        logStr += "$content\n"
        Log.d(TAG, logStr)
    }
    private fun actionJump(){
        if (!rewardVerified) {
            finish()
            return
        }
        // The posted event name equals the type. For example, a verified reward with type
        // "rewardSevenFish" posts MessageEvent("rewardSevenFish"). Every branch ends in finish.
        when(type){
            "reFreshHomeFish"->{
                EventBus.getDefault().post(MessageEvent("reFreshHomeFish"))
                finish()
            }
            "reFreshSevenFish"->{
                EventBus.getDefault().post(MessageEvent("reFreshSevenFish"))
                finish()
            }
            "rewardSevenFish"->{
                EventBus.getDefault().post(MessageEvent("rewardSevenFish"))
                finish()
            }
            else->{
                finish()
            }
        }
    }
}
