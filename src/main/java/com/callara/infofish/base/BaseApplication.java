/*
 * Sets up process-wide state when the app starts and tracks the app's open screens. onCreate first
 * stores this object and its context in static fields. It then initialises the HTTP and xUtils
 * libraries, switches logging off, registers the bus methods and the network-state receiver, and
 * starts the ad SDK and crash reporting only once the user has agreed to the privacy policy. The
 * static activities list is filled and emptied by BaseBindActivity, and both exit methods walk it
 * to finish every screen. A lifecycle callback keeps the last resumed activity, and memory-trim
 * events are passed on to Glide.
 */
package com.callara.infofish.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import com.callara.infofish.R;
import com.callara.infofish.util.advertisement.AdProviderType;
import com.callara.infofish.util.networkTools.NetStateReceiver;
import com.blankj.utilcode.util.AppBusRegistry;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.ifmvo.togetherad.csj.TogetherAdCsj;
import com.lzy.okgo.OkGo;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

public class BaseApplication extends MultiDexApplication {
    /** 应用实例 */
    @SuppressLint("StaticFieldLeak")
    private static BaseApplication instance;
    /**
     * Set first to the application context in initAppInfo, then replaced by this Application
     * object when initAd runs; onTrimMemory hands it to Glide.
     */
    public static Context context; //全局上文
    /** 是否退出应用 */
    public static boolean isExit;
    /** activity队列*/
    public static ArrayList<Activity> activities = new ArrayList<Activity>();

    /**
     * Updated on every resume, so it holds the most recently resumed activity; no callback clears
     * it on pause or destroy.
     */
    private Activity app_activity = null;
    //腾讯错误日志平台APP ID
    public static final String APP_ID = "YOUR_BUGLY_APP_ID";

    //穿山甲START
    private static final String csjAdAppid = "YOUR_CSJ_APP_ID";
    //穿山甲 - 测试
    private static final String csjAdAppid_test = "YOUR_CSJ_TEST_APP_ID";

    //广告标志位
    public static final String ad_Info_Flow = "YOUR_INFO_FLOW_AD_ID";//信息流

    private static final String ad_Splash = "YOUR_SPLASH_AD_ID";//闪屏广告的广告位 id
    private static final String ad_Reward = "YOUR_REWARD_AD_ID";//激励广告广告位 id

    //是否在华为应用商店版本 默认在
    public static boolean isHuaWeiStore = true;

    /**
     * Returns the object stored by initAppInfo once onCreate has run.
     */
    public static synchronized BaseApplication getInstance() {
        if (instance == null) {
            instance = new BaseApplication();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that instance and context are set before the rest of onCreate.
        initAppInfo();
        //必须调用初始化
        OkGo.getInstance().init(this);
        //必须调用初始化
        x.Ext.init(this);
        LogUtils.getConfig().setLogSwitch(false);
        // The @BusUtils.Bus methods and the network observers reach nothing until registered.
        AppBusRegistry.registerAll();
        NetStateReceiver.registerNetworkStateReceiver(this);

        // The ad SDK and crash reporting start here only if consent was already given; initAd and
        // initBugly are public, so other code can call them once the user agrees.
        if(UserInfoSP.getAgreePrivacy(this)) {
            initAd();
            initBugly();
        }

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted( Activity activity) {

            }

            @Override
            public void onActivityResumed( Activity activity) {
                // Called for every activity as it comes to the front, so app_activity always
                // tracks the latest one.
                app_activity = activity;
            }

            @Override
            public void onActivityPaused( Activity activity) {

            }

            @Override
            public void onActivityStopped( Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState( Activity activity,   Bundle outState) {

            }

            @Override
            public void onActivityDestroyed( Activity activity) {

            }
        });
    }

    /**
     * 获取app需要的一些信息
     */
    private void initAppInfo() {
        instance = this;
        context = getApplicationContext();
    }

    /**
     * 穿山甲初始化
     */
    public void initAd(){
        // Replaces the application context stored by initAppInfo with this Application object.
        context = this;
        TogetherAdCsj.INSTANCE.init(this, AdProviderType.CSJ.getType(), csjAdAppid, getString(R.string.app_name));
        // The ad SDK looks up placement ids by these string keys, so the keys used by ad-loading
        // code must match them exactly.
        Map<String, String> adIdMap = new HashMap<>();
        adIdMap.put("ad_splash", ad_Splash);
        adIdMap.put("ad_reward", ad_Reward);
        adIdMap.put("ad_info_flow", ad_Info_Flow);
        TogetherAdCsj.INSTANCE.setIdMapCsj(adIdMap);
    }

    public void initBugly(){
        CrashReport.initCrashReport(this, APP_ID, true);
    }

    /**
     * 获取进程号对应的进程名
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        // Reads the first line of /proc/<pid>/cmdline. For example "com.callara.infofish" followed
        // by a NUL byte becomes "com.callara.infofish" after trim, because trim strips trailing
        // characters up to a space, NUL included. It returns null if the file is empty or any
        // error occurs.
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     *  低内存的时候执行
     */
    @Override
    public void onTrimMemory(int level) {
        // Passes the same trim level to Glide, which frees its caches to match how hard the system
        // is pressing for memory.
        super.onTrimMemory(level);
        //Java空间和native空间的内存清理
        Glide.get(context).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * 应用退出，结束所有的activity
     */
    public static void exitApp(){
        // Skips activities that are already finishing. Each one is removed from the list later, in
        // its own onDestroy, not during this loop.
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 注销账号,结束所有的activity
     */
    public static void exitAppToLoginActivity(Context context){
        // Finishes every non-null entry, even one already finishing; entries leave the list in
        // their own onDestroy.
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
