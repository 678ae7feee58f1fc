// Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served by Maven Central), an ad service: no ad is ever filled.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

/** The reasons an ad offers for "not interested". */
public class DislikeInfo {
    private final List<FilterWord> filterWords = new ArrayList<>();

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }
}
