package com.callara.infofish.bean;

import java.io.Serializable;

/** The envelope every reply has: code (1 is success) and msg. */
public class BaseBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
