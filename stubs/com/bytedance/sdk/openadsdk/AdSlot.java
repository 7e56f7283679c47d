// Stand-in for the ad SDK's ad request (com.bytedance.sdk.openadsdk), which can't be had: the ad position id, the
// size the rendered ad view may take and how many ads to load.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    float width;
    float height;
    int adCount;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
