/*
 * Shows a paged grid of tool categories above a vertical, paginated recommendation list. Both are
 * loaded by multipart POSTs to one endpoint that differ only in the method parameter.
 * onViewCreated creates the two backing lists, binds each adapter to its list, starts loading
 * (only for a logged-in user) and then attaches listeners. pageNum, type and searchKey are shared
 * by the refresh gesture, the load-more gesture and refreshPracticalE; gainRecommend reads them
 * when it sends a request and again when its callback chooses whether to clear the list or append
 * to it. Item clicks open a store, the browser or an article screen, and child clicks post report
 * or helpful requests whose reply may replace one row.
 */
package com.callara.infofish.ui.practical.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callara.infofish.R
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.ArticleHelpBean
import com.callara.infofish.bean.PracticalType
import com.callara.infofish.bean.Recomd
import com.callara.infofish.databinding.FragmentPracticalEncyclopediaBinding
import com.callara.infofish.ui.practical.activity.ArticleDetailsActivity
import com.callara.infofish.ui.practical.activity.PracticalSearchActivity
import com.callara.infofish.ui.practical.activity.PracticalTypeDetailActivity
import com.callara.infofish.ui.practical.adapter.PracticalTopToolsAdapter
import com.callara.infofish.ui.practical.adapter.RecommendAdapter
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.callara.infofish.util.goLoginActivity
import com.callara.infofish.widgets.PageRecyclerView
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import com.telvadex.learninglibrary.base.BaseChildFragement

import org.json.JSONObject

import java.util.concurrent.TimeUnit

class PracticalEncycFragment : BaseChildFragement<FragmentPracticalEncyclopediaBinding>() {

    private val TAG = javaClass.simpleName
    private var pagerGridLayoutManager: PagerGridLayoutManager? = null
    var pageAdapter: PageRecyclerView.PageAdapter? = null
    /**
     * Filled by initWindow and force-unwrapped in bindBotomList, so it must be set before
     * onViewCreated binds the lists.
     */
    private var dm: DisplayMetrics? = null
    private var pageTopToolAdapter: PracticalTopToolsAdapter? = null
    /**
     * The same instance is handed to the tool adapter in bindTopList. gainType later clears and
     * refills it in place, so the adapter's notify shows the new items without a new list being
     * passed.
     */
    private var tools: ArrayList<PracticalType>? = null
    override fun initWindow() {
        // Holds the metrics of the hosting activity's default display, which RecommendAdapter
        // receives in its constructor.
        dm = DisplayMetrics()
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setTranslucentForImageViewInFragment(
            context as Activity,
            binding.practicalGroup
        )
        // Paired with the unregister in onDestroy.
        BusUtils.register(this)
        // Both lists must exist before the two bind calls below, which force-unwrap them and share
        // these instances with their adapters.
        tools = ArrayList()
        recommendDatas = ArrayList()
        bindTopList()
        bindBotomList()
        initData()
        // Must run after the bind calls, because the ?.let blocks would skip attaching click
        // listeners while recommendAdapter is still null.
        initListener()
    }

    /**
     * One-based page sent as the page parameter. Load-more increments it before the request, and
     * empty or failed load-more replies step it back so the same page is asked for again.
     */
    private var pageNum: Int = 1
    private val pageSize: Int = 10
    /**
     * Records which action started the current recommendation request. The callback uses it to
     * finish the matching indicator and to decide whether to clear the rows first. Every caller
     * sets it before calling gainRecommend.
     */
    private var type: String = ""
    private val CONSTANT_REFRESH = "reFresh"
    private val CONSTANT_LOAD = "loadMore"

    private fun initListener() {
        // Pull-to-refresh restarts at page 1 and also drops any key set by refreshPracticalE, so
        // the list goes back to unfiltered results.
        binding.refreshPractical.setOnRefreshListener {
            type = CONSTANT_REFRESH
            pageNum = 1
            searchKey = ""
            gainRecommend()
        }

        binding.refreshPractical.setOnLoadMoreListener {
            type = CONSTANT_LOAD
            pageNum++
            gainRecommend()
        }

        binding.dtvSearch.let {
            // throttleFirst lets the first click through and drops further clicks for one second,
            // so a double tap starts the search screen once; the start is run through
            // goLoginActivity.
            it.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    goLoginActivity {
                        startActivity(
                            Intent(
                                requireActivity(),
                                PracticalSearchActivity::class.java
                            )
                        )
                    }
                }
        }

