// Stand-in for the outside player library's ExoMediaSourceHelper: owns the folder where ExoVideoView, with its
// cache enabled, keeps the media it reads.
package com.ox.player.exo;

import android.content.Context;

import java.io.File;

public class ExoMediaSourceHelper {
    private static ExoMediaSourceHelper sInstance;
    private final File mCacheDir;

    private ExoMediaSourceHelper(Context context) {
        mCacheDir = new File(context.getApplicationContext().getCacheDir(), "exo-video-cache");
    }

    public static synchronized ExoMediaSourceHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ExoMediaSourceHelper(context);
        }
        return sInstance;
    }

    public File getCacheDir() {
        return mCacheDir;
    }

    public void clearCache() {
        File[] files = mCacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
