// Stand-in for the host app framework's UZUtility, which can't be had: the static helpers the modules call.
package com.uzmap.pkg.uzkit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;

public class UZUtility {
    private static final String ASSET = "file:///android_asset/";

    public static int dipToPix(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Decodes a local image file, or one of the app's assets; null when it cannot. */
    public static Bitmap getLocalImage(String path) {
        if (path == null) return null;
        // as on a device: no file, no picture (Robolectric's legacy graphics would make one up)
        if (!path.startsWith(ASSET)) return new File(path).canRead() ? BitmapFactory.decodeFile(path) : null;
        try (InputStream in = application().getAssets().open(path.substring(ASSET.length()))) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private static Context application() throws Exception {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }

    public static String getExternaStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
