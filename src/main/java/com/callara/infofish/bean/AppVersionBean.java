/*
 * Gson model of the version check reply; version, content and url are read from the top level of
 * the JSON, beside the inherited code and data.
 */
package com.callara.infofish.bean;

/** The newest app version: its number, what changed, and where to download it. */
public class AppVersionBean extends BaseDataBean<AppVersionBean> {
    private String version;
    private String content;
    private String url;

    public AppVersionBean() {
        // Gives Gson a no-argument constructor to call; data starts null.
        super(null);
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
