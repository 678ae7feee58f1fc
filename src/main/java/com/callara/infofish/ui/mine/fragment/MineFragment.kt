/*
 * Shows the signed-in user's profile and settings page, and sends the account requests behind it.
 * User details are fetched with OkGo when the page is created, hidden, shown or given a visibility
 * hint while logged in, and also when a "reFreshMINE" bus message arrives. The response fills the
 * header views and stores fields that later clicks hand on to other screens. Every menu row is
 * wired through RxBinding with a one-second throttle and runs its action inside goLoginActivity.
 * Sign-out, account cancellation and the version check each open a loading dialog kept in one
 * shared field, and close it on success or on error.
 */
package com.callara.infofish.ui.mine.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.callara.infofish.R
import com.callara.infofish.base.BaseApplication
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.AppVersionBean
import com.callara.infofish.bean.UserInfBean
import com.callara.infofish.databinding.FragmentMineBinding
import com.callara.infofish.ui.mine.activity.ChangePasswordActivity
import com.callara.infofish.ui.mine.activity.ContactUsActivity
import com.callara.infofish.ui.mine.activity.IndividualityActivity
import com.callara.infofish.ui.mine.activity.MemberActivity
import com.callara.infofish.ui.mine.activity.MyFriendActivity
import com.callara.infofish.ui.mine.activity.MyInfoActivity
import com.callara.infofish.ui.vip.activity.VipActivity
import com.callara.infofish.util.GlideLoderUtil
import com.callara.infofish.util.goLoginActivity
import com.callara.infofish.util.NavigationUtil
import com.callara.infofish.util.SharePreferenceUtil
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.callara.infofish.widgets.SwitchButton
import com.callara.infofish.widgets.dialogs.CircularBeadDialog_center
import com.callara.infofish.widgets.dialogs.VersionUpdateDialog
import com.callara.infofish.widgets.dialogs.loading.LoadingVerticalDialog
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.telvadex.learninglibrary.base.BaseChildFragement
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class MineFragment : BaseChildFragement<FragmentMineBinding>() {
    private val TAG = javaClass.simpleName
    /**
     * These stay empty until gainUerInfo gets code 1. The click handlers pass them to
     * MyInfoActivity, ChangePasswordActivity and ContactUsActivity, so a tap before the first
     * response hands those screens empty strings.
     */
    var headUrl = ""
    var nickName = ""
    var hideMobile = ""
    var mobile = ""
    var contactUs = ""
    var serviceUrl = ""
    /**
     * Set by showVersionDialog so that onDestroy can close a dialog still on screen. Only the most
     * recent dialog is kept.
     */
    private var mVersionUpdateDialog: VersionUpdateDialog? = null
    override fun getViewBinding(inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun initWindow() {
    }

    /**
     * Built on the first call to showLogOffDialog and reused by every later call, so the layout is
     * inflated and the buttons are wired only once.
     */
    private var logOffDialog: CircularBeadDialog_center? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the status bar translucent over mySvGroup. The fragment's context is cast to
        // Activity for this call.
        StatusBarUtil.setTranslucentForImageViewInFragment(context as Activity?,
            binding.mySvGroup)
        // Registering here lets refreshUserInfo receive bus messages. onDestroy undoes it.
        BusUtils.register(this)
        initData()
        initListener()
    }

    private fun initData() {
        // When logged out, no request is sent and the header keeps the layout's own values.
        if (UserInfoSP.isLogin()) {
            gainUerInfo()
        }
    }

    /**
     * Shared by exitLogin, logOff and gainVersion. Each call overwrites it, and the matching
     * callback dismisses whatever the field holds at that moment.
     */
    private var showDialog: LoadingVerticalDialog? = null
    private fun initListener() {
        // throttleFirst passes the first tap and drops any taps in the following second, so a
        // double tap opens one screen. Every row below uses the same pattern.
        binding!!.ivMineRight.clicks().throttleFirst((1), TimeUnit.SECONDS).subscribe({
            goLoginActivity(this) {
                MyInfoActivity.toMyInfoActivity(context as AppCompatActivity,
                    headUrl,
                    nickName,
                    hideMobile)
            }
        })
        binding!!.tvMyOpenVip.clicks().throttleFirst((1), TimeUnit.SECONDS).subscribe({
            goLoginActivity(this) {
                startActivity(Intent(context,
                    MemberActivity::class.java))
            }
        })
        binding!!.relMineUserVip.clicks().throttleFirst((1), TimeUnit.SECONDS).subscribe({
            goLoginActivity(this) {
                startActivity(Intent(context,
                    VipActivity::class.java))
            }
        })
        binding!!.relMineUserAgree.clicks().throttleFirst((1), TimeUnit.SECONDS).subscribe({
            goLoginActivity(this) {
                NavigationUtil.goUserAgreement(context)
            }
        })
        binding!!.relMinePrivacyPolicy.clicks().throttleFirst((1), TimeUnit.SECONDS)
            .subscribe({
                goLoginActivity(this) {
                    NavigationUtil.goPrivacyPolicy(context)
                }
            })
        binding!!.relMineFriend.clicks().throttleFirst((1), TimeUnit.SECONDS).subscribe({
            goLoginActivity(this) {
                startActivity(Intent(context,
                    MyFriendActivity::class.java))
            }
        })
        binding!!.relativeChangePwd.clicks().throttleFirst((1), TimeUnit.SECONDS).subscribe({
            goLoginActivity(this) {
                ChangePasswordActivity.toChangePasswordActivity(context as AppCompatActivity,
                    hideMobile,
                    mobile,
                    1)
            }
        })
        binding!!.relMinelogOff.clicks().throttleFirst((1), TimeUnit.SECONDS).subscribe({
            goLoginActivity(this) {
                showLogOffDialog()
            }
        })
        binding!!.relativeContactUs.clicks().throttleFirst((1), TimeUnit.SECONDS)
            .subscribe({
                goLoginActivity(this) {
                    ContactUsActivity.toContactUsActivity(context as AppCompatActivity,
                        serviceUrl,
                        contactUs)
                }
            })
        binding!!.relativeVersionUpdate.clicks().throttleFirst((1), TimeUnit.SECONDS)
            .subscribe({
                goLoginActivity(this) {
                    gainVersion()
                }
            })

        binding!!.rlIndividuality.clicks().throttleFirst((1), TimeUnit.SECONDS).subscribe({
            goLoginActivity(this) {
                IndividualityActivity.toIndividualityActivity(context as AppCompatActivity)
            }
        })
        // The switch uses a listener rather than clicks(), so it has no throttle and each change
        // is written straight away.
        binding!!.switchAdClose.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                // Checked turns article ads off: the article screen shows its ad only while the
                // stored flag is false.
                if (checked) {
                    UserInfoSP.setAdOpenFlag(context, true)
                } else {
                    UserInfoSP.setAdOpenFlag(context, false)
                }
            }
        })
        binding!!.tvMineExitLogin.clicks().throttleFirst((1), TimeUnit.SECONDS)
            .subscribe({
                goLoginActivity(this) {
                    exitLogin()
                }
            })
    }

    private fun gainUerInfo() {
        // Multipart POST. The "method" parameter selects the server call, and the stored session
        // token goes with it.
        OkGo.post<String?>("https://api.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_USER_INFO)
            .params("session_key", UserInfoSP.getToken(context))
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String) {
                    // The body is parsed twice: first as a JSONObject to read code, then with Gson
                    // into UserInfBean, but only when code is 1.
                    val jsonObject = JSONObject(result)
                    val code = jsonObject.getInt("code")
                    if (code == 1) {
                        val userInfBean = GsonUtils.fromJson(result, UserInfBean::class.java)
                        val inf = userInfBean.data
                        headUrl = inf.getAvatar() //头像链接
                        val userType = inf.getLevel() //2为VIP会员
                        hideMobile = inf.getMobile() //加密后的手机号
                        mobile = inf.getMobileAble() //未加密的手机号（用户修改密码时验证码）
                        nickName = inf.getUsername() //昵称
                        val expireTime = inf.getVipExpireTime() //会员到期时间
                        val vipName = inf.getVipName() //月度会员（服务项目名称）
                        contactUs = inf.getCustmerMobile() //联系我们
                        serviceUrl = inf.getCustomerQRCode() //联系我们
                        GlideLoderUtil.loadUrlWithCircle(context,
                            headUrl,
                            binding!!.ivMyHead,
                            R.drawable.touxiang)
                        binding!!.tvMyName.setText(nickName)
                        binding!!.tvMyPhone.setText(hideMobile)
                        // At level 2, the card label is shown and set only when vipName is
                        // non-empty; with an empty name it keeps its earlier visibility. Any other
                        // level, for example 1, hides the card and shows the upgrade texts.
                        if (userType == 2) { //是VIP
                            if (vipName!!.length != 0) {
                                binding!!.tvMonthlyCard.visibility = View.VISIBLE
                                binding!!.tvMonthlyCard.text = vipName
                            }
                            binding!!.tvMyVipText.text = "到期时间：$expireTime"
                            binding!!.tvMyOpenVip.text = "续费"
                        } else { //不是VIP
                            binding!!.tvMonthlyCard.visibility = View.GONE
                            binding!!.tvMyVipText.text = "开通会员 享更多权益"
                            binding!!.tvMyOpenVip.text = "立即开通"
                        }
                    } else {
                        // On failure, only the server's msg is toasted. The stored fields and the
                        // views keep their earlier values.
                        Utils.toastError(jsonObject.getString("msg"))
                    }
                }
            })
    }

    fun exitLogin() {
        // The loading dialog is stored in showDialog so that both callbacks below can close it.
        showDialog = Utils.showLoadingDialog("数据提交中...", context)
        OkGo.post<String?>("https://api.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_EXIT_LOGIN)
            .params("session_key", UserInfoSP.getToken(context))
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String) {
                    Utils.dissLoadingDialog(showDialog)
                    val jsonObject = JSONObject(result)
                    val code = jsonObject.getInt("code")
                    // The server's msg is toasted whether or not the call succeeded.
                    Utils.toastError(jsonObject.getString("msg"))
                    if (code == 1) {
                        // On code 1, the logged-out flag is stored, the token is blanked and
                        // shared preferences are cleared. Only after that does the code open the
                        // login screen and exit the app.
                        UserInfoSP.setLoginOut(context, UserInfoSP.LOGIN_OUT_FLAG)
                        UserInfoSP.setToken(context, "")
                        SharePreferenceUtil.clear(context)
                        NavigationUtil.goLoginActivtiy(context)
                        BaseApplication.exitApp()
                        BaseApplication.isExit = true
                    }
                }

                override fun onError(response: Response<String?>?) {
                    // A network error only closes the loading dialog. The stored login state is
                    // left as it was.
                    super.onError(response)
                    Utils.dissLoadingDialog(showDialog)
                }
            })
    }

    /**
     * 刷新用户数据
     * @param msg
     */
    @BusUtils.Bus(tag = "reFreshMINE")
    fun refreshUserInfo(msg: String) {
        // Only the exact tag string triggers a reload. Unlike initData, this path does not check
        // isLogin first.
        if ("reFreshMINE" == msg) {
            gainUerInfo()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The hidden value is not checked, so the request runs on both hiding and showing. A hide
        // followed by a show sends two requests.
        if (UserInfoSP.isLogin()) {
            gainUerInfo()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This runs for both true and false hints, so any visibility change sends a request while
        // logged in.
        if (UserInfoSP.isLogin()) {
            gainUerInfo()
        }
    }

    internal fun showLogOffDialog() {
        try {
            // The first call inflates the layout, sizes the dialog to dp252 by dp144 and wires its
            // buttons. Later calls just show the stored instance.
            if (logOffDialog == null) {
                val navQrBottom: View =
                    LayoutInflater.from(context).inflate(R.layout.pop_log_off_account_dialog,
                        null)
                val width = resources.getDimensionPixelOffset(R.dimen.dp252)
                val height = resources.getDimensionPixelOffset(R.dimen.dp144)
                logOffDialog = CircularBeadDialog_center(context,
                    width,
                    height,
                    navQrBottom,
                    R.style.ActionSheetDialogStyle)
                // The buttons are looked up on the dialog, so they must exist in
                // pop_log_off_account_dialog with these ids.
                val btnCancel = logOffDialog!!.findViewById<Button>(R.id.btnCancel)
                val btnConfirm = logOffDialog!!.findViewById<Button>(R.id.btnConfirm)
                ClickUtils.applySingleDebouncing(btnCancel) { view: View? ->
                    logOffDialog!!.dismiss()
                }
                // Confirm starts the request first and then dismisses the dialog. Cancel only
                // dismisses it. Both are debounced against repeated taps.
                ClickUtils.applySingleDebouncing(btnConfirm) { view: View? ->
                    logOff()
                    logOffDialog!!.dismiss()
                }
                logOffDialog!!.show()
            } else {
                logOffDialog!!.show()
            }
        } catch (e: Exception) {
            // Any exception while building or showing the dialog is logged at info level, and the
            // tap has no other effect.
            Log.i(TAG, e.toString())
        }
    }

    private fun logOff() {
        // The loading dialog replaces whatever showDialog held before, and the callbacks close
        // this one.
        showDialog = Utils.showLoadingDialog("账号注销中...", context)
        OkGo.post<String?>("https://api.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_LOG_OFF)
            .params("session_key", UserInfoSP.getToken(context))
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String) {
                    Utils.dissLoadingDialog(showDialog)
                    val jsonObject = JSONObject(result)
                    val code = jsonObject.getInt("code")
                    Utils.toastError(jsonObject.getString("msg"))
                    if (code == 1) {
                        // This is the same cleanup as exitLogin, except the token is not
                        // explicitly set to empty. SharePreferenceUtil.clear still runs.
                        UserInfoSP.setLoginOut(context, UserInfoSP.LOGIN_OUT_FLAG)
                        SharePreferenceUtil.clear(context)
                        NavigationUtil.goLoginActivtiy(context)
                        BaseApplication.exitApp()
                        BaseApplication.isExit = true
                    }
                }

                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                    Utils.dissLoadingDialog(showDialog)
                }
            })
    }

    /**
     * 获取最新的app版本信息
     */
    internal fun gainVersion() {
        // This dialog is closed in both successEnd and onError, so it does not outlive the
        // request.
        showDialog = Utils.showLoadingDialog("数据获取中...", context)
        OkGo.post<String?>("https://api.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_VERSION_UPDATE)
            .params("session_key", UserInfoSP.getToken(context))
            .params("version", "1.3.3") //版本号
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String) {
                    Utils.dissLoadingDialog(showDialog)
                    val jsonObject = JSONObject(result)
                    val code = jsonObject.getInt("code")
                    Utils.toastError(jsonObject.getString("msg"))
                    // Only code 1 opens the update dialog. The msg toast above appears in every
                    // case.
                    if (code == 1) {
                        val versionBean = GsonUtils.fromJson(result, AppVersionBean::class.java)
                        val version = versionBean.data
                        // true is passed as dialogType, and showVersionDialog forwards it
                        // unchanged to the builder.
                        showVersionDialog(version, true)
                    }
                }

                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                    Utils.dissLoadingDialog(showDialog)
                }
            })
    }

    private fun showVersionDialog(bean: AppVersionBean, dialogType: Boolean) {
        val version = bean.version
        val content = bean.content
        val apkPath = bean.url
        val builder = VersionUpdateDialog.Builder(context)
            .setDialogType(dialogType)
            .setVersionNameStr(version)
            .setVersionContentStr(content)
            .setOnConfirmClickListener(object : VersionUpdateDialog.OnConfirmClickListener {
                override fun onClick(view: View?) {
                    // Confirm passes the url from the response to Utils.downloadByWeb.
                    Utils.downloadByWeb(context, apkPath)
                }
            })
        val mVersionUpdateDialog = builder.build()
        mVersionUpdateDialog.shown()
        // The dialog is stored after shown() so that dissVersionDialog can reach it. Any earlier
        // reference is replaced.
        this.mVersionUpdateDialog = mVersionUpdateDialog
    }

    private fun dissVersionDialog() {
        // Dismisses only when a dialog exists and reports that it is showing. A null field or a
        // closed dialog is left alone.
        if (this.mVersionUpdateDialog != null && mVersionUpdateDialog?.isShowing()!!) {
            this.mVersionUpdateDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any version dialog left open and unregisters from BusUtils, pairing the
        // registration in onViewCreated.
        dissVersionDialog()
        BusUtils.unregister(this)
    }

    companion object {
        fun newInstance(): MineFragment {
            // The arguments Bundle is empty, and nothing in this class reads it back.
            val args = Bundle()
            val fragment = MineFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onResumeAction() {
    }
}
