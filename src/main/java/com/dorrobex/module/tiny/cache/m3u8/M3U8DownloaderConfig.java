package com.dorrobex.module.tiny.cache.m3u8;

import android.content.Context;

import java.io.File;

/**
 * The M3U8 downloader's settings, shared by M3U8Downloader and EncryptM3U8Server: the folder the downloads are
 * saved in (each playlist in a folder of its own) and whether the downloader logs its steps.
 */
public class M3U8DownloaderConfig {
    /**
     * Static: every instance and both reading classes share these values.
     */
    private static volatile String sSaveDir;
    private static volatile boolean sDebugMode;

    private M3U8DownloaderConfig() {
    }

    /** The settings; the save folder is the app's cache folder's "m3u8" until setSaveDir names another. */
    public static M3U8DownloaderConfig build(Context context) {
        // Only the first build sets the default, so a folder set by setSaveDir stays through later
        // builds.
        if (sSaveDir == null) {
            // The external cache folder is null when external storage is unavailable; the internal
            // cache folder is used then.
            File base = context.getExternalCacheDir();
            sSaveDir = new File(base != null ? base : context.getCacheDir(), "m3u8").getPath();
        }
        return new M3U8DownloaderConfig();
    }

    public M3U8DownloaderConfig setSaveDir(String saveDir) {
        sSaveDir = saveDir;
        return this;
    }

    public M3U8DownloaderConfig setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
        return this;
    }

    public static String getSaveDir() {
        return sSaveDir;
    }

    public static boolean isDebugMode() {
        return sDebugMode;
    }
}
