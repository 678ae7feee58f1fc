/*
 * Shows a paged list of search results for a keyword passed in through the intent, loaded from a
 * remote API with multipart POST requests. initView builds the adapter over recommendDatas,
 * requests page 1 and then attaches the listeners. Pull-to-refresh and load-more both change
 * pageNum and the shared type field before calling gainRecommend, whose callback reads type to
 * decide whether to clear the list or append to it. Item taps open a shop link or an article
 * screen. Child taps like or report an article, and a successful like replaces that row with the
 * new support state.
 */
package com.callara.infofish.ui.practical.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.callara.infofish.R
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.ArticleHelpBean
import com.callara.infofish.bean.Recomd
import com.callara.infofish.databinding.ActivityPracticalDetailBinding
import com.callara.infofish.ui.practical.adapter.RecommendAdapter
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.json.JSONObject

class PracticalDetailActivity : BaseBindActivity<ActivityPracticalDetailBinding?>() {
    /**
     * Filled by initWindow and passed to the adapter in bindList, which uses dm!!, so initWindow
     * must run first.
     */
    private var dm: DisplayMetrics? = null
    private var recommendAdapter: RecommendAdapter? = null
    private var recommendDatas: ArrayList<Recomd.Data.Data_2>? = null
    private var searchKey: String? = null
    private val TAG = javaClass.simpleName
    /**
     * One-based page number sent as the "page" parameter; load-more raises it before the request
     * and failures lower it again.
     */
    private var pageNum = 1
    private val pageSize = 10
    /**
     * Empty until the first request; gainRecommend treats anything other than CONSTANT_REFRESH as
     * a load-more.
     */
    private var type = ""
    private val CONSTANT_REFRESH = "reFresh"
    private val CONSTANT_LOAD = "loadMore"
    override fun initWindow() {
        dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
    }

    override fun onResumeAction() {}
    protected override fun initView() {
        //设置状态栏颜色
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        StatusBarUtil.setLightMode(mcontext)
        setCommonTitle("搜索详情")
        recommendDatas = ArrayList()
        bindList()
        initData()
        initListener()
    }

