package com.dorrobex.module.tiny.cache.m3u8;

/**
 * Hears how M3U8Downloader.cancelAndDelete goes: onStart when it is asked, then on the main thread onSuccess when
 * the download's files are gone, onFail when some could not be deleted, or onError when deleting threw.
 */
public interface OnDeleteTaskListener {
    /**
     * On the calling thread, before the download is cancelled.
     */
    void onStart();

    void onSuccess();

    void onFail();

    void onError(Throwable errorMsg);
}
