/*
 * Home screen fragment that shows date, weather and temperature, a scrolling notice strip and a
 * list of fishing-condition entries for one latitude/longitude pair. The pair in homeLat/homeLng
 * is set by the city picker or by EventBus messages that read UserInfoSP, and each change runs two
 * multipart POSTs: gainTopData fills the header and notices, and gainDatailData rebuilds
 * detailList in place, which the adapter shares by reference. A flag stored in UserInfoSP (reset
 * to 0 on a city refresh, set to 1 after the reward ad) decides whether level-1 users get entries
 * copied with a 0 in the fourth field or the server list unchanged. EventBus is registered in
 * onViewCreated and unregistered in onDestroy.
 */
package com.callara.infofish.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callara.infofish.R
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.MessageEvent
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.HomeDetailBean
import com.callara.infofish.bean.HomeDetailBean.Data.Data_2
import com.callara.infofish.bean.HomeTopBean
import com.callara.infofish.databinding.FragmentHomeBinding
import com.callara.infofish.ui.ad.RewardActivity
import com.callara.infofish.ui.citypicker.CityPicker
import com.callara.infofish.ui.citypicker.adapter.OnPickListener
import com.callara.infofish.ui.citypicker.bean.City
import com.callara.infofish.ui.citypicker.bean.LocatedCity
import com.callara.infofish.ui.home.adapter.ReportDetailAdapter
import com.callara.infofish.ui.mine.activity.MemberActivity
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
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

class HomeFragment_backup : BaseChildFragement<FragmentHomeBinding>() {
    /**
     * Log tag used when showing the ad dialog fails.
     */
    private val TAG = javaClass.simpleName

    // 地址和经纬度
    private var homeLng = ""
    /**
     * Kept as strings because they are sent straight as form parameters; they stay empty until the
     * picker or an event sets them, and the event handlers only request data when both are
     * non-empty.
     */
    private var homeLat = ""
    private var level = ""

    /** 弹窗查看高频鱼情 */
    private val isSeeAd = "0"
    /**
     * Created on first use in showAdDialog and reused for every later show, so its button
     * listeners are set up once.
     */
    private var homeSeeFishDialog: CircularBeadDialog_center? = null
    /**
     * Both notice lists are cleared and refilled on each successful top response; homeNoticeStrs
     * holds only the titles fed to the vertical text view.
     */
    private var homeNotices: ArrayList<HomeTopBean.Notice>? = null
    private var homeNoticeStrs: ArrayList<String>? = null
    private var fishInfoadapter: ReportDetailAdapter? = null
    /**
     * The same list instance is given to ReportDetailAdapter in bindList, so it must be mutated in
     * place and never reassigned after that.
     */
    private var detailList: ArrayList<HomeDetailBean.Data.Data_2>? = null
    /**
     * Handle of the loading dialog opened by the latest gainDatailData call, dismissed at the
     * start of its success callback.
     */
    private var showDialog: LoadingVerticalDialog? = null
    private val CONSTANT_SELECT_CITY = 998
    companion object {
        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance(): HomeFragment_backup {
            val args = Bundle()
            val fragment = HomeFragment_backup()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initWindow() {

    }

    override fun onResumeAction() {

    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        // 布局
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts context to Activity to make the status bar translucent over homeGroup, so the
        // fragment must be attached to an Activity here.
        StatusBarUtil.setTranslucentForImageViewInFragment(
            context as Activity,
            binding.homeGroup
        )
        // The check avoids registering twice when the view is recreated while the same fragment
        // instance is still registered from an earlier onViewCreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // initData runs first so the notice lists exist before any click or event can trigger
        // gainTopData.
        initData()
        initView()
        initListener()
        bindList()
    }

    private fun initView() {
        binding.vtvNotice.setTextStillTime(4000)
        binding.vtvNotice.setAnimTime(400)
    }

    private fun initData() {
        homeNoticeStrs = ArrayList()
        homeNotices = ArrayList()
    }

    /**
     * Click streams use throttleFirst with a one-second window: taps at 0.0 s, 0.4 s and 1.2 s run
     * the handler for the first and third only.
     */
    private fun initListener() {
        // 选择城市
        binding.tvHomeLocation.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                selectCity()
            }
        // 刷新
        binding.ivHomeRefinish.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Refresh reruns both requests with whatever coordinates are currently held.
                gainTopData()
                gainDatailData()
            }

    }

