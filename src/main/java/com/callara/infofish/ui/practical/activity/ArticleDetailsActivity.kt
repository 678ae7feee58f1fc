/*
 * Shows one article's details, fetched from a server by the article id passed in the launching
 * intent, and runs ads around it. On start, initView may explain missing ad permissions in a
 * dialog and then request a native express ad, then always loads the content and wires the report
 * and like buttons. The ad flow runs in order: requestInfoFLow loads, bindAdListener attaches
 * callbacks, render places the view in adContainer, and dislike or error clears it. Three POST
 * requests share one pattern: method name, session token and mCode as parameters, with a JSON
 * "code" of 1 read as success. onDestroy releases both the banner helper and the express ad.
 */
package com.callara.infofish.ui.practical.activity

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.ArticleDetailBean
import com.callara.infofish.bean.ArticleHelpBean
import com.callara.infofish.databinding.ActivityArticleDetailsBinding
import com.callara.infofish.ui.ad.dialog.DislikeDialog
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.callara.infofish.util.advertisement.AdProviderType
import com.callara.infofish.util.html.WebViewUtil
import com.callara.infofish.util.lacksPermission
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.ifmvo.togetherad.core.listener.BannerListener
import com.ifmvo.togetherad.core.utils.ScreenUtil
import com.ifmvo.togetherad.core.utils.px2dp
import com.ifmvo.togetherad.csj.TogetherAdCsj
import com.ifmvo.togetherad.csj.provider.CsjProvider
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import java.util.concurrent.TimeUnit

import org.json.JSONObject

class ArticleDetailsActivity : BaseBindActivity<ActivityArticleDetailsBinding>() {
    /**
     * Article id taken from the intent in initData and sent as the "id" parameter of the content,
     * report and like requests. It stays null if the extra is missing.
     */
    private var mCode: String? = null


    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        StatusBarUtil.setLightMode(mcontext)
        setCommonTitle("搜索")

