/*
 * Wraps one private SharedPreferences file so every caller reads and writes the same store. Each
 * call looks the file up by name, and writes use apply, which updates memory at once and saves to
 * disk in the background.
 */
package com.callara.infofish.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file: string, int and boolean values by key (defaults "", 0 and false), and a clear on log out.
 */
public class SharePreferenceUtil {
    private static final String FILE_NAME = "InfoFishSettings";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setSharedStringData(Context context, String key, String value) {
        // A get right after a set already sees the new value, even before the disk write finishes.
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getSharedStringData(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void setSharedIntData(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static int getSharedIntData(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getSharedBooleanData(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    /**
     * Removes every key in this file at once; only this method accepts a null context, and the
     * others need a real one.
     */
    public static void clear(Context context) {
        if (context != null) {
            preferences(context).edit().clear().apply();
        }
    }
}
