/*
 * Fetches a list of spots from a server and shows them as labelled markers on a map view, then
 * handles clicks on those markers. initWindow wires the map view, the event-bus subscription and
 * the buttons, and onMapReady either starts a location request or moves the camera to the stored
 * centre. A location fix, a camera idle, the refresh button and the refresh event each call
 * getDataFromServer around currentLat/currentLon. That call adds markers only for ids not yet in
 * markerList. A full reload clears lists, markerList, markes and the map together, and a marker
 * click finds its bean by coordinates and opens a details dialog.
 */
package com.callara.infofish.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.callara.infofish.base.BaseChildFragement
import com.callara.infofish.base.MessageEvent
import com.callara.infofish.bean.ClassifyBean
import com.callara.infofish.databinding.FragmentBoxBinding
import com.callara.infofish.http.BaseResponse
import com.callara.infofish.http.JsonCallback
import com.callara.infofish.R
import com.callara.infofish.ui.AddDiaoDianActivity
import com.callara.infofish.ui.MainActivity
import com.callara.infofish.ui.MyShareActivity
import com.callara.infofish.ui.ad.dialog.showDiaoDianDetails
import com.callara.infofish.ui.ad.dialog.showMyDialog
import com.callara.infofish.util.AMapLocationUtils
import com.callara.infofish.util.MapUtil
import com.callara.infofish.util.MyLocationSouce
import com.callara.infofish.util.SharePreferenceUtil
import com.callara.infofish.util.Utils
import com.callara.infofish.util.lacksPermission
import com.callara.infofish.util.onClick
import com.callara.infofish.util.onClickCheckLogin
import com.callara.infofish.util.toBitmap
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own camera-idle, map-ready and marker-click listener, so map events come
 * back into the methods below.
 */
