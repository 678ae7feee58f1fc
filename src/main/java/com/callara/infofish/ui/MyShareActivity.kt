/*
 * Shows the user's own shared fishing spots in a paged list, along with their progress toward a
 * membership reward, and lets them edit or add spots and claim the reward. initView wires the
 * list, buttons and paging, then sends two requests. getData loads page pageNum of the spots, and
 * getDataFromServer fills the reward texts and sets isStatus_receive and isNoLingqu, which the
 * claim button reads. pageNum and last_page are shared by the load-more listener, getData's
 * callback and the EventBus handler, and a "钓点刷新" event reloads from page 1.
 */
package com.callara.infofish.ui

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.callara.infofish.R
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.MessageEvent
import com.callara.infofish.bean.BaseListBean
import com.callara.infofish.bean.MyDiaoDianBean
import com.callara.infofish.databinding.ActivityMyShareBinding
import com.callara.infofish.http.BaseResponse
import com.callara.infofish.http.JsonCallback
import com.callara.infofish.ui.ad.MyDiaoDianAdapter
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.onClick
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyShareActivity : BaseBindActivity<ActivityMyShareBinding>() {

    override fun initWindow() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#3C5979"))
        StatusBarUtil.setDarkMode(this)
        // Inflated without a parent so that getData can hand it to the adapter when the first page
        // comes back empty.
        emptyView = View.inflate(this, R.layout.empty_layout, null)
    }

    override fun initView() {
        setCommonTitle("我分享的钓点管理")
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        // Only the tv_edit child reacts; it opens AddDiaoDianActivity with type 2 and the tapped
        // row's id, while llAdd passes type 1 and no id.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_edit -> //修改
                    startActivity(
                        Intent(this, AddDiaoDianActivity::class.java)
                            .putExtra("type", 2)
                            .putExtra("id", adapter.data[position].id)
                    )
            }
        }
        // Both flags start false and are set only by getDataFromServer's reply, so a tap before
        // that reply shows the already-claimed message.
        binding.llLoook.onClick {
            if (isStatus_receive)
                lingqu()
            else {
                // isNoLingqu is only ever set to true, when the shared count is below the required
                // count.
                if (isNoLingqu) {
                    ToastUtils.showShort("您当前分享钓点不足15个，不可领取")
                } else {
                    ToastUtils.showShort("您已经领取了会员，无法继续领取")
                }
            }
        }
        binding.llAdd.onClick {
            startActivity(
                Intent(this@MyShareActivity, AddDiaoDianActivity::class.java)
                    .putExtra("type", 1)
            )
        }
        adapter.setOnLoadMoreListener({
            // Paging stops once pageNum reaches the last_page from the latest reply; with
            // last_page 3, pages 2 and 3 load and the next trigger ends loading. Since last_page
            // starts at 0, a trigger before any reply ends loading at once.
            if (pageNum >= last_page) {
                adapter.loadMoreEnd()
                return@setOnLoadMoreListener
            }
            pageNum++
            getData()
        }, binding.rv)
        getData()
        getDataFromServer()
        EventBus.getDefault().register(this)
    }

    var emptyView: View? = null

    val adapter by lazy { MyDiaoDianAdapter() }

    var pageNum = 1

    /**
     * 跟服务器交互，拿到一些数据
     */
    private fun getDataFromServer() {
        val params = HttpParams()
        params.put("method", "1d5baf76f84e2ef7a07779e8281d44125baa563369a9787de5a5917f737e5119")
        OkGo.post<BaseResponse<MyDiaoDianBean>>("https://api.example/api")
            .tag(this)
            .params(params)
            .execute(object : JsonCallback<BaseResponse<MyDiaoDianBean>>(this, true) {
                override fun onSuccess(response: BaseResponse<MyDiaoDianBean>?) {
                    if (response != null) {
                        val data = response.data
                        if (data != null) {
                            // The claim button's branch follows this copied flag, while the texts
                            // below show vip_days and number_position as received.
                            this@MyShareActivity.isStatus_receive = data.isStatus_receive
                            binding.tv1?.text = "领取" + data.vip_days + "天会员"
                            try {
                                // number_position arrives as text and is parsed; if parsing
                                // throws, the exception is swallowed and isNoLingqu keeps its old
                                // value. For example, 12 shared against "15" sets it to true.
                                if (data.number_position_users < Integer.parseInt(data.number_position)) {
                                    isNoLingqu = true
                                }
                            } catch (e: Exception) {

                            }
                            binding.tv3?.text = "成功新增" + data.number_position + "个真实钓点可奖励" + data.vip_days + "天会员\n可随时领取，每个账号可领取一次"
                            binding.tv2?.text = "您已分享" + data.number_position_users + "个钓点"
                        }
                    }
                }
            })
    }

    //会员领取
    private fun lingqu() {
        val params = HttpParams()
        params.put("method", "1d5baf76f84e2ef7a07779e8281d441269175b1ebae06efc4034f8729e42fb2d")
        OkGo.post<BaseResponse<Void>>("https://api.example/api")
            .tag(this)
            .params(params)
            .execute(object : JsonCallback<BaseResponse<Void>>(this) {
                // Only the server message is shown; the flags are not reloaded, so the button
                // keeps the state from the last getDataFromServer reply.
                override fun onSuccess(response: BaseResponse<Void>?) {
                    if (response != null) {
                        val msg = response.msg
                        if (msg != null) {
                            ToastUtils.showShort(msg)
                        }
                    }
                }

            })
    }

    var isStatus_receive = false//能否领取会员
    var isNoLingqu = false
    var last_page = 0

    /**
     * 获取钓点数据
     */
    private fun getData() {
        val params = HttpParams()
        params.put("method", "1d5baf76f84e2ef7a07779e8281d4412f46f298e0d8146d5")
        // The current pageNum is sent, so the load-more listener must increment it before calling
        // getData to get the next page.
        params.put("page", pageNum)
        OkGo.post<BaseResponse<BaseListBean<MyDiaoDianBean>>>("https://api.example/api")
            .tag(this)
            .params(params)
            .execute(object :
                JsonCallback<BaseResponse<BaseListBean<MyDiaoDianBean>>>(this) {
                override fun onSuccess(response: BaseResponse<BaseListBean<MyDiaoDianBean>>?) {
                    // Called before the null checks so the adapter leaves its loading state even
                    // when the reply has no data.
                    adapter.loadMoreComplete()
                    if (response != null) {
                        val data = response.data
                        if (data != null) {
                            last_page = data.last_page
                            // Page 1 replaces the list, both on first load and after a refresh
                            // event, and later pages append to it. The empty view is attached only
                            // when the first page is empty.
                            if (pageNum == 1) {
                                adapter.setNewData(data.data)
                                if (data.data.isEmpty()) {
                                    adapter.emptyView = emptyView
                                }
                            } else {
                                adapter.addData(data.data)
                            }

                            // Records how many rows the adapter holds after each load.
                            mCurrentCounter = adapter.data.size
                        }
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Compared by string equality, so any other message is ignored. Resetting pageNum first
        // makes the reply replace the list rather than append to it.
        if (messageEvent.mesage == "钓点刷新") {
            pageNum = 1
            getData()
        }
    }

    var mCurrentCounter = 0


    override fun onResumeAction() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
