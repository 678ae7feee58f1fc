/*
 * Shows one fishing category: a paged grid of sub-category tools on top and a paginated article
 * list below, both loaded from the same backend endpoint by a "method" parameter. initView builds
 * the two lists, their adapters and layout managers, then reads the category id from the intent
 * and starts both requests. The fields mPTCode, pageNum and type are shared by the refresh,
 * load-more and tool-tap handlers. Each request reads them to pick the category and page and to
 * decide how the response lands. Article rows can also be reported or marked helpful, and a
 * helpful mark replaces that row in place.
 */
package com.callara.infofish.ui.practical.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callara.infofish.R
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.ArticleHelpBean
import com.callara.infofish.bean.PracticalType
import com.callara.infofish.bean.PractivalTypeDetailListBean
import com.callara.infofish.databinding.ActivityPracticalTypeDetailBinding
import com.callara.infofish.ui.practical.adapter.PracticalTypeDetailAdapter
import com.callara.infofish.ui.practical.adapter.PracticalTypeTopToolsAdapter
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.callara.infofish.widgets.PageRecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import org.json.JSONObject

/**
 * 钓鱼实用分类详情页面
 */
class PracticalTypeDetailActivity : BaseBindActivity<ActivityPracticalTypeDetailBinding>() {
    var pageAdapter: PageRecyclerView.PageAdapter? = null
    /**
     * Created in initView before bindTopList, because the tool adapter is constructed with this
     * list; later responses clear and refill it, then notify the adapter.
     */
    private var tools: ArrayList<PracticalType>? = null //服务器拿回的工具Data
    /**
     * Created before bindBottomList for the same reason; refresh responses clear it, load-more
     * responses append, and click handlers index into it by adapter position.
     */
    private var contents: ArrayList<PractivalTypeDetailListBean.Data.Data_2>? = null //内容集合
    private var pagerGridLayoutManager: PagerGridLayoutManager? = null //表格滑动改写
    private var practicalTypeTopToolsAdapter: PracticalTypeTopToolsAdapter? = null //工具的adapter
    private var practicalTypeDetailAdapter: PracticalTypeDetailAdapter? = null //内容的adapter
    /**
     * Current category id. It starts from the intent extra, and a tap on a top tool replaces it,
     * so refresh and load-more then fetch that tool's articles.
     */
    private var mPTCode: String? = null
    /**
     * One-based page number sent as "page"; refresh and tool taps reset it to 1.
     */
    private var pageNum: Int = 1
    private val pageSize: Int = 10
    /**
     * Holds CONSTANT_REFRESH or CONSTANT_LOAD for the request in flight. The response reads it to
     * choose between finishRefresh and finishLoadMore and to decide whether to clear contents
     * first.
     */
    private var type: String = ""
    private val CONSTANT_REFRESH = "reFresh"
    private val CONSTANT_LOAD = "loadMore"

    companion object {
        const val CONSTANT_PRACTICAL_TYPE_TITLE = "pTypeDetailTitle"
        const val CONSTANT_PRACTICAL_TYPE_T_ID = "pTypeDetailId"
        /**
         * Builds the intent with the title and category id under the two keys above, which
         * initData reads back.
         */
        fun toPracticalTypeDetailActivity(
            activity: AppCompatActivity,
            title: String,
            tId: String
        ) {
            val intent = Intent(activity, PracticalTypeDetailActivity::class.java)
            intent.putExtra(CONSTANT_PRACTICAL_TYPE_TITLE, title)
            intent.putExtra(CONSTANT_PRACTICAL_TYPE_T_ID, tId)
            activity.startActivity(intent)
        }
    }

