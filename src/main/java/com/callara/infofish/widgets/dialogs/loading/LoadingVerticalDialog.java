/*
 * Holds the text and layout id until onCreate, which inflates the layout and writes the text into
 * the view with id loadingText. The static Builder method returns a builder whose build() creates
 * the dialog, and shown() shows it and returns it for chaining.
 */
package com.callara.infofish.widgets.dialogs.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.callara.infofish.R;

/**
 * Modal loading dialog: a spinner above a line of text. Built through {@link #Builder(Context)}.
 */
public class LoadingVerticalDialog extends Dialog {
    private final String loadingText;
    private final int layoutRes;

    /**
     * Protected so LoadingHorizontalDialog can pass its own layout. Any layout given must contain
     * a TextView with id loadingText, or onCreate fails on the lookup.
     */
    protected LoadingVerticalDialog(Context context, String loadingText, int layoutRes) {
        super(context, R.style.LoadingDialog);
        this.loadingText = loadingText;
        this.layoutRes = layoutRes;
    }

    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here, on first show or create, so the builder's text reaches the view
        // only then, once setContentView has created it.
        setContentView(layoutRes);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.loadingText)).setText(loadingText);
    }

    public LoadingVerticalDialog shown() {
        show();
        return this;
    }

    public static class Builder {
        protected final Context context;
        protected String loadingText = "加载中...";

        protected Builder(Context context) {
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

        public LoadingVerticalDialog build() {
            return new LoadingVerticalDialog(context, loadingText, R.layout.dialog_loading_vertical_layout);
        }
    }
}
