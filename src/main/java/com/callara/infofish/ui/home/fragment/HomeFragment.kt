/*
 * Runs the home tab: it shows a date, weather and notice summary plus a list of detail rows for
 * one location, and it loads them with two POST requests. The fields homeLat and homeLng are
 * shared by both requests, so every path sets them first and then calls gainTopData and
 * gainDatailData. The coordinates come from the city picker or from the "reFreshHomeCity" and
 * "reFreshHomeFish" bus events, which read the picked or located values kept in UserInfoSP. A
 * "showHomeAdDialog" event opens a dialog whose ad button starts RewardActivity with the message
 * name "reFreshHomeFish". After that event the home ad flag is set to 1, which changes how
 * gainDatailData builds the list.
 */
package com.callara.infofish.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.callara.infofish.R
import com.callara.infofish.base.BaseApplication
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.MessageEvent
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.HomeDetailBean
import com.callara.infofish.bean.HomeTopBean
import com.callara.infofish.databinding.FragmentHomeBinding
import com.callara.infofish.http.UriConstant
import com.callara.infofish.ui.ad.RewardActivity
import com.callara.infofish.ui.citypicker.CityPicker
import com.callara.infofish.ui.citypicker.adapter.OnPickListener
import com.callara.infofish.ui.citypicker.bean.City
import com.callara.infofish.ui.citypicker.bean.LocatedCity
import com.callara.infofish.ui.home.adapter.ReportDetailAdapter
import com.callara.infofish.ui.mine.activity.MemberActivity
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.callara.infofish.util.UtilsRequest
import com.callara.infofish.util.goLoginActivity
import com.callara.infofish.widgets.dialogs.CircularBeadDialog_center
import com.callara.infofish.widgets.dialogs.loading.LoadingVerticalDialog
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.OkGo
import com.telvadex.learninglibrary.base.BaseChildFragement
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * The view must be created before any request or event handler runs, because they all write to
 * binding.
 */
class HomeFragment : BaseChildFragement<FragmentHomeBinding>() {
    /**
     * The adapter keeps a reference to detailList. gainDatailData clears and refills that same
     * list and then notifies the adapter, so the list must never be swapped for a new instance.
     */
    private var fishInfoadapter: ReportDetailAdapter? = null

    /**
     * When the response has rows, index 0 is always a blank header row and the server rows follow
     * it.
     */
    private var detailList: ArrayList<HomeDetailBean.Data.Data_2>? = null

