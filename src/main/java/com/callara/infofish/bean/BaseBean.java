/*
 * Base Gson model holding the reply's code, which stays 0 when the key is absent.
 */
package com.callara.infofish.bean;

import java.io.Serializable;

/** The envelope every reply has: code (1 is success). */
public class BaseBean implements Serializable {
    private int code;

    public int getCode() {
        return code;
    }
}
