// Stand-in for the Weibo SDK's AuthInfo, which can't be had: the app's key, redirect URL and scope for sign-in.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    private final String appKey;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        // redirectUrl and scope are dropped here, while the SDK's AuthInfo keeps them.
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