class ClassifyFragment : BaseChildFragement<FragmentBoxBinding>(), HuaweiMap.OnCameraIdleListener,
    OnMapReadyCallback, HuaweiMap.OnMarkerClickListener {
    /**
     * Stays null until onMapReady runs, which is why every later use goes through a safe call.
     */
    var hMap: HuaweiMap? = null
    var aMapLocationUtils: AMapLocationUtils? = null
    /**
     * Created lazily in onMapReady and fed each location fix so the map's my-location layer
     * follows it.
     */
    private var myLocationSouce: MyLocationSouce? = null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBoxBinding {
        return FragmentBoxBinding.inflate(inflater, container, false)
    }
    var type = 2
    var show = true
    /**
     * Maps a bean id to its marker and is the only record getDataFromServer checks to skip spots
     * it has already drawn.
     */
    var markerList: HashMap<Int, Marker> = HashMap()
    /**
     * Holds the same markers as markerList, in insertion order; the hide/show button walks it to
     * flip visibility.
     */
    var markes: MutableList<Marker> = mutableListOf()
    /**
     * Beans behind the drawn markers; onMarkerClick searches it by coordinates to find the clicked
     * spot.
     */
    var lists: MutableList<ClassifyBean> = mutableListOf()
    /**
     * This pair is the fetch centre, starting at fixed coordinates until a location fix or a
     * camera idle overwrites it.
     */
    var currentLat: Double = 39.910924547299565
    var currentLon: Double = 116.4133836971231
    var cityCode = ""
    override fun initWindow() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tvTitle)
        aMapLocationUtils = AMapLocationUtils()
        aMapLocationUtils!!.initALocation(requireActivity())
        var mapViewBundle: Bundle? = null
        // A bundle saved under this key is handed back to the map view so it can restore its own
        // state; otherwise it gets null.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState!!.getBundle("MapViewBundleKey")
        }
        binding.mHWMapView.onCreate(mapViewBundle)
        binding.mHWMapView.getMapAsync(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The banner is shown while the stored isShow flag reads false, and the close button below
        // sets it true so the banner stays hidden on later launches.
        if (!SharePreferenceUtil.getSharedBooleanData(requireContext(), "isShow")){
            binding.llBox.visibility = View.VISIBLE
        } else {
            binding.llBox.visibility = View.GONE
        }
        binding.tvGb.onClick {
            SharePreferenceUtil.setSharedBooleanData(requireContext(), "isShow",true)
            binding.llBox.visibility = View.GONE
        }
        binding.tvYincang.onClick {
            // Hiding only flips marker visibility and the label; it does not remove markers. While
            // show is false, getDataFromServer also drops responses, so no new markers appear
            // until they are shown again.
            if (show){
                show = false
                binding.tvYincang.text = "显示\n钓点"
                val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.dd_xianshi)
                if (drawable != null) {
                    DrawableCompat.setTint(drawable, Color.parseColor("#ffffff"))
                    // setCompoundDrawables needs explicit bounds, so the tinted icon is given its
                    // intrinsic minimum size before being set above the text.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.tvYincang.setCompoundDrawables(null, drawable, null, null)
                }
                markes.forEach {
                    it.isVisible = false
                }
            } else {
                val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.dd_yinc)
                if (drawable != null) {
                    DrawableCompat.setTint(drawable, Color.parseColor("#ffffff"))
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.tvYincang.setCompoundDrawables(null, drawable, null, null)
                }
                binding.tvYincang.text = "隐藏\n钓点"
                show = true
                markes.forEach {
                    it.isVisible = true
                }
            }
        }
        // Asks for a fresh fix; the result arrives in locationListener, which recentres the camera
        // and fetches again.
        binding.tvHddw.onClick {
            aMapLocationUtils!!.requestLocation(locationListener,requireActivity())
        }
        binding.tvSx.onClick {
            // All three collections and the map are cleared before fetching. If markerList were
            // left filled, the id check would skip every returned spot and nothing would be
            // redrawn.
            lists.clear()
            markerList.clear()
            markes.clear()
            hMap?.clear()
            getDataFromServer()
        }
        binding.tvXz.onClickCheckLogin {
            startActivity(Intent(requireContext(),AddDiaoDianActivity::class.java).putExtra("type",1))
        }
        binding.tvWddd.onClickCheckLogin {
            startActivity(Intent(requireContext(),MyShareActivity::class.java))
        }
    }

    var locationListener: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Each location in the result moves the camera, updates the location source and starts
            // its own fetch, so a result with two locations sends two requests.
            locationResult.locations?.forEach {
                currentLat = it.latitude
                currentLon = it.longitude
                val locationUpdate = CameraUpdateFactory.newLatLng(
                    LatLng(
                        currentLat,
                        currentLon
                    )
                )
                hMap?.animateCamera(locationUpdate)

                if (myLocationSouce != null) {
                    myLocationSouce?.changeMyLocationSouce(it.latitude, it.longitude)
                }
                getDataFromServer()
            }
        }

    }


    /**
     * Posts the current centre and, on success, draws only beans whose id is absent from
     * markerList; ids already present keep their existing marker.
     */
    private fun getDataFromServer() {
        val params = HttpParams()
        params.put("method", "b408306ca17b9d2485ea7e9542036e19ced140f17c478ffc")
        params.put("lat", currentLat)
        params.put("lng", currentLon)
        OkGo.post<BaseResponse<List<ClassifyBean>>>("https://fish.example/api")
            .tag(requireActivity())
            .params(params)
            .execute(object : JsonCallback<BaseResponse<List<ClassifyBean>>>(requireContext()) {
                override fun onSuccess(response: BaseResponse<List<ClassifyBean>>?) {
                    response?.data?.let {
                        // Returning here discards the whole response while markers are hidden,
                        // including spots not seen before.
                        if (!show)return
                        val newList = mutableListOf<ClassifyBean>()
                        it.forEach { bean ->
                            var ishas = false
                            markerList.forEach { i ->
                                if (bean.id == i.key) {
                                    ishas = true
                                }
                            }
                            if (ishas == false) {
                                newList.add(bean)
                            }
                        }
                        // New beans join lists before their markers are created, so a bean stays
                        // findable by onMarkerClick even if hMap is still null below.
                        lists.addAll(newList)
                        //添加marker到地图上
                        newList.forEach { bean ->
                            val inflater = layoutInflater
                            val markerView: View = inflater.inflate(R.layout.layout_marker, null)
                            val tv1 = markerView.findViewById<TextView>(R.id.tv_1)
                            // When is_charge is 2 the label uses the main colour and appends the
                            // price text, for example name "A" with money_desc "B" gives "A(B)";
                            // any other value shows the name alone in the other colour.
                            if (bean.is_charge == 2) {
                                tv1.setTextColor(requireContext().resources.getColor(R.color.color_main))
                                tv1.text = bean.name+"("+bean.money_desc+")"
                            } else {
                                tv1.setTextColor(requireContext().resources.getColor(R.color.color_33))
                                tv1.text = bean.name
                            }
                            // The inflated view has no parent, so it is measured with UNSPECIFIED
                            // specs to get its natural size and laid out to exactly that size
                            // before toBitmap renders it.
                            markerView.measure(
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            markerView.layout(
                                0,
                                0,
                                markerView.measuredWidth,
                                markerView.measuredHeight
                            )
                            val bitmap = markerView.toBitmap()
                            val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

                            // Anchor (0.5, 1) puts the bottom centre of the label bitmap on the
                            // spot's coordinates, so the label sits above the point.
                            val options = MarkerOptions()
                                .position(LatLng(bean.lat.toDouble(), bean.lng.toDouble()))
                                .anchorMarker(0.5f, 1f)
                                .icon(descriptor)
                            // Before the map is ready there is nothing to add to; the next fetch adds it.
                            val marker = hMap?.addMarker(options) ?: return@forEach
                            // Both collections are filled only after the marker exists, which
                            // keeps markes and markerList holding the same markers.
                            markes.add(marker)
                            markerList[bean.id] = marker

                        }
                    }
                }
            })
    }

    /**
     * Sends the given spot id in a request and shows the server's message, if any, as a short
     * toast.
     */
    internal fun wuxiao(id: String) {
        val params = HttpParams()
        params.put("method", "b408306ca17b9d2485ea7e9542036e196084d7bedf6ae82d")
        params.put("id", id)
        OkGo.post<BaseResponse<Void>>("https://fish.example/api")
            .tag(requireActivity())
            .params(params)
            .execute(object : JsonCallback<BaseResponse<Void>>(requireContext(),true) {
                override fun onSuccess(response: BaseResponse<Void>?) {
                    response?.msg?.let {
                        ToastUtils.showShort(it)
                    }
                }
            })
    }

    /**
     * Delivered on the main thread, so clearing the map and the collections here runs on the UI
     * thread. Only the exact refresh message string triggers the same full reload as the refresh
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        //收到钓点刷新消息时清空并重新加载钓点
        if (messageEvent.mesage == "钓点刷新") {
            lists.clear()
            markerList.clear()
            markes.clear()
            hMap?.clear()
            getDataFromServer()
        }
    }

    /**
     * Registers this fragment for camera-idle and marker-click events and turns off the zoom
     * controls before any camera move.
     */
    override fun onMapReady(huaweiMap: HuaweiMap?) {
        hMap = huaweiMap
        huaweiMap?.setOnCameraIdleListener(this)
        hMap?.setOnMarkerClickListener(this)
        val mUiSettings = hMap?.uiSettings
        mUiSettings?.isZoomControlsEnabled = false

        // The location path runs only when lacksPermission reports false for fine location and the
        // GPS provider is enabled. In every other case the camera just animates to the stored
        // centre, and the resulting camera idle starts the first fetch.
        if (!lacksPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (MainActivity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                aMapLocationUtils!!.requestLocation(locationListener, requireActivity())
                // The built-in my-location dot is switched on with its button hidden, and its
                // position comes from myLocationSouce, which the location callback updates.
                hMap?.isMyLocationEnabled = true
                hMap?.uiSettings?.isMyLocationButtonEnabled = false
                if (myLocationSouce == null) {
                    myLocationSouce = MyLocationSouce()
                }
                huaweiMap!!.setLocationSource(myLocationSouce)
            } else {
                val locationUpdate = CameraUpdateFactory.newLatLng(
                    LatLng(
                        currentLat,
                        currentLon
                    )
                )
                hMap?.animateCamera(locationUpdate)
            }
        } else {
            val locationUpdate = CameraUpdateFactory.newLatLng(
                LatLng(
                    currentLat,
                    currentLon
                )
            )
            hMap?.animateCamera(locationUpdate)
        }
    }


    /**
     * The base class's resume hook is where the map view gets its resume call; the lifecycle
     * overrides below forward the other callbacks.
     */
    override fun onResumeAction() {
        binding.mHWMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mHWMapView.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        println("22222")
    }

    /**
     * The map view gets the fragment's start, resume, pause, stop, destroy and low-memory callbacks
     * forwarded by hand.
     */
    override fun onStart() {
        super.onStart()
        binding.mHWMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mHWMapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mHWMapView.onDestroy()
        // Balances the registration made in initWindow.
        EventBus.getDefault().unregister(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mHWMapView.onLowMemory()
    }

    /**
     * Fires after every camera movement settles, including the animations started by location
     * fixes. The new target becomes the fetch centre, and the markerList check keeps the extra
     * fetches from duplicating markers.
     */
    override fun onCameraIdle() {
        val target = hMap?.cameraPosition?.target
        target?.let {
            currentLat = it.latitude
            currentLon = it.longitude
            getDataFromServer()
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {

        // Beans are matched by exact equality of the marker position and the bean's parsed
        // lat/lng. Every bean at that position opens its own details dialog.
        lists.forEach { bean ->
            if (marker.position.latitude == bean.lat.toDouble() && marker.position.longitude == bean.lng.toDouble()) {
                showDiaoDianDetails(requireContext(), bean) {
                    // The dialog reports a choice string. "0" starts navigation, "1" opens the
                    // edit screen with type 2 and the bean id, and any other value asks for
                    // confirmation before calling wuxiao.
                    when (it) {
                        "0" -> {
                            // The two external navigation apps are checked by package name in
                            // order, and the first one installed gets the spot as its destination.
                            // If neither is installed, a toast is shown.
                            if (Utils.isAvilible(
                                    requireContext(),
                                    "com.autonavi.minimap"
                                )
                            )
                                MapUtil.openGaoDeNavi(
                                    requireContext(),
                                    0.0,
                                    0.0,
                                    null,
                                    bean.lat.toDouble(),
                                    bean.lng.toDouble(),
                                    ""
                                )
                            else {
                                if (Utils.isAvilible(
                                        requireContext(),
                                        "com.baidu.BaiduMap"
                                    )
                                ) {
                                    MapUtil.openBaiDuNavi(
                                        requireContext(),
                                        0.0,
                                        0.0,
                                        null,
                                        bean.lat.toDouble(),
                                        bean.lng.toDouble(),
                                        ""
                                    )
                                } else {
                                    ToastUtils.showShort("请安装第三方地图方可导航")
                                }
                            }
                        }

                        "1" -> {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    AddDiaoDianActivity::class.java
                                ).putExtra("type", 2).putExtra("id",bean.id)
                            )
                        }

                        else -> {
                            requireActivity().showMyDialog(
                                null,
                                "是否标记钓点无效？",
                                null
                            ) {
                                wuxiao(bean.id.toString())
                            }
                        }
                    }
                }
            }
        }

        // Returning false leaves the map's default marker-click handling in place after the dialog
        // is opened.
        return false
    }
}
