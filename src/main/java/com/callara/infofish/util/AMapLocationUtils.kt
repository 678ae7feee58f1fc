/*
 * Wraps the HMS location kit to get one high-accuracy location fix. initALocation must run before
 * requestLocation or stopLocation, because both use lateinit fields that it assigns.
 * requestLocation starts an asynchronous check of the device location switch. At the same time it
 * shows a permission explanation overlay and asks for location permissions through XXPermissions.
 * Once all of them are granted, it registers the caller's LocationCallback on the main looper.
 */
package com.callara.infofish.util

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.callara.infofish.ui.ad.dialog.showMyDialog
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.SettingsClient
import android.app.Activity

class AMapLocationUtils {


    /**
     * Assigned only in initALocation and used by requestLocation to check whether location
     * services can be used.
     */
    private lateinit var settingsClient: SettingsClient
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    //定位请求
    private lateinit var mLocationRequest: LocationRequest

    /**
     * A shared builder that initALocation adds mLocationRequest to; locationSettingsRequest below
     * is built from it when the object is created.
     */
    val builder = LocationSettingsRequest.Builder()

    //检查定位配置
    val locationSettingsRequest = builder.build()


    fun initALocation(context: Activity) {

        //用于检查定位服务设置（例如GPS是否开启）
        settingsClient = LocationServices.getSettingsClient(context)

        // Also used by stopLocation, so calling that before initALocation throws
        // UninitializedPropertyAccessException.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

        /**初始化定位请求*/
        mLocationRequest = LocationRequest()

        // The request is added to the builder first, and its priority, update count, address flag
        // and coordinate type are set afterwards on the same object.
        builder.addLocationRequest(mLocationRequest)

        //高精度定位
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        //设置定位次数
        mLocationRequest.numUpdates = 1

        //需要响应地址
        mLocationRequest.isNeedAddress = true

        //坐标类型
        mLocationRequest.coordinateType = 1

    }

    fun stopLocation() {

        //关闭后台定位能力
        fusedLocationProviderClient.disableBackgroundLocation()
    }

    /**
     * 发起常规定位请求
     * */
    fun requestLocation(
        mLocationCallback: LocationCallback,
        act: FragmentActivity
    ) {

        // This check is asynchronous and does not gate the permission request below. If location
        // is unusable, the system location settings screen opens with request code 12.
        settingsClient.checkLocationSettings(locationSettingsRequest).addOnSuccessListener {
            //判断当前设备是否打开定位开关
            if (!it.locationSettingsStates.isLocationUsable) {
                ToastUtils.showShort("请打开定位服务")
                act.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 12)
            }

        }.addOnFailureListener {

        }

        val locationPermissions = arrayOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)

        //如果权限没有获取过
        if (lacksPermission(act, Permission.ACCESS_FINE_LOCATION)) {
            // The overlay is added only when fine location is missing. Both onGranted and onDenied
            // remove it, so it never outlives the permission dialog.
            addPermissionDescription(
                true,
                act.window.decorView as ViewGroup,
                locationPermissions
            )
        }
        XXPermissions.with(act)
            .permission(locationPermissions)
            // 申请多个权限
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                    removePermissionDescription(act.window.decorView as ViewGroup)

                    // Updates are requested only when every permission in locationPermissions was granted, so a
                    // coarse-only grant starts no location request.
                    if (all) {
                        // The Looper.getMainLooper argument delivers mLocationCallback results on
                        // the UI thread.
                        val requestLocationUpdates =
                            fusedLocationProviderClient.requestLocationUpdates(
                                mLocationRequest,
                                mLocationCallback,
                                Looper.getMainLooper()
                            )
                        requestLocationUpdates.addOnSuccessListener {
                            println("获取位置成功")
                        }.addOnFailureListener {
                            println("获取位置失败")
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    removePermissionDescription(act.window.decorView as ViewGroup)

                    // When never is true the denial is permanent. The dialog's confirm action
                    // opens the app's permission settings for the denied permissions instead of
                    // asking again.
                    if (never) {
                        act.showMyDialog(
                            content = "需要在应用的权限设置界面允许位置信息权限才可以使用此功能"
                        )
                        {
                            XXPermissions.startPermissionActivity(act, permissions)
                        }
                    } else {
                        ToastUtils.showShort("获取位置权限失败")
                    }
                }
            })

    }

}
