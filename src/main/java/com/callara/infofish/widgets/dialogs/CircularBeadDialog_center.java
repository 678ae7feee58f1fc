/*
 * Shows the given view as the whole dialog content in the given theme, centred on screen, with the
 * window sized to exactly the width and height passed in.
 */
package com.callara.infofish.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * As CircularBeadDialog_bottom, but centred on the screen.
 */
public class CircularBeadDialog_center extends Dialog {
    public CircularBeadDialog_center(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = width;
        params.height = height;
        // Changes to the params object take effect only when it is handed back through
        // setAttributes.
        window.setAttributes(params);
    }
}
