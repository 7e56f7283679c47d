// Stand-in for the decoding engines (ExoPlayer, ijkplayer) behind ExoMediaPlayerFactory and IjkPlayerFactory: a plain
// engine of the served dkplayer engine type. It opens the source (a file, file:///android_asset/..., or http with the
// given headers), reads the duration and video size from the MP4 header (moov/mvhd, the video trak's tkhd), and plays
// on a clock that follows the speed. It renders nothing and makes no sound.
package com.ox.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public class PlainPlayer extends AbstractPlayer {
    private static final String ASSET = "file:///android_asset/";
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mEnd = this::onEnd;
    private String mUrl;
    private Map<String, String> mHeaders;
    private AssetFileDescriptor mAssetFd;
    private File mCacheDir;
    /** Counts the loads; a load whose number is no longer current stops and reports nothing. */
    private volatile int mLoad;
    private volatile long mLength, mRead;
    private volatile boolean mLoaded;
    private boolean mPrepared, mPlaying, mLooping;
    private long mDuration, mBasePosition, mBaseTime;
    private float mSpeed = 1f, mLeftVolume = 1f, mRightVolume = 1f;

    public PlainPlayer(Context context) {
        mContext = context.getApplicationContext();
    }

    /** Where media read from the network is kept (one file per url) and read again; null keeps nothing. */
    public void setCacheDir(File cacheDir) {
        mCacheDir = cacheDir;
    }

    @Override
    public void initPlayer() {
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        mUrl = path;
        mHeaders = headers;
        mAssetFd = null;
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        mAssetFd = fd;
        mUrl = null;
    }

    @Override
    public void prepareAsync() {
        final int load = ++mLoad;
        mLength = -1;
        mRead = 0;
        mLoaded = false;
        Thread thread = new Thread(() -> load(load), "PlainPlayer");
        thread.setDaemon(true);
        thread.start();
    }

    private void load(int load) {
        File cacheFile = cacheFile(), part = null;
        try (InputStream source = open(cacheFile)) {
            OutputStream sink = null;
            if (cacheFile != null && !cacheFile.exists()) {
                cacheFile.getParentFile().mkdirs();
                part = new File(cacheFile.getPath() + ".part");
                sink = new FileOutputStream(part);
            }
            try (OutputStream out = sink) {
                read(new DataInputStream(new Feed(source, out, load)), load);
            }
            if (part != null && (mLength < 0 || mRead == mLength) && part.renameTo(cacheFile)) {
                part = null;
            }
            mLoaded = true;
        } catch (IOException e) {
            mHandler.post(() -> {
                if (load == mLoad && !mPrepared && mPlayerEventListener != null) {
                    mPlayerEventListener.onError();
                }
            });
        } finally {
            if (part != null) {
                part.delete();
            }
        }
    }

    private File cacheFile() {
        if (mCacheDir == null || mUrl == null || !mUrl.startsWith("http")) {
            return null;
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(mUrl.getBytes("UTF-8"));
            return new File(mCacheDir, String.format("%032x", new BigInteger(1, md5)));
        } catch (Exception e) {
            return null;
        }
    }

    private InputStream open(File cacheFile) throws IOException {
        if (mAssetFd != null) {
            mLength = mAssetFd.getLength();
            return mAssetFd.createInputStream();
        }
        if (mUrl == null) {
            throw new IOException("no source");
        }
        if (cacheFile != null && cacheFile.exists()) {
            mLength = cacheFile.length();
            return new FileInputStream(cacheFile);
        }
        if (mUrl.startsWith("http://") || mUrl.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (mHeaders != null) {
                for (Map.Entry<String, String> header : mHeaders.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            mLength = connection.getContentLengthLong();
            return connection.getInputStream();
        }
        if (mUrl.startsWith(ASSET)) {
            InputStream in = mContext.getAssets().open(mUrl.substring(ASSET.length()));
            mLength = in.available();
            return in;
        }
        File file = new File(mUrl.startsWith("file:") ? Uri.parse(mUrl).getPath() : mUrl);
        mLength = file.length();
        return new FileInputStream(file);
    }

    /** Reads the top-level boxes to the end; prepares as soon as moov has been read. */
    private void read(DataInputStream in, int load) throws IOException {
        boolean prepared = false;
        while (true) {
            long size;
            try {
                size = in.readInt() & 0xffffffffL;
            } catch (EOFException end) {
                break;
            }
            int type = in.readInt(), header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            for (int shift = 0; shift < 32; shift += 8) {
                int c = type >>> shift & 0xff;
                if (c < 0x20 || c > 0x7e) {
                    throw new IOException("not an MP4");
                }
            }
            if (size == 0) {
                size = Long.MAX_VALUE;
            } else if (size < header) {
                throw new IOException("bad box size");
            }
            if (type == box("moov") && !prepared) {
                if (size - header > 64 << 20) {
                    throw new IOException("moov too large");
                }
                byte[] moov = new byte[(int) (size - header)];
                in.readFully(moov);
                prepared(load, ByteBuffer.wrap(moov));
                prepared = true;
            } else {
                for (long left = size - header; left > 0; ) {
                    long skipped = in.skip(left);
                    if (skipped <= 0) {
                        if (size == Long.MAX_VALUE) {
                            break;
                        }
                        throw new EOFException();
                    }
                    left -= skipped;
                }
            }
        }
        if (!prepared) {
            throw new IOException("no moov box");
        }
    }

    private void prepared(int load, ByteBuffer moov) throws IOException {
        // [0] mvhd timescale, [1] mvhd duration, [2] longest mdhd duration in ms, [3] width, [4] height
        long[] found = new long[5];
        walk(moov, found, false);
        if (found[0] <= 0) {
            throw new IOException("no mvhd box");
        }
        long duration = found[1] > 0 ? found[1] * 1000 / found[0] : found[2];
        int width = (int) found[3], height = (int) found[4];
        mHandler.post(() -> {
            if (load != mLoad) {
                return;
            }
            mDuration = duration;
            mBasePosition = 0;
            mPrepared = true;
            if (width > 0 && height > 0) {
                mPlayerEventListener.onVideoSizeChanged(width, height);
            }
            mPlayerEventListener.onPrepared();
            start();
            // This is reported right after starting even though nothing is drawn, while the real
            // engines report rendering start only once the first video frame is shown.
            mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
        });
    }

    private static void walk(ByteBuffer in, long[] found, boolean inTrak) {
        while (in.remaining() >= 8) {
            int start = in.position();
            long size = in.getInt() & 0xffffffffL;
            int type = in.getInt();
            if (size == 1) {
                size = in.getLong();
            } else if (size == 0) {
                size = in.limit() - start;
            }
            if (size < in.position() - start || start + size > in.limit()) {
                return;
            }
            ByteBuffer body = in.slice();
            body.limit((int) (start + size - in.position()));
            if (type == box("moov") || type == box("trak") || type == box("mdia")) {
                walk(body, found, inTrak || type == box("trak"));
            } else if (type == box("mvhd") || type == box("mdhd")) {
                int version = body.get(0);
                long timescale = body.getInt(version == 1 ? 20 : 12) & 0xffffffffL;
                long duration = version == 1 ? body.getLong(24) : body.getInt(16) & 0xffffffffL;
                if (type == box("mvhd")) {
                    found[0] = timescale;
                    found[1] = duration;
                } else if (timescale > 0) {
                    found[2] = Math.max(found[2], duration * 1000 / timescale);
                }
            } else if (type == box("tkhd") && inTrak && found[3] == 0) {
                int at = body.get(0) == 1 ? 88 : 76;
                found[3] = body.getInt(at) >>> 16;
                found[4] = body.getInt(at + 4) >>> 16;
                if (found[4] == 0) {
                    found[3] = 0;
                }
            }
            in.position((int) (start + size));
        }
    }

    private static int box(String type) {
        return type.charAt(0) << 24 | type.charAt(1) << 16 | type.charAt(2) << 8 | type.charAt(3);
    }

    /** The source as read: counts the bytes, copies them to the cache file, stops when the load is dropped. */
    private final class Feed extends FilterInputStream {
        private final OutputStream mSink;
        private final int mFeedLoad;
        private final byte[] mOne = new byte[1], mSkip = new byte[8192];

        Feed(InputStream in, OutputStream sink, int load) {
            super(in);
            mSink = sink;
            mFeedLoad = load;
        }

        @Override
        public int read() throws IOException {
            return read(mOne, 0, 1) < 0 ? -1 : mOne[0] & 0xff;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (mFeedLoad != mLoad) {
                throw new InterruptedIOException("released");
            }
            int n = super.read(b, off, len);
            if (n > 0) {
                mRead += n;
                if (mSink != null) {
                    mSink.write(b, off, n);
                }
            }
            return n;
        }

        @Override
        public long skip(long n) throws IOException {
            return Math.max(0, read(mSkip, 0, (int) Math.min(n, mSkip.length)));
        }
    }

    private void onEnd() {
        if (mLooping) {
            mBasePosition = 0;
            mBaseTime = SystemClock.uptimeMillis();
            schedule();
        } else {
            mBasePosition = mDuration;
            mPlaying = false;
            mPlayerEventListener.onCompletion();
        }
    }

    /** Rebases the clock on the current position and (re)schedules the end of the media. */
    private void schedule() {
        mBasePosition = getCurrentPosition();
        mBaseTime = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mEnd);
        if (mPlaying) {
            mHandler.postDelayed(mEnd, Math.max(1, (long) Math.ceil((mDuration - mBasePosition) / mSpeed)));
        }
    }

    @Override
    public void start() {
        if (!mPrepared || mPlaying) {
            return;
        }
        if (mBasePosition >= mDuration) {
            mBasePosition = 0;
        }
        mPlaying = true;
        mBaseTime = SystemClock.uptimeMillis();
        schedule();
    }

    @Override
    public void pause() {
        if (mPlaying) {
            mBasePosition = getCurrentPosition();
            mPlaying = false;
            schedule();
        }
    }

    @Override
    public void stop() {
        // It only pauses, so the position and the prepared state stay and a later start() plays
        // on; the real engines stop and must be prepared again before they can play.
        pause();
    }

    @Override
    public void reset() {
        mLoad++;
        mHandler.removeCallbacks(mEnd);
        mPrepared = false;
        mPlaying = false;
        mDuration = 0;
        mBasePosition = 0;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void seekTo(long time) {
        if (mPrepared) {
            mBasePosition = Math.max(0, Math.min(time, mDuration));
            mBaseTime = SystemClock.uptimeMillis();
            schedule();
        }
    }

    @Override
    public void release() {
        // It only resets, so the same object can take a new source and be prepared again; the real
        // players free their engine here, and it cannot be used afterwards.
        reset();
    }

    @Override
    public long getCurrentPosition() {
        if (!mPlaying) {
            return mBasePosition;
        }
        long played = (long) ((SystemClock.uptimeMillis() - mBaseTime) * mSpeed);
        return Math.min(mDuration, mBasePosition + played);
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    @Override
    public int getBufferedPercentage() {
        if (mLoaded) {
            return 100;
        }
        return mLength > 0 ? (int) (mRead * 100 / mLength) : 0;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
    }

    @Override
    public void setLooping(boolean isLooping) {
        mLooping = isLooping;
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float speed) {
        if (speed > 0) {
            schedule();
            mSpeed = speed;
            schedule();
        }
    }

    @Override
    public float getSpeed() {
        return mSpeed;
    }

    @Override
    public long getTcpSpeed() {
        // This is always 0 in this stub, while the ijkplayer engine reports its measured network
        // speed.
        return 0;
    }
}