        recommendAdapter?.let { adapter ->
            adapter.setOnItemClickListener { adapter, view, i ->
                val item = recommendDatas!![i]
                val id = item.id
                val title = item.title
                val model = item.model
                // Model 1 opens the item's url and model 2 opens the article screen; any other
                // model value does nothing on click.
                when (model) {
                    1 -> {//跳转商品
                        val url = item.url
                        // An item without a url is ignored.
                        if (url.isNullOrEmpty()) return@setOnItemClickListener
                        // Which external handler is used depends only on which substring the url
                        // contains, tested in this order, so a url that matches several is routed
                        // by the first match.
                        if (url.contains("taobao")) {
                            if (url.contains("shop")) {
                                val shopIt = url.substring(url.indexOf("shop") + 4, url.indexOf("."))
                                Utils.taoBaoShop(shopIt, requireContext())
                            } else {
                                val goodsCode =
                                    url.substring(url.indexOf("id") + 3, url.length)
                                Utils.taoBaoGoods(goodsCode, requireContext())
                            }
                        } else if (url.contains("jd")) {
                            if (url.contains("shopId=")) {
                                // Adding 7, the length of "shopId=", keeps everything after it;
                                // ...shopId=88 gives 88. A url in this branch without "shopId="
                                // opens nothing.
                                val shopId =
                                    url.substring(url.indexOf("shopId=") + 7, url.length)
                                Utils.jdShop(shopId, requireContext())
                            }
                        } else if (url.contains("tmall")) {
                            Utils.toTianMao(url)
                        } else {
                            // Any other url goes to whatever app handles a VIEW intent for it,
                            // started in its own task.
                            var urise = Uri.parse(url)
                            var it = Intent("android.intent.action.VIEW", urise)
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(it)
                        }
                    }
                    2 -> {//跳转文章
                        ArticleDetailsActivity.toArticleDetailsActivity(
                            requireActivity(),
                            title.toString(),
                            id.toString()
                        )
                    }
                }
            }
        }

