package com.callara.infofish.ui.seven.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callara.infofish.R
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.MessageEvent
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.SevenDetailBean
import com.callara.infofish.bean.SevenWeatherBean
import com.callara.infofish.databinding.FragmentSevenFishInfoBinding
import com.callara.infofish.ui.ad.RewardActivity
import com.callara.infofish.ui.citypicker.CityPicker
import com.callara.infofish.ui.citypicker.adapter.OnPickListener
import com.callara.infofish.ui.citypicker.bean.City
import com.callara.infofish.ui.citypicker.bean.LocatedCity
import com.callara.infofish.ui.mine.activity.MemberActivity
import com.callara.infofish.ui.seven.adapter.SevenDetailAdapter
import com.callara.infofish.util.GlideLoderUtil
import com.callara.infofish.util.goLoginActivity
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.callara.infofish.widgets.dialogs.CircularBeadDialog_center
import com.callara.infofish.widgets.weather.FutureDaysChart
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.telvadex.learninglibrary.base.BaseChildFragement
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Fragment that shows a seven-day weather strip and a per-day fish detail list for one location.
 * The location's latitude and longitude come from a picked city or from values stored in
 * UserInfoSP. Taps and EventBus messages both end in the same pair of requests, gainTopData and
 * gainDatailData, which fill the chart, the day columns and the detail list.
 */
class SevenFishInfoFragment : BaseChildFragement<FragmentSevenFishInfoBinding>() {

    private var mList: ArrayList<String>? = null
    private val TAG: String = this.javaClass.simpleName

    /**
     * Built on the first call to showSevenAdDialog and kept, so later calls reuse the same dialog
     * and its button listeners.
     */
    private var sevenSeeFishDialog: CircularBeadDialog_center? = null
    /**
     * Created in initData and filled by gainTopData. The chart receives this same list, and each
     * day column's click handler reads its entry by column index.
     */
    private var weatherDatas: ArrayList<SevenWeatherBean>? = null

    companion object {
        /**
         * The arguments Bundle is empty; the fragment takes no start parameters.
         */
        fun newInstance(): SevenFishInfoFragment {
            val args = Bundle()
            val fragment = SevenFishInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var fishInfoadapter: SevenDetailAdapter? = null
    /**
     * Created in bindList and handed to SevenDetailAdapter as the same instance. gainDatailData
     * clears and refills it in place, then notifies the adapter, so it must not be replaced by a
     * new list.
     */
    private var detailList: ArrayList<SevenDetailBean.Data.Data_2>? = null
    private var futureDaysChart: FutureDaysChart? = null
    /**
     * Both coordinates start empty and stay empty until a city is picked or a refresh event loads
     * them. Both requests send them as the lat and lng parameters.
     */
    private var sevenLng = ""
    private var sevenLat = ""
    private var level = ""
    private val isSeeAd = "0"
    /**
     * Sent as the "type" parameter of the detail request and used to highlight a day column.
     * Column i sets it to i + 1, so the default 2 marks column 1. A city pick and the
     * reFreshSevenCity event reset it to 2; the manual refresh and the ad refresh keep the current
     * value.
     */
    private var fishInfoIndex = 2
    private val CONSTANT_SELECT_CITY = 2


    /**
     * The order matters here. initView takes the chart reference and initData creates weatherDatas
     * before any response can use them. bindList creates detailList and the adapter that
     * gainDatailData later refills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setTranslucentForImageViewInFragment(
            context as Activity?,
            binding.homeGroup
        )
        // Registration happens each time the view is created, but unregistration happens only in
        // onDestroy. The view can be recreated while the fragment lives, and EventBus rejects
        // registering the same subscriber twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        initData()
        initListener()
        bindList()
    }

    private fun initData() {
        weatherDatas = ArrayList<SevenWeatherBean>()
    }


    private fun initView() {
        futureDaysChart = binding.sfdwvSeven.sevenDaysChart
    }

    /**
     * throttleFirst passes the first tap and drops further taps within one second. Each action
     * runs inside the lambda given to goLoginActivity.
     */
    private fun initListener() {
        //选择城市
        binding.tvSevenLocation.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //登陆判断
                goLoginActivity(this@SevenFishInfoFragment) {
                    selectCity()
                }
            }
        //刷新
        binding.ivSevenRefinish.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //登陆判断
                goLoginActivity(this@SevenFishInfoFragment) {
                    // The two requests are independent and run in parallel with the current
                    // coordinates. fishInfoIndex is not reset here, so a refresh reloads the same
                    // day that is already selected.
                    gainTopData()
                    gainDatailData()
                }
            }
    }