    /**
     * The order matters. The lists must exist before the bind calls pass them to the adapters.
     * bindTopList must run before initData, because gainType's response uses
     * pagerGridLayoutManager with !!. initListener needs practicalTypeDetailAdapter, and its calls
     * are skipped through ?. if the adapter is still null.
     */
    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        //调整头部导航的title颜色
        StatusBarUtil.setLightMode(mcontext)
        tools = arrayListOf()
        contents = arrayListOf()
        bindTopList()
        bindBottomList()
        initData()
        initListener()
    }

    private fun bindBottomList() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclvPractiTypeDet.layoutManager = manager
        practicalTypeDetailAdapter =
            PracticalTypeDetailAdapter(R.layout.item_practical_0, contents!!, this)
        binding.recyclvPractiTypeDet?.adapter = practicalTypeDetailAdapter
    }

    private fun initListener() {
        // Pull-to-refresh restarts at page 1 of the current category; nothing is requested while
        // mPTCode is null.
        binding.refreshPractiTypeDet.setOnRefreshListener {
            type = CONSTANT_REFRESH
            pageNum = 1
            if (mPTCode != null)
                gainContentList(code = mPTCode!!)

        }
        binding.refreshPractiTypeDet.setOnLoadMoreListener {
            type = CONSTANT_LOAD
            // pageNum is raised before the request. It is lowered again when the page is empty or
            // the request fails.
            pageNum++
            if (mPTCode != null)
                gainContentList(code = mPTCode!!)

        }
        // A row tap opens the article detail with the row's id and title, taken from contents at
        // the tapped position.
        practicalTypeDetailAdapter?.setOnItemClickListener { adapter, view, position ->
            val aid = contents!![position].id.toString()
            val title = contents!![position].title.toString()
            ArticleDetailsActivity.toArticleDetailsActivity(this, title, aid)
        }
        // Child views are told apart by id: the report view sends a report, the help view toggles
        // support for that row, and the image area opens the article like a row tap.
        practicalTypeDetailAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvItemPracticalReport -> {
                    //需要举报这篇文章
                    val aid = contents!![position].id.toString()
                    val title = contents!![position].title.toString()
                    gainArtivleReport(aid)
                }
                R.id.linearItemPractical -> {
                    //帮助文章
                    val aid = contents!![position].id.toString()
                    val title = contents!![position].title.toString()
                    gainArtivleHelp(code = aid, mPosition = position)

                }
                R.id.linearPracticalImage -> {
                    //跳转详情
                    val aid = contents!![position].id.toString()
                    val title = contents!![position].title.toString()
                    ArticleDetailsActivity.toArticleDetailsActivity(this, title, aid)
                }
            }
        }
    }

    /**
     * Sets the page title from the extra. With no category id it returns early, so the screen
     * stays empty and the tool grid is never loaded.
     */
    private fun initData() {
        val intent = intent
        if (intent != null) {
            val title = intent.getStringExtra(CONSTANT_PRACTICAL_TYPE_TITLE)
            mPTCode = intent.getStringExtra(CONSTANT_PRACTICAL_TYPE_T_ID)
            setCommonTitle(title)
        }
        if (mPTCode.isNullOrEmpty()) {
            return
        }
        // The tool grid uses the incoming id as "pid", and the first article page uses the same id
        // as "cate_id". The first load is marked as a refresh so its response clears the list and
        // ends the refresh indicator.
        gainType(pid = mPTCode!!)
        type = CONSTANT_REFRESH
        gainContentList(mPTCode!!)
    }

    override fun onResumeAction() {
    }

    override fun initWindow() {
    }

    /**
     * Multipart request for the child categories of pid. A response code of 1 means success, and
     * any other code shows the server's msg.
     */
    private fun gainType(pid: String) {
        val getArticleApi = OkGo.post<String>("https://app-backend.example/api")
            .isMultipart(true)
            .params(
                "method",
                UrlConfig.CONSTANT_PRACTICAL_TYPE
            )
            .params(
                "session_key",
                UserInfoSP.getToken(this)
            )
            .params(
                "pid",
                pid
            )
        getArticleApi.execute(object : BaseRequestOkGoCallBack() {
            override fun successEnd(result: String?) {
                val code = JSONObject(result).getInt("code")
                if (code == 1) {
                    val gson = GsonUtils.fromJson(result, PracticalType::class.java)
                    val data = gson.data
                    tools?.clear()
                    tools?.addAll(data)
                    practicalTypeTopToolsAdapter?.notifyDataSetChanged()
                    // The indicator gets one dot per grid page, which is the highest page index
                    // plus one; a negative index (no pages) leaves it with 0 dots.
                    if (pagerGridLayoutManager!!.maxPagerIndex >= 0) {
                        binding.pageIndvPractiTypeDet?.initIndicator(pagerGridLayoutManager!!.maxPagerIndex + 1)
                    } else {
                        binding.pageIndvPractiTypeDet?.initIndicator(0)
                    }
                } else {
                    val msg = JSONObject(result).getString("msg")
                    Utils.toastError(msg)
                }
            }
        })
    }

    private fun bindTopList() {
        // Two rows by four columns, paged horizontally, so each grid page holds up to eight tools.
        pagerGridLayoutManager =
            PagerGridLayoutManager(2, 4, RecyclerView.HORIZONTAL, false)
        binding.prcyclerPractiTypeDet.layoutManager = pagerGridLayoutManager
        practicalTypeTopToolsAdapter = PracticalTypeTopToolsAdapter(
            R.layout.item_practical_type_detail_tool,
            tools!!, this
        )
        binding.prcyclerPractiTypeDet.adapter = practicalTypeTopToolsAdapter
        // Turns on the library's handling of swipes that conflict with the enclosing scroll views.
        pagerGridLayoutManager!!.setHandlingSlidingConflictsEnabled(true)
        pagerGridLayoutManager!!.setPagerChangedListener(object :
            PagerGridLayoutManager.PagerChangedListener {
            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                // Negative indices are ignored, so only a real page moves the indicator's
                // selection.
                if (currentPagerIndex >= 0) {
                    binding.pageIndvPractiTypeDet?.setSelectedPage(currentPagerIndex)
                }
            }

            override fun onPagerCountChanged(pagerCount: Int) {
            }

        })
        // A tool tap reloads the article list for that tool's id, and later refreshes and
        // load-mores also use that id.
        practicalTypeTopToolsAdapter?.setOnItemClickListener { adapter, view, position ->
            val id = tools!![position].id.toString()
            mPTCode = id
            // 切换分类时从第一页重新加载
            type = CONSTANT_REFRESH
            pageNum = 1
            gainContentList(id)
        }
    }


    /**
     * Sends the category id and the current pageNum. The matching refresh or load-more indicator
     * is finished before the body is parsed, whatever the outcome.
     */
    private fun gainContentList(code: String) {
        val getArticleApi = OkGo.post<String>("https://app-backend.example/api")
            .params(
                "method",
                UrlConfig.CONSTANT_PRACTICAL_TYPE_DETAIL
            )
            .params(
                "session_key",
                UserInfoSP.getToken(this)
            )
            .params(
                "cate_id",
                code
            )
            .params(
                "page",
                pageNum
            )
        getArticleApi.execute(object : BaseRequestOkGoCallBack() {
            override fun successEnd(result: String?) {
                if (CONSTANT_REFRESH == type) {
                    binding.refreshPractiTypeDet.finishRefresh()
                } else {
                    binding.refreshPractiTypeDet.finishLoadMore()
                }
                val code = JSONObject(result).getInt("code")
                if (code == 1) {
                    // Only a refresh clears the list; a load-more page is appended to the rows
                    // already shown.
                    if (CONSTANT_REFRESH == type) contents?.clear()
                    val gson = GsonUtils.fromJson(result, PractivalTypeDetailListBean::class.java)
                    val data = gson.data.data
                    if (Utils.isListCanUse(data)) {
                        contents?.addAll(data)
                    } else {
                        // An empty page shows "no data" only if rows are already shown. pageNum is
                        // then lowered, so a retry asks for the same page: page 3 comes back
                        // empty, pageNum drops from 3 to 2, and the next load-more requests 3
                        // again. An empty first page leaves the list blank with no toast.
                        if (contents?.isEmpty() != true) {
                            ToastUtils.showShort(getString(R.string.list_no_data))
                            pageNum--
                        }
                    }
                } else {
                    val msg = JSONObject(result).getString("msg")
                    Utils.toastError(msg)
                    // A failed load-more asks for the same page again next time.
                    if (CONSTANT_LOAD == type) pageNum--
                }
                // Runs after every parsed response, including a non-1 code, so the view always
                // matches contents.
                practicalTypeDetailAdapter?.notifyDataSetChanged()
            }

            // A transport failure finishes the indicator as unsuccessful. Only a load-more undoes
            // its pageNum increment, since a refresh already reset it to 1.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                if (CONSTANT_REFRESH == type) {
                    binding.refreshPractiTypeDet.finishRefresh(false)
                } else {
                    binding.refreshPractiTypeDet.finishLoadMore(false)
                    pageNum--
                }
            }
        })
    }

    //文章举报点击
    private fun gainArtivleReport(code: String) {
        // Reports the article by id. The server's msg is shown whether or not the code is 1, and
        // the list is not changed.
        val getArticleApi = OkGo.post<String>("https://app-backend.example/api")
            .params(
                "method",
                UrlConfig.CONSTANT_PRACTICAL_ARTICLE_REPORT
            )
            .params(
                "session_key",
                UserInfoSP.getToken(this)
            )
            .params(
                "id",
                code
            )
        getArticleApi.execute(object : BaseRequestOkGoCallBack() {
            override fun successEnd(result: String?) {
                val code = JSONObject(result).getInt("code")
                val msg = JSONObject(result).getString("msg")
                if (code == 1) {
                    Utils.toastError(msg)
                } else {
                    Utils.toastError(msg)
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
            }
        })
    }

    //文章帮助点击
    private fun gainArtivleHelp(code: String, mPosition: Int) {
        val getArticleApi = OkGo.post<String>("https://app-backend.example/api")
            .params(
                "method",
                UrlConfig.CONSTANT_PRACTICAL_ARTICLE_HELP
            )
            .params(
                "session_key",
                UserInfoSP.getToken(this)
            )
            .params(
                "id",
                code
            )
        getArticleApi.execute(object : BaseRequestOkGoCallBack() {
            override fun successEnd(result: String?) {
                val code = JSONObject(result).getInt("code")
                val msg = JSONObject(result).getString("msg")
                // The server message is shown before the code is checked, so a failure also shows
                // it.
                Utils.toastError(msg)
                if (code == 1) {
                    val gson = GsonUtils.fromJson(result, ArticleHelpBean::class.java)
                    val data = gson.data
                    val isSupport = data.isSupport
                    val number = data.supportNumber
                    val item = contents!![mPosition]
                    // Rebuilds the row with the new support flag and support count from the
                    // response, copying id, images, title and views unchanged from the current
                    // item.
                    val updatedItem = PractivalTypeDetailListBean.Data.Data_2(
                        item.id,
                        item.images,
                        isSupport, number,
                        item.title, item.views
                    )
                    // Swaps in only this row through the adapter, so the rest of the list keeps
                    // its state.
                    practicalTypeDetailAdapter?.setData(mPosition, updatedItem)
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
            }
        })
    }

    /**
     * Looks up the group and title views of the tool item layout once, when the holder is created.
     */
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var myGroup: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.myPracticalToolGroup)
        var title: TextView = itemView.findViewById<TextView>(R.id.tvItemPracticalTool)
    }

}
