// Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served by Maven Central), an ad service: no ad is ever filled.
package com.bytedance.sdk.openadsdk;

/** One "not interested" reason. */
public class FilterWord {
    private final String name;

    public FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
