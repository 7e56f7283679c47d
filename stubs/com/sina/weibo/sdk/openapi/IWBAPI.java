// Stand-in for the Weibo SDK's IWBAPI, which can't be had: an app's entry to sign-in and sharing.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.share.WbShareCallback;

public interface IWBAPI {
    void registerApp(Context context, AuthInfo authInfo);

    boolean isWBAppInstalled();

    /** Starts the sign-in for a result; hand that result to authorizeCallback of this same instance. */
    void authorize(Activity activity, WbAuthListener listener);

    void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data);

    /** Starts the share for a result; hand that result's Intent to doResultIntent. */
    void shareMessage(Activity activity, WeiboMultiMessage message, boolean isClient);

    void doResultIntent(Intent data, WbShareCallback callback);
}
