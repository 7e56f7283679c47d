// Stand-in for the ad SDK's ad loader (com.bytedance.sdk.openadsdk), which can't be had; it fetches nothing: a load
// answers later on the main thread, like the SDK's callbacks, with the requested number of placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    /** Error codes of the stand-in. */
    public static final int ERROR_NOT_INITIALISED = 1;
    public static final int ERROR_NO_CODE_ID = 2;

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private final TTAdManager manager;
    private final Context context;

    TTAdNative(TTAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        String appId = manager.appId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onError(ERROR_NOT_INITIALISED, "ad SDK not initialised with an app id");
            } else if (slot.codeId == null || slot.codeId.isEmpty()) {
                listener.onError(ERROR_NO_CODE_ID, "no ad position id");
            } else {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.adCount; i++) {
                    ads.add(new TTNativeExpressAd(context, slot.width, slot.height));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }
}
