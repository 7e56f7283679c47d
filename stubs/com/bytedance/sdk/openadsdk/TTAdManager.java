// Stand-in for the ad SDK's manager (com.bytedance.sdk.openadsdk), which can't be had; no ad service behind it:
// it keeps the app id it was initialised with, and its loaders fail until it has one.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    volatile String appId;

    public void init(String appId) {
        this.appId = appId;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(this, context);
    }
}
