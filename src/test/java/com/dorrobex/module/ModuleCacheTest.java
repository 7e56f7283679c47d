package com.dorrobex.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorrobex.module.dlna.OxDlnaDv;
import com.dorrobex.module.tiny.cache.ProxyVideoCacheManager;
import com.dorrobex.module.tiny.util.JsParamsUtil;
import com.dorrobex.module.upnp.upnp.Device;
import com.dorrobex.testing.TestServer;
import com.ox.player.exo.ExoMediaSourceHelper;
import com.uzmap.host.Host;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import standin.upnp.MediaRenderer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The player module's cache, cover, font, HLS and DLNA jobs, called as the host calls them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModuleCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Host host = new Host();
    private int seen;

    private List<Host.Reply> call(String method, Object params) throws Throwable {
        return host.call("com.dorrobex.module.YJOxPlayerModule", method, new JSONObject(params.toString()));
    }

    /** The code of the one reply a call gave. */
    private int code(String method, Object params) throws Throwable {
        List<Host.Reply> replies = call(method, params);
        assertEquals(replies.toString(), 1, replies.size());
        return replies.get(0).ret.getInt("code");
    }

    /** The next reply (after those taken) with that code. */
    private JSONObject await(int code) throws InterruptedException {
        final JSONObject[] found = {null};
        assertTrue("no code " + code + " in " + host.replies, TestServer.until(() -> {
            synchronized (host.replies) {
                for (int i = seen; i < host.replies.size() && found[0] == null; i++) {
                    if (host.replies.get(i).ret.optInt("code", -99) == code) {
                        found[0] = host.replies.get(i).ret;
                        seen = i + 1;
                    }
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    private static byte[] png(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void cachesArePreloadedPlayedListedAndCleared() throws Throwable {
        byte[] a = TestServer.data(3000, 3);
        try (TestServer origin = new TestServer().put("/a.mp4", a).put("/b.mp4", TestServer.data(2000, 1))
                .put("/t.png", png(4, 3))) {
            // the proxy is the app's one, kept from earlier test classes: start from an empty cache
            code("clearCache", "{}");
            // The third item has nothing to fetch and is skipped.
            assertEquals(0, call("addCacheDatas", "{data: [{thumb: '" + origin.url("/t.png") + "', url: '"
                    + origin.url("/a.mp4") + "'}, {url: '" + origin.url("/b.mp4") + "'}, {thumb: '', url: ''}]}").size());
            File images = new File(context.getCacheDir(), "web_image_cache");
            assertTrue(TestServer.until(() -> images.list() != null && images.list().length == 1));
            File b = ProxyVideoCacheManager.getProxy(context).getCacheFile(origin.url("/b.mp4"));
            assertTrue(TestServer.until(b::exists));
            JSONArray list = call("getCacheList", "{}").get(0).ret.getJSONArray("list");
            assertEquals(list.toString(), 2, list.length());
            assertTrue(list.getJSONObject(0).getBoolean("complete") && list.getJSONObject(1).getBoolean("complete"));
            // The cached video plays through the proxy without asking the origin again.
            String cacheUrl = call("getCacheItem", "{url: '" + origin.url("/a.mp4") + "'}").get(0).ret
                    .getString("cacheUrl");
            assertArrayEquals(a, TestServer.get(cacheUrl, null).body);
            assertEquals(1, origin.hits("/a.mp4"));

            File exo = ExoMediaSourceHelper.getInstance(context).getCacheDir();
            exo.mkdirs();
            assertTrue(new File(exo, "chunk").createNewFile());
            assertEquals(0, code("clearCache", "{}"));
            assertEquals(0, call("getCacheList", "{}").get(0).ret.getJSONArray("list").length());
            assertEquals(0, exo.list().length);
            assertEquals(0, images.list().length);
        }
    }

    @Test
    public void coversAreGrabbedAndCleared() throws Throwable {
        String url = "http://127.0.0.1:1/a.mp4";
        ShadowMediaMetadataRetriever.addFrame(url, 0, Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888));
        call("getCover", new JSONObject().put("url", url));
        JSONObject cover = await(0);
        byte[] saved = Files.readAllBytes(new File(cover.getString("cover")).toPath());
        assertEquals(8, BitmapFactory.decodeByteArray(saved, 0, saved.length).getWidth());
        // no frame to be had, or a source the retriever refuses
        call("getCover", "{url: 'http://127.0.0.1:1/none.mp4'}");
        assertEquals("失败", await(-1).getString("text"));
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource("/no/such.mp4"),
                new IllegalArgumentException("no such file"));
        call("getCover", "{url: '/no/such.mp4'}");
        assertEquals("失败", await(-1).getString("text"));
        assertEquals(0, call("clearCovers", "{}").size());
        assertFalse(new File(cover.getString("cover")).exists());
    }

    @Test
    public void widgetFontIsSetAndOtherPlacesRefused() throws Throwable {
        assertEquals(0, code("setTTF", "{ttfUrl: 'widget://fonts/DejaVuSansMono.ttf'}"));
        assertNotNull(JsParamsUtil.getInstance().getTypeface());
        assertEquals(-1, code("setTTF", "{ttfUrl: 'fs://fonts/DejaVuSansMono.ttf'}"));
    }

    @Test
    public void hlsDownloadStopsResumesIsServedAndRemoved() throws Throwable {
        byte[] s1 = TestServer.data(700, 2);
        try (TestServer origin = new TestServer()) {
            String url = origin.url("/v/index.m3u8");
            origin.put("/v/index.m3u8", "#EXTM3U\n#EXTINF:2.0,\ns0.ts\n#EXTINF:2.0,\ns1.ts\n#EXT-X-ENDLIST\n")
                    .put("/v/s0.ts", TestServer.data(500, 1)).put("/v/s1.ts", s1);
            CountDownLatch held = origin.hold("/v/s1.ts");
            String params = new JSONObject().put("url", url).toString();
            call("hlsStartDownload", params);
            assertEquals("50.00", await(0).getString("progress"));
            assertTrue(TestServer.until(() -> origin.hits("/v/s1.ts") == 1));
            assertEquals(0, code("hlsStopDownload", params));
            held.countDown();
            // Started again, it goes on from the saved segment.
            call("hlsStartDownload", params);
            JSONObject done = await(1);
            assertEquals(url, done.getString("url"));
            assertEquals(1, origin.hits("/v/s0.ts"));
            String local = done.getString("localUrl");
            assertTrue(new String(TestServer.get(local, null).body, "UTF-8").contains("0.ts\n#EXTINF:2.0,\n1.ts"));
            assertArrayEquals(s1, TestServer.get(local.replace("local.m3u8", "1.ts"), null).body);

            call("hlsRemoveDownload", params);
            assertEquals("成功", await(0).getString("text"));
            assertEquals(404, TestServer.get(local, null).code);
        }
        assertEquals(-1, code("hlsStartDownload", "{url: ''}"));
        assertEquals(-1, code("hlsStopDownload", "{url: ''}"));
        assertEquals(-1, code("hlsRemoveDownload", "{}"));
    }

    @Test
    public void dlnaSearchPushAndItsControlsReachTheRenderer() throws Throwable {
        MediaRenderer renderer = new MediaRenderer("Test TV", 0, 3000);
        try {
            System.setProperty("dlna.search", "127.0.0.1:" + renderer.searchPort());
            System.setProperty("dlna.searchTime", "500");
            OxDlnaDv.getInstance().setmMultiData(new ArrayList<Device>());
            String movie = "http://127.0.0.1:1/movie.mp4";
            JSONObject push = new JSONObject().put("url", movie).put("device", new JSONObject().put("uuid",
                    renderer.uuid()));
            assertEquals("没有投屏设备", call("startDlnaPush", push).get(0).ret.getString("text"));
            call("startDlnaSearch", "{}");
            assertEquals("[{\"name\":\"Test TV\",\"uuid\":\"" + renderer.uuid() + "\"}]",
                    await(0).getJSONArray("devices").toString());
            assertEquals(0, code("stopDlnaSearch", "{}"));
            assertEquals("设备或视频地址为空", call("startDlnaPush", "{device: {uuid: '" + renderer.uuid() + "'}}")
                    .get(0).ret.getString("text"));
            assertEquals("没有投屏设备", call("startDlnaPush", "{url: '" + movie + "', device: {uuid: 'x'}}")
                    .get(0).ret.getString("text"));

            call("startDlnaPush", push);
            await(2);
            assertEquals(movie, renderer.uri());
            assertEquals(3000, await(0).getInt("duration"));
            call("dlnaPause", "{}");
            await(3);
            assertEquals("PAUSED_PLAYBACK", renderer.transportState());
            call("dlnaPlay", "{}");
            await(2);
            call("dlnaVolume", "{volume: 30}");
            await(8);
            assertEquals(30, renderer.volume());
            call("stopDlnaPush", "{}");
            await(4);
            assertEquals("STOPPED", renderer.transportState());

            call("startDlnaPush", push);
            await(2);
            call("dlnaSeekTo", "{position: 1000}");
            await(5);
            assertTrue(renderer.position() >= 1000);
            await(1);
            // a device not in the list is refused, though an earlier push selected one
            call("startDlnaPush", "{url: 'http://127.0.0.1:1/c.mp4', device: {uuid: 'x'}}");
            assertEquals("没有投屏设备", await(-1).getString("text"));
        } finally {
            renderer.close();
        }
        call("startDlnaPush", new JSONObject().put("url", "http://127.0.0.1:1/b.mp4").put("device",
                new JSONObject().put("uuid", renderer.uuid())));
        assertEquals("投屏错误", await(-1).getString("text"));
    }
}
