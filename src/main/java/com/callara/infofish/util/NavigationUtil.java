/*
 * Starts the agreement and sign-in screens from any caller holding a Context, and ignores a null
 * one.
 */
package com.callara.infofish.util;

import android.content.Context;
import android.content.Intent;
import com.callara.infofish.ui.login.activity.AccountLoginActivity;
import com.callara.infofish.ui.login.activity.UserAgreeActivity;
import com.callara.infofish.ui.mine.activity.VipServiceAgreeActivity;

/** Opens the agreement screens and the sign-in screen. */
public class NavigationUtil {
    public static void goUserAgreement(Context context) {
        start(context, UserAgreeActivity.class);
    }

    public static void goPrivacyPolicy(Context context) {
        if (context != null) {
            // The privacy policy reuses the service agreement screen and is told apart only by the
            // extra type 2; goServiceAgree sends no extra.
            context.startActivity(new Intent(context, VipServiceAgreeActivity.class).putExtra("type", 2));
        }
    }

    public static void goServiceAgree(Context context) {
        start(context, VipServiceAgreeActivity.class);
    }

    public static void goLoginActivtiy(Context context) {
        start(context, AccountLoginActivity.class);
    }

    private static void start(Context context, Class<?> screen) {
        if (context != null) {
            // No new-task flag is added, so the context should be an activity.
            context.startActivity(new Intent(context, screen));
        }
    }
}
