/*
 * Drives the HLS downloader as the module does: configure a save folder, start the local
 * EncryptM3U8Server, register a listener that records item, progress, success and error events as
 * strings, then call download. One test serves a master playlist and an AES-128 variant from a
 * local origin. It checks that only the higher-bandwidth variant is fetched and that progress is
 * reported per segment. It also checks that the rewritten playlist, key and segments are served
 * back from localUrl, and that a file outside the save folder is refused. The other test checks
 * that a missing playlist gives exactly one error.
 */
package com.dorrobex.module.tiny.cache.m3u8;

import android.content.Context;
import android.os.Looper;

import com.dorrobex.module.tiny.cache.m3u8.bean.M3U8Task;
import com.dorrobex.module.tiny.cache.m3u8.server.EncryptM3U8Server;
import com.dorrobex.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** HLS download rules the module test (ModuleCacheTest) doesn't reach: master playlists, keys, errors. */
@RunWith(RobolectricTestRunner.class)
public class M3U8DownloaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Written by the listener callbacks and polled through TestServer.until.
     */
    private final List<String> events = new ArrayList<>();
    private EncryptM3U8Server server;
    /**
     * Set in onDownloadSuccess from the saved playlist's path; it stays null until a download
     * succeeds.
     */
    private String localUrl;

    /** What hlsStartDownload does before download(url): configure, start the server, listen. */
    @Before
    public void setUp() {
        // Downloads are saved under the app's external cache dir; the last check of the first test
        // expects a file outside this folder to get 404.
        M3U8DownloaderConfig.build(context).setSaveDir(context.getExternalCacheDir() + "/oxplayer-cache")
                .setDebugMode(true);
        server = new EncryptM3U8Server();
        server.execute();
        M3U8Downloader.getInstance().setOnM3U8DownloadListener(new OnM3U8DownloadListener() {
            @Override
            public void onDownloadItem(M3U8Task task, long itemFileSize, int totalTs, int curTs) {
                // Each override calls super first, so the base listener's own handling still runs.
                super.onDownloadItem(task, itemFileSize, totalTs, curTs);
                events.add("item " + curTs + "/" + totalTs + " " + itemFileSize);
            }

            @Override
            public void onDownloadProgress(M3U8Task task) {
                super.onDownloadProgress(task);
                events.add("progress " + task.getProgress());
            }

            @Override
            public void onDownloadSuccess(M3U8Task task) {
                super.onDownloadSuccess(task);
                localUrl = server.createLocalHttpUrl(M3U8Downloader.getInstance().getM3U8Path(task.getUrl()));
                // The suffix appears only when called off the main thread, so the expected plain
                // "success" also checks the thread.
                events.add("success" + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
            }

            @Override
            public void onDownloadError(M3U8Task task, Throwable errorMsg) {
                super.onDownloadError(task, errorMsg);
                // Everything through the last slash is removed, so only the playlist's file name
                // is compared.
                events.add("error " + task.getUrl().replaceAll(".*/", ""));
            }
        });
    }

    @Test
    public void masterPlaylistDownloadsTheBestVariantAndIsServedLocally() throws Exception {
        byte[] key = TestServer.data(16, 7), seg0 = TestServer.data(3000, 8), seg1 = TestServer.data(2000, 9);
        try (TestServer origin = new TestServer()) {
            // The master lists variants at 200000 and 800000 bandwidth. The hi variant's key URI
            // ../keys/k.bin resolves against /hi/ to /keys/k.bin, seg0.ts to /hi/seg0.ts, and seg1
            // is an absolute URL under /cdn/, so both relative and absolute segment forms are
            // covered.
            origin.put("/master.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=200000\nlow/index.m3u8\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nhi/index.m3u8\n")
                    .put("/hi/index.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:2\n"
                            + "#EXT-X-KEY:METHOD=AES-128,URI=\"../keys/k.bin\",IV=0x01\n#EXTINF:2.0,\nseg0.ts\n"
                            + "#EXTINF:2.0,\n" + origin.url("/cdn/seg1.ts") + "\n#EXT-X-ENDLIST\n")
                    .put("/keys/k.bin", key).put("/hi/seg0.ts", seg0).put("/cdn/seg1.ts", seg1);
            M3U8Downloader.getInstance().download(origin.url("/master.m3u8"));
            assertTrue(TestServer.until(() -> events.contains("success")));
            // Item sizes are the segment byte counts 3000 and 2000, and progress is segments done
            // over total: 1 of 2 gives 0.5, 2 of 2 gives 1.0.
            assertEquals(Arrays.asList("item 1/2 3000", "progress 0.5", "item 2/2 2000", "progress 1.0", "success"),
                    events);
            // No request for the low variant shows the download followed only the higher-bandwidth
            // one.
            assertEquals(0, origin.hits("/low/index.m3u8"));
            // The player opens localUrl: the playlist names the saved key and segments, which are served too.
            String playlist = new String(TestServer.get(localUrl, null).body, "UTF-8");
            // The key URI is rewritten to the saved key0.bin, while the IV attribute is kept as
            // written.
            assertTrue(playlist, playlist.contains("#EXT-X-KEY:METHOD=AES-128,URI=\"key0.bin\",IV=0x01\n"));
            assertTrue(playlist, playlist.contains("#EXTINF:2.0,\n0.ts\n#EXTINF:2.0,\n1.ts\n#EXT-X-ENDLIST"));
            // localUrl ends in local.m3u8; removing that leaves the folder URL under which the
            // saved key and segments are requested.
            String folder = localUrl.replace("local.m3u8", "");
            assertArrayEquals(key, TestServer.get(folder + "key0.bin", null).body);
            assertArrayEquals(seg0, TestServer.get(folder + "0.ts", null).body);
            assertArrayEquals(seg1, TestServer.get(folder + "1.ts", null).body);
        }
        // The server serves the save folder only.
        File outside = new File(context.getFilesDir(), "private.txt");
        assertTrue(outside.createNewFile());
        // The file exists but lies in the app's files dir, outside the save folder, so it must
        // answer 404.
        assertEquals(404, TestServer.get(server.createLocalHttpUrl(outside.getPath()), null).code);
    }

    @Test
    public void missingPlaylistReportsAnError() throws Exception {
        try (TestServer origin = new TestServer()) {
            M3U8Downloader.getInstance().download(origin.url("/gone.m3u8"));
            // Waits for any event, then requires that this one error was the only event.
            assertTrue(TestServer.until(() -> !events.isEmpty()));
            assertEquals(Arrays.asList("error gone.m3u8"), events);
        }
    }
}
