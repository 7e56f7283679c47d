package com.dorrobex.module.tiny.cache.m3u8;

import com.dorrobex.module.tiny.cache.m3u8.bean.M3U8Task;

/**
 * Hears a download of M3U8Downloader, on the main thread. Every method does nothing here: a listener overrides
 * the ones it wants.
 */
public abstract class OnM3U8DownloadListener {
    /** A segment is saved: its size in bytes, the playlist's segment count and how many are saved (1-based). */
    public void onDownloadItem(M3U8Task task, long itemFileSize, int totalTs, int curTs) {
    }

    /** The task's progress changed (after each segment). */
    public void onDownloadProgress(M3U8Task task) {
    }

    /** Every segment is saved and the local playlist written (M3U8Downloader.getM3U8Path). */
    public void onDownloadSuccess(M3U8Task task) {
    }

    /** The download stopped on an error; what is saved stays for the next download of the url. */
    public void onDownloadError(M3U8Task task, Throwable errorMsg) {
    }
}
