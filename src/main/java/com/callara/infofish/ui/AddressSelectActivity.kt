/*
 * Lets the user pick a point on a Huawei map and either hands it back to the caller or saves it to
 * the server, depending on the "type" extra. initView builds the location helper and starts the
 * map view, and every lifecycle callback is forwarded to that view. Once the map is ready, it
 * registers itself for taps and, if location permission is held, starts location updates that move
 * the camera. A tap either returns the coordinates at once, asks for a name first, or, for an
 * empty type, posts the named point to the server and finishes only when the server accepts it.
 */
package com.callara.infofish.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.MapAddressBean
import com.callara.infofish.databinding.ActivityAddressSelectBinding
import com.callara.infofish.ui.ad.dialog.showDialogDiaoDianName
import com.callara.infofish.util.AMapLocationUtils
import com.callara.infofish.util.MyLocationSouce
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.callara.infofish.util.lacksPermission
import com.blankj.utilcode.util.BusUtils
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AddressSelectActivity : BaseBindActivity<ActivityAddressSelectBinding>(),
    OnMapReadyCallback, HuaweiMap.OnMapClickListener {
    companion object {
        /**
         * Key under which saved map-view state is read from savedInstanceState before it is passed
         * to the map's onCreate.
         */
        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"
    }
    /**
     * Created in initView before getMapAsync, so it is non-null when onMapReady dereferences it
     * with !!.
     */
    var aMapLocationUtils: AMapLocationUtils? = null
    var hMap: HuaweiMap? = null
    private var mMyLocationSouce: MyLocationSouce? = null
    /**
     * Cached from the intent in initView, which only uses it for the title and hint text;
     * onMapClick reads the extra again itself.
     */
    var type = ""
    override fun initWindow() {}
    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FF3C5979"))
        StatusBarUtil.setDarkMode(this)
        BusUtils.register(this)
        type = intent.getStringExtra("type") ?: ""
        if (type == "1") {
            binding.tvBox.visibility = View.VISIBLE
            binding.tvBox.visibility = View.VISIBLE
            setCommonTitle("新增钓点")
            binding.tvBox.text = "在地图上点击想添加的钓点位置即可，请选择真实水域，以免审核不过。"
        } else {
            binding.tvBox.text = "点击地图任意位置，可编辑名称并记录该位置。方便查看不同位置的鱼情。"
            binding.tvBox.visibility = View.VISIBLE
            setCommonTitle("选择位置")
        }


        // A null bundle on first launch lets the map view start without restored state.
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState!!.getBundle(MAPVIEW_BUNDLE_KEY)
        }
        aMapLocationUtils = AMapLocationUtils()
        aMapLocationUtils!!.initALocation(this)
        binding.mHWMapView.onCreate(mapViewBundle)
        binding.mHWMapView.getMapAsync(this)
    }

    override fun onResumeAction() {
        binding.mHWMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mHWMapView.onPause()
    }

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
        BusUtils.unregister(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mHWMapView.onLowMemory()
    }

    /**
     * Taps are handled even without location permission; only the my-location layer and camera
     * tracking depend on the permission.
     */
    override fun onMapReady(map: HuaweiMap?) {
        hMap = map
        map?.setOnMapClickListener(this)
        hMap?.uiSettings?.isZoomControlsEnabled = true

        if (!lacksPermission(this, "android.permission.ACCESS_FINE_LOCATION")) {
            hMap?.isMyLocationEnabled = true
            hMap?.uiSettings?.isMyLocationButtonEnabled = true
            // The source is created only once, so later calls to onMapReady keep the same
            // instance.
            if (mMyLocationSouce == null) {
                mMyLocationSouce = MyLocationSouce()
            }
            map!!.setLocationSource(mMyLocationSouce)
            aMapLocationUtils!!.requestLocation(locationListener, this)
        }
    }

    /**
     * Initialised when the activity is constructed, before initView runs, so it is never null when
     * requestLocation receives it.
     */
    var locationListener: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val locations = locationResult.locations
            if (locations != null) {
                // Each location in the batch moves the camera to zoom 16 and updates the location
                // source, so the last location in the list is where the map ends up.
                for (location in locations) {
                    val mCameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            location.latitude,
                            location.longitude
                        ), 16f
                    )
                    hMap?.animateCamera(mCameraUpdate)
                    if (mMyLocationSouce != null) {

                        mMyLocationSouce?.changeMyLocationSouce(
                            location.latitude, location.longitude
                        )
                    }
                }
            }
        }
    }

    override fun onMapClick(latLng: LatLng) {
        val type = intent.getStringExtra("type") ?: ""
        // Types "1" and "3" return the clicked point directly without asking for a name
        if (type == "1" || type == "3") {
            // The name fields are left empty and only the latitude and longitude strings carry
            // data.
            val bean = MapAddressBean("", "", "", "", "", latLng.latitude.toString(), latLng.longitude.toString())
            val manLocationList = Intent() //数据是使用Intent返回
            manLocationList.putExtra("bean", bean) //把返回数据存入Intent
            setResult(RESULT_OK, manLocationList) //设置返回数据
            finish()
        } else {
            showDialogDiaoDianName(this) { diaoName: String ->
                val bean = MapAddressBean(diaoName, "", "", "", diaoName, latLng.latitude.toString(), latLng.longitude.toString())
                // An empty type, meaning either no extra or a blank one, saves the point to the
                // server instead of returning it. For example, type "2" would instead return the
                // named bean to the caller.
                if (type == "") {
                    saveLocation(bean)
                } else {
                    val manLocationList = Intent() //数据是使用Intent返回
                    manLocationList.putExtra("bean", bean) //把返回数据存入Intent
                    setResult(RESULT_OK, manLocationList) //设置返回数据
                    finish()
                }
            }
        }
    }

    /**
     * The region is sent as an array of three empty strings. Only the bean's address and its
     * coordinate strings come from the tapped point.
     */
    internal fun saveLocation(mapAddressBean: MapAddressBean) {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        jsonArray.put("").put("").put("")
        try {
            jsonObject.put("method", UrlConfig.CONSTANT_ADDRESS_ADD)
            jsonObject.put("session_key", UserInfoSP.getToken(this))

            jsonObject.put("region", jsonArray)
            jsonObject.put("address", mapAddressBean.address)

            jsonObject.put("lat", mapAddressBean.latitude)
            jsonObject.put("lng", mapAddressBean.longitude)
        } catch (e: JSONException) {
            // Errors while building the JSON are rethrown unchecked, which crashes instead of
            // sending a partial request.
            throw RuntimeException(e)
        }

        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())
        // The request runs asynchronously, so the activity stays open until the response arrives.
        OkGo.post<String>("https://app-server.example/api").upRequestBody(body).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val body = response.body()
                try {
                    val jsonObject = JSONObject(body)
                    val code = jsonObject.getInt("code")
                    // Only code 1 counts as success. It broadcasts a refresh event so listening
                    // lists reload, then closes the screen. Any other code shows the server's msg
                    // and leaves the user on the map to try again.
                    if (code == 1) {
                        BusUtils.post("reFreshLocaltionList", "reFreshLocaltionList")
                        finish()
                    } else {
                        Utils.toastError(jsonObject.getString("msg"))
                    }

                } catch (e: JSONException) {
                    // A response body that is not valid JSON, or that lacks "code", throws here
                    // and crashes the app.
                    throw RuntimeException(e)
                }
            }
        })
    }
}
