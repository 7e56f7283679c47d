// Stand-in for the Weibo SDK's WBAPIFactory, which can't be had. Its IWBAPI starts WeiboSdkActivity (the stand-in's
// own screen) for a result to sign in or to share, and turns that result into the listener's or callback's call.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    static final String WEIBO_PACKAGE = "com.sina.weibo";
    static final int REQUEST_AUTH = 0x5701;
    static final int REQUEST_SHARE = 0x5702;

    public static IWBAPI createWBAPI(Context context) {
        return new Api(context);
    }

    private static class Api implements IWBAPI {
        private final Context context;
        private AuthInfo authInfo;
        private WbAuthListener authListener;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public void registerApp(Context context, AuthInfo authInfo) {
            this.authInfo = authInfo;
        }

        @Override
        public boolean isWBAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public void authorize(Activity activity, WbAuthListener listener) {
            authListener = listener;
            activity.startActivityForResult(WeiboSdkActivity.intent(activity, authInfo, null), REQUEST_AUTH);
        }

        @Override
        public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            // resultCode is not looked at here; only a missing Intent counts as a cancel, and a
            // request code other than REQUEST_AUTH is ignored.
            if (requestCode != REQUEST_AUTH || authListener == null) return;
            if (data == null) {
                authListener.onCancel();
            } else if (WeiboSdkActivity.code(data) != 0) {
                authListener.onError(new UiError(WeiboSdkActivity.code(data)));
            } else {
                authListener.onComplete(new Oauth2AccessToken(data.getStringExtra(WeiboSdkActivity.TOKEN),
                        data.getLongExtra(WeiboSdkActivity.EXPIRES, 0), data.getStringExtra(WeiboSdkActivity.UID)));
            }
        }

        /** No Weibo client here, so the stand-in's own screen takes the share whatever isClient says. */
        @Override
        public void shareMessage(Activity activity, WeiboMultiMessage message, boolean isClient) {
            activity.startActivityForResult(WeiboSdkActivity.intent(activity, authInfo, message), REQUEST_SHARE);
        }

        @Override
        public void doResultIntent(Intent data, WbShareCallback callback) {
            if (data == null) {
                callback.onCancel();
            } else if (WeiboSdkActivity.code(data) != 0) {
                callback.onError(new UiError(WeiboSdkActivity.code(data)));
            } else {
                callback.onComplete();
            }
        }
    }
}
