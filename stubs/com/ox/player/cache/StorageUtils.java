// Stand-in for the outside video cache library's StorageUtils, which no registry serves: lists and deletes the
// files of the caching proxy's cache folder (HttpProxyCacheServer.getCacheRoot()).
package com.ox.player.cache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class StorageUtils {
    /** Deletes every file in the folder; true when none is left. */
    public static boolean deleteFiles(File root) {
        File[] files = root.listFiles();
        boolean deleted = true;
        if (files != null) {
            for (File file : files) {
                deleted &= file.isDirectory() ? deleteFiles(file) && file.delete() : file.delete();
            }
        }
        return deleted;
    }

    /**
     * The cached files: for each its path, size in bytes, time of last use, and whether it is complete (a file
     * still being fetched, or whose fetch stopped, is not).
     */
    public static JSONArray getFiles(File root) {
        JSONArray list = new JSONArray();
        File[] files = root.listFiles(File::isFile);
        if (files != null) {
            for (File file : files) {
                try {
                    list.put(new JSONObject()
                            .put("path", file.getAbsolutePath())
                            .put("size", file.length())
                            .put("lastModified", file.lastModified())
                            .put("complete", !file.getName().endsWith(HttpProxyCacheServer.TEMP_SUFFIX)));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return list;
    }

    /** Deletes the file; true when it is gone (also when it was not there). */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
