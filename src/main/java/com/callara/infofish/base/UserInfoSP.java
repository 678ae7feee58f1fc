/*
 * Static helpers that save and read the signed-in user's session and settings on the device. The
 * login name, password hash, logout flag and privacy consent go straight into the private
 * SharedPreferences file "FishInfoPwd" and are written with commit(). Everything else, including
 * the token, location, selected city and ad flags, goes through SharePreferenceUtil under its own
 * key. Each getter reads the key its matching setter writes. Two separate login checks exist: one
 * needs a stored name and password, the other only a token.
 */
package com.callara.infofish.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.callara.infofish.util.SharePreferenceUtil;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;

public class UserInfoSP {

    /**
     * These values are compared with the stored "loginOut" entry, and only LOGIN_OUT_FLAG is
     * tested by isUserLoginOut; the fields are not final, so assigning to them changes what that
     * test accepts.
     */
    public static String LOGIN_IN_FLAG = "0";
    public static String LOGIN_OUT_FLAG = "1";

    /**
     * Reassigned by every method that opens "FishInfoPwd"; it holds only the most recent handle,
     * and no method depends on a value left behind by an earlier call.
     */
    private static SharedPreferences sharedP;
    //是否登录
    public static boolean isUserhasLogined(Context context) {
        // Both entries must be non-empty: a stored name with a password set to "" gives false.
        // Because setLoginPassword stores "" unhashed, saving "" as the password is enough to make
        // this check false again.
        boolean isUserHasLogin = false;
        if (!StringUtils.isEmpty(getLoginName(context)) && !StringUtils.isEmpty(getLoginPassword(context))) {
            isUserHasLogin = true;
        }
        return isUserHasLogin;
    }

    public static boolean isUserLoginOut(Context context) {
        // A missing key reads as "", so a fresh install or a stored "0" gives false and only "1"
        // gives true; the constant is the receiver of equals, so the test does not depend on the
        // stored value.
        if (LOGIN_OUT_FLAG.equals(UserInfoSP.getLoginOut(context))) {
            return true;
        }
        return false;
    }

    public static void setLoginOut(Context context, String msg) {
        sharedP = context.getSharedPreferences("FishInfoPwd", Context.MODE_PRIVATE);
        // commit() writes synchronously before returning, so a check made right after this call
        // sees the new value; the boolean success result is not read here.
        sharedP.edit().putString("loginOut", msg).commit();
    }

    public static String getLoginOut(Context context) {
        sharedP = context.getSharedPreferences("FishInfoPwd", Context.MODE_PRIVATE);
        return sharedP.getString("loginOut", "");
    }

    //是否显示 IMEI 权限弹框
    public static void setShowIMEIDialog(Context context, String msg) {
        sharedP = context.getSharedPreferences("FishInfoPwd", Context.MODE_PRIVATE);
        // The flag is written through SharePreferenceUtil, not into "FishInfoPwd", so
        // iShowIMEIDialog has to read it through the same helper.
        SharePreferenceUtil.setSharedStringData(context, "showIMEIFlag", msg);
    }

    public static String iShowIMEIDialog(Context context) {
        sharedP = context.getSharedPreferences("FishInfoPwd", Context.MODE_PRIVATE);
        return SharePreferenceUtil.getSharedStringData(context, "showIMEIFlag");
    }
    //版本信息类
    public static void setVersionInfo(Context context, String msg) {
        SharePreferenceUtil.setSharedStringData(context, "userVersion", msg);
    }

    public static String getVersionInfo(Context context) {
        return SharePreferenceUtil.getSharedStringData(context, "userVersion");
    }

    public static void setLoginName(Context context, String name) {
        sharedP = context.getSharedPreferences("FishInfoPwd", Context.MODE_PRIVATE);
        sharedP.edit().putString("loginName", name).commit();
    }


    public static String getLoginName(Context context) {
        sharedP = context.getSharedPreferences("FishInfoPwd", Context.MODE_PRIVATE);
        return sharedP.getString("loginName", "");
    }

    public static void setLoginPassword(Context context, String pwd) {
        // A null or "" password is stored as given, which clears the entry; any other value is
        // hashed first, so "abc" is saved as its 64-character hex SHA-256 digest.
        sharedP = context.getSharedPreferences("FishInfoPwd", Context.MODE_PRIVATE);
        // Only a SHA-256 hash of the password is kept; the login check needs no more than that it is set.
        sharedP.edit().putString("loginPassword", TextUtils.isEmpty(pwd) ? pwd : EncryptUtils.encryptSHA256ToString(pwd)).commit();
    }

    public static String getLoginPassword(Context context) {
        sharedP = context.getSharedPreferences("FishInfoPwd", Context.MODE_PRIVATE);
        // Returns the digest that setLoginPassword stored, or "" if none was stored, so typed
        // input must be hashed the same way before it can be compared with this.
        return sharedP.getString("loginPassword", "");
    }

    public static void setAgreePrivacy(Context context, boolean flag) {
        sharedP = context.getSharedPreferences("FishInfoPwd", Context.MODE_PRIVATE);
        sharedP.edit().putBoolean("appAgreePrivacy", flag).commit();
    }

