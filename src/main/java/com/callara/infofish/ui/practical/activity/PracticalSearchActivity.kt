/*
 * Shows a search screen whose hot-term and history tag rows are filled from one server request,
 * and which opens PracticalDetailActivity with the typed query. initView runs initData and then
 * initListener. initData creates the two lists and calls gainHot. gainHot fills the lists and
 * hands them to the tag views. goSearchClear asks the server to clear the history, then calls
 * gainHot again. Both requests send the stored session token.
 */
package com.callara.infofish.ui.practical.activity

import android.graphics.Color
import android.text.Editable
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.SearchBean
import com.callara.infofish.databinding.ActivityPracticalSearchBinding
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import co.lujun.androidtagview.TagView
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class PracticalSearchActivity : BaseBindActivity<ActivityPracticalSearchBinding>() {
    /**
     * Created in initData and reused for every response: emptied and refilled each time, then
     * assigned to the tag rows.
     */
    private var hots: ArrayList<String>? = null
    private var histories: ArrayList<String>? = null

    override fun initWindow() {

    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        StatusBarUtil.setLightMode(mcontext)
        setCommonTitle("搜索")
        // initData creates the lists before any request can return; gainHot writes into them with
        // safe calls, so results arriving while they were null would be dropped.
        initData()
        initListener()
    }

    override fun onResumeAction() {

    }

    private fun initListener() {
        // throttleFirst passes the first tap and ignores further taps for one second, so a double
        // tap opens the detail screen once; the query is the field text with surrounding
        // whitespace trimmed.
        binding.tvPracticalSearch.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                PracticalDetailActivity.toPracticalDetailActivity(this, binding.editPracticalSearch.text.trim().toString())
            }
        binding.tagLayoutHot.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String) {
                // A tag tap only copies its text into the search field; the user still taps the
                // search button to run it.
                binding.editPracticalSearch.setText(Editable.Factory.getInstance().newEditable(text))
            }

            override fun onTagLongClick(position: Int, text: String) {
            }

            override fun onSelectedTagDrag(position: Int, text: String) {
            }

            override fun onTagCrossClick(position: Int) {
            }
        })

        // History tags behave like hot tags: they fill the field and do not start a search.
        binding.tagLayoutHis.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String) {
                binding.editPracticalSearch.setText(Editable.Factory.getInstance().newEditable(text))
            }

            override fun onTagLongClick(position: Int, text: String) {
            }

            override fun onSelectedTagDrag(position: Int, text: String) {
            }

            override fun onTagCrossClick(position: Int) {
            }
        })

        // The clear button is throttled the same way, so one burst of taps sends one clear
        // request.
        binding.tvPracticalSearchClear.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                goSearchClear()
            }
    }

    private fun initData() {
        hots = ArrayList()
        histories = ArrayList()
        gainHot()
    }

    private fun gainHot() {
        OkGo.post<String>(UrlConfig.BASE_URL)
            .params("method", UrlConfig.CONSTANT_PRACTICAL_SEARCH)
            .params("session_key", UserInfoSP.getToken(this))
            .execute(object : BaseRequestOkGoCallBack() {
                // Only code 1 counts as success; any other code shows the server's msg as an error
                // toast and leaves the tags unchanged.
                override fun successEnd(result: String) {
                    val json = JSONObject(result)
                    val code = json.getInt("code")
                    if (code == 1) {
                        val entity = GsonUtils.fromJson(result, SearchBean::class.java)
                        val data = entity.data
                        val hotList = data.hotList
                        val searchList = data.searchList
                        // Clearing both lists first keeps repeated calls, such as the reload after
                        // a clear, from adding duplicate entries. When a returned list fails
                        // Utils.isListCanUse, its row is still set to the cleared, empty list.
                        hots?.clear()
                        histories?.clear()
                        if (Utils.isListCanUse(hotList)) {
                            hots?.addAll(hotList)
                        }
                        binding.tagLayoutHot.tags = hots
                        if (Utils.isListCanUse(searchList)) {
                            histories?.addAll(searchList)
                        }
                        binding.tagLayoutHis.tags = histories
                    } else {
                        Utils.toastError(json.getString("msg"))
                    }
                }

                // Error handling is left to BaseRequestOkGoCallBack, and the tags keep their
                // previous contents.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    private fun goSearchClear() {
        OkGo.post<String>(UrlConfig.BASE_URL)
            .params("method", UrlConfig.CONSTANT_PRACTICAL_SEARCH_CLEAR)
            .params("session_key", UserInfoSP.getToken(this))
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String) {
                    val json = JSONObject(result)
                    val code = json.getInt("code")
                    if (code == 1) {
                        // After a successful clear, the tags are reloaded from the server rather
                        // than emptied locally, so both rows match what the server now returns.
                        gainHot()
                    } else {
                        Utils.toastError(json.getString("msg"))
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
}
