/*
 * Shows the membership screen. It fetches the user's profile and up to three purchasable cards
 * from the API, lets the user pick one card and either WeChat Pay or Alipay, and then requests a
 * payment order and hands it to the chosen payment SDK once the agreement box is ticked. State
 * flows through fields: gainMember fills cards and sets the default vipCardType, the click
 * handlers overwrite vipCardType and payType, and vipPay reads both to build its request. initView
 * runs initData before initListener, so cards is non-null when a click dereferences it. A
 * successful payment posts a bus event and closes the activity.
 */
package com.callara.infofish.ui.mine.activity

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.callara.infofish.R
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.AliPayBean
import com.callara.infofish.bean.MemberBean
import com.callara.infofish.bean.WxPayBean
import com.callara.infofish.databinding.ActivityMemberBinding
import com.callara.infofish.util.GlideLoderUtil
import com.callara.infofish.util.NavigationUtil
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.OkGo
import com.tsy.sdk.pay.alipay.Alipay
import com.tsy.sdk.pay.weixin.WXPay
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Screen built on an ActivityMemberBinding view binding; initView is the entry point that styles
 * the UI, starts the profile request and attaches the listeners.
 */
class MemberActivity : BaseBindActivity<ActivityMemberBinding>() {

    /**
     * Cards returned by the server in response order, with at most three entries kept. Indexes 0,
     * 1 and 2 back the month, quarter and year slots, so the click handlers look cards up by those
     * fixed positions.
     */
    private var cards: ArrayList<MemberBean.vipCard>? = null
    /**
     * Id of the selected card, sent as the "id" parameter of the pay request. It starts at 1 and
     * is replaced by the first card's id when the list arrives. It keeps its previous value if a
     * clicked slot has no card behind it.
     */
    private var vipCardType: Int = 1
    /**
     * Selected payment channel: 1 selects the WeChat branch and 2 the Alipay branch in vipPay. It
     * starts at 1, matching the WeChat icon that initView shows as checked.
     */
    private var payType: Int = 1
    /**
     * Mirrors the agreement checkbox; the activate button refuses to pay while this is false.
     */
    private var isAgreen: Boolean = false

    private val agreementStr1 = "我已阅读并同意"
    private val agreementStr2 = "《会员服务协议》"
    /**
     * Holds the agreement text with its colour and click spans; buildActionString builds it once.
     */
    private var mStringBuilder: SpannableStringBuilder? = null

    override fun initWindow() {
    }

