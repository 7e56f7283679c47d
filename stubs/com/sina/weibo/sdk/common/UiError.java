// Stand-in for the Weibo SDK's UiError, which can't be had: why the SDK refused a sign-in or a share (the codes
// are WeiboSdkActivity's NO_APP_KEY, NOTHING_TO_SHARE, UNREADABLE_IMAGE, UNREADABLE_VIDEO).
package com.sina.weibo.sdk.common;

public class UiError {
    public final int errorCode;

    public UiError(int errorCode) {
        this.errorCode = errorCode;
    }
}
