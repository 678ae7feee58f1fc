package com.callara.infofish.widgets.dialogs.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.callara.infofish.R;

/**
 * Modal loading dialog: a spinner beside a line of text. Built through {@link #Builder(Context)}.
 */
public class LoadingHorizontalDialog extends Dialog {
    private final String loadingText;

    private LoadingHorizontalDialog(Context context, String loadingText) {
        super(context, R.style.LoadingDialog);
        this.loadingText = loadingText;
    }

    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_horizontal_layout);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.loadingText)).setText(loadingText);
    }

    public LoadingHorizontalDialog shown() {
        show();
        return this;
    }

    public static class Builder {
        private final Context context;
        private String loadingText = "加载中...";

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setLoadingText(String loadingText) {
            this.loadingText = loadingText;
            return this;
        }

        /** The spinner's style name; this dialog has one spinner style, so it is ignored. */
        public Builder setIndicatorName(String indicatorName) {
            return this;
        }

        public LoadingHorizontalDialog build() {
            return new LoadingHorizontalDialog(context, loadingText);
        }
    }
}
