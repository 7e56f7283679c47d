// Stand-in for the Weibo SDK's WbShareCallback, which can't be had: how a share ends.
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}
