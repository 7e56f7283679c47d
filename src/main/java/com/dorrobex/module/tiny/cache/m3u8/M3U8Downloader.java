package com.dorrobex.module.tiny.cache.m3u8;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dorrobex.module.tiny.cache.UrlTaskQueue;
import com.dorrobex.module.tiny.cache.m3u8.bean.M3U8Task;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HLS下载: saves an M3U8 playlist and its segments in a folder of its own under the configured save folder
 * (M3U8DownloaderConfig), one download at a time on a background thread, and writes a local playlist
 * (getM3U8Path) that names the saved files. Of a master playlist the variant with the highest bandwidth is saved.
 * A key or an initialisation section that the playlist names (the URI of #EXT-X-KEY, #EXT-X-MAP) is saved beside
 * the segments, which stay as they came (encrypted ones are decrypted by the player with the saved key). Segments
 * already saved are not fetched again, so a stopped download goes on where it stopped. The listener hears each
 * download on the main thread.
 */
public class M3U8Downloader {
    private static final String TAG = "M3U8Downloader";
    private static final String LOCAL_PLAYLIST = "local.m3u8";
    /**
     * The quoted value of a URI attribute; group 1 is the value without quotes.
     */
    private static final Pattern URI_ATTRIBUTE = Pattern.compile("URI=\"([^\"]*)\"");
    /**
     * The leading colon or comma keeps AVERAGE-BANDWIDTH out: of
     * "BANDWIDTH=800000,AVERAGE-BANDWIDTH=700000" only 800000 matches.
     */
    private static final Pattern BANDWIDTH = Pattern.compile("[:,]BANDWIDTH=(\\d+)");

    private static M3U8Downloader sInstance;

    private final UrlTaskQueue mJobs = new UrlTaskQueue();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile: it is set on any thread and read on the main thread.
     */
    private volatile OnM3U8DownloadListener mListener;

    private M3U8Downloader() {
    }

    public static synchronized M3U8Downloader getInstance() {
        if (sInstance == null) {
            sInstance = new M3U8Downloader();
        }
        return sInstance;
    }

    public void setOnM3U8DownloadListener(OnM3U8DownloadListener listener) {
        mListener = listener;
    }

    /** Queues the download of the playlist; a url already queued or running is left alone. */
    public void download(String url) {
        mJobs.add(new DownloadJob(url));
    }

    /** Stops the url's download (a queued one does not start); what is saved stays. */
    public void cancel(String url) {
        mJobs.remove(url);
    }

    /** Stops the url's download and deletes its folder once the download has stopped. */
    public void cancelAndDelete(final String url, final OnDeleteTaskListener listener) {
        // onStart runs on the caller's thread.
        listener.onStart();
        cancel(url);
        // The delete is queued behind the download's task on the one thread, so it starts only
        // after that task has ended and no file is still being written.
        mJobs.execute(() -> {
            try {
                boolean deleted = delete(folderOf(url));
                mMainHandler.post(deleted ? listener::onSuccess : listener::onFail);
            } catch (RuntimeException e) {
                mMainHandler.post(() -> listener.onError(e));
            }
        });
    }

    /** The local playlist of the url's download (it exists once the download has succeeded). */
    public String getM3U8Path(String url) {
        return new File(folderOf(url), LOCAL_PLAYLIST).getPath();
    }

    private static File folderOf(String url) {
        try {
            // The folder is the url's MD5 as 32 zero-padded hex digits. The same url always maps
            // to the same folder, which lets a later download go on where one stopped.
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(M3U8DownloaderConfig.getSaveDir(), String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5.
            throw new IllegalStateException(e);
        }
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // A file already gone counts as deleted. A child left behind makes its folder's delete
        // fail, so the result is false.
        return file.delete() || !file.exists();
    }

    private class DownloadJob extends UrlTaskQueue.Task {
        DownloadJob(String url) {
            super(url);
        }

        @Override
        protected void failed(IOException e) {
            Log.w(TAG, "download failed: " + mUrl, e);
            // Progress 0: how far the download got is not passed on.
            post(listener -> listener.onDownloadError(new M3U8Task(mUrl, 0), e));
        }

        @Override
        protected void work() throws IOException {
            File folder = folderOf(mUrl);
            // The folder may already exist from an earlier, stopped download.
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("cannot create " + folder);
            }
            URL playlistUrl = new URL(mUrl);
            String playlist = new String(fetch(playlistUrl, null), StandardCharsets.UTF_8);
            String variant = bestVariant(playlist);
            if (variant != null) {
                // The variant's url is resolved against the master's; segments and keys are then
                // resolved against the variant's url.
                playlistUrl = new URL(playlistUrl, variant);
                playlist = new String(fetch(playlistUrl, null), StandardCharsets.UTF_8);
            }
            if (!playlist.startsWith("#EXTM3U")) {
                throw new IOException("not an M3U8 playlist: " + playlistUrl);
            }
            String[] lines = playlist.split("\r?\n");
            int total = 0;
            for (String line : lines) {
                // Counts the uri lines (neither blank nor tags), the denominator of the progress.
                total += line.trim().isEmpty() || line.startsWith("#") ? 0 : 1;
            }
            StringBuilder local = new StringBuilder();
            int saved = 0;
            int named = 0;
            for (String line : lines) {
                line = line.trim();
                Matcher uri = URI_ATTRIBUTE.matcher(line);
                if (line.startsWith("#") && uri.find()) {
                    // Keys and maps get local names from one counter, such as key0.bin then
                    // map1.mp4, so they never clash.
                    String name = (line.startsWith("#EXT-X-KEY") ? "key" : "map") + named++ + extension(uri.group(1));
                    saveFile(new URL(playlistUrl, uri.group(1)), new File(folder, name));
                    // Only the URI value is swapped: "#EXT-X-KEY:METHOD=AES-128,URI="k.bin""
                    // becomes "...,URI="key0.bin"".
                    line = line.substring(0, uri.start(1)) + name + line.substring(uri.end(1));
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    // Segments are named by their order (0.ts, 1.ts, ...), so a resumed download
                    // of the same playlist finds its saved files under the same names.
                    String name = saved + extension(line);
                    long size = saveFile(new URL(playlistUrl, line), new File(folder, name));
                    line = name;
                    final int current = ++saved;
                    final int count = total;
                    // E.g. the 2nd of 5 segments gives progress 0.4.
                    final M3U8Task task = new M3U8Task(mUrl, (float) current / count);
                    if (M3U8DownloaderConfig.isDebugMode()) {
                        Log.d(TAG, mUrl + ": segment " + current + "/" + count + ", " + size + " bytes");
                    }
                    post(listener -> {
                        listener.onDownloadItem(task, size, count, current);
                        listener.onDownloadProgress(task);
                    });
                }
                // Every line, changed or not, goes into the local playlist, so tags keep their
                // order.
                local.append(line).append('\n');
            }
            // Written last, so the local playlist exists only once every segment is saved.
            try (OutputStream out = new FileOutputStream(new File(folder, LOCAL_PLAYLIST))) {
                out.write(local.toString().getBytes(StandardCharsets.UTF_8));
            }
            post(listener -> listener.onDownloadSuccess(new M3U8Task(mUrl, 1)));
        }

        /** The uri of the master playlist's variant with the highest bandwidth; null for a media playlist. */
        private String bestVariant(String playlist) {
            String best = null;
            // -1, so the first variant wins even when its bandwidth is 0 (a tag without BANDWIDTH
            // counts as 0).
            long bestBandwidth = -1;
            long bandwidth = -1;
            boolean streamInf = false;
            for (String line : playlist.split("\r?\n")) {
                line = line.trim();
                if (line.startsWith("#EXT-X-STREAM-INF")) {
                    Matcher m = BANDWIDTH.matcher(line);
                    bandwidth = m.find() ? Long.parseLong(m.group(1)) : 0;
                    streamInf = true;
                } else if (streamInf && !line.isEmpty() && !line.startsWith("#")) {
                    // Strictly higher: on a tie the earlier variant stays.
                    if (bandwidth > bestBandwidth) {
                        best = line;
                        bestBandwidth = bandwidth;
                    }
                    streamInf = false;
                }
            }
            return best;
        }

        /** Saves what the url answers in the file unless it is there already; its size. */
        private long saveFile(URL url, File file) throws IOException {
            if (!file.exists()) {
                // Written under ".part" and renamed when complete, so a stopped download never
                // leaves a partial file under the final name; a leftover ".part" is overwritten
                // next time.
                File part = new File(file.getPath() + ".part");
                try (OutputStream out = new FileOutputStream(part)) {
                    fetch(url, out);
                }
                if (!part.renameTo(file)) {
                    throw new IOException("cannot save " + file);
                }
            }
            // The size whether the file was fetched now or earlier.
            return file.length();
        }

        /** Fetches the url into out, or into the returned bytes when out is null. */
        private byte[] fetch(URL url, OutputStream out) throws IOException {
            // Opened through the task, so a cancel disconnects it.
            HttpURLConnection connection = open(url);
            try {
                // Any status outside 2xx fails the whole download.
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                ByteArrayOutputStream bytes = out == null ? new ByteArrayOutputStream() : null;
                InputStream in = connection.getInputStream();
                byte[] buffer = new byte[16 * 1024];
                for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                    (out != null ? out : bytes).write(buffer, 0, n);
                }
                return bytes != null ? bytes.toByteArray() : null;
            } finally {
                connection.disconnect();
            }
        }

        private void post(ListenerCall call) {
            mMainHandler.post(() -> {
                OnM3U8DownloadListener listener = mListener;
                // Checked on the main thread when the call runs, so calls still queued when the
                // download is cancelled are dropped.
                if (listener != null && !isCancelled()) {
                    call.on(listener);
                }
            });
        }
    }

    private interface ListenerCall {
        void on(OnM3U8DownloadListener listener);
    }

    /** The extension of the uri's path when it has a short one (".ts"), else "". */
    private static String extension(String uri) {
        String path = uri.replaceAll("[?#].*", "");
        int dot = path.lastIndexOf('.');
        // The dot must come after the last slash, and the extension is at most 5 chars with the
        // dot: "a/b.ts?x" gives ".ts", "v1.0/seg" and "a.mpegts" give "".
        return dot > path.lastIndexOf('/') && path.length() - dot <= 5 ? path.substring(dot) : "";
    }
}