    /**
     * Shows WeChat as the preselected channel to match payType = 1. It then loads data, builds the
     * agreement text and attaches listeners, in that order.
     */
    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        StatusBarUtil.setLightMode(mcontext)
        setCommonTitle("会员中心")
        binding.ivMemberWeChatPay.setBackgroundResource(R.drawable.icon_member_checked)
        binding.ivMemberAliPay.setBackgroundResource(R.drawable.icon_memeber_check_un)
        // initData replaces cards with an empty list before any listener exists, so the !!
        // dereferences in the click handlers find a list even if a tap arrives before the server
        // replies.
        initData()
        buildActionString()
        initListener()
    }

    /**
     * Each click stream uses throttleFirst, so after one tap, further taps on the same view within
     * one second are dropped. The three card handlers share one pattern: take the card at a fixed
     * index if the list is long enough, then highlight their own slot and dim the other two.
     */
    private fun initListener() {
        //月卡
        binding.linearMemberMonth.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // With an empty list, as before the response arrives, the highlight still moves to
            // this slot but vipCardType keeps whatever id it held.
            if (cards!!.size > 0) {
                val card = cards!![0]
                vipCardType = card.getId()
            }
            binding.tvMemberMonthLabel.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvMemberQuarterLabel.setTextColor(ContextCompat.getColor(this, R.color.color_BCBCBC))
            binding.tvMemberYearLabel.setTextColor(ContextCompat.getColor(this, R.color.color_BCBCBC))
            binding.linearMemberMonth.setBackgroundResource(R.drawable.icon_member_card_checked)
            binding.lineQuarter.setBackgroundResource(R.drawable.icon_member_card_check_un)
            binding.linearMemberYear.setBackgroundResource(R.drawable.icon_member_card_check_un)
        }
        //季卡
        binding.lineQuarter.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // Needs at least two cards. With only one, the quarter slot is highlighted while
            // vipCardType still holds the month card's id.
            if (cards!!.size > 1) {
                val card = cards!![1]
                vipCardType = card.getId()
            }
            binding.tvMemberQuarterLabel.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvMemberMonthLabel.setTextColor(ContextCompat.getColor(this, R.color.color_BCBCBC))
            binding.tvMemberYearLabel.setTextColor(ContextCompat.getColor(this, R.color.color_BCBCBC))
            binding.lineQuarter.setBackgroundResource(R.drawable.icon_member_card_checked)
            binding.linearMemberMonth.setBackgroundResource(R.drawable.icon_member_card_check_un)
            binding.linearMemberYear.setBackgroundResource(R.drawable.icon_member_card_check_un)
        }
        //年卡
        binding.linearMemberYear.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // Needs three cards for index 2; otherwise the previously chosen card's id stays in
            // vipCardType.
            if (cards!!.size > 2) {
                val card = cards!![2]
                vipCardType = card.getId()
            }
            binding.tvMemberYearLabel.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvMemberMonthLabel.setTextColor(ContextCompat.getColor(this, R.color.color_BCBCBC))
            binding.tvMemberQuarterLabel.setTextColor(ContextCompat.getColor(this, R.color.color_BCBCBC))
            binding.linearMemberYear.setBackgroundResource(R.drawable.icon_member_card_checked)
            binding.linearMemberMonth.setBackgroundResource(R.drawable.icon_member_card_check_un)
            binding.lineQuarter.setBackgroundResource(R.drawable.icon_member_card_check_un)
        }
        //微信支付
        binding.relMemberWx.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // Only the channel and the icons change here; no order is requested until the activate
            // button is pressed.
            payType = 1
            binding.ivMemberWeChatPay.setBackgroundResource(R.drawable.icon_member_checked)
            binding.ivMemberAliPay.setBackgroundResource(R.drawable.icon_memeber_check_un)
        }
        //阿里支付
        binding.relMemberAlipay.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            payType = 2
            binding.ivMemberAliPay.setBackgroundResource(R.drawable.icon_member_checked)
            binding.ivMemberWeChatPay.setBackgroundResource(R.drawable.icon_memeber_check_un)
        }
        // Copies the checkbox state into isAgreen on every change, so unticking the box blocks
        // payment again.
        binding.cbxMemberRedio.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isAgreen = true
            } else {
                isAgreen = false
            }
        }

        //激活会员
        binding.btnActivateMember.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // Payment stops here with a toast until the agreement is accepted; vipPay itself does
            // no such check.
            if (!isAgreen) {
                ToastUtils.showShort("请阅读并同意《会员服务协议》")
                return@subscribe
            }
            vipPay()
        }
    }


    /**
     * Builds the prefix and the agreement title as one spannable. The seven-character prefix spans
     * 0 to 7 and is white. The eight-character title spans 7 to 15 and gets the accent colour plus
     * a click that opens the service agreement page.
     */
    private fun buildActionString() {
        mStringBuilder = SpannableStringBuilder(agreementStr1)
        // 第一个文字的颜色
        mStringBuilder!!.setSpan(ForegroundColorSpan(Color.WHITE), 0, agreementStr1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The prefix gets a ClickableSpan whose onClick does nothing and whose draw state only
        // removes the underline, so tapping the prefix has no effect.
        mStringBuilder!!.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                }
            }, 0, agreementStr1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mStringBuilder!!.append(agreementStr2)
        // The range runs from the prefix length to the builder's current length, which after the
        // append covers exactly the title. The append has to come first, because the end index is
        // read from the builder.
        mStringBuilder!!.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFEA903")),
            agreementStr1.length,
            mStringBuilder!!.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mStringBuilder!!.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // Opens the service agreement screen through NavigationUtil with the activity
                    // context.
                    NavigationUtil.goServiceAgree(mcontext)
                }
            }, agreementStr1.length, mStringBuilder!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // 即设置点击事件的位置

        //设置高亮色，要在setText方法之前调用
        binding.tvMemberAgree.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        //需要设置文本可以点击
        binding.tvMemberAgree.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the title would
        // not respond. The transparent highlight hides the colour flash on press.
        binding.tvMemberAgree.setText(mStringBuilder)
    }

    /**
     * Resets the card list and starts the asynchronous profile request; the views are filled
     * later, in the callback.
     */
    private fun initData() {
        cards = ArrayList()
        gainMember()
    }


    /*
     * 获取会员列表
     * */
    private fun gainMember() {
        // Sends a multipart POST with the method name and the stored session token. vipPay posts
        // to the same endpoint, told apart by the "method" parameter.
        OkGo.post<String>("https://service.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_VIP_INFO)
            .params("session_key", UserInfoSP.getToken(this))
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    val jsonObject : JSONObject = JSONObject(result)
                    // A code of 1 means success, and the whole body is then parsed by Gson into
                    // MemberBean. Any other code shows the server's msg field and leaves the views
                    // and cards untouched.
                    if (jsonObject.getInt("code") == 1) {
                        val bean = GsonUtils.fromJson(result, MemberBean::class.java)
                        val mData = bean.getData()
                        val username = mData.getUsername()
                        val avatar = mData.getAvatar()
                        val level = mData.getLevel()
                        val vipExpireTime = mData.getVipExpireTime()
                        val vipName = mData.getVipName()
                        val vipDaysLast = mData.getVipDaysLast()
                        val mList = mData.getList()
                        binding.tvMemberName.setText(username)
                        // Level 1 shows the not-yet-a-member text and level 2 shows the remaining
                        // days; for example, a vipDaysLast of 12 gives "VIP剩余12天". Any other level
                        // leaves the hint empty.
                        var msg: String? = ""
                        when (level) {
                            1 -> msg = "暂未开通会员"
                            2 -> msg = "VIP剩余" + vipDaysLast + "天"
                        }
                        binding.tvMemberHint.setText(msg)
                        GlideLoderUtil.loadUrlWithCircle(
                            this@MemberActivity,
                            avatar,
                            binding.ivMemberHead,
                            R.drawable.touxiang
                        )
                        // Clearing first keeps the list from growing if this callback runs again.
                        // Only the first three items of mList are shown and stored; any further
                        // items are skipped.
                        cards?.clear()
                        for (i in 0 until mList.size) {
                            if (i == 0) {
                                // The first card becomes the default selection, so pressing
                                // activate without tapping a card pays for the month slot.
                                val card = mList[i]
                                vipCardType = card.getId()
                                binding.tvMemberMonthLabel.setText(card.getLabel())
                                binding.tvMemberMonthName.setText(card.getName())
                                binding.tvMemberMonthMoney.setText(card.getMoney())
                                // The old price is prefixed with the everyday-price label and
                                // struck through; for example, a moneyPre of 30 shows "日常价￥30"
                                // crossed out.
                                binding.tvMemberMonthOldMoney.setText("日常价￥" + card.getMoneyPre())
                                binding.tvMemberMonthOldMoney.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG;
                                cards?.add(card)
                            }
                            if (i == 1) {
                                val card = mList[i]
                                binding.tvMemberQuarterLabel.setText(card.getLabel())
                                binding.tvMemberQuarterName.setText(card.getName())
                                binding.tvMemberQuarterMoney.setText(card.getMoney())
                                binding.tvMemberQuarterOldMoney.setText("日常价￥" + card.getMoneyPre())
                                binding.tvMemberQuarterOldMoney.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG;
                                cards?.add(card)
                            }
                            if (i == 2) {
                                val card = mList[i]
                                binding.tvMemberYearLabel.setText(card.getLabel())
                                binding.tvMemberYearName.setText(card.getName())
                                binding.tvMemberYearMoney.setText(card.getMoney())
                                binding.tvMemberYearOldMoney.setText("日常价￥" + card.getMoneyPre())
                                binding.tvMemberYearOldMoney.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG;
                                cards?.add(card)
                            }
                        }
                    } else {
                        Utils.toastError(jsonObject.getString("msg"))
                    }
                }
            })
    }

    //激活会员
    private fun vipPay() {
        // The loading dialog is shown here and dismissed at the start of successEnd, before the
        // response code is checked.
        showLoadingDialog()
        OkGo.post<String>("https://service.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_VIP_PAY)
            .params("session_key", UserInfoSP.getToken(this))
            .params("id", vipCardType)
            .params("pay_type", payType)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    dissLoadingDialog()
                    val jsonObject : JSONObject = JSONObject(result)
                    if (jsonObject.getInt("code") == 1) {
                        // The response shape depends on the channel, so payType picks WxPayBean or
                        // AliPayBean. payType is read when the reply arrives, not when the request
                        // was sent.
                        if (payType == 1) {
                            val bean = GsonUtils.fromJson(result, WxPayBean::class.java)
                            val mData = bean.getData()
                            val needPay = mData.isNeedPay()
                            val payInfo = mData.getPayInfo()
                            val appid = payInfo.getAppid()
                            val noncestr = payInfo.getNoncestr()
                            val aPackage = payInfo.packageX
                            val partnerid = payInfo.getPartnerid()
                            val prepayid = payInfo.getPrepayid()
                            val sign = payInfo.getSign()
                            val timestamp = payInfo.getTimestamp()
                            // When needPay is false, nothing is launched and the screen simply
                            // stays open after the dialog closes.
                            if (needPay) {
                                val timeStampMillis = System.currentTimeMillis()
                                val params: MutableMap<String, String> = HashMap()
                                params["appid"] = appid
                                params["prepayid"] = prepayid
                                params["partnerid"] = partnerid
                                params["noncestr"] = noncestr
                                params["timestamp"] = "" + timeStampMillis
                                params["package"] = "Sign=WXPay"
                                // The JSON handed to the SDK carries the package, timestamp and
                                // sign values exactly as the server returned them in payInfo,
                                // alongside the ids and nonce.
                                val jsonObjectTemp = JSONObject()
                                try {
                                    jsonObjectTemp.put("appid", appid)
                                    jsonObjectTemp.put("partnerid", partnerid)
                                    jsonObjectTemp.put("prepayid", prepayid)
                                    jsonObjectTemp.put("package", aPackage)
                                    jsonObjectTemp.put("noncestr", noncestr)
                                    jsonObjectTemp.put("timestamp", timestamp)
                                    jsonObjectTemp.put("sign", sign)
                                    val payParams = jsonObjectTemp.toString()
                                    // If building the JSON throws a JSONException, the stack trace
                                    // is printed and no payment starts.
                                    payWX(appid, payParams)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        } else if (payType == 2) {
                            // For Alipay, payInfo is a single order string that is passed
                            // unchanged to payAliPay.
                            val bean = GsonUtils.fromJson(result, AliPayBean::class.java)
                            val mData = bean.getData()
                            val needPay = mData.isNeedPay()
                            val payInfo = mData.getPayInfo()
                            if (needPay) {
                                payAliPay(payInfo)
                            }
                        }
                    } else {
                        // Non-success codes show the server's msg field and no payment starts.
                        Utils.toastError(jsonObject.getString("msg"))
                    }
                }
            })
    }

    //微信支付
    private fun payWX(appid: String, parms: String) {
        // Thin wrapper that passes the app id and the JSON parameter string straight to toWXpay.
        toWXpay(appid, parms)
    }

    /**
     * 唤起支付
     */
    private fun toWXpay(appid: String, pay_param: String) {
        //	初始化微信支付回调
        WXPay.init(applicationContext, appid)
        // WXPay is initialised with the app id from the server reply before doPay is called on its
        // shared instance; results come back through the callback below.
        WXPay.getInstance().doPay(pay_param, object : WXPay.WXPayResultCallBack {
            override fun onSuccess() {
                // On success, a "reFreshMainVip" event is posted through BusUtils before the
                // activity finishes, and then a success toast is shown.
                BusUtils.post(
                    "reFreshMainVip",
                    "reFreshMainVip"
                )
                finish()
                ToastUtils.showShort("支付成功！")
            }

            override fun onError(error_code: Int) {
                // Error codes 1, 2 and 3 map to "WeChat missing or outdated", "parameter error"
                // and "payment failed"; any other code shows nothing.
                when (error_code) {
                    1 -> Toast.makeText(
                        application,
                        "未安装微信或微信版本过低",
                        Toast.LENGTH_SHORT
                    ).show()
                    2 -> Toast.makeText(
                        application,
                        "参数错误",
                        Toast.LENGTH_SHORT
                    ).show()
                    3 -> Toast.makeText(
                        application,
                        "支付失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onCancel() {
                Toast.makeText(application, "支付取消", Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    //阿里支付
    private fun payAliPay(parms: String) {
        // Checks that the Alipay client is installed before starting; otherwise only a toast asks
        // the user to install it.
        if (Utils.hasInstalledAlipayClient(applicationContext)) {
            toZFB(parms)
        } else {
            ToastUtils.showShort("请安装支付宝后重试")
        }
    }

    /**
     * 唤起阿里支付
     */
    private fun toZFB(payInfo: String) {

        // An order string shorter than two characters, including an empty one, is treated as
        // missing, and no SDK call is made.
        if (payInfo.length < 2) {
            ToastUtils.showShort("未获取到支付信息，请检查系统")

            return
        }
        // The Alipay object is created with this activity, the order string and a callback, and
        // payment starts only when doPay is called after construction. Success follows the WeChat
        // path: bus event, finish, then toast.
        val alipay = Alipay(this, payInfo, object : Alipay.AlipayResultCallBack {
            override fun onSuccess() {
                BusUtils.post(
                    "reFreshMainVip",
                    "reFreshMainVip"
                )
                finish()
                ToastUtils.showShort("支付成功！")
            }

            // onDealing only shows a processing toast; the screen stays open.
            override fun onDealing() {
                Toast.makeText(application, "支付处理中...", Toast.LENGTH_SHORT)
                    .show()
            }

            override fun onError(error_code: Int) {
                // Codes 1 to 3 get specific messages, and every other code falls into the generic
                // error toast, unlike the WeChat callback, which ignores unknown codes.
                when (error_code) {
                    1 -> Toast.makeText(
                        application,
                        "支付失败:支付结果解析错误",
                        Toast.LENGTH_SHORT
                    ).show()
                    2 -> Toast.makeText(
                        application,
                        "支付错误:支付码支付失败",
                        Toast.LENGTH_SHORT
                    ).show()
                    3 -> Toast.makeText(
                        application,
                        "支付失败:网络连接错误",
                        Toast.LENGTH_SHORT
                    ).show()
                    else -> Toast.makeText(
                        application,
                        "支付错误",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onCancel() {
                Toast.makeText(application, "支付取消", Toast.LENGTH_SHORT)
                    .show()
            }
        })
        //调用支付
        alipay.doPay()
    }

    override fun onResumeAction() {
    }
}
