/*
 * Base activity for screens whose layout comes from a generated ViewBinding class. onCreate reads
 * the subclass's type argument T, calls its static inflate(LayoutInflater) by reflection and sets
 * the result as the content view. It then adds the screen to BaseApplication.activities and calls
 * initView. Subclasses must supply initWindow, which runs before inflation, initView, which runs
 * last in onCreate, and onResumeAction, which runs at the end of every onResume. A network
 * observer is registered on resume and removed on pause, and three kinds of loading dialog are
 * kept in fields and closed in onDestroy. getResources forces a default configuration on every
 * call, so the system font scale does not change text size.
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
 * T must be named directly in the subclass's extends clause, for example MainActivity extends
 * BaseBindActivity<ActivityMainBinding>.
 */
public abstract class BaseBindActivity<T extends ViewBinding> extends AppCompatActivity {
    /** binding 对象封装*/
    public T binding;
    public LayoutInflater mInflater;

    /**
     * 当前activity的上下文
     */
    protected Activity mcontext = null;
    /** 网络变化回调*/
    protected NetStateReceiver.NetChangeObserver mNetChangeObserver = null;
    /**
     * Starts true, so the first connected callback shows no toast; only a reconnect after a
     * disconnect shows one.
     */
    protected boolean hasNetWork = true;
    /** The state onCreate was given, for initView. */
    protected Bundle savedInstanceState;

    //加载对话框
    private LoadingVerticalDialog mLoadingAnDialog;
    //加载水平对话框
    private LoadingHorizontalDialog mLoadingHorizontalDialog;
    //Web加载对话框
    private WebLoadingDialog mWebLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before anything else so that initView, called at the end of onCreate, can read
        // it.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before content is set, so this comes before
        // inflation and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        initWindow();

        // 通过反射获取binding, 这样子写可以解决不同页面使用binding的问题
        // 反射获取泛型对象 inflate为类中内置静态方法
        Type type = this.getClass().getGenericSuperclass();
        // Only a direct subclass has a parameterised generic superclass. A class that extends
        // MainActivity sees plain MainActivity here, so nothing is inflated, binding stays null
        // and no content view is set.
        if (type instanceof ParameterizedType) {
            try {
                //获取到xml实体类
                Class clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
                // Generated bindings expose a static one-argument inflate(LayoutInflater); it is
                // invoked with a null receiver because it is static.
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                binding = (T) (method.invoke(null, getLayoutInflater()));
            } catch (Exception e) {
                // A failed lookup or call stops here, with its cause.
                throw new IllegalStateException(e);
            }
            //binding.getRoot()的范围在 XXXActivity -> XXX布局 ,这样就不必在写 setContentView()这句代码了
            setContentView(binding.getRoot());
        }

