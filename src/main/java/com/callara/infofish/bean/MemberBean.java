/*
 * Gson model of the member screen reply: Data carries the user's name, avatar, level and VIP
 * fields, and list holds the plans. Snake-case keys are mapped by SerializedName; the others match
 * by name.
 */
package com.callara.infofish.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The member screen's data: who the user is, their VIP state, and the plans on sale. */
public class MemberBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String username;
        private String avatar;
        /**
         * An int, so it is 0 when the key is absent.
         */
        private int level;
        @SerializedName("vip_expire_time")
        private String vipExpireTime;
        @SerializedName("vip_name")
        private String vipName;
        /**
         * Kept as text, exactly as sent, like vipExpireTime.
         */
        @SerializedName("vip_days_last")
        private String vipDaysLast;
        /**
         * The element type is named vipCard in lower case; the list is null when the reply has no
         * list key.
         */
        private List<vipCard> list;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getLevel() {
            return level;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public String getVipName() {
            return vipName;
        }

        public String getVipDaysLast() {
            return vipDaysLast;
        }

        public List<vipCard> getList() {
            return list;
        }
    }

    /** A plan: id to pay for, label, name, price and the struck-through usual price. */
    public static class vipCard {
        private int id;
        private String label;
        private String name;
        /**
         * Both prices are strings, so they keep the server's formatting and are not parsed as
         * numbers here.
         */
        private String money;
        @SerializedName("money_pre")
        private String moneyPre;

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getMoneyPre() {
            return moneyPre;
        }
    }
}