    private fun selectCity() {
        // The picker is seeded with the located city and coordinates stored in UserInfoSP.
        val picker: CityPicker = CityPicker.from(activity)
            .enableAnimation(true)
            .setLocatedCity(
                LocatedCity(
                    UserInfoSP.getCity(context), UserInfoSP.getLat(
                        context
                    ), UserInfoSP.getLng(context), ""
                )
            )
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City?) {
                    // The picked city's name, latitude and longitude replace the current ones,
                    // then both requests run for the new spot.
                    val cityName = data?.name
                    binding.tvHomeLocation.text = cityName
                    homeLat = data?.lat.toString()
                    homeLng = data?.lng.toString()
                    gainTopData()
                    gainDatailData()
                }

                override
                fun onCancel() {}

                override
                fun onLocate() {
                    // 此处定位需要自己写代码实现，定位结束后调用locateComplete方法传入地位到的城市
                }
            })
        picker.show()
    }

    private fun bindList() {
        // 取消ScrollView嵌套
        binding.recycleHome.isNestedScrollingEnabled = false
        binding.recycleHome.isFocusableInTouchMode = false
        // detailList is created here, right before the adapter that receives it, so events that
        // arrive later fill the list the adapter is showing.
        detailList = ArrayList()
        //创建布局管理
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recycleHome?.layoutManager = linearLayoutManager
        fishInfoadapter = ReportDetailAdapter(context, detailList)
        binding.recycleHome.adapter = fishInfoadapter
    }

    /**
     * EventBus hands every MessageEvent to all three subscribers on the main thread, and each one
     * acts only on its own message string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        val msg = messageEvent.getmMsg()
        if ("reFreshHomeCity" == msg) {
            // 把是否查看广告的flag设员默认值0
            UserInfoSP.setHomeSeeAdFlag(context, 0)
            val selectCity = UserInfoSP.getSelectCity(context)
            val selectLat = UserInfoSP.getSelectLat(context)
            val selectLng = UserInfoSP.getSelectLng(context)
            val city = UserInfoSP.getCity(context)
            val lat = UserInfoSP.getLat(context)
            val lng = UserInfoSP.getLng(context)
            // A chosen city wins over the located one: if getSelectCity is empty the located city,
            // lat and lng are used, otherwise the chosen ones.
            if (selectCity.isEmpty()) {
                binding.tvHomeLocation.text = city
                homeLat = lat
                homeLng = lng
            } else {
                binding.tvHomeLocation.text = selectCity
                homeLat = selectLat
                homeLng = selectLng
            }
            if (!homeLat.isEmpty() && !homeLng.isEmpty()) {
                gainTopData()
                gainDatailData()
            }
        }
    }

    /**
     * Handles the return from the reward ad: marks the ad as seen and reloads using the located
     * coordinates, not the chosen city's.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResheshAdHome(messageEvent: MessageEvent) {
        val msg = messageEvent.getmMsg()
        if ("reFreshHomeFish" == msg) {
            // 更改是否查看广告的flag为已查看
            UserInfoSP.setHomeSeeAdFlag(context, 1)
            homeLat = UserInfoSP.getLat(context)
            homeLng = UserInfoSP.getLng(context)
            if (!homeLat.isEmpty() && !homeLng.isEmpty()) {
                gainTopData()
                gainDatailData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAd(messageEvent: MessageEvent) {
        val msg = messageEvent.getmMsg()
        if ("showHomeAdDialog" == msg) {
            showAdDialog()
        }
    }

    /**
     * 弹窗查看广告
     */
    private fun showAdDialog() {
        try {
            // Inflates the layout and wires both buttons only on first use; later calls just show
            // the existing dialog.
            if (homeSeeFishDialog == null) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.pop_see_fish_info_dialog, null)
                homeSeeFishDialog = CircularBeadDialog_center(
                    context, resources.getDimensionPixelOffset(R.dimen.dp252),
                    resources.getDimensionPixelOffset(R.dimen.dp144), view, R.style.ActionSheetDialogStyle
                )
                val btnSeeAd = homeSeeFishDialog!!.findViewById<Button>(R.id.btnSeeAd)
                val btnOpenVip = homeSeeFishDialog!!.findViewById<Button>(R.id.btnOpenVip)
                // Single debouncing ignores rapid repeat taps; the reward screen gets
                // "reFreshHomeFish", the same string onResheshAdHome waits for.
                ClickUtils.applySingleDebouncing(btnSeeAd) {
                    // 用户点击查看广告
                    RewardActivity.action(requireContext(), "reFreshHomeFish")
                    homeSeeFishDialog!!.dismiss()
                }
                ClickUtils.applySingleDebouncing(btnOpenVip) {
                    // 用户点击开通会员
                    startActivity(Intent(context, MemberActivity::class.java))
                    homeSeeFishDialog!!.dismiss()
                }
            }
            homeSeeFishDialog!!.show()
        } catch (e: Exception) {
            Log.i(TAG, e.toString())
        }
    }

    /**
     * Posts method, session_key, lat and lng; a response with code 1 fills the header and notices,
     * and any other code shows the server's msg as an error toast.
     */
    private fun gainTopData() {
        OkGo.post<String>("https://service.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_HOME_TOP)
            .params("session_key", UserInfoSP.getToken(context))
            .params("lat", homeLat)
            .params("lng", homeLng)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    val json = JSONObject(result)
                    if (json.getInt("code") == 1) {
                        val data = GsonUtils.fromJson(result, HomeTopBean::class.java).data
                        val time = data.timeGregorian
                        val date = data.timeLunar
                        val weather = data.weatherDesc
                        val wind = data.windDesc
                        val pressure = data.pressure
                        val temperature = data.temperature

                        // Joins the values with spaces, e.g. weather "晴", wind "北风2级" and pressure
                        // 1013 give "晴 北风2级 气压1013".
                        val date1 = "$time $date"
                        val situation1 = "$weather $wind 气压${pressure}"

                        binding.tvHomeDate.text = date1
                        binding.tvHomeWeather.text = situation1
                        binding.tvHomeCentigrade.text = temperature

                        // Clearing first keeps repeated refreshes from piling up notices.
                        homeNoticeStrs?.clear()
                        homeNotices?.clear()
                        val notice = data.notice
                        homeNotices?.addAll(notice)

                        for (i in 0 until notice.size) {
                            homeNoticeStrs?.add(notice[i].title)
                        }
                        // The strip is given the new titles before scrolling restarts.
                        binding.vtvNotice.setTextList(homeNoticeStrs)
                        binding.vtvNotice.startAutoScroll()
                    } else {
                        Utils.toastError(json.getString("msg"))
                    }
                }
            })
    }



    /**
     * Opens a loading dialog, then posts the same parameters as gainTopData with the detail method
     * and rebuilds the list on a code 1 response.
     */
    private fun gainDatailData() {
        showDialog = Utils.showLoadingDialog("数据加载中...", activity)
        OkGo.post<String>("https://service.example/api")
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_HOME_DETAIL)
            .params("session_key", UserInfoSP.getToken(context))
            .params("lat", homeLat)
            .params("lng", homeLng)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String?) {
                    Utils.dissLoadingDialog(showDialog)
                    val json = JSONObject(result)
                    if (json.getInt("code") == 1) {
                        val data = GsonUtils.fromJson(result, HomeDetailBean::class.java).data
                        val level = data.level
                        val list = data.data
                        // Cleared before branching, so when the server list is not usable the
                        // adapter is notified with an empty list.
                        detailList?.clear()
                        if (Utils.isListCanUse(list)) {
                            if (level == 1) {
                                // 普通用户
                                if (UserInfoSP.getHomeSeeAdFlag(context) == 0) {
                                    // 未点击跳转广告页面
                                    detailList?.add(Data_2())
                                    // For level-1 users who have not opened the ad, each entry is
                                    // copied field by field, except the fourth constructor
                                    // argument, which is always 0.
                                    for (i in 0 until list.size) {
                                        detailList?.add(
                                            Data_2(
                                                list.get(i).humidity,
                                                list.get(i).isFlog,
                                                list.get(i).pressure,
                                                0,
                                                list.get(i).temperature,
                                                list.get(i).time,
                                                list.get(i).weather,
                                                list.get(i).wind,
                                                list.get(i).windDesc
                                            )
                                        )
                                    }

                                } else {
                                    // 点击跳转广告页面
                                    detailList?.add(Data_2())
                                    // After the ad has been opened, and in the VIP branch below,
                                    // the server entries are added unchanged.
                                    detailList?.addAll(list)
                                }

                            } else {
                                // VIP
                                detailList?.add(Data_2())
                                detailList?.addAll(list)
                            }
                        }
                        // Runs after every code 1 response, including when the list was left
                        // empty.
                        fishInfoadapter?.notifyDataSetChanged()
                    } else {
                        Utils.toastError(json.getString("msg"))
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Auto-scroll resumes only once notices have been loaded, which keeps the strip from
        // starting with no text.
        if (!homeNoticeStrs.isNullOrEmpty()) {
            if (homeNoticeStrs?.size!! > 0) {
                binding.vtvNotice.startAutoScroll()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Scrolling is stopped while paused and restarted in onResume.
        binding.vtvNotice.stopAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated, so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