        mcontext = BaseBindActivity.this;
        // Registering here and removing in onDestroy lets BaseApplication's exit methods reach
        // every live screen built on this class.
        BaseApplication.activities.add(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); // 隐藏软键盘
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);

        // Called last, so subclasses can already use binding, mcontext and savedInstanceState in
        // initView.
        initView();
    }

    /**
     * @param title 标题文字
     */
    public void setCommonTitle(String title) {
        // Both views are optional: if the current layout lacks either id, that part is skipped
        // without error.
        TextView titleTextTv = findViewById(R.id.titleTextTv);
        RelativeLayout backFinishRl = findViewById(R.id.finishActivityRl);

        if (titleTextTv != null) {
            titleTextTv.setText(title);
        }
        if (backFinishRl != null) {
            backFinishRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 网络观察者，有网络的时候会进入
     */
    protected void onNetworkConnected() {
        if (!hasNetWork) {
            ToastUtils.showShort("重新连接到网络！");
        }
        hasNetWork = true;
    }

    /**
     * 如果没网的时候会进入
     */
    protected void onNetworkDisConnected() {
        hasNetWork = false;
        ToastUtils.showShort("网络连接已断开，请检查网络！");
    }

    protected void onResume() {
        super.onResume();
        // Created once and reused, so the object removed in onPause is the same one registered in
        // onResume.
        if (null == mNetChangeObserver) {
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
        //注册网络变化观察者
        NetStateReceiver.registerObserver(mNetChangeObserver);
        //用于继承的Activity具体使用Activity的onResume方法
        onResumeAction();
    }

    /**
     * 具体使用时，只要使用这个方法即可
     */
    protected abstract void onResumeAction();

    @Override
    protected void onPause() {
        super.onPause();
        //移除网络变化观察者
        NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any loading dialog still showing is dismissed here because it is bound to this
        // activity's window.
        dissLoadingDialog();
        dissLoadingHorizontalDialog();
        dissWebLoadingDialog();
        BaseApplication.activities.remove(this); //当前的activity销毁的时候从activity队列中移除Activity活动
    }

    /**
     * 防止系统字体影响到全局
     */
    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults, including a font scale of 1, and pushes
        // it into the resources. Text therefore keeps the same size whatever the system font
        // setting is.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the system font scale is not 1, the defaults are re-applied before the superclass
        // handles the change.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Empty body: every orientation request from subclasses or other code is ignored.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    /**
     * 显示Dialog
     */
    public void showLoadingDialog() {
        // Each show first dismisses the current vertical dialog and then builds a new one, so the
        // field only refers to the latest dialog.
        dissLoadingDialog();
        mLoadingAnDialog = LoadingVerticalDialog.Builder(mcontext)
                .setLoadingText("加载中...")
                .build();
        if (null != mLoadingAnDialog && !mLoadingAnDialog.isShowing()){
            mLoadingAnDialog.shown();
        }
    }

    public void showLoadingDialog(String content) {
        dissLoadingDialog();
        mLoadingAnDialog = LoadingVerticalDialog.Builder(mcontext)
                .setLoadingText(content)
                .build();
        if (null != mLoadingAnDialog && !mLoadingAnDialog.isShowing()){
            mLoadingAnDialog.shown();
        }
    }

    /**
     * anName is passed on as the indicator name of the dialog's loading animation.
     */
    public void showLoadingDialog(String content, String anName) {
        dissLoadingDialog();
        mLoadingAnDialog = LoadingVerticalDialog.Builder(mcontext)
                .setLoadingText(content)
                .setIndicatorName(anName)
                .build();
        if (null != mLoadingAnDialog && !mLoadingAnDialog.isShowing()){
            mLoadingAnDialog.shown();
        }
    }

    /**
     * 取消Dialog
     */
    public void dissLoadingDialog() {
        // Does nothing if no dialog was ever built; a dismissed dialog stays in the field until
        // the next show replaces it.
        if (null == mLoadingAnDialog) {
            return;
        }
        if (mLoadingAnDialog.isShowing()) {
            mLoadingAnDialog.dismiss();
        }
    }

    /**
     * 显示水平Dialog
     */
    public void showLoadingHorizontalDialog() {
        dissLoadingHorizontalDialog();
        mLoadingHorizontalDialog = LoadingHorizontalDialog.Builder(mcontext)
                .setLoadingText("加载中...")
                .build();
        if (null != mLoadingHorizontalDialog && !mLoadingHorizontalDialog.isShowing()){
            mLoadingHorizontalDialog.shown();
        }
    }

    public void showLoadingHorizontalDialog(String content) {
        dissLoadingHorizontalDialog();
        mLoadingHorizontalDialog = LoadingHorizontalDialog.Builder(mcontext)
                .setLoadingText(content)
                .build();
        if (null != mLoadingHorizontalDialog && !mLoadingHorizontalDialog.isShowing()){
            mLoadingHorizontalDialog.shown();
        }
    }

    /**
     * Works like the vertical version, but on the horizontal dialog field.
     */
    public void showLoadingHorizontalDialog(String content, String anName) {
        dissLoadingHorizontalDialog();
        mLoadingHorizontalDialog = LoadingHorizontalDialog.Builder(mcontext)
                .setLoadingText(content)
                .setIndicatorName(anName)
                .build();
        if (null != mLoadingHorizontalDialog && !mLoadingHorizontalDialog.isShowing()){
            mLoadingHorizontalDialog.shown();
        }
    }

    /**
     * 取消水平Dialog
     */
    public void dissLoadingHorizontalDialog() {
        if (null == mLoadingHorizontalDialog) {
            return;
        }
        if (mLoadingHorizontalDialog.isShowing()) {
            mLoadingHorizontalDialog.dismiss();
        }
    }

    /**
     * 显示WebView的Dialog
     */
    public void showWebLoadingDialog() {
        // Unlike the other two dialogs, the web dialog is built once and reused by later calls.
        if(mWebLoadingDialog == null) {
            mWebLoadingDialog = new WebLoadingDialog(mcontext);
        }
        if (null != mWebLoadingDialog && !mWebLoadingDialog.isShowing()){
            mWebLoadingDialog.show();
        }
    }

    /**
     * 取消WebView的Dialog
     */
    public void dissWebLoadingDialog() {
        if (null == mWebLoadingDialog) {
            return;
        }
        if (mWebLoadingDialog.isShowing()) {
            mWebLoadingDialog.dismiss();
        }
    }

    /**
     * 设置页面主题
     */
    protected abstract void initWindow();

    /** view的初始化*/
    protected abstract void initView();
}
