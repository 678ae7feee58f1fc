// Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served by Maven Central), an ad service: no ad is ever filled.
package com.bytedance.sdk.openadsdk;

/** What an ad request asks for. */
public class AdSlot {
    private String codeId;
    private boolean supportDeepLink;
    private int adCount;
    private float expressWidth;
    private float expressHeight;
    private TTAdLoadType loadType;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            slot.loadType = type;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
