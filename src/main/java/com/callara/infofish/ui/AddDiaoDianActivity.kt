/*
 * Screen that creates a new spot or edits an existing one, depending on the "type" extra: 1 means
 * create, any other value means edit the spot given by the "id" extra. initView sets up four grid
 * lists and the map view, then getDataFromServer fetches the option lists and, when editing, the
 * stored values. Choosing a photo uploads it at once so that imgUrl holds the server URL. Picking
 * a place in AddressSelectActivity fills lat, lon, region and the map marker. The submit button
 * checks every field in a fixed order and gathers the selected ids, then save posts the form,
 * sends a refresh event and closes the screen.
 */
package com.callara.infofish.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.callara.infofish.R
import com.callara.infofish.adapter.AddDiaoDianAdapter
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.MessageEvent
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.EditDiaodianBean
import com.callara.infofish.bean.MapAddressBean
import com.callara.infofish.bean.MeBean
import com.callara.infofish.databinding.ActivityAddDiaoDianBinding
import com.callara.infofish.http.BaseResponse
import com.callara.infofish.http.JsonCallback
import com.callara.infofish.util.GlideLoderUtil
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.onClick
import com.callara.infofish.util.pictureMoreSelector
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.huawei.hms.location.LocationServices
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.UiSettings
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import org.greenrobot.eventbus.EventBus
import java.io.File

