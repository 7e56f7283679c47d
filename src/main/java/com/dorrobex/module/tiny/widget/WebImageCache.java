package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The image cache behind SmartImageView and WebImage: decoded bitmaps in memory, the downloaded bytes on disk
 * (one file per url in the app's cache folder). The memory part is shared by every instance, so clear() on a
 * new instance empties what the others filled.
 */
public class WebImageCache {
    private static final String DIR = "web_image_cache";
    static final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private final File dir;

    public WebImageCache(Context context) {
        dir = new File(context.getCacheDir(), DIR);
    }

    /** The bitmap for url from memory, else from disk; null when neither holds it. */
    public Bitmap get(String url) {
        Bitmap bitmap = memory.get(url);
        if (bitmap == null) {
            File file = fileOf(url);
            if (file.isFile()) {
                byte[] data = new byte[(int) file.length()];
                try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                    in.readFully(data);
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (IOException e) {
                    return null;
                }
                if (bitmap != null) {
                    memory.put(url, bitmap);
                }
            }
        }
        return bitmap;
    }

    /** Decodes the downloaded bytes of url and keeps both; null, and nothing kept, when they are no image. */
    public Bitmap put(String url, byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        memory.put(url, bitmap);
        dir.mkdirs();
        File tmp = new File(dir, fileOf(url).getName() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
        } catch (IOException e) {
            tmp.delete();
            return bitmap;
        }
        tmp.renameTo(fileOf(url));
        return bitmap;
    }

    /** Empties the memory and the disk cache. */
    public void clear() {
        memory.evictAll();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File fileOf(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return new File(dir, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException | IOException e) {
            return new File(dir, Integer.toHexString(url.hashCode()));
        }
    }
}