    public static boolean getAgreePrivacy(Context context) {
        sharedP = context.getSharedPreferences("FishInfoPwd", Context.MODE_PRIVATE);
        // Defaults to false, so a user who has never answered counts as not having agreed.
        return sharedP.getBoolean("appAgreePrivacy", false);
    }
    public static void setToken(Context context, String token) {
        SharePreferenceUtil.setSharedStringData(context, "userToken", token);
    }

    public static String getToken(Context context) {
        return SharePreferenceUtil.getSharedStringData(context, "userToken");
    }

    /**
     * 检查是否登录
     * */
    public static boolean isLogin() {
        // Uses BaseApplication.context rather than a passed Context and looks only at the token,
        // so it can be true while isUserhasLogined is false, or the other way round; saving ""
        // with setToken makes it false.
        return !TextUtils.isEmpty(SharePreferenceUtil.getSharedStringData(BaseApplication.context, "userToken"));
    }


    public static void setHeaderImageUrl(Context context, String headerImageUrl) {
        SharePreferenceUtil.setSharedStringData(context, "headerImageUrl", headerImageUrl);
    }




    public static String getHeaderImageUrl(Context context) {
        return SharePreferenceUtil.getSharedStringData(context, "headerImageUrl");
    }

    public static void setHeaderLocalUrl(Context context, String url) {
        SharePreferenceUtil.setSharedStringData(context, "headerLocalUrl", url);
    }

    public static String getHeaderLocalUrl(Context context) {
        return SharePreferenceUtil.getSharedStringData(context, "headerLocalUrl");
    }

    public static void setProvince(Context context, String msg) {
        SharePreferenceUtil.setSharedStringData(context, "Uprovince", msg);
    }

    public static String getProvince(Context context) {
        return SharePreferenceUtil.getSharedStringData(context, "Uprovince");
    }

    public static void setCity(Context context, String msg) {
        SharePreferenceUtil.setSharedStringData(context, "UCity", msg);
    }

    public static String getCity(Context context) {
        return SharePreferenceUtil.getSharedStringData(context, "UCity");
    }

    public static void setLat(Context context, String msg) {
        SharePreferenceUtil.setSharedStringData(context, "Userlat", msg);
    }

    public static String getLat(Context context) {
        return SharePreferenceUtil.getSharedStringData(context, "Userlat");
    }

    public static void setLng(Context context, String msg) {
        SharePreferenceUtil.setSharedStringData(context, "Userlng", msg);
    }

    public static String getLng(Context context) {
        return SharePreferenceUtil.getSharedStringData(context, "Userlng");
    }

    public static void setSelectCity(Context context, String msg) {
        SharePreferenceUtil.setSharedStringData(context, "SelectCity", msg);
    }

    public static String getSelectCity(Context context) {
        return SharePreferenceUtil.getSharedStringData(context, "SelectCity");
    }


    public static void setQiandao(Context context, String msg) {
        SharePreferenceUtil.setSharedStringData(context, "qiandao", msg);
    }

    public static String getQiandao(Context context) {
        return SharePreferenceUtil.getSharedStringData(context, "qiandao");
    }

    public static void setSelectLat(Context context, String msg) {
        SharePreferenceUtil.setSharedStringData(context, "Selectlat", msg);
    }

    public static String getSelectLat(Context context) {
        return SharePreferenceUtil.getSharedStringData(context, "Selectlat");
    }

    public static void setSelectLng(Context context, String msg) {
        SharePreferenceUtil.setSharedStringData(context, "Selectlng", msg);
    }

    public static String getSelectLng(Context context) {
        return SharePreferenceUtil.getSharedStringData(context, "Selectlng");
    }

    //广告流程控制  首页是否显示广告
    public static void setHomeSeeAdFlag(Context context, int flag) {
        // Stored as an int under "homeSeeAd"; the value a missing key reads as is decided by
        // SharePreferenceUtil, not here.
        SharePreferenceUtil.setSharedIntData(context, "homeSeeAd", flag);
    }

    public static int getHomeSeeAdFlag(Context context) {
        return SharePreferenceUtil.getSharedIntData(context, "homeSeeAd");
    }

    //七日流程广告控制
    public static void setSevenSeeAdFlag(Context context, int flag) {
        SharePreferenceUtil.setSharedIntData(context, "sevenSeeAd", flag);
    }

    public static int getSevenSeeAdFlag(Context context) {
        return SharePreferenceUtil.getSharedIntData(context, "sevenSeeAd");
    }

    //实用文章广告
    public static void setAdOpenFlag(Context context, boolean flag) {
        // Kept through SharePreferenceUtil, apart from the "FishInfoPwd" booleans such as
        // appAgreePrivacy, so the two kinds of flag never share storage.
        SharePreferenceUtil.setSharedBooleanData(context, "articleAdOpen", flag);
    }

    public static boolean getAdOpenFlag(Context context) {
        return SharePreferenceUtil.getSharedBooleanData(context, "articleAdOpen");
    }
}
