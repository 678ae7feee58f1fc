/*
 * Drives a sign-in reward screen. For a logged-in user, gainType fetches the member's state,
 * stores level, days and status_award in fields, fills the header texts and feeds two lists to
 * RewardAdapter and RewardRivAdapter. Tapping a yesterday or today row either signs in directly
 * through qiandao or first opens RewardActivity, whose "rewardSevenFish" EventBus message then
 * calls qiandao with the type saved in the field. The claim button calls lingJiang only once days
 * reaches 7 and status_award is true. A successful sign-in calls gainType again, so the counters
 * and lists are reloaded from the server.
 */
package com.callara.infofish.ui.reward

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.MessageEvent
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.databinding.FragmentRewardBinding
import com.callara.infofish.ui.ad.RewardActivity
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.callara.infofish.util.goLoginActivity
import com.callara.infofish.widgets.dialogs.showRewardDialog
import com.callara.infofish.widgets.dialogs.showRewardDialog2
import com.callara.infofish.widgets.dialogs.showRewardDialog3
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.telvadex.learninglibrary.base.BaseChildFragement
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class RewardFragment : BaseChildFragement<FragmentRewardBinding>() {
    private lateinit var dm: DisplayMetrics
    override fun initWindow() {
        // Filled from the default display each time initWindow runs.
        dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
    }

    companion object {
        /**
         * Returns a fragment with an empty argument bundle, since it takes no parameters.
         */
        fun newInstance(): RewardFragment {
            val args = Bundle()
            val fragment = RewardFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onResumeAction() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setTranslucentForImageViewInFragment(
            context as Activity?,
            binding.practicalGroup
        )
        // EventBus throws when the same subscriber registers twice, so the check guards a
        // re-created view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        binding.rvAd.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAd.adapter = adapterad
        // Adapters are attached before initData, so the asynchronous gainType result lands in
        // lists that are already shown.
        initData()
        initListener()
    }

    private fun initListener() {
        binding.llLq.setOnClickListener {
            goLoginActivity {
                // days and status_award come from the last gainType response and hold 0 and false
                // until it arrives. With days = 5 the dialog shows 5 and refuses the claim; from 7
                // on, the claim depends on status_award.
                if (days < 7) {
                    val msg =
                        "本月当前签到VIP时间<font color= \"#edb033\">" +
                                days +
                                "</font>天<br/>暂不能领取"
                    showRewardDialog(this@RewardFragment, msg) {  }
                } else {
                    if (status_award) {
                        lingJiang()
                    } else {
                        ToastUtils.showShort("已经领取过了")
                    }

                }
            }
        }

        binding.llXyfdtz.setOnClickListener {
            goLoginActivity {
                showRewardDialog2(this@RewardFragment)
            }
        }
        // Ad taps are routed by the substring the url contains, checked in the order taobao, jd,
        // tmall; any other url opens as a view intent.
        adapterad.setOnItemChildClickListener { _, _, position ->
            var id: String = ""
            val url = adapterad.data[position].url

            if (url.isNullOrEmpty()) {
                return@setOnItemChildClickListener
            }
            if (url.contains("taobao")) {
                if (url.contains("shop")) {
                    id = url.substring(url.indexOf("shop") + 4, url.indexOf("."))
                    Utils.taoBaoShop(id, requireContext())
                } else {
                    // Skips "id" plus one more character, so a url ending "?id=42" gives "42".
                    id = url.substring(url.indexOf("id") + 3, url.length)
                    Utils.taoBaoGoods(id, requireContext())
                }
            } else if (url.contains("jd")) {
                // A jd url without "shopId=" does nothing.
                if (url.contains("shopId=")) {
                    id = url.substring(url.indexOf("shopId=") + 7, url.length)
                    Utils.jdShop(id, requireContext())
                }
            } else if (url.contains("tmall")) {
                Utils.toTianMao(url)
            } else {
                val intent = Intent()
                intent.action = (Intent.ACTION_VIEW)
                val content_url = Uri.parse(url)
                intent.data = content_url
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            if (adapter.data[position].is_sign) {
                return@setOnItemChildClickListener
            } else {
                // Maps the row label to the type sent to qiandao: 昨日 1, 今日 2, 明日 3, 后日 4. Any
                // other label leaves type unchanged. It is kept in a field because the EventBus
                // path reads it later.
                when (adapter.data[position].time_desc) {
                    "昨日" -> {
                        type = 1
                    }
                    "今日" -> {
                        type = 2
                    }
                    "明日" -> {
                        type = 3
                    }
                    "后日" -> {
                        type = 4
                    }
                }
                // Only yesterday and today rows lead to a sign-in. Tomorrow and later rows still
                // set type but send no request.
                if (adapter.data[position].time_desc.equals("今日") || adapter.data[position].time_desc.equals(
                        "昨日"
                    )
                ) {
                    // At level 2 the sign-in goes straight to the server. Otherwise RewardActivity
                    // runs first, and its "rewardSevenFish" message makes onResheshAdHome call
                    // qiandao.
                    if (level == 2) {
                        qiandao(type)
                    } else {
                        // When the stored flag is "1" the dialog is skipped. The dialog stores "1"
                        // only when its callback gets 1, so it keeps appearing until that choice
                        // is made.
                        if (UserInfoSP.getQiandao(context).equals("1")) {
                            RewardActivity.action(requireContext(), "rewardSevenFish")
                        } else {
                            showRewardDialog3(this@RewardFragment) {
                                if (it == 1) {
                                    UserInfoSP.setQiandao(context, "1")
                                }
                                RewardActivity.action(requireContext(), "rewardSevenFish")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread, so qiandao may show dialogs here. It reuses the type from the last
     * row tap, e.g. 1 after tapping yesterday.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResheshAdHome(messageEvent: MessageEvent) {
        println(">>>>>>>>>>>>>>>>>>>>>>")
        val msg = messageEvent.getmMsg()
        if ("rewardSevenFish".equals(msg)) {
            qiandao(type)
        }

    }

    /**
     * One lazy instance is shared by onViewCreated, the listeners and gainType.
     */
    val adapter by lazy {
        RewardAdapter()
    }
    val adapterad by lazy {
        RewardRivAdapter()
    }

    private fun initData() {
        if (UserInfoSP.isLogin()) {
            gainType()
        }
    }

    /**
     * type is written by row taps. The other three are written only by gainType and read by the
     * click handlers.
     */
    var type = 0
    var status_award = false
    var days = 0
    var level = 0
    private fun gainType() {
        OkGo.post<String>("https://backend.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.REWARD_TYPE)
            .params("session_key", UserInfoSP.getToken(context))
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String) {
                    val rewardBean = GsonUtils.fromJson<RewardBean>(result, RewardBean::class.java)
                    // The fields are updated together with the views. setNewData replaces the
                    // whole contents of both lists.
                    level = rewardBean.data.level
                    binding.tvDay.text = "本月已签到${rewardBean.data.days}天"
                    binding.tvVipActivityRemark.text = rewardBean.data.vip_activity_remark
                    binding.tvVipGiftRemark.text = rewardBean.data.vip_gift_remark
                    days = rewardBean.data.days
                    status_award = rewardBean.data.status_award
                    adapter.setNewData(rewardBean.data.list)
                    adapterad.setNewData(rewardBean.data.ad_list)
                }
            })
    }

    fun lingJiang() {
        // The progress dialog is hidden on both success and error.
        progressDialog?.show()
        OkGo.post<String>("https://backend.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.GET_REWARD_TYPE)
            .params("session_key", UserInfoSP.getToken(context))
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    progressDialog?.hide()
                    JSONObject(result).also {
                        val code = it.getInt("code")
                        val msg = it.getString("msg")
                        // Code 1 shows the fixed "+7 days" dialog. Any other code shows the
                        // server's msg.
                        if (code == 1) {
                            val msg =
                                "领取VIP成功<br/>VIP时间<font color= \"#edb033\">+7天</font>"
                            showRewardDialog(this@RewardFragment, msg) {  }
                        } else {
                            ToastUtils.showShort(msg)
                        }

                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    progressDialog?.hide()

                }
            })
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRewardBinding {
        return FragmentRewardBinding.inflate(inflater, container, false)
    }

    /**
     * 签到
     */
    private fun qiandao(type: Int) {
        // Same request pattern as lingJiang, with the row type added as a parameter.
        progressDialog?.show()
        OkGo.post<String>("https://backend.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.QIANDAO_REWARD_TYPE)
            .params("session_key", UserInfoSP.getToken(context))
            .params("type", type)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    progressDialog?.hide()
                    JSONObject(result).also {
                        val code = it.getInt("code")
                        val msg = it.getString("msg")
                        if (code == 1) {
                            // Reloads days, status_award and both lists so the signed row updates.
                            // The server msg is shown either way.
                            gainType()
                        }
                        ToastUtils.showShort(msg)
                    }


                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    progressDialog?.hide()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated. The check avoids unregistering an instance
        // that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
