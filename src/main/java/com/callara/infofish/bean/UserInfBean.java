/*
 * Gson model of the user info reply: avatar, level, phone numbers, VIP name and expiry, and the
 * customer service contacts, with snake-case keys mapped by SerializedName.
 */
package com.callara.infofish.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A Java bean, since its callers read it through getters. data has no default, so JSON keys that are
 * missing leave fields null or zero.
 */
public class UserInfBean extends BaseDataBean<UserInfBean> implements Serializable {
    /**
     * These initializers run only when the constructor runs, and Gson builds a class without a
     * no-argument constructor without calling any constructor.
     */
    @SerializedName("avatar")
    private String avatar = "";
    @SerializedName("level")
    private int level = 0;
    @SerializedName("mobile")
    private String mobile = "";
    @SerializedName("mobile_able")
    private String mobileAble = "";
    @SerializedName("username")
    private String username = "";
    @SerializedName("vip_expire_time")
    private String vipExpireTime = "";
    @SerializedName("vip_name")
    private String vipName = "";
    /**
     * The field is spelled custmerMobile while its key is customer_mobile; the getter keeps the
     * field's spelling.
     */
    @SerializedName("customer_mobile")
    private String custmerMobile = "";
    /**
     * Has no initializer, so it is null on an instance built in code and stays null unless Gson
     * sets it.
     */
    @SerializedName("customer_qr_code")
    private String customerQRCode;

    public UserInfBean(UserInfBean data) {
        super(data);
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileAble() {
        return mobileAble;
    }

    public String getUsername() {
        return username;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public String getVipName() {
        return vipName;
    }

    public String getCustmerMobile() {
        return custmerMobile;
    }

    public String getCustomerQRCode() {
        return customerQRCode;
    }
}