        recommendAdapter?.let { adapter ->
            adapter.setOnItemChildClickListener { adapter, view, i ->
                when (view.id) {
                    R.id.tvItemPracticalReport -> {//内容举报
                        val item = recommendDatas!![i]
                        val id = item.id
                        // Only the id is sent; the reply changes no row.
                        gainArtivleReport(id.toString())
                    }

                    R.id.linearItemPractical -> {//内容有帮助
                        val item = recommendDatas!![i]
                        val id = item.id
                        // The position is passed along so the reply can replace this row in the
                        // adapter.
                        gainArtivleHelp(id.toString(), i)
                    }

                    R.id.linearPracticalImage -> {//文章跳转
                        val item = recommendDatas!![i]
                        val id = item.id
                        val title = item.title
                        ArticleDetailsActivity.toArticleDetailsActivity(
                            requireActivity(),
                            title.toString(),
                            id.toString()
                        )
                    }

                }


            }
        }


    }

    private fun initData() {
        // Marks the first load as a refresh so its callback clears the list and finishes the
        // refresh indicator. When logged out nothing is requested, and both lists stay empty until
        // the user pulls to refresh.
        type = CONSTANT_REFRESH
        if (UserInfoSP.isLogin()) {
            gainType()
            gainRecommend()
        }
    }

    private fun gainType() {
        // Loads the tool categories; the reply replaces the whole tools list and updates the page
        // indicator.
        OkGo.post<String>("https://api.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_PRACTICAL_TYPE)
            .params("session_key", UserInfoSP.getToken(context))
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    val jsonObject = JSONObject(result)
                    val code = jsonObject.getInt("code")
                    if (code == 1) {
                        val fromJson = GsonUtils.fromJson(result, PracticalType::class.java)
                        val datas = fromJson.data
                        tools?.clear()
                        tools?.addAll(datas)
                        pageTopToolAdapter?.notifyDataSetChanged()
                        // getMaxPagerIndex()+1 is used as the page count, so a max index of 1
                        // gives two dots; a negative index gives an indicator of zero pages.
                        if (pagerGridLayoutManager!!.getMaxPagerIndex() >= 0) {
                            binding.pageIndvPractical?.initIndicator(pagerGridLayoutManager!!.getMaxPagerIndex() + 1)
                        } else {
                            binding.pageIndvPractical?.initIndicator(0)
                        }
                    } else {
                        // Any code other than 1 only shows the server's msg and leaves the current
                        // tools in place.
                        Utils.toastError(jsonObject.getString("msg"))
                    }
                }
            })
    }

    /**
     * 推荐接口
     */
    private fun gainRecommend() {
        // Sends pageNum and searchKey as they are at call time, so callers must set them before
        // calling.
        OkGo.post<String>("https://api.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_PRACTICAL_RECOMMEND)
            .params("session_key", UserInfoSP.getToken(context))
            .params("page", pageNum)
            .params("key", searchKey)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    // The indicator is finished before the code is checked, so it stops on every
                    // successful HTTP reply. A refresh clears the old rows at this point so only
                    // the new page is shown.
                    if (CONSTANT_REFRESH == type) {
                        binding.refreshPractical.finishRefresh()
                        recommendDatas?.clear()
                    } else {
                        binding.refreshPractical.finishLoadMore()
                    }
                    val jsonObject = JSONObject(result)
                    val code = jsonObject.getInt("code")
                    if (code == 1) {
                        Log.d(TAG, "result=" + result)
                        val recomd = GsonUtils.fromJson(result, Recomd::class.java)
                        val datas = recomd.data.data

                        // New rows are appended. After a refresh the list was emptied above, so it
                        // then holds page 1 alone.
                        if (Utils.isListCanUse(datas)) {
                            recommendDatas?.addAll(datas!!)
                        } else {
                            // An empty page while rows are already shown means the end was
                            // reached. For example, a load-more from page 3 to 4 that finds
                            // nothing returns pageNum to 3, so the next load-more asks for 4
                            // again. An empty refresh leaves the list empty, so it shows no toast.
                            if (recommendDatas?.size != 0) {
                                ToastUtils.showShort(getString(R.string.list_no_data))
                                pageNum -= 1
                            }
                        }
                    } else {
                        Utils.toastError(jsonObject.getString("msg"))
                        // A failed load-more asks for the same page again next time.
                        if (CONSTANT_LOAD == type) pageNum -= 1
                    }
                    // Runs on every successful reply, so the cleared or extended list is always
                    // redrawn.
                    recommendAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // A transport error marks the indicator as failed. Only load-more steps
                    // pageNum back, since refresh already reset it to 1 and the rows are left
                    // untouched.
                    if (CONSTANT_REFRESH == type) {
                        binding.refreshPractical.finishRefresh(false)
                    } else {
                        binding.refreshPractical.finishLoadMore(false)
                        pageNum -= 1
                    }
                }
            })
    }

    private fun bindTopList() {
        // Each horizontal page holds a 2 by 4 grid, eight tools, so ten tools span two pages.
        pagerGridLayoutManager = PagerGridLayoutManager(
            2, 4,
            RecyclerView.HORIZONTAL, false
        )
        binding.prcyclerPractical.setLayoutManager(pagerGridLayoutManager)
        pageTopToolAdapter = PracticalTopToolsAdapter(R.layout.item_practical_tool,tools!!,requireContext())
        binding.prcyclerPractical.setAdapter(pageTopToolAdapter)
        pagerGridLayoutManager!!.setHandlingSlidingConflictsEnabled(true)
        pagerGridLayoutManager!!.setPagerChangedListener(
            object : PagerGridLayoutManager.PagerChangedListener {
                override fun onPagerCountChanged(pagerCount: Int) {

                }

                override fun onPagerIndexSelected(
                    prePagerIndex: Int,
                    currentPagerIndex: Int
                ) {
                    // The selected page index drives the dot indicator; negative indices are
                    // ignored.
                    if (currentPagerIndex >= 0) {
                        binding.pageIndvPractical?.setSelectedPage(currentPagerIndex)
                    }
                }
            })

        pageTopToolAdapter?.setOnItemClickListener { adapter, view, position ->
            val tool = tools!![position]
            val id = tool.id
            val name = tool.name
            PracticalTypeDetailActivity.
            toPracticalTypeDetailActivity(requireActivity() as AppCompatActivity,name,id.toString())
        }


    }

    companion object {
        /**
         * Attaches an empty arguments bundle; the fragment reads nothing from it.
         */
        fun newInstance(): PracticalEncycFragment {
            val args = Bundle()
            val fragment = PracticalEncycFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * myGroup and ivTool are non-null, so their ids must be present in the item view, while
     * tvToolName may be missing.
     */
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var myGroup: LinearLayout = itemView.findViewById(R.id.myPracticalToolGroup)
        var ivTool: ImageView = itemView.findViewById(R.id.ivItemPracticalTool)
        var tvToolName: TextView? = itemView.findViewById(R.id.tvItemPracticalTool)

    }

    /**
     * Shared with RecommendAdapter and rewritten in place by gainRecommend, so click handlers and
     * the adapter always see the same rows.
     */
    private var recommendDatas: ArrayList<Recomd.Data.Data_2>? = null
    private var recommendAdapter: RecommendAdapter? = null
    private fun bindBotomList() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclvPractical.layoutManager = linearLayoutManager
        // Both the list and dm are force-unwrapped, so onViewCreated must create the list, and
        // initWindow must have filled dm, before this runs.
        recommendAdapter = RecommendAdapter(recommendDatas!!, requireContext(), dm!!)
        binding.recyclvPractical?.adapter = recommendAdapter
    }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPracticalEncyclopediaBinding {
        return FragmentPracticalEncyclopediaBinding.inflate(inflater,container,false)
    }


    private fun gainArtivleReport(code: String) {
        // The reply's msg is shown whatever the code, and the list is not changed.
        OkGo.post<String>("https://api.example/api")
            .params("method", UrlConfig.CONSTANT_PRACTICAL_ARTICLE_REPORT)
            .params("session_key", UserInfoSP.getToken(requireContext()))
            .params("id",code)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    val jsonObject = JSONObject(result)
                    val code = jsonObject.getInt("code")
                    val msg = jsonObject.getString("msg")

                    Utils.toastError(msg)
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)

                }
            })
    }

    /**
     * Sent as the key on every recommendation request. It is empty by default and after a
     * pull-to-refresh, and only refreshPracticalE sets it.
     */
    private var searchKey: String=""
    /**
     * Public entry point that filters recommendations by msg. It restarts at page 1 as a refresh,
     * so the callback clears the old rows before adding the matches. The toast echoes the received
     * text.
     */
    fun refreshPracticalE(msg: String) {
        ToastUtils.showShort("msg="+msg)
        type = CONSTANT_REFRESH
        pageNum = 1
        searchKey=msg
        gainRecommend()
    }

    /**
     * 文章有帮助接口
     */
    private fun gainArtivleHelp(code: String,position:Int){
        // The reply's msg is shown for any code. Only on code 1 is the row at position rebuilt
        // with the returned isSupport and supportNumber.
        OkGo.post<String>("https://api.example/api")
            .params("method", UrlConfig.CONSTANT_PRACTICAL_ARTICLE_HELP)
            .params("session_key", UserInfoSP.getToken(requireContext()))
            .params("id",code)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    val jsonObject = JSONObject(result)
                    val code = jsonObject.getInt("code")
                    val msg = jsonObject.getString("msg")

                    Utils.toastError(msg)
                    if (code == 1) {
                        val articleHelpBean = GsonUtils.fromJson(result, ArticleHelpBean::class.java)
                        val helpData = articleHelpBean.data
                        val isSupport = helpData.isSupport
                        val supportNumber = helpData.supportNumber
                        val item = recommendDatas!![position]
                        // A new Data_2 is built instead of changing the old one, and fields are
                        // passed by position, so this argument order must match the Data_2
                        // constructor.
                        val updatedItem = Recomd.Data.Data_2(
                            item.id,
                            item.images,
                            isSupport,
                            item.model,
                            item.pic,
                            supportNumber,
                            item.title,
                            item.type,
                            item.url,
                            item.views
                        )
                        // position is the index captured when the row was clicked; the adapter
                        // replaces the row at that index.
                        recommendAdapter?.setData(position,updatedItem)

                    }

                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)

                }
            })

    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onViewCreated.
        BusUtils.unregister(this)
    }

    override fun onResumeAction() {
    }
}