        // The permission explanation and the express ad request are skipped entirely when the
        // ad-open flag is true.
        if (!UserInfoSP.getAdOpenFlag(mcontext)) {
            // Write-storage permission is only checked on versions below Android 13 (TIRAMISU),
            // both here and when the message is built below.
            if (lacksPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                || lacksPermission(this, Manifest.permission.READ_PHONE_STATE)
                || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && lacksPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
            ) {
                // 如果没有权限，则提示用户
                var message = ""
                // The message gets one sentence per missing permission, and later lines start with
                // a newline. For example, if only phone state is missing, the text begins with
                // "\n".
                if (lacksPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    message += "地理位置权限将应用于广告投放."
                }
                if (lacksPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                    message += "\n手机信息权限将应用于广告投放."
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && lacksPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    message += "\n存储权限将应用于广告投放."
                }
                // The button handler does nothing; the dismiss listener calls requestInfoFLow. So
                // the ad is requested however the dialog is closed, whether by the button or by
                // back.
                AlertDialog.Builder(this)
                    .setTitle("权限申请说明")
                    .setMessage(message)
                    .setNegativeButton(
                        "确定"
                    ) { dialog: DialogInterface?, which: Int -> }
                    .setOnDismissListener { dialog: DialogInterface? -> requestInfoFLow() }
                    .create()
                    .show()
            } else {
                // 权限齐全，直接请求信息流广告
                requestInfoFLow()
            }

        }
        // This runs whichever ad branch was taken. initData replaces the title "搜索" set above with
        // "文章详情" when an intent exists.
        initData()
        initListener()
    }


    //信息流广告相关属性
    private var mTTAdNative: TTAdNative? = null
    /**
     * Set just before render() and subtracted in the render callbacks to log how many milliseconds
     * rendering took.
     */
    private var startTime: Long = 0
    private var mTTAd: TTNativeExpressAd? = null
    /**
     * Turned true on the first download-progress callback and never reset in this class.
     */
    private var mHasShowDownloadActive = false

    /**
     * 请求信息流广告，加载成功后绑定监听并渲染
     */
    private fun requestInfoFLow() {
        // The SDK may ask for its own permissions here, after the explanation dialog has already
        // been shown.
        val adNative = TogetherAdCsj.mTTAdManager.createAdNative(this)
        TogetherAdCsj.mTTAdManager.requestPermissionIfNecessary(this)
        //创建广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId("953517133") //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量
            .setExpressViewAcceptedSize(375f, 0f) //期望模板广告view的size,单位dp
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        //请求广告，对请求回调的广告作渲染处理
        adNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // Clearing the container on a load error leaves no stale ad view on screen.
            override fun onError(code: Int, message: String) {
                binding.adContainer.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty result returns without touching the container or mTTAd.
                if (ads.size == 0) {
                    return
                }
                // Only the first ad is used, matching setAdCount(1). It is kept in mTTAd so
                // onDestroy can destroy it.
                mTTAd = ads[0]
                bindAdListener(mTTAd)
                startTime = System.currentTimeMillis()
                mTTAd?.render()
            }
        })
    }

    /**
     * 信息流广告与用户的交互逻辑
     * @param ad 正在展示的广告，可能为空
     */
    private fun bindAdListener(ad: TTNativeExpressAd?) {
        //设置广告交互回调（如点击/展示等）
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
            }

            override fun onAdShow(view: View, type: Int) {
            }

            override fun onRenderFail(view: View?, msg: String, code: Int) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime))
            }

            // The rendered view replaces whatever the container held, so only one ad view is ever
            // shown.
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime))
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(view)
            }
        })
        //设置dislike回调
        bindDislike(ad, false)
        // 4: 下载类广告
        if (ad?.interactionType != 4) {
            // Only ads with interactionType 4 get a download listener; every other ad stops here.
            // A null ad also stops here, because null differs from 4.
            return
        }
        //设置下载监听
        ad!!.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String,
            ) {
                // The flag flips on the first progress report only; later calls leave it as it is.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true
                }
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String,
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String,
            ) {
            }

            override fun onDownloadFinished(
                totalBytes: Long, fileName: String,
                appName: String,
            ) {
            }

            override fun onInstalled(fileName: String, appName: String) {
            }
        })
    }

    /**
     * 设置广告的不喜欢回调
     */
    private fun bindDislike(ad: TTNativeExpressAd?, customStyle: Boolean) {
        // The only caller passes false, so the SDK's own dislike callback below is what runs.
        if (customStyle) {
            //使用自定义样式
            val words = ad?.dislikeInfo
            // A custom dialog has nothing to list without filter words, so the ad keeps the SDK
            // default in that case.
            if (words == null || words.filterWords == null || words.filterWords.isEmpty()) {
                return
            }
            val dislikeDialog = DislikeDialog(this, words)
            dislikeDialog.setOnDislikeItemClick(object : DislikeDialog.OnDislikeItemClick {
                override fun onItemClick(filterWord: FilterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    binding.adContainer.removeAllViews()
                }
            })
            ad?.setDislikeDialog(dislikeDialog)
            return
        }

        // Picking a dislike reason removes the ad view. Showing or cancelling the dialog changes
        // nothing.
        ad?.setDislikeCallback(this, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                //用户选择不喜欢原因后，移除广告展示
                binding.adContainer.removeAllViews()
            }

            override fun onCancel() {
            }
        })
    }


    private fun initListener() {
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap sends a single report request.
        binding.tvItemPracticalReport.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                gainArtivleReport(mCode)
            }
        // Same one-second throttle for the like toggle. The server's reply decides the new like
        // state and count.
        binding.linearItemPractical.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                gainArtivleHelp(mCode)
            }


    }


    override fun initWindow() {

    }


    private fun initData() {
        // When there is no intent, mCode stays null, no content is requested, and the title stays
        // "搜索".
        if (intent != null) {
            intent.getStringExtra(CONSTANT_PRACTICAL_ARTICLE_TITLE)
            mCode = intent.getStringExtra(CONSTANT_PRACTICAL_ARTICLE_ID)
            setCommonTitle("文章详情")
            gainArtivleContent(mCode)
        }
    }

    /**
     * Clears the container before showing a banner that slides every 30000 ms (30 s). The accepted
     * size is the full screen width by one eighth of it, in dp. For example, 1080 px at density 3
     * gives 360 dp by 45 dp.
     */
    private fun showBannerAd() {
        binding.adContainer.removeAllViews()
        var adRatio = linkedMapOf<String, Int>(
            AdProviderType.CSJ.type to 1,
        )
        CsjProvider.Banner.setSlideIntervalTime(30000)

        CsjProvider.Banner.setExpressViewAcceptedSize(
            px2dp(
                this,
                ScreenUtil.getDisplayMetricsWidth(this)
            ),
            px2dp(
                this,
                ScreenUtil.getDisplayMetricsWidth(this) / 8
            )
        )

        AdHelperBanner.show(this, "ad_info_flow", binding.adContainer, object : BannerListener {
            override fun onAdExpose(providerType: String) {}
            override fun onAdClicked(providerType: String) {}
            override fun onAdFailed(providerType: String, failedMsg: String) {}
            override fun onAdFailedAll(failedMsg: String) {}
            override fun onAdClose(providerType: String) {}
            override fun onAdLoaded(providerType: String) {}
            override fun onAdStartRequest(providerType: String) {}
        })
    }


    /**
     * 获取文章内容
     */
    private fun gainArtivleContent(mCode: String?) {
        // The method parameter picks the server action, and session_key comes from the stored
        // token. The response body reaches successEnd as a string.
        OkGo.post<String>("https://app-server.example/api")
            .params("method", UrlConfig.CONSTANT_PRACTICAL_ARTICLE_DETAIL)
            .params("session_key", UserInfoSP.getToken(this))
            .params("id", mCode)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    // JSONObject is parsed first to check "code". Only on 1 is the full body
                    // mapped to ArticleDetailBean.
                    val jobj = JSONObject(result)
                    if (jobj.getInt("code") == 1) {
                        val blog = GsonUtils.fromJson(result, ArticleDetailBean::class.java)
                        val title = blog.data.title
                        val time = blog.data.time
                        val support_number = blog.data.supportNumber
                        val views = blog.data.views
                        // Fills views, like count, title and date from the parsed data. The like
                        // count is shown again after a like toggle.
                        binding.tvItemPracticalView.text = "阅读量：" + views
                        binding.tvItemPracticalAssistL.text = support_number.toString()
                        binding.tvArticleTitle.text = title
                        binding.tvArticleDate.text = time

                        val content = blog.data.content
                        // Article content is rendered into the content view through WebViewUtil,
                        // with this activity as context.
                        WebViewUtil.loadDataUtil(
                            binding.tvActircleContent,
                            content,
                            this@ArticleDetailsActivity
                        )


                    } else {
                        Utils.toastError(jobj.getString("msg"))
                    }

                }

                // Adds no handling of its own; error behavior is whatever BaseRequestOkGoCallBack
                // does.
                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                }
            })
    }


    /**
     * 举报
     */
    private fun gainArtivleReport(mCode: String?) {
        // Sends the same three parameters as the content request, under the report method name.
        OkGo.post<String>("https://app-server.example/api")
            .params("method", UrlConfig.CONSTANT_PRACTICAL_ARTICLE_REPORT)
            .params("session_key", UserInfoSP.getToken(this))
            .params("id", mCode)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    val jobj = JSONObject(result)
                    // Both branches show the server's "msg" with the same toast call.
                    if (jobj.getInt("code") == 1) {
                        Utils.toastError(jobj.getString("msg"))
                    } else {
                        Utils.toastError(jobj.getString("msg"))
                    }

                }

                // Delegates to the base callback unchanged.
                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                }
            })

    }


    /**
     * 点赞
     */
    private fun gainArtivleHelp(mCode: String?) {
        // Toggles the like state on the server; the response carries the new state and count.
        OkGo.post<String>("https://app-server.example/api")
            .params("method", UrlConfig.CONSTANT_PRACTICAL_ARTICLE_HELP)
            .params("session_key", UserInfoSP.getToken(this))
            .params("id", mCode)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    val jobj = JSONObject(result)
                    // Only a success reply is mapped to ArticleHelpBean. Otherwise just "msg" is
                    // shown and the icon and count stay as they were.
                    if (jobj.getInt("code") == 1) {
                        Utils.toastError(jobj.getString("msg"))
                        val blog = GsonUtils.fromJson(result, ArticleHelpBean::class.java)
                        val support = blog.data.isSupport
                        val support_number = blog.data.supportNumber
                        // isSupport drives the icon's selected state, so the icon follows the
                        // server rather than a local toggle.
                        if (support) {
                            binding.ivItemPracticalAssist.isSelected = true
                        } else {
                            binding.ivItemPracticalAssist.isSelected = false
                        }
                        binding.tvItemPracticalAssistL.text = support_number.toString()
                    } else {
                        Utils.toastError(jobj.getString("msg"))
                    }

                }

                // Delegates to the base callback unchanged.
                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                }
            })
    }



    override fun onResumeAction() {
    }


    override fun onDestroy() {
        super.onDestroy()
        // Views are removed before the ad objects are destroyed, so no destroyed ad view stays
        // attached.
        if (binding.adContainer != null) {
            binding.adContainer.removeAllViews()
        }
        AdHelperBanner.destroy()

        mTTAd?.destroy()
    }




    /**
     * These keys are shared by toArticleDetailsActivity, which writes the extras, and initData,
     * which reads them.
     */
    companion object {
        const val CONSTANT_PRACTICAL_ARTICLE_ID: String = "articleId"
        const val CONSTANT_PRACTICAL_ARTICLE_TITLE: String = "articleDetailTitle"

        /**
         * Starts this activity from a FragmentActivity, passing the title and the article id as
         * string extras under the keys above.
         */
        fun toArticleDetailsActivity(
            activity: FragmentActivity,
            title: String,
            tId: String,
        ) {
            val intent = Intent(activity, ArticleDetailsActivity::class.java)
            intent.putExtra(CONSTANT_PRACTICAL_ARTICLE_TITLE, title)
            intent.putExtra(CONSTANT_PRACTICAL_ARTICLE_ID, tId)
            activity.startActivity(intent)

        }
    }
}
