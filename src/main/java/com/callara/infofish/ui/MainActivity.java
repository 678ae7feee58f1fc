/*
 * Hosts the app's five bottom-tab fragments and decides at startup where the user's location comes
 * from. initView builds or restores the fragments and wires the BottomBar so that a tap swaps the
 * visible fragment and posts refresh events. It then either locates at once, stores a fixed
 * fallback, or walks the settings and permission path: initGPS, then onActivityResult, then
 * checkPhoneStatePermission, then gainLocation. onLocationChanged writes the city and coordinates
 * into UserInfoSP and tells the visible tab to reload through EventBus. CURRENT_FRAGMENT_PSOTION
 * is the shared state that picks which tab gets that refresh, and a version check may show an
 * update dialog.
 */
package com.callara.infofish.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.transition.Explode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.callara.infofish.R;
import com.callara.infofish.base.BaseApplication;
import com.callara.infofish.base.BaseRequestOkGoCallBack;
import com.callara.infofish.base.BaseSupportBindActivity;
import com.callara.infofish.base.MessageEvent;
import com.callara.infofish.base.UserInfoSP;
import com.callara.infofish.base.UrlConfig;
import com.callara.infofish.bean.AppVersionBean;
import com.callara.infofish.databinding.ActivityMainBinding;
import com.callara.infofish.ui.home.fragment.HomeFragment;
import com.callara.infofish.ui.mine.fragment.MineFragment;
import com.callara.infofish.ui.practical.fragment.PracticalEncycFragment;
import com.callara.infofish.ui.reward.RewardFragment;
import com.callara.infofish.ui.seven.fragment.SevenFishInfoFragment;
import com.callara.infofish.util.Utils;
import com.callara.infofish.util.permission.PermissionHomeManager;
import com.callara.infofish.widgets.BottomBar;
import com.callara.infofish.widgets.BottomBarTab;
import com.callara.infofish.widgets.dialogs.VersionUpdateDialog;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Field;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SupportHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseSupportBindActivity<ActivityMainBinding> implements AMapLocationListener {

    private final String TAG = getClass().getSimpleName();
    /**
     * Tab indices. They index both mFragments and the BottomBar items, so the order of the addItem
     * calls in initView must match them.
     */
    public final static int FIRST = 0;
    public final static int SECOND = 1;
    public final static int THIRD = 2;
    public final static int Fourth = 3;
    public final static int Five = 4;

    /**
     * Assigned only in initView, so intentLearnFM must not run before initView has completed.
     */
    private BottomBar mBottomBar;
    /** The system's location service, for the screens that check whether GPS is on. */
    public static LocationManager locationManager;

    @Override
    protected void initWindow() {
        // Window features must be requested before any content is added, otherwise Android throws,
        // so this has to stay at window setup.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Explode());
        getWindow().setExitTransition(new Explode());
        // From Android N, DecorView keeps a semi-transparent status bar colour in a private field;
        // reflection overwrites it with TRANSPARENT. Any failure, such as the class or field being
        // absent on a device, is swallowed and the default colour stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
            }
        }
        // Registers the @BusUtils.Bus handlers at the end of the class; it is paired with
        // unregister in onDestroy. Both handlers are sticky, so a message posted before
        // registration is still delivered.
        BusUtils.register(this);
    }

    /**
     * Filled in initView, either with new instances or with the instances the FragmentManager
     * restored.
     */
    private SupportFragment[] mFragments = new SupportFragment[5];
    /**
     * Updated on tab selection and in intentLearnFM. onLocationChanged, onResumeAction and
     * onRefreshVip read it to choose which refresh to post.
     */
    private int CURRENT_FRAGMENT_PSOTION = 0;//记录选择当前需要查询天气的fragment，刷新用

    @Override
    protected void initView() {
        // Finding HomeFragment means the manager restored the fragments after recreation. In that
        // case only references are collected; creating new instances would stack duplicates on top
        // of the restored ones.
        SupportFragment firstFragment = SupportHelper.findFragment(getSupportFragmentManager(), HomeFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = HomeFragment.Companion.newInstance();
            mFragments[SECOND] = SevenFishInfoFragment.Companion.newInstance();
            mFragments[THIRD] = RewardFragment.Companion.newInstance();
            mFragments[Fourth] = PracticalEncycFragment.Companion.newInstance();
            mFragments[Five] = MineFragment.Companion.newInstance();
            // Adds all five fragments under fl_tab_container and shows index FIRST; the others
            // stay hidden until their tab is selected.
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                    mFragments[FIRST], mFragments[SECOND], mFragments[THIRD], mFragments[Fourth], mFragments[Five]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题
            // 这里我们需要拿到mFragments的引用,也可以通过getSupportFragmentManager.getFragments()自行进行判断查找(效率更高些),用下面的方法查找更方便些
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = SupportHelper.findFragment(getSupportFragmentManager(), SevenFishInfoFragment.class);
            mFragments[THIRD] = SupportHelper.findFragment(getSupportFragmentManager(), RewardFragment.class);
            mFragments[Fourth] = SupportHelper.findFragment(getSupportFragmentManager(), PracticalEncycFragment.class);
            mFragments[Five] = SupportHelper.findFragment(getSupportFragmentManager(), MineFragment.class);
        }
        mBottomBar = findViewById(R.id.bottomBar);

        // Tab order must follow the index constants, because onTabSelected uses position directly
        // as an mFragments index.
        mBottomBar.addItem(new BottomBarTab(mcontext, R.drawable.icon_home_checked, R.drawable.icon_home_default, "鱼情预报"))
                .addItem(new BottomBarTab(mcontext, R.drawable.icon_seven_checked, R.drawable.icon_seven_default, "7日鱼情"))
                .addItem(new BottomBarTab(mcontext, R.drawable.tiantjiangli2, R.drawable.tiantianjl1, "天天奖励"))
                .addItem(new BottomBarTab(mcontext, R.drawable.icon_practical_checked, R.drawable.icon_practical_default, "实用百科"))
                .addItem(new BottomBarTab(mcontext, R.drawable.icon_mine_checked, R.drawable.icon_mine_default, "我的"));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                Log.d(TAG, "position = " + position);
                Log.d(TAG, "prePosition = " + prePosition);
                // Example: tapping the second tab while on home gives position 1 and prePosition
                // 0. SevenFishInfoFragment is shown and HomeFragment hidden, then the seven-day ad
                // flag is reset and reFreshSevenCity is posted.
                MainActivity.this.showHideFragment(mFragments[position], mFragments[prePosition]);

                if (position == FIRST) {
                    UserInfoSP.setHomeSeeAdFlag(MainActivity.this, 0);
                    EventBus.getDefault().post(new MessageEvent("reFreshHomeCity"));
                }
                if (position == SECOND) {
                    UserInfoSP.setSevenSeeAdFlag(MainActivity.this, 0);
                    EventBus.getDefault().post(new MessageEvent("reFreshSevenCity"));
                }
                CURRENT_FRAGMENT_PSOTION = position;
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });

        // With isHuaWeiStore set, no permission is requested here. Location runs only when GPS and
        // both permissions are already available; otherwise a fixed default city and coordinates
        // are stored, so the home tab still has values to query.
        if (BaseApplication.isHuaWeiStore) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Boolean gpsCanUse = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            //华为 电话权限
            boolean phoneState = PermissionHomeManager.isGranted(PermissionHomeManager.PHONE_STATE);
            //位置信息
            boolean locationPermission = PermissionHomeManager.isGranted(PermissionHomeManager.LOCATION);
            if (gpsCanUse && phoneState && locationPermission) {
                gainLocation();
            } else {
                UserInfoSP.setCity(this, "北京市");
                UserInfoSP.setLat(this, "39.910924547299565");
                UserInfoSP.setLng(this, "116.4133836971231");
            }
        }else {
            // Other builds clear the stored city and coordinates, so tabs see empty values until
            // onLocationChanged writes real ones. The result arrives asynchronously, so this
            // clearing runs before it and does not overwrite it.
            initGPS();
            UserInfoSP.setCity(this, "");
            UserInfoSP.setLat(this, "");
            UserInfoSP.setLng(this, "");
        }

        // Mirrors what onTabSelected does for the home tab, since home is shown first.
        UserInfoSP.setHomeSeeAdFlag(this, 0);

        // Runs on every initView, so the check repeats each time the activity is created.
        getVersionInfo();
    }

    /**
     * Starts location at once if both permissions are held. Otherwise it requests them, and only a
     * grant leads to gainLocation; a denial leaves the stored location as it is.
     */
    private void checkPhoneStatePermission() {
        //电话权限
        boolean phoneStatePermission = PermissionHomeManager.isGranted(PermissionHomeManager.PHONE_STATE);
        //位置信息
        boolean locationPermission = PermissionHomeManager.isGranted(PermissionHomeManager.LOCATION);
        if (phoneStatePermission && locationPermission) {
            gainLocation();
        } else {
            PermissionHomeManager.permission(this, new PermissionHomeManager.OnPermissionGrantCallback() {
                @Override
                public void onGranted() {
                    isRefinish = true;
                    gainLocation();
                }

                @Override
                public void onDenied() {

                }
            }, PermissionHomeManager.PHONE_STATE, PermissionHomeManager.LOCATION);
        }
    }

    /**
     * With GPS on, it calls UserInfoSP.iShowIMEIDialog and goes on to the permission check. With
     * GPS off, a dialog either finishes the activity or opens location settings under request code
     * 12.
     */
    private void initGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Boolean gpsCanUse = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsCanUse) {
            UserInfoSP.iShowIMEIDialog(this);
            checkPhoneStatePermission();
        } else {
            new android.app.AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("开启服务")
                    .setMessage("GPS服务未开启，无法查看当前位置鱼情，请允许")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(MainActivity.this, "未开启位置信息，无法使用本服务", Toast.LENGTH_SHORT).show();
                            // Cancel ends MainActivity altogether rather than only closing the
                            // dialog.
                            finish();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Request code 12 is what onActivityResult matches on when the user
                            // comes back from settings.
                            startActivityForResult(intent, 12);
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with code 12 proceeds to the permission check whatever resultCode is; GPS
        // state is not checked again here.
        if (requestCode == 12) {
            UserInfoSP.iShowIMEIDialog(this);
            checkPhoneStatePermission();
        }
    }

    private AMapLocationClient locationClient = null;
    private boolean isFirstFind;//是否第一次进入app
    private boolean isRefinish;//设置中是否进入过

    private void gainLocation() {
        // Any earlier client is destroyed first, so repeated calls from a permission grant or from
        // onRefreshCheckPermission don't leave several clients running. Exceptions during setup
        // are only printed.
        try {
            //初始化 LocationClient
            if (locationClient != null) locationClient.onDestroy();
            locationClient = new AMapLocationClient(this);

            //根据控件的选择，重新设置定位参数
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            //设置是否需要返回地址信息
            locationOption.setNeedAddress(true);
            //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
            locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            locationClient.setLocationOption(locationOption);

            //设置定位回调监听，这里要实现AMapLocationListener接口，AMapLocationListener接口只有onLocationChanged方法可以实现，用于接收异步返回的定位结果
            locationClient.setLocationListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 启动定位
        showLoadingDialog("正在获取位置...");
        // locationClient can still be null if the constructor threw on the first call. The loading
        // dialog is closed in onLocationChanged.
        if (null != locationClient) {
            locationClient.startLocation();
        }
    }

    @Override
    protected void onResumeAction() {
        // Only under isHuaWeiStore and only with the home tab current, returning to the activity
        // re-posts reFreshHomeCity, so home reloads with whatever UserInfoSP holds.
        if (BaseApplication.isHuaWeiStore){
            if (CURRENT_FRAGMENT_PSOTION == 0){
                EventBus.getDefault().post(new MessageEvent("reFreshHomeCity"));
            }
        }
    }

    private void getVersionInfo() {
        // Multipart POST carrying the version-update method, the session token and a fixed app
        // version string; the reply is handled in successEnd.
        OkGo.<String>post(UrlConfig.BASE_URL)
                .isMultipart(true)
                .params("method", UrlConfig.CONSTANT_VERSION_UPDATE)
                .params("session_key", UserInfoSP.getToken(this))
                .params("version", "1.3.3")
                .execute(new BaseRequestOkGoCallBack() {
                    @Override
                    public void successEnd(String responseStr) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseStr);
                            int code = jsonObject.getInt("code");
                            // Only code 1 shows a dialog. Other codes produce nothing, and bad
                            // JSON ends in a printed stack trace. The whole body is parsed again
                            // with Gson to reach the data object.
                            if (code == 1) {
                                AppVersionBean appVersionBean = GsonUtils.fromJson(responseStr, AppVersionBean.class);
                                AppVersionBean dataBean = appVersionBean.getData();
                                // This caller always passes true as the dialog type.
                                showVersionDialog(dataBean, true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    private VersionUpdateDialog mVersionUpdateDialog;

    /**
     * Builds a new dialog on each call and keeps it in mVersionUpdateDialog, so dissVersionDialog
     * and onDestroy can close it. Confirming opens apkPath through Utils.downloadByWeb and then
     * closes the dialog.
     */
    private void showVersionDialog(AppVersionBean dataBean, boolean dialogType) {
        String versionNumStr = dataBean.getVersion();
        String versionContextStr = dataBean.getContent();
        String apkPath = dataBean.getUrl();

        mVersionUpdateDialog = VersionUpdateDialog.Builder(mcontext)
                .setDialogType(dialogType)
                .setVersionNameStr(versionNumStr)
                .setVersionContentStr(versionContextStr)
                .setOnConfirmClickListener(new VersionUpdateDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.downloadByWeb(MainActivity.this, apkPath);
                        dissVersionDialog();
                    }
                })
                .build();
        mVersionUpdateDialog.shown();
    }

    private void dissVersionDialog() {
        // Does nothing when no dialog was built or it is already hidden.
        if (mVersionUpdateDialog != null && mVersionUpdateDialog.isShowing()) {
            mVersionUpdateDialog.dismiss();
        }
    }

    /**
     * Switches to home from outside the tab bar. It shows the home fragment, resets the shared
     * position and moves the BottomBar highlight to 0, so the three stay in step.
     */
    public void intentLearnFM() { //跳转 首页fragment
        showHideFragment(mFragments[FIRST]);
        CURRENT_FRAGMENT_PSOTION = 0;
        mBottomBar.setCurrentItem(0);
    }

    @Override
    protected void onDestroy() {
        // Closes both dialogs and unregisters from BusUtils, then destroys the AMap client so none
        // outlives this activity.
        super.onDestroy();
        dissLoadingDialog();
        dissVersionDialog();
        BusUtils.unregister(this);
        //销毁定位客户端。同时销毁本地定位服务。
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Both outcomes close the loading dialog, clear isRefinish, write UserInfoSP and post a
        // refresh to the current tab. Only positions 0 and 1 get one; tabs 2 to 4 receive nothing
        // here.
        dissLoadingDialog();
        if (aMapLocation.getErrorCode() == 0) { //code==0 code为0代表定位成功
            double lat = aMapLocation.getLatitude();
            double lng = aMapLocation.getLongitude();
            String province = aMapLocation.getProvince();
            String city = aMapLocation.getCity();
            String description = aMapLocation.getDescription();
            String poiName = aMapLocation.getPoiName();
            Log.d("AMap", "description=" + description + ",poiName=" + poiName + ",address=" + aMapLocation.getAddress());

            UserInfoSP.setProvince(this, province);
            // The stored city comes from getPoiName, not getCity; the province comes from
            // getProvince.
            UserInfoSP.setCity(this, poiName);
            // Coordinates are stored as strings by concatenation, so a latitude of 30.5 is saved
            // as "30.5".
            UserInfoSP.setLat(this, lat+"");
            UserInfoSP.setLng(this, lng+"");

            isRefinish = false;
            switch (CURRENT_FRAGMENT_PSOTION) {
                case 0: //首页
                    EventBus.getDefault().post(new MessageEvent("reFreshHomeCity"));
                    break;
                case 1: //7日鱼情
                    EventBus.getDefault().post(new MessageEvent("reFreshSevenCity"));
                    break;
            }
            return;
        } else {
            Log.e("AMap", "签到定位失败，错误码：" + aMapLocation.getErrorCode() + ", " + aMapLocation.getLocationDetail());
            UserInfoSP.setProvince(this, "");
            // On failure the stored city becomes the text 定位失败 and the coordinates are emptied, so
            // the refreshed tab sees the failure instead of old values.
            UserInfoSP.setCity(this, "定位失败");
            UserInfoSP.setLat(this, "");
            UserInfoSP.setLng(this, "");

            isRefinish = false;
            ToastUtils.showShort("定位失败！");
            switch (CURRENT_FRAGMENT_PSOTION) {
                case 0: //首页
                    EventBus.getDefault().post(new MessageEvent("reFreshHomeCity"));
                    break;
                case 1: //7日鱼情
                    EventBus.getDefault().post(new MessageEvent("reFreshSevenCity"));
                    break;
            }
            return;
        }
    }

    @BusUtils.Bus(tag = "reFreshMainVip", sticky = true)
    public void onRefreshVip(String msg) {
        if ("reFreshMainVip".equals(msg)) {
            switch (CURRENT_FRAGMENT_PSOTION) {
                case 0: //首页
                    EventBus.getDefault().post(new MessageEvent("reFreshHomeCity"));
                    break;
                case 1: //7日鱼情
                    EventBus.getDefault().post(new MessageEvent("reFreshSevenCity"));
                    break;
                case 4: //我的，刷新会员相关信息
                    BusUtils.post("reFreshMINE", "reFreshMINE");
                    break;
            }
        }
    }

    @BusUtils.Bus(tag = "reFreshMainCheckPermission", sticky = true)
    public void onRefreshCheckPermission(String msg) {
        if ("reFreshMainCheckPermission".equals(msg)) {
            initGPS();
        }
    }

}
