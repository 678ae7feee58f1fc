/*
 * Base activity on the Fragmentation library's SupportActivity that, like the other base activity,
 * inflates the ViewBinding named by its generic argument and registers itself in the application's
 * activity list. Here mcontext is set before initWindow, the application comes from
 * BaseApplication.getInstance, no system-window fitting is applied, and initView takes no Bundle.
 * onResume and onPause add and remove a network observer around the onResumeAction hook. The
 * shared back button is click-throttled with RxBinding, and only the vertical loading dialog has
 * show and dismiss methods.
 */
package com.callara.infofish.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.callara.infofish.R;
import com.callara.infofish.util.networkTools.NetStateReceiver;
import com.callara.infofish.widgets.dialogs.loading.LoadingHorizontalDialog;
import com.callara.infofish.widgets.dialogs.loading.LoadingVerticalDialog;
import com.callara.infofish.widgets.dialogs.loading.WebLoadingDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * activity 基类
 */
public abstract class BaseSupportBindActivity<T extends ViewBinding> extends SupportActivity {

    /**
     * Set in onCreate before initWindow, so initWindow and later hooks can use it.
     */
    protected Activity mcontext;
    /**
     * Created on the first onResume and reused, so onPause always removes the same observer that
     * was registered.
     */
    protected NetStateReceiver.NetChangeObserver mNetChangeObserver;
    /**
     * Starts true, so the first connect callback shows no reconnect toast.
     */
    protected boolean hasNetWork = true;

    /**
     * Stays null when the direct superclass of the runtime class is not parameterized, and then no
     * content view is set.
     */
    public T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 去掉标题栏
         */
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mcontext = this;
        // Runs before setContentView, as window feature requests must.
        initWindow();

        /**
         * 通过反射的形式，去找到绑定的xml布局文件，减少代码量
         */
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // For a subclass extending this class with ActivityMainBinding, this resolves to
            // ActivityMainBinding.
            Class<T> clz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
            try {
                //通过反射调用 ViewBinding 的静态 inflate 方法
                Method method = clz.getMethod("inflate", LayoutInflater.class);
                // inflate is static on generated binding classes, so the receiver is null.
                binding = (T) method.invoke(null, getLayoutInflater());

            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

            setContentView(binding.getRoot());
        }
        BaseApplication app = BaseApplication.getInstance();
        // The same instance is removed in onDestroy.
        app.activities.add(this);

        /*
         * 默认隐藏软键盘
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Called after the binding, mcontext and registration are all in place.
        initView();

    }

    protected abstract void initWindow();

    protected abstract void initView();


    //设置通用标题
    public void setCommonTitle(String title_str) {
        TextView tv_title = findViewById(R.id.titleTextTv);
        RelativeLayout rl_finish = findViewById(R.id.finishActivityRl);

        // Both views are optional, so layouts without the shared title bar are left untouched.
        if (tv_title != null)
            tv_title.setText(title_str);

        // Each call to this method adds its own click subscription to the view.
        if (rl_finish != null)
            RxView.clicks(rl_finish)
                    .throttleFirst(1, TimeUnit.SECONDS)//在获取下一个点击之前1秒钟出现事件时，丢弃它们。
                    .subscribe(o -> finish());
    }

    protected void onNetworkConnected() {
        // Toasts only when recovering from a disconnect recorded by onNetworkDisConnected.
        if (!hasNetWork) {
            ToastUtils.showShort("重新连接到网络！");
        }
        hasNetWork = true;
    }

    protected void onNetworkDisConnected() {
        hasNetWork = false;
        // Toasts on each disconnect callback, including repeated ones.
        ToastUtils.showShort("网络连接已断开，请检查网络！");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mNetChangeObserver == null) {
            mNetChangeObserver = new NetStateReceiver.NetChangeObserver() {
                @Override
                public void onNetConnected() {
                    onNetworkConnected();
                }

                @Override
                public void onNetDisConnect() {
                    onNetworkDisConnected();
                }
            };
        }
        // Registered on every resume and removed in onPause, so callbacks arrive only while the
        // activity is resumed.
        NetStateReceiver.registerObserver(mNetChangeObserver);
        // Runs after the observer is registered.
        onResumeAction();
    }

    /**
     * onResume中的动作
     */
    protected abstract void onResumeAction();

    @Override
    protected void onPause() {
        super.onPause();
        NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /**
         * 本地栈移除该activity
         */
        BaseApplication app = BaseApplication.getInstance();
        app.activities.remove(this);
    }

    @Override
    public Resources getResources() {//锁定屏幕字体大小
        Resources res = super.getResources();
        // 防止字体因系统设置的大小，改变此适配效果。
        Configuration config = new Configuration();
        config.setToDefaults();
        // setToDefaults sets fontScale to 1, so a system scale such as 1.3 is applied here as 1.0
        // on every resource lookup.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {//字体缩放变化时重新锁定
        // A new scale such as 1.15 triggers getResources, which resets it to 1 before the
        // superclass handles the change.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 网络请求加载框
     */
    private LoadingVerticalDialog mLoadingAnDialog;
    private LoadingHorizontalDialog mLoadingHorizontalDialog;
    private WebLoadingDialog mWebLoadingDialog;

    /**
     * Each show variant dismisses the current dialog and builds a new one, so the field holds only
     * the newest instance.
     */
    public void showLoadingDialog() {
        dissLoadingDialog();
        mLoadingAnDialog = LoadingVerticalDialog.Builder(mcontext)
                .setLoadingText("加载中...")
                .build();
        if (mLoadingAnDialog != null && !mLoadingAnDialog.isShowing())
            mLoadingAnDialog.shown();
    }

    public void showLoadingDialog(String dialogText) {
        dissLoadingDialog();
        mLoadingAnDialog = LoadingVerticalDialog.Builder(mcontext)
                .setLoadingText(dialogText)
                .build();
        if (mLoadingAnDialog != null && !mLoadingAnDialog.isShowing())
            mLoadingAnDialog.shown();
    }

    /**
     * iconStr is passed to setIndicatorName to choose the indicator.
     */
    public void showLoadingDialog(String dialogText, String iconStr) {
        dissLoadingDialog();
        mLoadingAnDialog = LoadingVerticalDialog.Builder(mcontext)
                .setLoadingText(dialogText)
                .setIndicatorName(iconStr)
                .build();
        if (mLoadingAnDialog != null && !mLoadingAnDialog.isShowing())
            mLoadingAnDialog.shown();
    }

    /**
     * The dismissed dialog stays in the field until the next show call replaces it.
     */
    public void dissLoadingDialog() {
        if (mLoadingAnDialog != null && mLoadingAnDialog.isShowing()) {
            mLoadingAnDialog.dismiss();
        }
    }
}