class AddDiaoDianActivity : BaseBindActivity<ActivityAddDiaoDianBinding>(),
    OnMapReadyCallback {
    /**
     * Null until onMapReady runs, and every marker or camera call uses ?. on it, so a place
     * applied before the map is ready gets no marker.
     */
    var hMap: HuaweiMap? = null
    /**
     * Read from the intent but sent only when type is not 1; a create always sends 0.
     */
    var id = 0
    var type = 0
    /**
     * Both stay 0.0 until a place is picked or edit data arrives, and save sends them as "lat" and
     * "lng".
     */
    var lat = 0.0
    var lon = 0.0
    /**
     * The fee adapter is used as a single choice, while the species and the two individual
     * adapters allow many selections.
     */
    val adapterFy by lazy { AddDiaoDianAdapter() }
    val adapterCjgt by lazy { AddDiaoDianAdapter() }
    val adapterSmgt by lazy { AddDiaoDianAdapter() }
    val adapterYz by lazy { AddDiaoDianAdapter() }
    /**
     * These three lists are rebuilt from the adapters' selections on every submit, then expanded
     * into indexed form fields in save.
     */
    var fish_ids : ArrayList<String> = arrayListOf()
    var individual_normal_ids : ArrayList<String> = arrayListOf()
    var individual_mysterious_ids : ArrayList<String> = arrayListOf()
    /**
     * Holds the id of the selected fee bean and must be non-empty before save is called.
     */
    var money_id = ""//费用
    var address = ""//地址
    /**
     * Empty unless a place was picked in this session.
     */
    var region = ""
    /**
     * Either the server URL of an uploaded image or, when editing, the stored pic; while it is
     * empty, submit stops with a toast.
     */
    var imgUrl = ""
    /**
     * 1 matches rb_yes and 2 matches rb_no, so a new spot that never touches the radio group still
     * sends 1.
     */
    var state = 1
    override fun onResumeAction() {

    }

    override fun initWindow() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FF3C5979"))
        StatusBarUtil.setDarkMode(this)
    }

    override fun initView() {
        // A missing extra gives the default 1, which opens the screen in create mode.
        type = intent.getIntExtra("type",1)
        id = intent.getIntExtra("id",0)

        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FF3C5979"))
        StatusBarUtil.setDarkMode(this)
        // Registration is paired with the unregister call in onDestroy.
        BusUtils.register(this)
        if (type==1) {
            setCommonTitle("钓点信息")
        }else{
            setCommonTitle("编辑钓点")
        }
        // Each of the four lists lays out its options in three columns.
        binding.rvFy.layoutManager = GridLayoutManager(this, 3)
        binding.rvFy.adapter = adapterFy

        binding.rvYz.layoutManager = GridLayoutManager(this, 3)
        binding.rvYz.adapter = adapterYz

        binding.rvCjgt.layoutManager = GridLayoutManager(this, 3)
        binding.rvCjgt.adapter = adapterCjgt

        binding.rvSmgt.layoutManager = GridLayoutManager(this, 3)
        binding.rvSmgt.adapter = adapterSmgt
        var mapViewBundle: Bundle? = null

        // The map view needs onCreate before getMapAsync. Its later lifecycle calls are forwarded
        // by onStart, onStop, onDestroy and onLowMemory.
        mapViewBundle = savedInstanceState?.getBundle(MAPVIEW_BUNDLE_KEY)
        binding.mHWMapView.onCreate(mapViewBundle)
        binding.mHWMapView.getMapAsync(this)
        // Listeners are attached before the request starts, because the adapters get their data
        // later in the request's callback.
        initListener()
        getDataFromServer()
    }

    fun initListener() {
        binding.ivScgt.onClick {
            // Only the first selected path is used. The preview is shown at once, but imgUrl only
            // changes when the upload succeeds, so an immediate submit can still be refused.
            pictureMoreSelector(this@AddDiaoDianActivity,1,1, 2,true){
                Glide.with(this@AddDiaoDianActivity).load(it[0]).into(binding.ivScgt)
                uploadingImg(it[0])
            }
        }
        // Request code 30 is the value onActivityResult checks for.
        binding.tvDiwz.onClick {
            startActivityForResult(
                Intent(
                    this@AddDiaoDianActivity,
                    AddressSelectActivity::class.java
                ).putExtra("type", "1"),
                30
            )
        }
        binding.btnLogin.onClick {
            // Checks run in order: image, place, name, radio state, fee, species, common
            // individuals, mysterious individuals. The first failure shows a toast and stops the
            // submit.
            if (imgUrl.isEmpty()) {
                ToastUtils.showShort("请选择钓点图片")
                return@onClick
            }
            if (binding.tvDiwz.text.toString().isEmpty()) {
                ToastUtils.showShort("请选择钓点位置")
                return@onClick
            }
            if (binding.tvName.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入钓点名称")
                return@onClick
            }
            if (!binding.rbNo.isChecked && !binding.rbYes.isChecked) {
                ToastUtils.showShort("请选择钓点状态")
                return@onClick
            }
            // The fee click listener keeps at most one bean selected, so this loop finds that one.
            // A later selection overwrites earlier ones.
            for (bean in adapterFy.data) {
                if (bean.isSelected){
                    money_id = bean.id
                }
            }
            if (money_id.isEmpty()) {
                ToastUtils.showShort("选择钓点费用")
                return@onClick
            }
            // Clearing first stops repeated taps from adding duplicate ids.
            fish_ids.clear()
             individual_normal_ids.clear()
             individual_mysterious_ids.clear()

            for (bean in adapterYz.data) {
                if (bean.isSelected){
                    fish_ids.add(bean.id)
                }
            }
            for (bean in adapterCjgt.data) {
                if (bean.isSelected){
                    individual_normal_ids.add(bean.id)
                }
            }
            for (bean in adapterSmgt.data) {
                if (bean.isSelected){
                    individual_mysterious_ids.add(bean.id)
                }
            }
            if (fish_ids.isEmpty()) {
                ToastUtils.showShort("请选择鱼种")
                return@onClick
            }
            if (individual_normal_ids.isEmpty()) {
                ToastUtils.showShort("请选择常见个体")
                return@onClick
            }
            if (individual_mysterious_ids.isEmpty()) {
                ToastUtils.showShort("请选择神秘个体")
                return@onClick
            }
            save()

        }
        // Single choice: every fee bean is cleared, then the tapped one is set, and
        // notifyDataSetChanged redraws the whole grid.
        adapterFy.setOnItemClickListener { baseQuickAdapter, view, i->
            for (bean in adapterFy.data) {
                bean.isSelected = false
            }
            adapterFy.data[i].isSelected = true
            adapterFy.notifyDataSetChanged()
        }
        // Each tap flips the selection of one item, so these three lists allow multiple choices.
        adapterYz.setOnItemClickListener { baseQuickAdapter, view, i->
            adapterYz.data[i].isSelected = !adapterYz.data[i].isSelected
            adapterYz.notifyDataSetChanged()
        }
        adapterCjgt.setOnItemClickListener { baseQuickAdapter, view, i->
            adapterCjgt.data[i].isSelected = !adapterCjgt.data[i].isSelected
            adapterCjgt.notifyDataSetChanged()
        }
        adapterSmgt.setOnItemClickListener { baseQuickAdapter, view, i->
            adapterSmgt.data[i].isSelected = !adapterSmgt.data[i].isSelected
            adapterSmgt.notifyDataSetChanged()
        }
        binding.rg.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb_no -> {
                    state = 2
                }
                R.id.rb_yes -> {
                    state = 1
                }
            }
        }
    }

    /**
     * Handles the result of the place picker. Any other request code, a cancel, or missing data
     * leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 30 && resultCode == RESULT_OK && data != null) {
            val bean = data.getSerializableExtra("bean") as MapAddressBean
            if (bean != null) {
                lat = bean.latitude!!.toDouble()
                lon = bean.longitude!!.toDouble()
                region = bean.title!!
                // The place text is shown as "lat,lon". For example, 30.5 and 114.3 give
                // "30.5,114.3", and save sends this text as "address".
                address = "$lat,$lon"
                binding.tvDiwz.text = address
                val lng = LatLng(lat, lon)
                // Clearing first leaves only one marker on the map.
                hMap?.clear()
                val bitmapDescriptor = BitmapDescriptorFactory
                    .fromResource(R.mipmap.yujubj)
                // The 0.5,1 anchor puts the bottom centre of the icon on the point.
                val markerOptions = MarkerOptions().position(lng)
                    .anchorMarker(0.5f, 1f)
                    .icon(bitmapDescriptor)
                hMap?.addMarker(markerOptions)
                // newLatLng moves the camera without changing the current zoom.
                val update = CameraUpdateFactory.newLatLng(lng)
                hMap?.animateCamera(update)

            }
        }
    }

    /**
     * Uploads the picked file as a multipart "file" parameter and stores the url from the response
     * in imgUrl. Nothing else changes on success.
     */
    private fun uploadingImg(url: String) {
        val params = HttpParams()
        params.put("file", File(url))
        params.put("method", UrlConfig.CONSTANT_UPLOAD_FILE)
        OkGo.post<BaseResponse<MeBean>>("https://app-server.example/api")
            .tag(this)
            .params(params)
            .execute(object : JsonCallback<BaseResponse<MeBean>>(
                this@AddDiaoDianActivity, true
            ) {
                override fun onSuccess(response: BaseResponse<MeBean>?) {
                    response?.data?.apply {
                        imgUrl = this.url
                    }
                }
            })
    }


    private fun getDataFromServer() {

        val params = HttpParams()
        params.put("method", "1d5baf76f84e2ef7a07779e8281d441256e4b533232f4914")


        // Create mode sends id as the string "0", and edit mode sends the integer id.
        if (type == 1) {
            params.put("id", "0")
        } else {
            params.put("id", id)
        }
        OkGo.post<BaseResponse<EditDiaodianBean>>("https://app-server.example/api")
            .tag(this)
            .params(params)
            .execute(object : JsonCallback<BaseResponse<EditDiaodianBean>>(
                this@AddDiaoDianActivity, true
            ) {
                // Inside apply, unqualified names resolve to the response bean first. For that
                // reason the activity's state and lat are written through
                // this@AddDiaoDianActivity.
                override fun onSuccess(response: BaseResponse<EditDiaodianBean>?) {
                    response?.data?.apply {
                        // In edit mode, marks the options that match the current id lists, then
                        // copies the stored state, name, image and location into the form.
                        if (type != 1) {
                            for (bean in moneyList) {
                                if (bean.id == money_id.toString()) bean.isSelected = true
                            }
                            for (bean in fishList) {
                                for (s in fish_ids) {
                                    if (bean.id == s) bean.isSelected = true
                                }
                            }
                            for (bean in normalList) {
                                for (s in individual_normal_ids) {
                                    if (bean.id == s) bean.isSelected = true
                                }
                            }
                            for (bean in mysteriousList) {
                                for (s in individual_mysterious_ids) {
                                    if (bean.id == s) bean.isSelected = true
                                }
                            }
                            // Copying the state means save sends the stored value unless the user
                            // changes the radio group. The check calls below also fire the group's
                            // listener, which writes the same value.
                            this@AddDiaoDianActivity.state = this.state
                            if (this.state==1){
                                binding.rg.check(R.id.rb_yes)
                            }else{
                                binding.rg.check(R.id.rb_no)
                            }

                            binding.tvDiwz.text = address
                            binding.tvName.setText(name)
                            GlideLoderUtil.loadImage(this@AddDiaoDianActivity,pic,binding.ivScgt)
                            // Reusing the stored pic lets an edit pass the image check without a
                            // new upload.
                            imgUrl = pic
                            // Moving the camera here keeps the current zoom, the same as with a
                            // place chosen in the picker.
                            this@AddDiaoDianActivity.lat = this.lat.toDouble()
                            lon = this.lng.toDouble()
                            val lng = LatLng(this@AddDiaoDianActivity.lat, lon)
                            hMap?.clear()
                            val bitmapDescriptor = BitmapDescriptorFactory
                                .fromResource(R.mipmap.yujubj)
                            val markerOptions = MarkerOptions().position(lng)
                                .anchorMarker(0.5f, 1f)
                                .icon(bitmapDescriptor)
                            hMap?.addMarker(markerOptions)
                            val update = CameraUpdateFactory.newLatLng(lng)
                            hMap?.animateCamera(update)
                        }
                        // The adapters get their data after the selection flags are set, so the
                        // grids are first drawn with them. This step runs in both modes.
                        adapterFy.setNewData(moneyList)
                        adapterYz.setNewData(fishList)
                        adapterCjgt.setNewData(normalList)
                        adapterSmgt.setNewData(mysteriousList)

                    }
                }
            })
    }
    /**
     * Posts the whole form. action_type 1 with id 0 means create, and action_type 2 with the
     * intent id means edit.
     */
    private fun save() {
        val params = HttpParams()
        params.put("method", "1d5baf76f84e2ef7a07779e8281d44129b1fb5e778215a13912288384ed41970")
        if (type != 1) {
            params.put("id", id)
            params.put("action_type",2)
        }else{
            params.put("id", 0)
            params.put("action_type",1)

        }
        params.put("name", binding.tvName.text.toString())
        params.put("address", binding.tvDiwz.text.toString())
        // An edit that keeps its place sends no region, so the stored one stays.
        if (region.isNotEmpty()) params.put("region", region)
        params.put("lat", lat)
        params.put("lng", lon)
        params.put("state", state)
        params.put("money_id", money_id)
        params.put("pic", imgUrl)
        // Lists go out as indexed keys. For example, fish_ids ["3","7"] become fish_ids[0]=3 and
        // fish_ids[1]=7.
        for ((i, s) in fish_ids.withIndex()) {
            params.put("fish_ids[$i]",s)
        }
        for ((i, s) in individual_normal_ids.withIndex()) {
            params.put("individual_normal_ids[$i]",s)
        }
        for ((i, s) in individual_mysterious_ids.withIndex()) {
            params.put("individual_mysterious_ids[$i]",s)
        }
        OkGo.post<BaseResponse<Void>>("https://app-server.example/api")
            .tag(this)
            .params(params)
            .execute(object : JsonCallback<BaseResponse<Void>>(
                this@AddDiaoDianActivity, true
            ) {
                override fun onSuccess(response: BaseResponse<Void>?) {
                    // The toast, the refresh event and finish only happen when the response has a
                    // msg. Without one, the screen stays open.
                    response?.msg?.apply {
                        com.luck.picture.lib.utils.ToastUtils.showToast(applicationContext, this)
                        val messageEvent =
                            MessageEvent("钓点刷新")
                        messageEvent.mesage = "钓点刷新"
                        // Posts a "钓点刷新" event on the default EventBus, so subscribers to
                        // MessageEvent can reload their data.
                        EventBus.getDefault().post(messageEvent)
                        finish()
                    }
                }
            })
    }


    override fun onStart() {
        super.onStart()
        // Forwards the activity's start to the map view, as its lifecycle requires.
        binding.mHWMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Forwards the activity's stop to the map view.
        binding.mHWMapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mHWMapView.onDestroy()
        // Unregisters from BusUtils, matching the register call in initView.
        BusUtils.unregister(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Passes low-memory callbacks on to the map view.
        binding.mHWMapView.onLowMemory()
    }

    /**
     * Stores the map for later marker calls and hides its zoom buttons. It then centres the camera
     * on the device's last known location at zoom 16. A null location or a failed lookup leaves
     * the camera where it is.
     */
    override fun onMapReady(map: HuaweiMap?) {
        hMap = map
        var uiSettings: UiSettings? = map?.getUiSettings()
        uiSettings?.setZoomControlsEnabled(false)
        val locationClient =
            LocationServices.getFusedLocationProviderClient(this)
        val lastLocation = locationClient.lastLocation
        lastLocation.addOnSuccessListener { location ->
            if (location == null) {
                return@addOnSuccessListener
            }
            val cameraUpdate = CameraUpdateFactory
                .newLatLngZoom(
                    LatLng( location.latitude, location.longitude),
                    16f
                )
            hMap?.animateCamera(cameraUpdate)
        }.addOnFailureListener {

        }
    }


    companion object {
        /**
         * Key under which a saved map view bundle is looked up in initView.
         */
        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"
    }
}