    private fun initListener() {
        binding!!.refreshPractical.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            type = CONSTANT_REFRESH
            // A refresh always starts again from page 1, whatever was loaded before.
            pageNum = 1
            gainRecommend()
        }
        binding!!.refreshPractical.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            type = CONSTANT_LOAD
            // Raised before the request, so the request already asks for the next page.
            pageNum++
            gainRecommend()
        }
        // The adapter is only non-null because initView calls bindList before initListener;
        // otherwise no click listener would be attached.
        if (recommendAdapter != null) {
            recommendAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                val id = recommendDatas!![position].id
                val title = recommendDatas!![position].title
                val model = recommendDatas!![position].model
                // Model 1 opens the item's url and model 2 opens the article screen; any other
                // model value does nothing.
                when (model) {
                    1 -> {
                        val url = recommendDatas!![position].url
                        if (!url.isNullOrEmpty()) {
                            // The host checks run in this order, so a url containing both "taobao"
                            // and "jd" takes the Taobao branch, and a Taobao url without "shop"
                            // does nothing.
                            if (url.contains("taobao")) { //淘宝
                                if (url.contains("shop")) {
                                    val shopId = url.substring(url.indexOf("shop") + 4, url.indexOf("."))
                                    Utils.taoBaoShop(shopId, this)
                                }
                            } else if (url.contains("jd")) {
                                if (url.contains("shopId=")) { //京东
                                    // Everything after "shopId=" up to the end is the shop id,
                                    // e.g. "...?shopId=1000" gives "1000".
                                    val shopId = url.substring(url.indexOf("shopId=") + 7, url.length)
                                    Utils.jdShop(shopId, this)
                                }
                            } else if (url.contains("tmall")) { //天猫
                                Utils.toTianMao(url)
                            } else {
                                // Any other url is handed to whichever app handles ACTION_VIEW for
                                // it.
                                val openLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                openLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(openLinkIntent)
                            }
                        }
                    }
                    // String concatenation turns a null title or id into the text "null" rather
                    // than failing.
                    2 -> ArticleDetailsActivity.toArticleDetailsActivity(this, "" + title, "" + id)
                }
            }
        }
        if (recommendAdapter != null) {
            recommendAdapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.linearItemPractical -> {
                        val id = recommendDatas!![position].id
                        recommendDatas!![position].title
                        // The position is passed along so that the reply can replace this row in
                        // place.
                        gainArtivleHelp("$id", position)
                    }
                    R.id.linearPracticalImage -> {
                        val id = recommendDatas!![position].id
                        val title = recommendDatas!![position].title
                        ArticleDetailsActivity.toArticleDetailsActivity(this@PracticalDetailActivity, "" + title, "" + id)
                    }
                    R.id.tvItemPracticalReport -> {
                        val id = recommendDatas!![position].id
                        recommendDatas!![position].title
                        gainArtivleReport("$id")
                    }
                }
            })
        }
    }

    /**
     * 初始化数据源
     */
    private fun initData() {
        if (intent != null) {
            // Reads the key set by toPracticalDetailActivity; if the extra is missing, no first
            // page is requested.
            searchKey = intent.getStringExtra(CONSTANT_PRACTICAL_SEARCH_KEY_WARD)
            type = CONSTANT_REFRESH
            pageNum = 1
            if (searchKey != null) {
                gainRecommend()
            }
        }
    }

    /**
     * 绑定数据源
     */
    private fun bindList() {
        binding!!.recyclvPractical.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL //设置布局样式
        }
        // The adapter receives recommendDatas, and gainRecommend changes that list and then calls
        // notifyDataSetChanged.
        recommendAdapter = RecommendAdapter(recommendDatas!!, this, dm!!)
        if (recommendAdapter != null) {
            binding!!.recyclvPractical.adapter = recommendAdapter
        }
    }

    /**
     * 获取推荐列表
     */
    private fun gainRecommend() {
        // Sends the method name, session token, page and keyword. Which kind of result arrives is
        // decided by the current value of type, not by the request.
        OkGo.post<String>("https://api.example/api")
                .isMultipart(true)
                .params("method", UrlConfig.CONSTANT_PRACTICAL_SEARCH_KEYWARD)
                .params("session_key", UserInfoSP.getToken(this))
                .params("page", pageNum)
                .params("key", searchKey)
                .execute(object : BaseRequestOkGoCallBack() {
                    override fun successEnd(result: String) {
                        // A refresh ends the spinner and empties the list before the response code
                        // is checked, so even an error reply leaves the list empty.
                        if (CONSTANT_REFRESH == type) {
                            binding!!.refreshPractical.finishRefresh()
                            if (recommendDatas != null) {
                                recommendDatas!!.clear()
                            }
                        } else {
                            binding!!.refreshPractical.finishLoadMore()
                        }
                        // A body that isn't JSON, or one without "code", throws JSONException out
                        // of successEnd before the adapter is notified.
                        val jsonObject = JSONObject(result)
                        val code = jsonObject.getInt("code")
                        if (code == 1) {
                            Log.d(TAG, "result=$result")
                            val recomd = GsonUtils.fromJson(result, Recomd::class.java)
                            //检测返回的列表是否可用
                            if (Utils.isListCanUse(recomd.data.data)) {
                                if (recommendDatas != null) {
                                    recommendDatas!!.addAll(recomd.data.data)
                                }
                            } else {
                                // An empty page while rows are showing means there is no more
                                // data: a toast is shown and pageNum is rolled back. For example,
                                // if load-more finds page 3 empty, pageNum returns to 2, so the
                                // next load-more asks for 3 again. An empty list after a refresh
                                // gets no toast and keeps pageNum at 1.
                                if (!(recommendDatas != null && recommendDatas!!.size == 0)) {
                                    ToastUtils.showShort(getString(R.string.list_no_data))
                                    pageNum--
                                }
                            }
                        } else {
                            Utils.toastError(jsonObject.getString("msg"))
                            // A failed load-more asks for the same page again next time.
                            if (CONSTANT_LOAD == type) pageNum--
                        }
                        // Runs after every successful reply, so a cleared list is also redrawn.
                        if (recommendAdapter != null) recommendAdapter!!.notifyDataSetChanged()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        // A failed refresh only stops the spinner with a failure state and leaves
                        // the list and pageNum as they were.
                        if (CONSTANT_REFRESH == type) {
                            binding!!.refreshPractical.finishRefresh(false)
                        } else {
                            binding!!.refreshPractical.finishLoadMore(false)
                            // A failed load-more rolls back the increment made in the load-more
                            // listener.
                            pageNum--
                        }
                    }
                })
    }

    /**
     * 文章举报
     */
    private fun gainArtivleReport(code: String) {
        // Sends the article id as "id"; the reply's msg is shown whatever its code is.
        OkGo.post<String>("https://api.example/api")
                .params("method", UrlConfig.CONSTANT_PRACTICAL_ARTICLE_REPORT)
                .params("session_key", UserInfoSP.getToken(this))
                .params("id", code)
                .execute(object : BaseRequestOkGoCallBack() {
                    override fun successEnd(result: String) {
                        val jsonObject = JSONObject(result)
                        jsonObject.getInt("code")
                        Utils.toastError(jsonObject.getString("msg"))
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * 文章点赞
     */
    private fun gainArtivleHelp(code: String, position: Int) {
        OkGo.post<String>("https://api.example/api")
                .params("method", UrlConfig.CONSTANT_PRACTICAL_ARTICLE_HELP)
                .params("session_key", UserInfoSP.getToken(this))
                .params("id", code)
                .execute(object : BaseRequestOkGoCallBack() {
                    override fun successEnd(result: String) {
                        val jsonObject = JSONObject(result)
                        val code = jsonObject.getInt("code")
                        // The server's msg is shown for both success and failure codes.
                        Utils.toastError(jsonObject.getString("msg"))
                        if (code == 1) {
                            val articleHelpBean = GsonUtils.fromJson(result, ArticleHelpBean::class.java)
                            val isSupport = articleHelpBean.data.isSupport
                            val supportNumber = articleHelpBean.data.supportNumber
                            // The row is read by the position captured at tap time.
                            val item = recommendDatas!![position]
                            // Copies every field of the old row except isSupport and
                            // supportNumber, which come from the reply.
                            val newData = Recomd.Data.Data_2(item.id, item.images, isSupport, item.model, item.pic,
                                    supportNumber, item.title, item.type, item.url, item.views)
                            // Replaces only the row at that position instead of reloading the
                            // whole list.
                            if (recommendAdapter != null) recommendAdapter!!.setData(position, newData)
                        }
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Entry point for other screens: stores the keyword under
         * CONSTANT_PRACTICAL_SEARCH_KEY_WARD, the key initData reads back.
         */
        fun toPracticalDetailActivity(activity: AppCompatActivity, keyWard: String) {
            val intent = Intent(activity, PracticalDetailActivity::class.java)
            intent.putExtra(CONSTANT_PRACTICAL_SEARCH_KEY_WARD, keyWard)
            activity.startActivity(intent)
        }

        const val CONSTANT_PRACTICAL_SEARCH_KEY_WARD = "searchKeyWard"
    }
}
