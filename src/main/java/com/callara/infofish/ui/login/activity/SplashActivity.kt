/*
 * Runs the launch screen: on first use it shows a privacy dialog, and once consent is stored it
 * requests a splash ad, then opens MainActivity. The ad callbacks and the lifecycle hooks share
 * the canJump flag, so if the screen is paused when the ad ends, the move to MainActivity waits
 * until onResumeAction runs again.
 */
package com.callara.infofish.ui.login.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.callara.infofish.R
import com.callara.infofish.base.BaseApplication
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.databinding.ActivitySplashBinding
import com.callara.infofish.ui.MainActivity
import com.callara.infofish.util.NavigationUtil
import com.callara.infofish.util.advertisement.AdProviderType
import com.ifmvo.togetherad.core.custom.splashSkip.SplashSkipViewSimple2
import com.ifmvo.togetherad.core.helper.AdHelperSplash
import com.ifmvo.togetherad.core.listener.SplashListener
import com.ifmvo.togetherad.core.utils.dp
import com.ifmvo.togetherad.core.utils.loge
import com.ifmvo.togetherad.core.utils.logi
import com.ifmvo.togetherad.core.utils.ScreenUtil
import com.ifmvo.togetherad.csj.provider.CsjProvider

@Suppress("DEPRECATION")
class SplashActivity : BaseBindActivity<ActivitySplashBinding>() {

    private val tag = "SplashActivity"
    private var logStr = "日志: \n"

    companion object {
            fun action(context: Context) {
                val intent = Intent(context, SplashActivity::class.java)
                context.startActivity(intent)
           }
    }

    //启动后二次加载的状态，需要自定义逻辑
    override fun onResumeAction() {
        // canJump is false before the first pass and after each onPause, so the first resume only
        // sets it; a resume that finds it true, because actionHome set it while paused, goes on to
        // MainActivity.
        if(canJump) {
            actionHome()
        }
        canJump = true
    }

    /**
     * @describe： 界面初始化的操作，自类重写
     */
    override fun initView() {
        // On Android N and up this uses reflection to set a hidden DecorView field so the status
        // bar tint is transparent. If the class or field is missing, the exception is swallowed
        // and the default color stays.
        try {
            //设置状态栏透明
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val decorViewClazz = Class.forName("com.android.internal.policy.DecorView")
                val field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor")
                field.setAccessible(true)
                field.setInt(window.decorView, Color.TRANSPARENT) //改为透明
            }
        } catch (e: Exception) {

        }

        //如果未同意隐私协议
        if (UserInfoSP.getAgreePrivacy(mcontext) == false){
            //显示对话框
            dialogShow()
        }else{
            //请求广告
            requestSplashAd()
        }


    }

    /**
     * The ad is shown in adContainer, and both ending callbacks, onAdDismissed and onAdFailedAll,
     * route to actionHome. The image size asked for is full width by screen height minus 100dp;
     * for example, 1080 x 2340 px at density 3 gives 1080 x 2040.
     */
    private fun requestSplashAd() {
        //自定义skipView（非必需）
        CsjProvider.Splash.setCustomSkipView(SplashSkipViewSimple2())

        //广告图片尺寸：屏幕宽度，屏幕高度减去100dp
        CsjProvider.Splash.setImageAcceptedSize(ScreenUtil.getDisplayMetricsWidth(this), ScreenUtil.getDisplayMetricsHeight(this) - 100f.dp.toInt())

        // CSJ is the only provider in the weight map, with weight 1.
        val providerWeights = linkedMapOf(AdProviderType.CSJ.type to 1)
        AdHelperSplash.show(this, "ad_splash", providerWeights, binding.adContainer, object : SplashListener {
            override fun onAdStartRequest(providerType: String) {
                logi("onAdStartRequest: $providerType", tag)
            }

            override fun onAdLoaded(providerType: String) {
                logi("onAdLoaded: $providerType", tag)
            }

            override fun onAdClicked(providerType: String) {
                logi("onAdClicked: $providerType", tag)
            }

            override fun onAdExposure(providerType: String) {
                logi("onAdExposure: $providerType", tag)
            }

            override fun onAdFailed(providerType: String, failedMsg: String?) {
                loge("onAdFailed: $providerType: $failedMsg", tag)
            }

            override fun onAdFailedAll(failedMsg: String?) {
                loge("onAdFailedAll", tag)
                // When every provider fails, the screen waits one second before leaving.
                actionHome(1000)
            }

            override fun onAdDismissed(providerType: String) {
                logi("onAdDismissed: $providerType", tag)
                actionHome()
            }
        })
    }

    override fun initWindow() {
    }

    /**
     * canJump is false while the screen is paused or not yet resumed, and in that state a jump is
     * put off rather than done.
     */
    private var canJump: Boolean = false

    override fun onPause() {
        super.onPause()
        canJump = false
    }

    /**
     * If called while paused, it only sets the flag and returns, and the next onResumeAction makes
     * the jump. Otherwise it posts vertifyLogin on adContainer after delayMillis, which is 0 by
     * default.
     */
    private fun actionHome(delayMillis: Long = 0) {
        if (!canJump) {
            canJump = true
            return
        }
        binding.adContainer.postDelayed({
            vertifyLogin()
        }, delayMillis)
    }

    /**
     * It runs initAd and initBugly on BaseApplication, then finishes so back does not return to
     * the splash screen.
     */
    private fun vertifyLogin() {
        BaseApplication.getInstance().initAd()
        BaseApplication.getInstance().initBugly()
        startActivity(Intent(mcontext, MainActivity::class.java))
        finish()
    }

    private var dialog: AlertDialog? = null
    /**
     * The two links open the agreement pages, No closes the screen, and Yes stores consent before
     * requesting the ad, so later launches skip the dialog.
     */
    fun dialogShow() {
        //定义布局
        val view = LayoutInflater.from(applicationContext).inflate(R.layout.dialog_show, null, false)
        //定义dialog
        dialog = AlertDialog.Builder(this, R.style.DialogStyle)
            .setView(view)
            .create()
        //找id
        val tv_fuwu = view.findViewById<TextView>(R.id.tv_fuwu)
        val tv_yinsi = view.findViewById<TextView>(R.id.tv_yinsi)
        val tv_no = view.findViewById<TextView>(R.id.tv_no)
        val tv_yes = view.findViewById<TextView>(R.id.tv_yes)

        //初始化监听器
        tv_fuwu.setOnClickListener {
            NavigationUtil.goUserAgreement(mcontext)
        }
        tv_yinsi.setOnClickListener {
            NavigationUtil.goPrivacyPolicy(mcontext)
        }
        tv_no.setOnClickListener {
            dialog?.dismiss()
            finish()
        }
        tv_yes.setOnClickListener {
            UserInfoSP.setAgreePrivacy(mcontext, true)
            //请求广告
            requestSplashAd()
            dialog?.dismiss()
        }
        //显示
        dialog?.show()
        // Because the dialog is not cancelable, back and outside taps cannot close it; only No or
        // Yes can.
        dialog?.setCancelable(false)
    }

    /**
     * Left empty, so back does nothing on this screen.
     */
    override fun onBackPressed() {

    }


}
