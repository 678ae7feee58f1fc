/*
 * Shows a weather and fishing screen: a row of day views filled from six hard-coded Weather
 * entries, a location label the user can change through CityPicker, and a vertical RecyclerView
 * given a layout manager. onViewCreated runs setup in a fixed order, registering with BusUtils
 * first; onDestroyView unregisters before the view goes away. The label takes the city stored in
 * UserInfoSP at creation and again when refreshSevenCity gets its matching message, and takes the
 * picked city after a pick. gainTopData posts the stored token and the sevenLat/sevenLng values
 * and maps a code-1 reply into HomeTopBean. showFishDialog builds a two-button dialog once and
 * reuses it.
 */
package com.callara.infofish.ui.seven.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.callara.infofish.R
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.HomeTopBean
import com.callara.infofish.bean.Weather
import com.callara.infofish.databinding.FragmentSevenFishInfoBinding
import com.callara.infofish.ui.citypicker.CityPicker
import com.callara.infofish.ui.citypicker.adapter.OnPickListener
import com.callara.infofish.ui.citypicker.bean.City
import com.callara.infofish.ui.citypicker.bean.LocatedCity
import com.callara.infofish.ui.home.adapter.ReportDetailAdapter
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.callara.infofish.widgets.dialogs.CircularBeadDialog_center
import com.callara.infofish.widgets.weather.FutureDaysChart
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.telvadex.learninglibrary.base.BaseChildFragement
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class SevenFishInfoFragment_backup : BaseChildFragement<FragmentSevenFishInfoBinding>() {
    private val TAG = javaClass.simpleName
    /**
     * Stays null until initData creates it, so every read after setup goes through !! or ?.
     */
    private var weatherDatas: kotlin.collections.ArrayList<Weather>? = null
    private var sevenSeeFishDialog: CircularBeadDialog_center? = null
    /**
     * Both coordinates start empty and are sent unchanged as the lat and lng params in
     * gainTopData; nothing in this class assigns them afterward.
     */
    private var sevenLng = "";
    private var sevenLat = "";
    private var level: String = ""

    private var futureDaysChart: FutureDaysChart? = null
    private var mList: ArrayList<String>? = null
    private var fishInfoadapter: ReportDetailAdapter? = null
    private val isSeeAd: String = "0"

    companion object {
        /**
         * Attaches an empty Bundle so arguments is never null for code that reads it later.
         */
        fun newInstance(): SevenFishInfoFragment_backup {
            return SevenFishInfoFragment_backup().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Passes false for attach so the fragment machinery, not the inflater, adds the root to the
     * container.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSevenFishInfoBinding {
        return FragmentSevenFishInfoBinding.inflate(inflater, container, false)
    }

    override fun initWindow() {
    }

    override fun onResumeAction() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setTranslucentForImageViewInFragment(context as Activity?, binding.homeGroup)
        // Registration here is paired with BusUtils.unregister in onDestroyView; both must stay in
        // place so a destroyed view is never targeted.
        BusUtils.register(this)
        // initView must run before initData and initListener, because it reads binding fields and
        // sets the label that the click listener later acts on.
        initView()
        initData();
        initListener()
        bindList()
    }

    private fun initData() {
        // Six entries are added in display order, so day view i shows entry i; getAllViews must
        // return at most six views or weatherDatas!![i] throws IndexOutOfBoundsException.
        weatherDatas = ArrayList()
        var weather=Weather();
        weather.pressure ="气压1005";
        weather.date ="5月24日";
        weather.highTemperature =24;
        weather.lowTemperature =14;
        weather.weatherDay ="多云";
        weather.weatherNight ="晴";
        weather.week ="昨天";
        weather.wind ="微风";
        weather.windLevel ="<2级";
        weatherDatas?.add(weather);

        var weather1=Weather();
        weather1.pressure ="气压1005";
        weather1.date ="5月25日";
        weather1.highTemperature =22;
        weather1.lowTemperature =18;
        weather1.weatherDay ="阴天";
        weather1.weatherNight ="晴";
        weather1.week ="今天";
        weather1.wind ="西风";
        weather1.windLevel ="<3级";
        weatherDatas?.add(weather1);

        var weather2=Weather();
        weather2.pressure ="气压1005";
        weather2.date ="5月26日";
        weather2.highTemperature =28;
        weather2.lowTemperature =20;
        weather2.weatherDay ="多云";
        weather2.weatherNight ="晴";
        weather2.week ="明天";
        weather2.wind ="微风";
        weather2.windLevel ="<2级";
        weatherDatas?.add(weather2);

        var weather3=Weather();
        weather3.pressure ="气压1005";
        weather3.date ="5月27日";
        weather3.highTemperature =27;
        weather3.lowTemperature =19;
        weather3.weatherDay ="多云";
        weather3.weatherNight ="晴";
        weather3.week ="周六";
        weather3.wind ="北风";
        weather3.windLevel ="<2级";
        weatherDatas?.add(weather3);

        var weather4=Weather();
        weather4.pressure ="气压1005";
        weather4.date ="5月28日";
        weather4.highTemperature =27;
        weather4.lowTemperature =18;
        weather4.weatherDay ="阴";
        weather4.weatherNight ="多云";
        weather4.week ="周日";
        weather4.wind ="南风";
        weather4.windLevel ="1级";
        weatherDatas?.add(weather4);

        var weather5=Weather();
        weather5.pressure ="气压1005";
        weather5.date ="5月29日";
        weather5.highTemperature =25;
        weather5.lowTemperature =20;
        weather5.weatherDay ="多云";
        weather5.weatherNight ="晴";
        weather5.week ="周一";
        weather5.wind ="无风";
        weather5.windLevel ="<3级";
        weatherDatas?.add(weather5);

        var weather6=Weather();
        weather6.pressure ="气压1005";
        weather6.date ="5月30日";
        weather6.highTemperature =23;
        weather6.lowTemperature =21;
        weather6.weatherDay ="晴";
        weather6.weatherNight ="晴";
        weather6.week ="周二";
        weather6.wind ="微风";
        weather6.windLevel ="<2级";
        weatherDatas?.add(weather6);

        // For example, with six day views the loop runs for i = 0..5, and view 1 shows the 22/18
        // entry whose week label is the second one added.
        val dayViews = binding.sfdwvSeven.getAllViews()
        val len = dayViews.size
        for (i in 0 until len) {
            val view = dayViews[i]
            // Each day view must contain all seven of these TextViews; a missing id fails
            // here.
            val tvWeek: TextView = view.findViewById(R.id.tv_week)
            val tvDate: TextView = view.findViewById(R.id.tv_date)
            val tvWeatherDay: TextView = view.findViewById(R.id.tv_weather_day)
            val tvwtNight: TextView = view.findViewById(R.id.tv_weather_night)
            val tvWind: TextView = view.findViewById(R.id.tv_wind)
            val tvWindLevel: TextView = view.findViewById(R.id.tv_wind_level)
            val tvPressure: TextView = view.findViewById(R.id.tv_air_quality)


            // The lambda captures the loop index i, so each view toasts its own entry's week
            // label, read from weatherDatas at click time.
            view.setOnClickListener {
                ToastUtils.showShort("" + weatherDatas!![i].week)
            }
            tvWeek.text = weatherDatas!![i].week
            tvDate.text = weatherDatas!![i].date
            tvWeatherDay.text = weatherDatas!![i].weatherDay
            tvwtNight.text = weatherDatas!![i].weatherNight
            tvWind.text = weatherDatas!![i].wind
            tvWindLevel.text = weatherDatas!![i].windLevel
            tvPressure.text = weatherDatas!![i].pressure
        }

    }

    private fun initView() {

        // Holds the chart inside the day strip for later use; it is only looked up here, not
        // filled.
        futureDaysChart = binding.sfdwvSeven.sevenDaysChart
        // The stored city may be null or empty; it is shown as returned, with no fallback text.
        val city = UserInfoSP.getCity(context)
        binding.tvSevenLocation.text = city

    }

    /**
     * throttleFirst lets the first click in each one-second window open the picker and drops the
     * rest, so rapid taps cannot stack several pickers.
     */
    private fun initListener() {

        //定位
        binding.tvSevenLocation.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { selectCity() }

    }

    /**
     * 选择城市
     */
    private fun selectCity() {

        // The located city is built from the stored city, latitude and longitude, with an empty
        // fourth argument.
        CityPicker.from(activity) //activity或者fragment
            .enableAnimation(true) //启用动画效果
            .setLocatedCity(
                LocatedCity(
                    UserInfoSP.getCity(context), UserInfoSP.getLat(context),
                    UserInfoSP.getLng(context), ""
                )
            )  //APP自身已定位的城市
            .setOnPickListener(object : OnPickListener {
                // Only the label changes on a pick; UserInfoSP and sevenLat/sevenLng keep their
                // old values. A null City sets null text, which TextView shows as empty.
                override fun onPick(position: Int, data: City?) {
                    binding.tvSevenLocation.text = data?.getName()
                }

                override fun onCancel() {}
                override fun onLocate() {}
            })
            .show()

    }

    /**
     * Any message other than the exact string "reFreshSevenCity" is ignored; a match reloads the
     * city from UserInfoSP rather than taking it from the message.
     */
    fun refreshSevenCity(msg: String) {
        if ("reFreshSevenCity" == msg) {
            val city = UserInfoSP.getCity(context)
            binding.tvSevenLocation.text = city
        }
    }


    override fun onDestroyView() {
        BusUtils.unregister(this)
        super.onDestroyView()
    }

    private fun bindList() {
        // Turning off nested scrolling lets the list move with its scrolling parent instead of
        // scrolling by itself, and the focus setting keeps it from taking focus on touch.
        binding.recycleSeven.isNestedScrollingEnabled = false
        binding.recycleSeven.isFocusableInTouchMode = false


        // Ten hour labels, 00 through 09, built fresh on each call.
        mList = ArrayList<String>()
        mList?.add("00时")
        mList?.add("01时")
        mList?.add("02时")
        mList?.add("03时")
        mList?.add("04时")
        mList?.add("05时")
        mList?.add("06时")
        mList?.add("07时")
        mList?.add("08时")
        mList?.add("09时")

        // Only the vertical layout manager is attached here; no adapter is set in this method.
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recycleSeven?.setLayoutManager(mLayoutManager)
    }


    /**
     * 弹窗观看广告 或者开通VIP
     */
    private fun showFishDialog() {
        try {
            // The dialog is built only on the first call; later calls reuse the same instance, so
            // view setup and listeners are attached once.
            if (sevenSeeFishDialog == null) {
                val view = LayoutInflater.from(context).inflate(R.layout.pop_see_fish_info_dialog, null)
                // Width and height come from dimension resources in pixels, so the dialog size
                // follows screen density.
                val fluxWidth = resources.getDimensionPixelOffset(R.dimen.dp252);
                val fluxHeight = resources.getDimensionPixelOffset(R.dimen.dp144);
                sevenSeeFishDialog = CircularBeadDialog_center(context, fluxWidth, fluxHeight, view, R.style.ActionSheetDialogStyle)

                val btnSeeAd = sevenSeeFishDialog!!.findViewById<Button>(R.id.btnSeeAd)
                val btnOpenVip = sevenSeeFishDialog!!.findViewById<Button>(R.id.btnOpenVip)
                // Single debouncing ignores a repeated tap within the debounce window; each button
                // only dismisses the dialog.
                ClickUtils.applySingleDebouncing(btnSeeAd) {
                    sevenSeeFishDialog!!.dismiss()
                }
                ClickUtils.applySingleDebouncing(btnOpenVip) {
                    sevenSeeFishDialog!!.dismiss()
                }

                // Non-cancelable, so back and outside taps do not close it; one of the two buttons
                // must be used.
                sevenSeeFishDialog!!.setCancelable(false)
            }
            sevenSeeFishDialog!!.show()
        } catch (e: Exception) {
            // Any failure while inflating or showing is logged at info level and the dialog simply
            // does not appear.
            Log.i(TAG, e.toString())
        }
    }


    private fun gainTopData() {

        // Sends a multipart POST whose method param selects the seven-day weather call and whose
        // session_key is the stored token.
        OkGo.post<String>("https://api.example/api")
                .isMultipart(true)
                .params("method", UrlConfig.CONSTANT_SEVEN_WEATHER)
                .params("session_key", UserInfoSP.getToken(context))
                .params("lat", sevenLat)
                .params("lng", sevenLng)

                .execute(object : StringCallback() {

                    override fun onSuccess(response: Response<String>) {
                        val json = response.body()
                        Log.d(TAG, json)
                        val reString = JSONObject(json) //从String对象中使用JSONObject
                        // The body is parsed twice: first as a JSONObject to check code, then with
                        // Gson only when code equals 1. A body that is not JSON makes the
                        // JSONObject constructor throw inside this callback.
                        if (reString.getInt("code") == 1) {
                            // The values read from data are kept only in locals of this callback;
                            // no view or field is updated from them.
                            val homeTopBean = GsonUtils.fromJson(json, HomeTopBean::class.java)
                            val data = homeTopBean.data
                            var timeGregorian = data.getTimeGregorian()
                            var timeLunar = data.getTimeLunar()
                            var weatherDesc = data.getWeatherDesc()
                            var fishLevel = data.getWindDesc()
                            var pressure = data.getPressure()
                            var temperature = data.getTemperature()

                        } else {
                            // Any code other than 1 shows the server's msg string as an error
                            // toast.
                            Utils.toastError(reString.getString("msg"))
                        }
                    }

                    // Errors get only the default StringCallback handling; no message is shown to
                    // the user.
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

}