    /**
     * Titles kept in the same order as homeNotices. The notice view gets only the titles, and its
     * click index is looked up in homeNotices, so both lists must stay aligned.
     */
    private var homeNoticeStrs: ArrayList<String?>? = null
    var homeNotices: ArrayList<HomeTopBean.Notice>? = null
    private val TAG = javaClass.simpleName
    private var homeSeeFishDialog: CircularBeadDialog_center? = null
    /**
     * Sent as the "lng" and "lat" parameters of both home requests, so they must be set before
     * either request is called.
     */
    private var homeLng = ""
    private var homeLat = ""
    private var level = ""
    private val isSeeAd = "0"
    /**
     * The loading dialog from the latest detail request, dismissed when its response succeeds.
     */
    private var showDialog: LoadingVerticalDialog? = null
    override fun initWindow() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setTranslucentForImageViewInFragment(context as Activity?, binding.homeGroup)
        // Registration happens here and unregistration happens in onDestroy. The three @Subscribe
        // methods receive events only while registered. A recreated view finds it registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Order matters here. initData creates the notice lists before the listeners that read
        // them, and bindList creates detailList and the adapter before any response can fill them.
        initData()
        initView()
        initListener()
        bindList()
    }
    private fun initView() {
        binding.vtvNotice.setText(12f, 7, Color.WHITE)
    }
    private fun initData() {
        homeNoticeStrs = ArrayList()
        homeNotices = ArrayList()

    }

    private fun initListener() {
        // throttleFirst lets the first tap through and drops any further taps within the next
        // second, so the picker opens at most once per second.
        binding.tvHomeLocation.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            goLoginActivity(this) {
                selectCity()
            }
        }
        // A manual refresh reloads both sections with the current homeLat and homeLng and does not
        // re-read UserInfoSP.
        binding.ivHomeRefinish.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            goLoginActivity(this) {
                gainDatailData()
                gainTopData()
            }
        }
        binding.vtvNotice.setOnItemClickListener {
            goLoginActivity(this) {
                // it is the index of the clicked title. It indexes homeNotices, which gainTopData
                // fills in the same order as the titles.
                UtilsRequest.requestSeeNotice("15",homeNotices!![it].id,this@HomeFragment)
            }
        }
    }

    private fun selectCity() {
        CityPicker.from(activity)
            .enableAnimation(true) //开启动画效果
            .setLocatedCity(
                LocatedCity(
                    UserInfoSP.getCity(context),
                    UserInfoSP.getLat(context),
                    UserInfoSP.getLng(context),
                    ""
                )
            )
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City?) {
                    val cityName = data?.name
                    // Only the label changes here, so comcity keeps its old value until the next
                    // "reFreshHomeCity" event.
                    binding.tvHomeLocation.text = cityName
                    homeLat = data?.lat.toString()
                    homeLng = data?.lng.toString()
                    // Kept, so the next refresh event reloads the picked city, not the located one.
                    UserInfoSP.setSelectCity(context, cityName)
                    UserInfoSP.setSelectLat(context, homeLat)
                    UserInfoSP.setSelectLng(context, homeLng)
                    // The new coordinates are already in homeLat and homeLng, so both requests use
                    // the picked city.
                    gainTopData()
                    gainDatailData()
                }

                override fun onCancel() {}
                override fun onLocate() {}
            })
            .show()
    }

    private fun bindList() {
        binding.recycleHome.isNestedScrollingEnabled = false
        binding.recycleHome.isFocusableInTouchMode = false
        detailList = ArrayList<HomeDetailBean.Data.Data_2>()
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recycleHome.layoutManager = linearLayoutManager
        fishInfoadapter = ReportDetailAdapter(context, detailList)
        binding.recycleHome.adapter = fishInfoadapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Every MessageEvent reaches all three subscribers, and each one acts only on its own
        // message string.
        if ("reFreshHomeCity" == event.getmMsg()) {
            val selectCity: String = UserInfoSP.getSelectCity(context)
            val selectLat: String = UserInfoSP.getSelectLat(context)
            val selectLng: String = UserInfoSP.getSelectLng(context)
            val city = UserInfoSP.getCity(context)
            val lat: String = UserInfoSP.getLat(context)
            val lng: String = UserInfoSP.getLng(context)
            // A non-empty picked city wins. Otherwise the located city and its coordinates are
            // used, so picking a city overrides the device location from then on.
            if (selectCity.isEmpty()) {
                binding.tvHomeLocation.setText(city)
                homeLat = lat
                homeLng = lng
            } else {
                binding.tvHomeLocation.setText(selectCity)
                homeLat = selectLat
                homeLng = selectLng
            }
            // Copies the label into the shared companion value after choosing the source, so it
            // always matches what the tab shows.
            comcity = binding.tvHomeLocation.text.toString()
            // Requests run only when both coordinates are non-empty. If either is missing, the
            // screen keeps its old data.
            if (homeLat.isNotEmpty() && homeLng.isNotEmpty()) {
                gainTopData()
                gainDatailData()
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResheshAdHome(event: MessageEvent) {
        if ("reFreshHomeFish" == event.getmMsg()) {
            // Sets the ad flag to 1 before reloading, so the following detail response takes the
            // branch that adds the server rows unchanged.
            UserInfoSP.setHomeSeeAdFlag(context,1)
            val selectCity: String = UserInfoSP.getSelectCity(context)
            val selectLat: String = UserInfoSP.getSelectLat(context)
            val selectLng: String = UserInfoSP.getSelectLng(context)
            val lat: String = UserInfoSP.getLat(context)
            val lng: String = UserInfoSP.getLng(context)
            // Uses the same coordinate choice as onMessageEvent but leaves the location label and
            // comcity untouched.
            if (selectCity.isEmpty()) {
                homeLat = lat
                homeLng = lng
            } else {
                homeLat = selectLat
                homeLng = selectLng
            }
            if (homeLat.isNotEmpty() && homeLng.isNotEmpty()) {
                gainTopData()
                gainDatailData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAd(event: MessageEvent) {
        if ("showHomeAdDialog" == event.getmMsg()) {
            goLoginActivity(this) {
                showAdDialog()
            }
        }
    }

    private fun showAdDialog() {
        try {
            // The dialog is built and its buttons are wired only the first time. Later calls only
            // show the same instance again.
            if (homeSeeFishDialog == null) {
                val layoutView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.pop_see_fish_info_dialog, null)
                homeSeeFishDialog = CircularBeadDialog_center(
                    requireContext(),
                    resources.getDimensionPixelOffset(R.dimen.dp252),
                    resources.getDimensionPixelOffset(R.dimen.dp174),
                    layoutView,
                    R.style.ActionSheetDialogStyle
                )
                val btnSeeAd = homeSeeFishDialog!!.findViewById<Button>(R.id.btnSeeAd)
                val btnOpenMember = homeSeeFishDialog!!.findViewById<Button>(R.id.btnOpenVip)
                ClickUtils.applySingleDebouncing(btnSeeAd) {
                    // Passes the message name that onResheshAdHome listens for, then closes the
                    // dialog.
                    RewardActivity.action(requireContext(), "reFreshHomeFish")
                    homeSeeFishDialog!!.dismiss()
                }
                ClickUtils.applySingleDebouncing(btnOpenMember) {
                    startActivity(Intent(context, MemberActivity::class.java))
                    homeSeeFishDialog!!.dismiss()
                }
            }
            homeSeeFishDialog!!.show()

        } catch (e: Exception) {
            Log.i(TAG, e.toString())
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onResumeAction() {
    }
    fun gainTopData() {
        // Logged-in users call a different server method, and both variants send the session token
        // and coordinates.
        val method = if (UserInfoSP.isLogin()) UrlConfig.CONSTANT_HOME_TOP_LOGIN else UrlConfig.CONSTANT_HOME_TOP
        OkGo.post<String>(UriConstant.BASE_URL2)
            .isMultipart(true)
            .params("method", method).params("session_key", UserInfoSP.getToken(context))
            .params("lat", homeLat)
            .params("lng", homeLng)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(content: String) {
                    val result = JSONObject(content)
                    val code = result.getInt("code")
                    // A code of 1 means success. Any other code shows the server's msg as an error
                    // toast and leaves the current screen unchanged.
                    if (code == 1) {
                        val resultBean: HomeTopBean = GsonUtils.fromJson(content, HomeTopBean::class.java)
                        val data = resultBean.data
                        val timeGregorian: String? = data.timeGregorian //公历
                        val timeLunar: String? = data.timeLunar //农历
                        val weatherDesc: String? = data.weatherDesc //天气
                        val windDesc: String? = data.windDesc //风力
                        val pressure: String? = data.pressure //气压
                        val temperature: String? = data.temperature //摄氏度
                        binding.tvHomeDate.setText("$timeGregorian $timeLunar")
                        binding.tvHomeWeather.setText("$weatherDesc $windDesc 气压$pressure")
                        binding.tvHomeCentigrade.setText(temperature)
                        // Both notice lists are cleared and refilled together from one response,
                        // which keeps each title at the same index as its notice.
                        homeNoticeStrs?.clear()
                        homeNotices?.clear()
                        val notice = data.notice
                        homeNotices?.addAll(notice)
                        for (i in 0 until notice.size) {
                            homeNoticeStrs?.add(notice[i].title)
                        }
                        // The new titles are handed over and auto scroll is started again, so the
                        // banner shows only the latest notices.
                        binding.vtvNotice.setTextList(homeNoticeStrs)
                        binding.vtvNotice.setTextStillTime(4000)
                        binding.vtvNotice.setAnimTime(600)
                        binding.vtvNotice.startAutoScroll()
                    } else {
                        Utils.toastError(result.getString("msg"))
                    }
                }
            })
    }

    fun gainDatailData() {
        // On a HuaWei store build no loading dialog is shown, and the server msg is toasted on
        // success instead.
        if (!BaseApplication.isHuaWeiStore) {
            showDialog = Utils.showLoadingDialog("数据加载中...", activity)
        }
        val method = if (UserInfoSP.isLogin()) UrlConfig.CONSTANT_HOME_DETAI_LOGIN else UrlConfig.CONSTANT_HOME_DETAIL
        OkGo.post<String>(UriConstant.BASE_URL2).isMultipart(true).params("method", method)
            .params("session_key", UserInfoSP.getToken(context))
            .params("lat", homeLat)
            .params("lng", homeLng)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(content: String) {
                    Utils.dissLoadingDialog(showDialog)
                    val result = JSONObject(content)
                    val code = result.getInt("code")
                    if (code == 1) {
                        val resultBean: HomeDetailBean = GsonUtils.fromJson(content, HomeDetailBean::class.java)
                        val data = resultBean.data
                        val level = data.level
                        val dataList = data.data
                        if (BaseApplication.isHuaWeiStore) {
                            Utils.toastError(result.getString("msg"))
                        }
                        // The list is cleared even when the new rows are unusable, so an empty
                        // response leaves the list empty without a header row.
                        detailList?.clear()
                        if (Utils.isListCanUse(dataList)) {
                            // Rows are rebuilt only when level is 1 and the ad flag is still 0. In
                            // every other case they are appended as received. For example, 3
                            // server rows give a detailList of size 4, with the header at index 0.
                            if (level == 1 ){
                                if (UserInfoSP.getHomeSeeAdFlag(context) == 0){
                                    val headerRow = HomeDetailBean.Data.Data_2();
                                    detailList?.add(headerRow);
                                    for (i in 0 until dataList.size) {
                                        // The copy keeps every field except the fourth constructor
                                        // argument, which it sets to 0.
                                        val row = HomeDetailBean.Data.Data_2(
                                            dataList[i].humidity,
                                            dataList[i].isFlog,
                                            dataList[i].pressure,
                                            0,
                                            dataList[i].temperature,
                                            dataList[i].time,
                                            dataList[i].weather,
                                            dataList[i].wind,
                                            dataList[i].windDesc);
                                        detailList?.add(row);
                                    }
                                }else {
                                    val headerRow = HomeDetailBean.Data.Data_2();
                                    detailList?.add(headerRow);
                                    detailList?.addAll(dataList);
                                }

                            }else {
                                val headerRow = HomeDetailBean.Data.Data_2();
                                detailList?.add(headerRow);
                                detailList?.addAll(dataList);
                            }
                        }

                        // The whole list may have changed, so the adapter refreshes every row
                        // rather than a range.
                        fishInfoadapter?.notifyDataSetChanged()
                    } else {
                        Utils.toastError(result.getString("msg"))
                    }
                }
            })
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated. After this the three subscribers receive
        // no more events.
        EventBus.getDefault().unregister(this)
        // Stops the notice scrolling that gainTopData starts.
        binding.vtvNotice.stopAutoScroll()
    }
    companion object {
        /** The city the home tab shows now (the collected location of the data lists). */
        var comcity = ""

        /**
         * Creates the fragment with an empty arguments bundle, so the fragment reads nothing from
         * it and gets all its state from UserInfoSP and the requests.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
    val CONSTANT_SELECT_CITY = 1

}
