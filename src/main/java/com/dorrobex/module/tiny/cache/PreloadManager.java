package com.dorrobex.module.tiny.cache;

import android.content.Context;
import android.util.Log;

import com.ox.player.cache.HttpProxyCacheServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 视频预加载: reads the head of the videos a list is about to play through the caching proxy
 * (ProxyVideoCacheManager), one at a time on a background thread, so that playback through
 * getPlayUrl starts from the cache.
 */
public class PreloadManager {

    private static final String TAG = "PreloadManager";
    /** How much of a video's head a preload reads. */
    private static final int PRELOAD_LENGTH = 512 * 1024;

    private static PreloadManager sPreloadManager;

    private final HttpProxyCacheServer mHttpProxyCacheServer;
    private final UrlTaskQueue mPreloadTasks = new UrlTaskQueue();

    private PreloadManager(Context context) {
        // The application context is kept, since the singleton outlives the page that first asks
        // for it.
        mHttpProxyCacheServer = ProxyVideoCacheManager.getProxy(context.getApplicationContext());
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager(context);
        }
        return sPreloadManager;
    }

    /**
     * Queues a preload of the url's head. position is the item's place in the caller's list; tasks run in the
     * order they are added. A url already queued, already cached or not cacheable is left alone.
     */
    public void addPreloadTask(String rawUrl, int position) {
        // A url whose cache file already exists is not read again; a url already queued is dropped
        // by the queue itself.
        if (isCacheable(rawUrl) && !mHttpProxyCacheServer.getCacheFile(rawUrl).exists()) {
            mPreloadTasks.add(new PreloadTask(rawUrl));
        }
    }

    /** Drops the url's task: a queued one does not run, a running one stops reading. */
    public void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    public void removeAllPreloadTask() {
        mPreloadTasks.removeAll();
    }

    /** The url to play: the caching proxy's url for it, or the url itself when it is not cached through the proxy. */
    public String getPlayUrl(String rawUrl) {
        return isCacheable(rawUrl) ? mHttpProxyCacheServer.getProxyUrl(rawUrl) : rawUrl;
    }

    /**
     * Only http files go through the proxy: local files and other schemes play as they are, and an HLS playlist
     * (a live one changes, and its segments are named relative to it) is not cached as one file.
     */
    private static boolean isCacheable(String rawUrl) {
        // The query and fragment are cut first, so "a.m3u8?t=1" still counts as a playlist;
        // "https" also starts with "http".
        return rawUrl != null && rawUrl.startsWith("http") && !rawUrl.replaceAll("[?#].*", "").endsWith(".m3u8");
    }

    /** Reads the head of the video through the proxy, which caches what it hands on. */
    private class PreloadTask extends UrlTaskQueue.Task {
        PreloadTask(String rawUrl) {
            super(rawUrl);
        }

        @Override
        protected void work() throws IOException {
            // open registers the connection, so a cancel disconnects it and a blocked read ends.
            InputStream in = open(new URL(mHttpProxyCacheServer.getProxyUrl(mUrl))).getInputStream();
            byte[] buffer = new byte[8 * 1024];
            int read = 0;
            // n starts at 0, so the first pass reads. The loop stops at end of stream (-1, never
            // added), after about 512 KiB (64 reads of 8 KiB) or on a cancel. The bytes are
            // dropped: only the proxy's caching matters.
            for (int n = 0; n >= 0 && read < PRELOAD_LENGTH && !isCancelled(); n = in.read(buffer)) {
                read += n;
            }
        }

        @Override
        protected void failed(IOException e) {
            Log.w(TAG, "preload failed: " + mUrl, e);
        }
    }
}
