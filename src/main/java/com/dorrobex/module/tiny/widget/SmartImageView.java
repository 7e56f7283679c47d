package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An ImageView that also shows an image from a url, loaded in the background through the WebImageCache. A local
 * bitmap set with setBackBitmap stands in when a url gives no image.
 */
public class SmartImageView extends ImageView {
    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "SmartImageView");
        thread.setDaemon(true);
        return thread;
    });

    protected Bitmap backBitmap;
    private SmartImageTask currentTask;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Loads url; on failure shows the back bitmap, if any, else keeps what is shown. A later call wins. */
    public void setImageUrl(String url) {
        setImageUrl(url, null);
    }

    /** As setImageUrl(url); then, once shown, onComplete (if any) gets the loaded bitmap, null on failure. */
    public void setImageUrl(String url, SmartImageTask.OnCompleteHandler onComplete) {
        cancelLoad();
        SmartImageTask task = new SmartImageTask(getContext(), new WebImage(url));
        task.setOnCompleteHandler(bitmap -> {
            currentTask = null;
            if (bitmap != null) {
                setImageBitmap(bitmap);
            } else if (backBitmap != null) {
                setImageBitmap(backBitmap);
            }
            if (onComplete != null) {
                onComplete.onComplete(bitmap);
            }
        });
        currentTask = task;
        task.executeOn(EXECUTOR);
    }

    /** Shows a local bitmap (null clears the image) and drops a url still loading. */
    public void setBackBitmap(Bitmap bitmap) {
        cancelLoad();
        backBitmap = bitmap;
        setImageBitmap(bitmap);
    }

    private void cancelLoad() {
        if (currentTask != null) {
            currentTask.cancel();
            currentTask = null;
        }
    }
}
