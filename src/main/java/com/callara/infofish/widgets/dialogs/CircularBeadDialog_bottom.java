/*
 * A dialog that shows a caller-supplied view pinned to the bottom of the screen at a fixed pixel
 * size. The short constructor passes a 400 by 120 default to the full one, which sets the content
 * first and then rewrites the window's layout params so gravity, width and height take effect.
 */
package com.callara.infofish.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class CircularBeadDialog_bottom extends Dialog {
    private static int default_width = 400; //默认宽度
    private static int default_height = 120;//默认高度

    public CircularBeadDialog_bottom(Context context, View layout, int style) {
        this(context, default_width, default_height, layout, style);
    }

    public CircularBeadDialog_bottom(Context context, int width, int height, View layout, int style) {
        super(context, style);
        //set content
        setContentView(layout);
        //set window params
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //set gravity, width and height
        params.gravity = Gravity.BOTTOM;//设置位置
        params.width = width;
        params.height = height;
        // Edits to the params object are applied to the window only when it is written back here.
        window.setAttributes(params);
    }
}
