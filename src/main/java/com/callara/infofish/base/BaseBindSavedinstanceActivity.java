/*
 * Base activity that inflates the ViewBinding named by the subclass's generic argument, sets it as
 * the content view and tracks itself in the application's activity list. onCreate runs in a fixed
 * order: drop the title bar, call the initWindow hook, inflate the binding by reflection, set the
 * content, register the activity, hide the soft keyboard, make the root view fit system windows,
 * and finally call initView. Each onResume registers a network observer and then calls
 * onResumeAction, and onPause removes that observer. onDestroy dismisses the three loading dialogs
 * and unregisters the activity. Text size is pinned to the default font scale through the
 * getResources override.
 */
package com.callara.infofish.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.callara.infofish.R;
import com.callara.infofish.util.StatusBarUtil;
import com.callara.infofish.util.networkTools.NetStateReceiver;
import com.callara.infofish.widgets.dialogs.loading.LoadingHorizontalDialog;
import com.callara.infofish.widgets.dialogs.loading.LoadingVerticalDialog;
import com.callara.infofish.widgets.dialogs.loading.WebLoadingDialog;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * activity 基类
 */
public abstract class BaseBindSavedinstanceActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Assigned to this only after the binding is inflated; the loading-dialog builders read it, so
     * they rely on onCreate having reached that point.
     */
    protected Activity mcontext = null;
    /**
     * Built on the first onResume and reused afterwards, so each resume and pause registers and
     * removes the same instance.
     */
    protected NetStateReceiver.NetChangeObserver mNetChangeObserver = null;
    /**
     * Starts true, so a connect callback only toasts after an earlier disconnect has set this to
     * false.
     */
    protected boolean hasNetWork = true;

    /**
     * Stays null when the runtime class's direct superclass is not parameterized, because
     * getGenericSuperclass looks only one level up; in that case no content view is set either.
     */
    public T binding;
    public LayoutInflater mInflater;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 去掉标题栏
         */
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before setContentView, as Android requires for window feature requests.
        initWindow();
        /**
         * 通过反射的形式，去找到绑定的xml布局文件，减少代码量
         */
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // For a subclass declared as extending this class with ActivityMainBinding, this
            // resolves to ActivityMainBinding.
            Class<T> clz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
            try {
                //通过反射调用 ViewBinding 的静态 inflate 方法
                Method method = clz.getMethod("inflate", LayoutInflater.class);
                // Generated binding classes expose a static inflate(LayoutInflater), so the call
                // takes a null receiver.
                binding = (T) method.invoke(null, getLayoutInflater());

            } catch (Exception e) {
                // Any reflection failure aborts creation instead of continuing with a null
                // binding.
                throw new IllegalStateException(e);
            }

            setContentView(binding.getRoot());
        }
        /**
         * 封装本地栈 以备后用
         */
        mcontext = this;
        BaseApplication app = (BaseApplication) getApplication();
        // onDestroy removes this same instance from the list.
        app.activities.add(this);

        /**
         * 默认隐藏软键盘
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //状态栏不遮挡布局
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        // Called last, so subclasses find binding, mcontext and the list registration already in
        // place.
        initView(savedInstanceState);
    }

    // 忽略所有屏幕方向设置
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    protected abstract void initWindow();

    protected abstract void initView(Bundle savedInstanceState);

    //设置通用标题
    public void setCommonTitle(String title_str) {
        TextView tv_title = findViewById(R.id.titleTextTv);
        RelativeLayout rl_finish = findViewById(R.id.finishActivityRl);

        if (tv_title != null)
            tv_title.setText(title_str);

        // Both views are optional, so layouts without the shared title bar are left untouched;
        // this listener replaces any earlier click listener on the view.
        if (rl_finish != null)
            rl_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
    }

    protected void onNetworkConnected() {
        // Toasts only on a change from disconnected to connected, not on every connect callback.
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
        // Because onPause removes the observer, network callbacks reach the activity only while it
        // is resumed.
        NetStateReceiver.registerObserver(mNetChangeObserver);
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
         * 对话框
         */
        dissLoadingDialog();
        // Each dismiss call does nothing when its dialog was never built or is not showing.
        dissLoadingHorizontalDialog();
        dissWebLoadingDialog();

        /**
         * 本地栈移除该activity
         */
        BaseApplication app = (BaseApplication) getApplication();
        app.activities.remove(this);
    }

    @Override
    public Resources getResources() {//锁定屏幕字体大小
        Resources res = super.getResources();
        // 防止字体因系统设置的大小，改变此适配效果。
        Configuration config = new Configuration();
        config.setToDefaults();
        // setToDefaults sets fontScale to 1, so a system scale of 1.3 is applied here as 1.0 every
        // time resources are fetched.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {//字体缩放变化时重新锁定
        // When the new configuration has a scale such as 1.15, calling getResources resets it to 1
        // before the superclass handles the change.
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
     * Each show variant first dismisses and then replaces the previous vertical dialog, so only
     * the newest instance is tracked.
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
     * iconStr goes to setIndicatorName and selects the loading indicator.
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
     * The field keeps the dismissed dialog; the next show call overwrites it.
     */
    public void dissLoadingDialog() {
        if (mLoadingAnDialog != null && mLoadingAnDialog.isShowing()) {
            mLoadingAnDialog.dismiss();
        }
    }

    /**
     * Same replace-then-show sequence as the vertical dialog, kept in its own field.
     */
    public void showLoadingHorizontalDialog() {
        dissLoadingHorizontalDialog();
        mLoadingHorizontalDialog = LoadingHorizontalDialog.Builder(mcontext)
                .setLoadingText("加载中...")
                .build();
        if (mLoadingHorizontalDialog != null && !mLoadingHorizontalDialog.isShowing())
            mLoadingHorizontalDialog.shown();
    }

    public void showLoadingHorizontalDialog(String dialogText) {
        dissLoadingHorizontalDialog();
        mLoadingHorizontalDialog = LoadingHorizontalDialog.Builder(mcontext)
                .setLoadingText(dialogText)
                .build();
        if (mLoadingHorizontalDialog != null && !mLoadingHorizontalDialog.isShowing())
            mLoadingHorizontalDialog.shown();
    }

    public void showLoadingHorizontalDialog(String dialogText, String iconStr) {
        dissLoadingHorizontalDialog();
        mLoadingHorizontalDialog = LoadingHorizontalDialog.Builder(mcontext)
                .setLoadingText(dialogText)
                .setIndicatorName(iconStr)
                .build();
        if (mLoadingHorizontalDialog != null && !mLoadingHorizontalDialog.isShowing())
            mLoadingHorizontalDialog.shown();
    }

    public void dissLoadingHorizontalDialog() {
        if (mLoadingHorizontalDialog != null && mLoadingHorizontalDialog.isShowing()) {
            mLoadingHorizontalDialog.dismiss();
        }
    }

    /**
     * Unlike the other two dialogs, the web dialog is built once and reused, and it is opened with
     * show rather than shown.
     */
    public void showWebLoadingDialog() {
        if (mWebLoadingDialog == null)
            mWebLoadingDialog = new WebLoadingDialog(mcontext);
        if (mWebLoadingDialog != null && !mWebLoadingDialog.isShowing())
            mWebLoadingDialog.show();
    }

    public void dissWebLoadingDialog() {
        if (mWebLoadingDialog != null && mWebLoadingDialog.isShowing()) {
            mWebLoadingDialog.dismiss();
        }
    }
}
