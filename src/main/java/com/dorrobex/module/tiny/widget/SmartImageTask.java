package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

/** Loads one WebImage on a background thread and hands the bitmap (null on failure) to the UI thread. */
public class SmartImageTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Called on the UI thread with the loaded bitmap, or null when loading failed. */
    public interface OnCompleteHandler {
        void onComplete(Bitmap bitmap);
    }

    private final Context context;
    private final WebImage image;
    private OnCompleteHandler onCompleteHandler;
    private volatile boolean cancelled;

    public SmartImageTask(Context context, WebImage image) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.image = image;
    }

    public void setOnCompleteHandler(OnCompleteHandler handler) {
        this.onCompleteHandler = handler;
    }

    public void executeOn(ExecutorService executor) {
        executor.execute(this);
    }

    /** The handler is not called once cancelled (a newer image took the view's place). */
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        final Bitmap bitmap = image.getBitmap(context);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && onCompleteHandler != null) {
                    onCompleteHandler.onComplete(bitmap);
                }
            }
        });
    }
}
