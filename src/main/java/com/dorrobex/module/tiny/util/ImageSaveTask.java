package com.dorrobex.module.tiny.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Saves a screenshot to the gallery (the public Pictures folder, registered in the media store) off
 * the main thread, then hides the preview image that showed it.
 */
public class ImageSaveTask extends AsyncTask<Void, Void, Void> {
    private final Context mContext;
    private final ImageView mPreview;
    private final Bitmap mBitmap;

    public ImageSaveTask(Context context, ImageView preview, Bitmap bitmap) {
        // Only the application context is kept for the save.
        mContext = context.getApplicationContext();
        mPreview = preview;
        mBitmap = bitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A screenshot that failed (null) or a folder that cannot be written saves nothing; the
        // preview is hidden all the same.
        if (mBitmap != null) {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The current time in milliseconds makes the name, so saves a millisecond apart get
            // separate files.
            String path = new File(dir, "ox_" + System.currentTimeMillis() + ".png").getAbsolutePath();
            try {
                ModuleUtil.saveBitmap(mContext, path, mBitmap, true);
            } catch (RuntimeException e) {
                // the media store may refuse the path
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // On the main thread after the save, whether or not anything was saved.
        mPreview.setVisibility(View.GONE);
    }
}
