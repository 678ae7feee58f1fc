/*
 * A paged friend list: friends is the one list the adapter shows, page holds the page last
 * requested, and gainFriends fetches that page using the session token. Refresh resets page to 1
 * and replaces the list, while load-more increments page and appends to it. The first load runs
 * from initView.
 */
package com.callara.infofish.ui.mine.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager

import com.callara.infofish.R
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.bean.FriendBean
import com.callara.infofish.databinding.ActivityMyFriendsBinding
import com.callara.infofish.ui.mine.adapter.FriendAdapter
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo

import org.json.JSONObject

/**
 * 我的好友：我邀请注册的好友，下拉刷新，上拉加载更多
 */
class MyFriendActivity : BaseBindActivity<ActivityMyFriendsBinding>() {
    /**
     * Shared with FriendAdapter, which reads it in place, so each change to it is followed by
     * notifyDataSetChanged.
     */
    private val friends = ArrayList<FriendBean.Data.Data_2>()
    private lateinit var adapter: FriendAdapter
    private var page = 1

    override fun initWindow() {
    }

    override fun onResumeAction() {
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        setCommonTitle("我的好友")
        adapter = FriendAdapter(R.layout.item_my_friend, friends, this)
        binding.recycleFriends.layoutManager = LinearLayoutManager(this)
        binding.recycleFriends.adapter = adapter
        binding.refreshFriends.setOnRefreshListener {
            page = 1
            gainFriends()
        }
        binding.refreshFriends.setOnLoadMoreListener {
            // Incremented before the request, so gainFriends asks for the next page.
            page++
            gainFriends()
        }
        gainFriends()
    }

    private fun gainFriends() {
        OkGo.post<String>(UrlConfig.BASE_URL)
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_MY_FRIEND)
            .params("session_key", UserInfoSP.getToken(this))
            .params("page", page)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String) {
                    // Both indicators are stopped on every parsed response, whichever gesture
                    // started it, so they stop even when the code is an error.
                    binding.refreshFriends.finishRefresh()
                    binding.refreshFriends.finishLoadMore()
                    val json = JSONObject(result)
                    if (json.getInt("code") != 1) {
                        Utils.toastError(json.getString("msg"))
                        return
                    }
                    // The same response is parsed again with Gson, now that its code is known to
                    // be 1.
                    val data = GsonUtils.fromJson(result, FriendBean::class.java).data
                    // The list is cleared only after a good response, so a failed refresh keeps
                    // the old list on screen.
                    if (page == 1) friends.clear()
                    if (data.data.isEmpty() && page > 1) {
                        // An empty page: nothing more to load, and the next load-more asks for it again.
                        page--
                        ToastUtils.showShort(getString(R.string.list_no_data))
                    }
                    // Appends even when the page is empty; for example, if page 3 returns no
                    // items, the list stays the same and page goes back to 2.
                    friends.addAll(data.data)
                    adapter.notifyDataSetChanged()
                }
            })
    }
}
