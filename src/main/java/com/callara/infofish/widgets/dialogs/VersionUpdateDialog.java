/*
 * Builds and shows a version-update popup: callers chain Builder setters, call build() to get a
 * dialog holding those values, then show it. No view is touched until onCreate inflates the layout
 * and initView fills it, so the values are fixed at build time. A true dialog type shows the
 * update heading, the extra text view and the action button, which passes clicks to the caller's
 * listener; false shows an up-to-date heading and hides the other two.
 */
package com.callara.infofish.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.callara.infofish.R;

/**
 * 版本更新显示弹框
 */
public class VersionUpdateDialog extends Dialog {

    /**
     * 布局创建好先初始化View
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_update_dialog_layout);
        // initView must follow setContentView, since findViewById finds nothing before the layout
        // exists.
        initView();
    }

    /**
     * Static factory named like the nested class; outside code can get a Builder only here,
     * because the Builder constructor is private.
     */
    public static Builder Builder(Context context) {
        return new Builder(context);
    }


    private Context mContext;
    private boolean dialogType;
    private String versionNameStr;
    private String versionContentStr;
    private final OnConfirmClickListener onConfirmClickListener;
    private ImageView colosIv;
    private TextView versionNameTv, versionContentTv, haveproblemsTv;
    private Button progressBt;

    /**
     * Private, so dialogs come only from Builder.build(); each field is set once here and read
     * later by initView.
     */
    private VersionUpdateDialog(Context context, boolean dialogType, String versionNameStr, String versionContentStr, OnConfirmClickListener onConfirmClickListener) {
        super(context, R.style.MyUsualDialog);
        this.mContext = context;
        this.dialogType = dialogType;
        this.versionNameStr = versionNameStr;
        this.versionContentStr = versionContentStr;
        this.onConfirmClickListener = onConfirmClickListener;
    }

    private void initView() {
        colosIv = this.findViewById(R.id.colosIv);
        versionNameTv = this.findViewById(R.id.versionNameTv);
        versionContentTv = this.findViewById(R.id.versionContentTv);
        progressBt = this.findViewById(R.id.progressBt);
        haveproblemsTv = this.findViewById(R.id.haveproblemsTv);
        // When the type is false the button is GONE, so it cannot be tapped and its listener below
        // is not reached.
        if (dialogType) {
            //版本更新
            versionNameTv.setText(versionNameStr + " 版本更新");
            haveproblemsTv.setVisibility(View.VISIBLE);
        } else {
            //显示最新版本
            versionNameTv.setText(versionNameStr + " 当前已是最新版本");
            haveproblemsTv.setVisibility(View.GONE);
            progressBt.setVisibility(View.GONE);
        }
        colosIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        versionContentTv.setText(versionContentStr);
        // The click is passed on without a null check, so a listener must be set whenever the
        // dialog type is true; the dialog stays open unless that listener dismisses it.
        progressBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClickListener.onClick(v);
            }
        });
    }

    //建造者模式（构建者模式）
    public static class Builder {

        private Context mContext;
        private boolean dialogType;
        private String versionNameStr, versionContentStr;
        private OnConfirmClickListener mOnConfirmClickListener;

        private Builder(Context context) {
            this.mContext = context;
        }

        public Builder setDialogType(boolean type) {
            this.dialogType = type;
            return this;
        }

        public Builder setVersionNameStr(String str) {
            this.versionNameStr = str;
            return this;
        }

        public Builder setVersionContentStr(String str) {
            this.versionContentStr = str;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            this.mOnConfirmClickListener = onConfirmClickListener;
            return this;
        }

        /**
         * Each call makes a new dialog from the current field values; a name that was never set
         * stays null and the heading then reads "null" before its suffix.
         */
        public VersionUpdateDialog build() {
            return new VersionUpdateDialog(mContext, dialogType, versionNameStr, versionContentStr, mOnConfirmClickListener);
        }
    }

    /**
     * show() runs onCreate on first display; returning this lets a caller build, show and keep the
     * dialog in one expression.
     */
    public VersionUpdateDialog shown() {
        show();
        return this;
    }

    public interface OnConfirmClickListener {
        void onClick(View v);
    }
}
