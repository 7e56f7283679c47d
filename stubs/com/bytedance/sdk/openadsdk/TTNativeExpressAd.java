// Stand-in for the ad SDK's rendered ad (com.bytedance.sdk.openadsdk), which can't be had: render() makes a plain
// placeholder of the accepted size that says "Ad" and reports it on the main thread; it plays no video.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTNativeExpressAd {
    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener interactionListener;
    private View adView;

    TTNativeExpressAd(Context context, float width, float height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    /** The placeholder is no video, so this listener is never called. */
    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    /** Nothing to interrupt: the placeholder does not play. */
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    /** The rendered view; null before render() has reported. */
    public View getExpressAdView() {
        return adView;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView view = new TextView(context);
            view.setText("Ad");
            view.setTextColor(Color.WHITE);
            view.setTextSize(32);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(0xFF37474F);
            // A size that is not positive (a list not laid out yet) lets the ad fill its page.
            view.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? (int) width : ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? (int) height : ViewGroup.LayoutParams.MATCH_PARENT));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (interactionListener != null) interactionListener.onAdShow(v, 0);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            adView = view;
            if (interactionListener != null) interactionListener.onRenderSuccess(view, width, height);
        });
    }
}
