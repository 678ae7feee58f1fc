// Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served by Maven Central), an ad service: no ad is ever filled.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

/** Base of an app's own "not interested" dialog. */
public abstract class TTDislikeDialogAbstract extends Dialog {
    /**
     * The SDK's class also has abstract methods for the dialog layout and list view ids; this stub
     * asks for none.
     */
    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}