    /**
     * 选择城市
     */
    private fun selectCity() {
        // The located city from UserInfoSP is offered as the default entry. Choosing any entry
        // goes through onPick.
        CityPicker.from(activity) //activity或者fragment
            .enableAnimation(true) //启用动画效果
            .setLocatedCity(
                LocatedCity(
                    UserInfoSP.getCity(context),
                    UserInfoSP.getLat(context),
                    UserInfoSP.getLng(context),
                    ""
                )
            ) //APP自身已定位的城市
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City?) {
                    this@SevenFishInfoFragment.binding.tvSevenLocation.text =
                        data?.name
                    // The picked city's coordinates replace the current ones before they are saved
                    // and before both requests read them.
                    this@SevenFishInfoFragment.sevenLat = data?.lat.toString()
                    this@SevenFishInfoFragment.sevenLng = data?.lng.toString()
                    // Kept, so the next refresh event reloads the picked city, not the located one.
                    UserInfoSP.setSelectCity(context, data?.name)
                    UserInfoSP.setSelectLat(context, sevenLat)
                    UserInfoSP.setSelectLng(context, sevenLng)
                    // A new city starts again on the default day, which is type 2 in column 1.
                    fishInfoIndex = 2;
                    gainTopData()
                    gainDatailData()
                }

                override fun onCancel() {
                }

