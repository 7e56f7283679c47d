/*
 * Keeps one shared HttpProxyCacheServer for the process and offers static helpers that clear or
 * list its cache files. getProxy creates the server on first use with a cache limit of 536870912
 * bytes, which is 512 MiB, and returns the same instance afterwards; each helper calls it first so
 * sharedProxy is set before the cache root or files are read.
 */
package com.dorrobex.module.tiny.cache;

import android.content.Context;

import com.ox.player.cache.HttpProxyCacheServer;
import com.ox.player.cache.StorageUtils;

import java.io.File;

import org.json.JSONArray;

public class ProxyVideoCacheManager {


    private static HttpProxyCacheServer sharedProxy;

    private ProxyVideoCacheManager() {
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        HttpProxyCacheServer httpProxyCacheServer = sharedProxy;
        if (httpProxyCacheServer == null) {
            httpProxyCacheServer = newProxy(context);
            sharedProxy = httpProxyCacheServer;
        }
        return httpProxyCacheServer;
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(536870912L)
                .build();
    }


    /**
     * 删除所有缓存
     */
    public static boolean clearAllCache(Context context) {
        getProxy(context);
        return StorageUtils.deleteFiles(sharedProxy.getCacheRoot());
    }

    /**
     * 获取缓存列表
     */
    public static JSONArray getCaches(Context context) {
        getProxy(context);
        return StorageUtils.getFiles(sharedProxy.getCacheRoot());
    }


    /**
     * 删除对应视频缓存
     */
    public static boolean clearDefaultCache(Context context, String url) {
        getProxy(context);
        File tempFile = sharedProxy.getTempCacheFile(url);
        File file = sharedProxy.getCacheFile(url);
        // The && short-circuits: when deleting the temp file returns false, deleting the full
        // cache file is not attempted and false is returned.
        return StorageUtils.deleteFile(tempFile.getAbsolutePath()) && StorageUtils.deleteFile(file.getAbsolutePath());
    }

}
