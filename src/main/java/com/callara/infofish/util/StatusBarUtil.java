/*
 * Adjusts the activity window's status bar: a solid colour, dark or light icons, or a transparent
 * bar with content laid out under it. In the translucent mode, content drawn under the bar needs
 * its own top gap, which the offset view or setRootViewFitsSystemWindows provides. Each method
 * changes window flags directly.
 */
package com.callara.infofish.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/** Status bar colour and icon shade, and content that draws under a transparent status bar. */
public class StatusBarUtil {
    /** Whether the activity's root view leaves room for the system bars. */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        // The first child of the content frame is the layout given to setContentView, so calling
        // this before setContentView does nothing.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }

    /** A solid status bar of that colour. */
    public static void setColorNoTranslucent(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent flag would override the colour, and setStatusBarColor only takes effect
        // while the system-bar-backgrounds flag is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Dark status bar icons, for a light background. */
    public static void setLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /** Light status bar icons, for a dark background. */
    public static void setDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        // The icon shade flag exists from API 23 (M), so older devices are left as they are.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; the other visibility flags survive.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** A transparent status bar over the content; needOffsetView moves down by the bar's height once. */
    public static void setTranslucentForImageViewInFragment(Activity activity, View needOffsetView) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The tag marks a view that has already been padded, so repeated calls add nothing: a top
        // padding of 16px with a 72px bar becomes 88px once and stays there.
        if (needOffsetView != null && needOffsetView.getTag(com.callara.infofish.R.id.statusbarutil_translucent_view) == null) {
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Without the system dimen, the offset is 0.
            int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(), needOffsetView.getPaddingTop() + height,
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
            needOffsetView.setTag(com.callara.infofish.R.id.statusbarutil_translucent_view, true);
        }
    }
}