                override fun onLocate() {
                }
            })
            .show()
    }


    private fun bindList() {
        // With nested scrolling and touch focus turned off, the list does not take part in nested
        // scrolling and does not take focus on touch.
        binding.recycleSeven.isNestedScrollingEnabled = false
        binding.recycleSeven.isFocusableInTouchMode = false
        detailList = ArrayList<SevenDetailBean.Data.Data_2>()
        //创建默认的线性LayoutManager
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        binding.recycleSeven?.layoutManager = manager
        // The adapter keeps this list reference. Rows change only through detailList mutations
        // followed by notifyDataSetChanged.
        fishInfoadapter = SevenDetailAdapter(context, detailList)
        binding.recycleSeven.adapter = fishInfoadapter
    }

    /**
     * 七日渔情解锁看广告
     */
    private fun showSevenAdDialog() {
        // Any exception while building or showing the dialog is only logged, so a failure here
        // leaves the screen as it was.
        try {
            if (sevenSeeFishDialog == null) {
                val fiterLayout = LayoutInflater.from(context)
                    .inflate(R.layout.pop_see_fish_info_dialog, null)
                sevenSeeFishDialog = CircularBeadDialog_center(
                    context,
                    resources.getDimensionPixelOffset(R.dimen.dp252),
                    resources.getDimensionPixelOffset(R.dimen.dp174),
                    fiterLayout,
                    R.style.ActionSheetDialogStyle
                )
                val btnSeeAd = sevenSeeFishDialog!!.findViewById<Button>(R.id.btnSeeAd)
                val btnOpenVip = sevenSeeFishDialog!!.findViewById<Button>(R.id.btnOpenVip)
                //激励视频广告
                ClickUtils.applySingleDebouncing(btnSeeAd) {
                    // The string passed to RewardActivity is the same message that
                    // onResheshAdSeven handles.
                    RewardActivity.action(requireContext(), "reFreshSevenFish")
                    // The dialog is dismissed after the next screen is started, so it is not shown
                    // when the user comes back.
                    sevenSeeFishDialog!!.dismiss()
                }
                //去开通会员
                ClickUtils.applySingleDebouncing(btnOpenVip) {
                    startActivity(Intent(context, MemberActivity::class.java))
                    sevenSeeFishDialog!!.dismiss()
                }
            }
            sevenSeeFishDialog!!.show()
        } catch (e: Exception) {
            Log.i(TAG, e.toString())
        }
    }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSevenFishInfoBinding {
        // attachToRoot is false; the caller attaches the returned root view.
        return FragmentSevenFishInfoBinding.inflate(inflater,container,false)
    }

    override fun onResumeAction() {

    }

    override fun initWindow() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Every MessageEvent reaches all three subscriber methods, and each one acts only on its
        // own message string.
        val msg: String = event.getmMsg()
        //收到方法通信
        if ("reFreshSevenCity" == msg) {
            // A stored picked city takes priority over the located city. For example, if
            // selectCity is empty and the located city has coordinates, those coordinates are used
            // and the label shows the located city name.
            val selectCity = UserInfoSP.getSelectCity(context)
            val selectLat = UserInfoSP.getSelectLat(context)
            val selectLng = UserInfoSP.getSelectLng(context)
            val city = UserInfoSP.getCity(context)
            val lat = UserInfoSP.getLat(context)
            val lng = UserInfoSP.getLng(context)
            // A city refresh returns to the default day, the same as a fresh pick.
            fishInfoIndex = 2;
            if (selectCity.isEmpty()) {
                binding.tvSevenLocation.text = city
                sevenLat = lat
                sevenLng = lng
            } else {
                binding.tvSevenLocation.text = selectCity
                sevenLat = selectLat
                sevenLng = selectLng
            }
            // If either chosen coordinate is empty, nothing is requested. The label is still
            // updated first, so it can show a city even when no data was loaded.
            if (sevenLat.isEmpty() || sevenLng.isEmpty()) {
                return
            }
            gainTopData()
            gainDatailData()
        }

    }

    /**
     * 收到看广告刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResheshAdSeven(event: MessageEvent) {
        // Unlike onMessageEvent, this handler leaves the location label and fishInfoIndex
        // unchanged, so the same day reloads.
        val msg: String = event.getmMsg()
        //收到方法通信
        if ("reFreshSevenFish" == msg) {
            // The flag is stored before the reload, so the detail response's level-1 branch finds
            // it set to 1 and adds the returned items unchanged.
            UserInfoSP.setSevenSeeAdFlag(context, 1)
            val selectCity = UserInfoSP.getSelectCity(context)
            val selectLat = UserInfoSP.getSelectLat(context)
            val selectLng = UserInfoSP.getSelectLng(context)
            val lat = UserInfoSP.getLat(context)
            val lng = UserInfoSP.getLng(context)
            if (selectCity.isEmpty()) {
                sevenLat = lat
                sevenLng = lng
            } else {
                sevenLat = selectLat
                sevenLng = selectLng
            }

            // No requests are made when either coordinate is missing, the same rule as the city
            // refresh.
            if (sevenLat.isEmpty() || sevenLng.isEmpty()) {
                return
            }

            gainTopData()
            gainDatailData()
        }

    }

    /**
     * 收到去看广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAd(event: MessageEvent) {
        val msg: String = event.getmMsg()
        //收到方法通信
        if ("showSevenAdDialog" == msg) {
            // The dialog is shown before goLoginActivity is called.
            showSevenAdDialog()
            //登陆判断
            goLoginActivity(this@SevenFishInfoFragment) {

            }
        }

    }

    /**
     * 查询天气数据
     */
    fun gainTopData() {
        // The method name sent to the API depends on whether UserInfoSP reports a logged-in user.
        // The session key is sent in both cases.
        var method = ""
        //method 根据是否登录选择
        if (UserInfoSP.isLogin()) {
            method = UrlConfig.CONSTANT_SEVEN_WEATHER_LOGIN
        } else {
            method = UrlConfig.CONSTANT_SEVEN_WEATHER
        }
        OkGo.post<String>("https://service.example/api")
            .isMultipart(true)
            .params("method", method)
            .params("session_key", UserInfoSP.getToken(context))
            .params("lat", sevenLat)
            .params("lng", sevenLng)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(s: String) {
                    // A reply that lands after the screen has gone has nothing left to show.
                    if (context == null) return
                    // The body is parsed twice: once as JSON to read code and msg, and once
                    // through Gson into SevenWeatherBean for the day data.
                    val json = JSONObject(s)
                    val code = json.getInt("code")
                    if (code == 1) {
                        val sevenWeatherBean =
                            GsonUtils.fromJson(s, SevenWeatherBean::class.java)
                        val data = sevenWeatherBean.data
                        // Cleared before filling; if data is null or empty the list, the chart
                        // and the column views keep their previous days, texts and listeners.
                        if (data != null && data.size > 0) {
                            weatherDatas?.clear()

                            weatherDatas?.addAll(data)

                            // The chart is handed the same list instance that the column loop
                            // reads below.
                            futureDaysChart!!.setDatas(weatherDatas!!)

                            //设置item的点击
                            val layoutChilds = binding.sfdwvSeven.allViews;
                            for (i in layoutChilds!!.indices) {
                                //星期
                                val tvWeek = layoutChilds[i].findViewById<TextView>(R.id.tv_week);
                                //日期
                                val tvDate =
                                    layoutChilds[i].findViewById<TextView>(R.id.tv_date);
                                //白天天气
                                val tvWeatherDay =
                                    layoutChilds[i].findViewById<TextView>(R.id.tv_weather_day);
                                //夜晚
                                val tvWeatherNight =
                                    layoutChilds[i].findViewById<TextView>(R.id.tv_weather_night);
                                //风向
                                val tvWind =
                                    layoutChilds[i].findViewById<TextView>(R.id.tv_wind);
                                //风级数
                                val tvWindLevel =
                                    layoutChilds[i].findViewById<TextView>(R.id.tv_wind_level);
                                //气压
                                val tvAirQuality =
                                    layoutChilds[i].findViewById<TextView>(R.id.tv_air_quality);
                                //早上天气图
                                val ivWeatherImgDay =
                                    layoutChilds[i].findViewById<ImageView>(R.id.iv_weather_img_day);
                                //晚上天气图
                                val ivWeatherImgNight =
                                    layoutChilds[i].findViewById<ImageView>(R.id.iv_weather_img_night);

                                // The listener is set again on every successful load and captures
                                // i. Tapping the third column (i = 2) sets fishInfoIndex to 3,
                                // repaints every column so only that one is highlighted, shows a
                                // toast with that day's description, and reloads only the detail
                                // list with type "3".
                                layoutChilds[i].setOnClickListener {
                                    fishInfoIndex = i + 1

                                    for (j in layoutChilds.indices) {
                                        if (j == i) {
                                            layoutChilds[j].setBackgroundColor(
                                                ContextCompat.getColor(
                                                    context!!,
                                                    R.color.color_99547191
                                                )
                                            )
                                        } else {
                                            layoutChilds[j].setBackgroundColor(
                                                ContextCompat.getColor(
                                                    context!!,
                                                    R.color.transparent
                                                )
                                            )
                                        }
                                    }
                                    ToastUtils.showShort(
                                        "${weatherDatas!![i].dayDesc.toString()}鱼情"
                                    );
                                    // Only the detail list reloads; the weather strip is not
                                    // requested again.
                                    gainDatailData()
                                }
                                // The column of the day the detail request asks for is highlighted:
                                // fishInfoIndex is i + 1, and defaults to 2, column 1.
                                if (i == fishInfoIndex - 1) {
                                    layoutChilds[i].setBackgroundColor(
                                        ContextCompat.getColor(
                                            context!!,
                                            R.color.color_99547191
                                        )
                                    )
                                } else {
                                    layoutChilds[i].setBackgroundColor(
                                        ContextCompat.getColor(
                                            context!!,
                                            R.color.transparent
                                        )
                                    )
                                }
                                tvWeek.text = weatherDatas!![i].dayDesc
                                tvDate.text = weatherDatas!![i].date
                                tvWeatherDay.text = weatherDatas!![i].weatherBegin
                                tvWeatherNight.text = weatherDatas!![i].weatherEnd
                                tvWind.text = weatherDatas!![i].windDirection
                                tvWindLevel.text = weatherDatas!![i].windSpeed
                                // The pressure value is shown after a fixed label prefix.
                                tvAirQuality.text = "气压" + weatherDatas!![i].pressure
                                // Both day and night icons are loaded through the no-cache loader,
                                // so each load fetches the picture again.
                                GlideLoderUtil.loadImageNoCache(
                                    context,
                                    weatherDatas!![i].weatherPicBegin,
                                    ivWeatherImgDay
                                )
                                GlideLoderUtil.loadImageNoCache(
                                    context,
                                    weatherDatas!![i].weatherPicEnd,
                                    ivWeatherImgNight
                                )
                            }
                        }

                    } else {
                        // Any code other than 1 shows the server's msg text, and the chart and
                        // columns are left unchanged.
                        Utils.toastError(json.getString("msg"))
                    }
                }

            })
    }


    /**
     * 鱼情详情
     */
    fun gainDatailData() {
        // A new dialog is created on each call; the success and error callbacks dismiss the dialog
        // of their own request.
        val dialog = Utils.showLoadingDialog("数据加载中...", activity)
        // Logs the coordinates at request time; the success path logs them again, and they may
        // have changed by then.
        Log.d(TAG, "showDialog gainDatailData sevenLat="+sevenLat)
        var method = ""
        //method 根据是否登录选择
        if (UserInfoSP.isLogin()) {
            method = UrlConfig.CONSTANT_SEVEN_FISH_INFO_LOGIN
        } else {
            method = UrlConfig.CONSTANT_SEVEN_FISH_INFO
        }
        OkGo.post<String>("https://service.example/api")
            .isMultipart(true)
            .params("method", method)
            .params("session_key", UserInfoSP.getToken(context))
            .params("lat", sevenLat)
            .params("lng", sevenLng)
            .params("type", fishInfoIndex.toString())
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(s: String) {
                    // The dialog is dismissed before the context check, so it still closes when
                    // the reply arrives after the view is gone.
                    Utils.dissLoadingDialog(dialog)
                    if (context == null) return
                    Log.d(TAG, "gainDatailData sevenLat="+sevenLat)
                    val json = JSONObject(s)
                    val code = json.getInt("code")
                    if (code == 1) {
                        // As in gainTopData, code and msg come from JSONObject, while the payload
                        // comes from a Gson parse into SevenDetailBean.
                        val dataBean = GsonUtils.fromJson(s, SevenDetailBean::class.java).data
                        val level = dataBean.level
                        val datas = dataBean.data
                        // The list is rebuilt from scratch. All three branches below first add an
                        // empty Data_2 as position 0, so the returned items start at position 1.
                        detailList?.clear()
                        // Items are rewritten only when level is 1 and the stored ad flag is 0.
                        // For example, a level-1 response with three items and flag 0 gives four
                        // rows: the placeholder, then three copies with type forced to 0. Any
                        // other combination adds the returned items as they are.
                        if (level == 1) {
                            //0:没看广告
                            if (UserInfoSP.getSevenSeeAdFlag(context) == 0) {
                                //添加一个占位
                                detailList?.add(SevenDetailBean.Data.Data_2())
                                for (i in datas.indices) {
                                    // Each copy keeps every listed field of the returned item
                                    // except type, which is set to 0.
                                    detailList?.add(
                                        SevenDetailBean.Data.Data_2(
                                            humidity = datas!![i].humidity,
                                            isFlog = datas[i].isFlog,
                                            pressure = datas[i].pressure,
                                            type = 0,//type改为0
                                            temperature = datas[i].temperature,
                                            time = datas[i].time,
                                            weather = datas[i].weather,
                                            wind = datas[i].wind,
                                            windDesc = datas[i].windDesc,
                                        )
                                    )
                                }
                            } else {
                                //添加一个占位
                                detailList?.add(SevenDetailBean.Data.Data_2())
                                //1:已经看广告
                                detailList?.addAll(datas)
                            }
                        } else {
                            //添加一个占位
                            detailList?.add(SevenDetailBean.Data.Data_2())
                            detailList?.addAll(datas)
                        }
                        // The whole list was replaced, so the adapter is told that everything
                        // changed rather than given item-level updates.
                        fishInfoadapter?.notifyDataSetChanged()
                    } else {
                        // On a non-1 code the list has not been cleared yet, so the previous rows
                        // stay visible next to the error toast.
                        Utils.toastError(json.getString("msg"))
                    }
                }


                override fun onError(response: Response<String>) {
                    // The base callback's error handling runs first, then this request's own
                    // loading dialog is closed.
                    super.onError(response)
                    Utils.dissLoadingDialog(dialog)
                }

            })
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onViewCreated. Until this point, events can still
        // arrive for this fragment instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
