/*
 * Reuses LoadingVerticalDialog's text handling and only swaps in another layout. Its builder
 * narrows the return types of the chained setters so that build() yields this subclass.
 */
package com.callara.infofish.widgets.dialogs.loading;

import android.content.Context;

import com.callara.infofish.R;

/**
 * As LoadingVerticalDialog, with the spinner beside the text. Built through {@link #Builder(Context)}.
 */
public class LoadingHorizontalDialog extends LoadingVerticalDialog {
    private LoadingHorizontalDialog(Context context, String loadingText) {
        super(context, loadingText, R.layout.dialog_loading_horizontal_layout);
    }

    public static HorizontalBuilder Builder(Context context) {
        return new HorizontalBuilder(context);
    }

    public static class HorizontalBuilder extends LoadingVerticalDialog.Builder {
        private HorizontalBuilder(Context context) {
            super(context);
        }

        /**
         * Overridden only to return HorizontalBuilder, so a chain such as
         * Builder(ctx).setLoadingText(text).build() still builds the horizontal dialog.
         */
        @Override
        public HorizontalBuilder setLoadingText(String loadingText) {
            super.setLoadingText(loadingText);
            return this;
        }

        @Override
        public HorizontalBuilder setIndicatorName(String indicatorName) {
            // As in the parent, the name is ignored; the override exists only for the narrower
            // return type that keeps chains typed.
            return this;
        }

        @Override
        public LoadingHorizontalDialog build() {
            return new LoadingHorizontalDialog(context, loadingText);
        }
    }
}
