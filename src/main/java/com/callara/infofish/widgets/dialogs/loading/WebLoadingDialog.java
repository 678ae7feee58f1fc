/*
 * A loading dialog that spins a SwipeRefreshLayout indicator near the top of the window. The
 * layout and indicator are set up in onCreate, so they exist only after the first show(); show()
 * and dismiss() start and stop the spin and null-check the view. Back presses and outside touches
 * close it only while mCancelable is true.
 */
package com.callara.infofish.widgets.dialogs.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callara.infofish.R;

public class WebLoadingDialog extends Dialog {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Private and only read in this class, so it stays true.
     */
    private boolean mCancelable = true;

    public WebLoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public WebLoadingDialog(Context context) {
        this(context, R.style.LoadingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_loading);

        setCancelable(mCancelable);
        setCanceledOnTouchOutside(mCancelable);
        getWindow().setGravity(Gravity.TOP);
        mSwipeRefreshLayout = findViewById(R.id.swipe_layout);


        //设置刷新箭头距离顶部的距离
        mSwipeRefreshLayout.setProgressViewOffset(true, -20, 120);

        mSwipeRefreshLayout.setSize(140);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.base_black);
        // Disabled so a user swipe cannot start a refresh; setRefreshing still spins the
        // indicator.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void show() {
        // On first show, onCreate runs inside super.show(), so the view exists by the time of this
        // check.
        super.show();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When mCancelable is false the back key-down is consumed here and never reaches
        // Dialog.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mCancelable) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
