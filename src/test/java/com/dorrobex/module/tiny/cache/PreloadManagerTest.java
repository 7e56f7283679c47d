package com.dorrobex.module.tiny.cache;

import android.content.Context;

import com.dorrobex.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The preload rules the module test (ModuleCacheTest) doesn't reach: resuming, seeking past the cache, cancelling. */
@RunWith(RobolectricTestRunner.class)
public class PreloadManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void playUrlResumesAStoppedPreloadAndPassesASeekPastIt() throws Exception {
        byte[] video = TestServer.data(50_000, 2);
        try (TestServer origin = new TestServer().put("/b.mp4", video)) {
            String url = origin.url("/b.mp4");
            // This is the address the player would open, not the origin URL.
            String cacheUrl = PreloadManager.getInstance(context).getPlayUrl(url);
            // A seek past what is cached is handed on with its range and caches nothing.
            TestServer.Response seek = TestServer.get(cacheUrl, "bytes=40000-");
            // The range runs to the last byte index, 49999, of the 50000 bytes.
            assertEquals("bytes 40000-49999/50000", seek.contentRange);
            assertArrayEquals(Arrays.copyOfRange(video, 40000, 50000), seek.body);
            // A preload that stopped after 1000 bytes: playing goes on from there, and completes the cache file.
            File temp = ProxyVideoCacheManager.getProxy(context).getTempCacheFile(url);
            temp.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(video, 0, 1000);
            }
            assertArrayEquals(video, TestServer.get(cacheUrl, null).body);
            // This polls because the complete cache file can appear after the response has ended.
            assertTrue(TestServer.until(ProxyVideoCacheManager.getProxy(context).getCacheFile(url)::exists));
            // There are two origin requests: the seek and the resumed play.
            assertEquals(2, origin.hits("/b.mp4"));
            // A missing video answers 404 and leaves no cache file.
            assertEquals(404, TestServer.get(PreloadManager.getInstance(context).getPlayUrl(url + "x"), null).code);
            assertFalse(ProxyVideoCacheManager.getProxy(context).getCacheFile(url + "x").exists());
        }
        // HLS playlists and local files play as they are.
        PreloadManager manager = PreloadManager.getInstance(context);
        assertEquals("http://h/live.m3u8?k=1", manager.getPlayUrl("http://h/live.m3u8?k=1"));
        assertEquals("/sdcard/v.mp4", manager.getPlayUrl("/sdcard/v.mp4"));
    }

    @Test
    public void removedTasksDoNotRunAndARunningOneStops() throws Exception {
        try (TestServer origin = new TestServer().put("/c.mp4", TestServer.data(1000, 3))
                .put("/d.mp4", TestServer.data(1000, 4)).put("/e.mp4", TestServer.data(1000, 5))) {
            // c's request stays open at the origin, so its task keeps running until it is stopped.
            origin.hold("/c.mp4");
            PreloadManager manager = PreloadManager.getInstance(context);
            manager.addPreloadTask(origin.url("/c.mp4"), 0);
            // This waits until c is actually running before the other tasks are queued.
            assertTrue(TestServer.until(() -> origin.hits("/c.mp4") == 1));
            manager.addPreloadTask(origin.url("/d.mp4"), 1);
            // d is removed while still waiting behind c.
            manager.removePreloadTask(origin.url("/d.mp4"));
            // c is still held at the origin: only stopping it lets e's preload run.
            manager.removeAllPreloadTask();
            manager.addPreloadTask(origin.url("/e.mp4"), 2);
            File e = ProxyVideoCacheManager.getProxy(context).getCacheFile(origin.url("/e.mp4"));
            assertTrue(TestServer.until(e::exists));
            // d never reached the origin.
            assertEquals(0, origin.hits("/d.mp4"));
        }
    }
}
