package com.dorrobex.module.tiny.bean;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Holds the ad SDK's manager for the draw ads. The SDK is initialised once per process: the first init's app id
 * stays, later calls (another page calling initTTDrawAd again) change nothing.
 */
public class TTAdManagerHolder {
    private static final TTAdManager manager = new TTAdManager();
    private static boolean initialised;

    public static synchronized void init(Context context, String appId) {
        // Synchronized with the flag, so two pages initialising at once still run the SDK init
        // once; a later call's appId is ignored.
        if (initialised) return;
        manager.init(appId);
        initialised = true;
    }

    public static TTAdManager get() {
        return manager;
    }
}
