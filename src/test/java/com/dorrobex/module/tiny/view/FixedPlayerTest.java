/*
 * Builds the fixed player views the way the module's fixdPlay and fixzPlay calls do, inserts them
 * into the host's window, and plays short MP4s served by a local TestServer. Every reply sent to
 * the listener context is appended to one list. await scans forward from the last matched reply
 * for the next one with a given code, and url when given, running the main looper and sleeping
 * between rounds until it appears or the rounds run out. Tests press controller buttons found by
 * type from the decor view and check both the replies and the player's state. The areas covered
 * are list navigation, episode select, try-look, seeking, full screen, menus, danmaku, DLNA
 * casting, ads and the Ijk proxy-cache path.
 */
package com.dorrobex.module.tiny.view;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.module.tiny.cache.ProxyVideoCacheManager;
import com.dorrobex.module.tiny.live.view.DanmakuView;
import com.dorrobex.module.tiny.view.component.AdControlView;
import com.dorrobex.module.tiny.view.component.AdImageView;
import com.dorrobex.module.tiny.view.component.AdVideoView;
import com.dorrobex.module.tiny.view.component.BottomView;
import com.dorrobex.module.tiny.view.component.DlnaControlView;
import com.dorrobex.module.tiny.view.component.GestureView;
import com.dorrobex.module.tiny.view.component.LiveControlView;
import com.dorrobex.module.tiny.view.component.MDanmakuView;
import com.dorrobex.module.tiny.view.component.TitleView;
import com.dorrobex.sdk.tinyplayer.R;
import com.dorrobex.testing.Media;
import com.dorrobex.testing.TestServer;
import com.ox.player.exo.ExoMediaPlayerFactory;
import com.ox.player.exo.player.VideoView;
import com.ox.player.exo.player.VideoViewConfig;
import com.ox.player.exo.player.VideoViewManager;
import com.ox.player.ijk.IjkPlayerFactory;
import com.uzmap.host.Host;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.upnp.MediaRenderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fixed-position player (fixdPlay, fixzPlay) built as YJOxPlayerModule builds it, in the host's page window,
 * playing 127.0.0.1 media on the stand-in engine's clock; the listener's replies and the player's state.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedPlayerTest {
    /**
     * Appends and await's scan both go through the list's lock, since await holds it while
     * reading.
     */
    private final List<JSONObject> events = Collections.synchronizedList(new ArrayList<JSONObject>());
    /**
     * Index of the first reply not yet consumed; each await starts here, so replies are matched in
     * order and none is matched twice.
     */
    private int seen;
    private Host host;
    private TestServer server;
    private VideoView view;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        server = new TestServer();
        for (String name : new String[]{"a", "b", "ad"}) {
            // Each file is made with the arguments 3000, 320, 180; the progress check later
            // expects a duration of 3000.
            File file = Media.mp4(new File(host.activity.getCacheDir(), name + ".mp4"), 3000, 320, 180);
            server.put("/" + name + ".mp4", Files.readAllBytes(file.toPath()));
        }
    }

    @After
    public void tearDown() {
        // The view is cleaned after each test so its playback does not carry on into the next.
        if (view != null) view.clean();
        server.close();
    }

    private JSONObject item(String name) throws Exception {
        return new JSONObject().put("vid", name).put("title", "Title " + name).put("index", name)
                .put("url", server.url("/" + name + ".mp4"));
    }

    /** As jsmethod_fixdPlay (fixz false) and jsmethod_fixzPlay (fixz true) build the view. */
    private VideoView play(JSONObject params, boolean fixz) {
        // coreType defaults to 1 for fixz and 0 otherwise; 0 picks the Exo factory with
        // FixdPlayView, any other value the Ijk factory with FixzPlayView.
        int coreType = params.optInt("coreType", fixz ? 1 : 0);
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(
                coreType == 0 ? ExoMediaPlayerFactory.create() : IjkPlayerFactory.create())
                .setEnableOrientation(false).build());
        view = coreType == 0 ? new FixdPlayView(host.activity) : new FixzPlayView(host.activity);
        // openCache defaults to true; when it is on, caching is enabled for the fixd path and
        // disabled for fixz.
        if (params.optBoolean("openCache", true)) view.setCacheEnabled(!fixz);
        // Replies to this context are the events tests await; replies to the params context are
        // dropped.
        UZModuleContext listener = new UZModuleContext(new JSONObject(), host.webView, (ok, ret, del) -> events.add(ret));
        view.setPlayData(new UZModuleContext(params, host.webView, (ok, ret, del) -> { }), listener, fixz, 0);
        // The player is inserted at 640 by 360 px into the host's current window.
        new UZModule(host.webView).insertViewToCurWindow(view, new FrameLayout.LayoutParams(640, 360), "", true, true);
        return view;
    }

    /** Runs the app (the engine's clock too) until the condition holds. */
    private void until(BooleanSupplier condition) {
        // Up to 400 rounds, each running 100 ms of looper time and sleeping 10 ms of real time for
        // work on other threads: at most 40 s of looper time.
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The failure message lists every reply received, to show what came in place of the
        // awaited one.
        fail("timed out; events " + events);
    }

    /** The listener's next reply with the code (and url, when given), after those already taken. */
    private JSONObject await(int code, String url) {
        JSONObject[] found = new JSONObject[1];
        until(() -> {
            synchronized (events) {
                for (int i = seen; i < events.size(); i++) {
                    JSONObject e = events.get(i);
                    // -99 as the default means a reply without a code never matches.
                    if (e.optInt("code", -99) == code && (url == null || url.equals(e.optString("url")))) {
                        // seen moves past the match, so unmatched replies before it are also
                        // passed over for good.
                        seen = i + 1;
                        found[0] = e;
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    private JSONObject await(int code) {
        return await(code, null);
    }

    /** The first view of the type in the window (full screen moves the player into the decor view). */
    private <T extends View> T find(Class<T> type) {
        T found = find(host.activity.getWindow().getDecorView(), type);
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first, the root before its children and children in index order; the first match
        // is returned.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void click(Class<? extends View> in, int id) {
        // performClick returns true only when a click listener is set, so this also asserts the
        // button is wired.
        assertTrue(find(in).findViewById(id).performClick());
    }

    private static void clickRow(AdapterView<?> list, int position) {
        // Clicks a freshly built row for the position; it passes only if the row view itself has a
        // click listener.
        assertTrue(list.getAdapter().getView(position, null, list).performClick());
    }

    /** Picks an item of the latest popup menu (speed, definition). */
    private static void pickMenu(int position) {
        // Takes the most recent popup, so it must be called straight after the click that opens
        // the menu.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AdapterView<?> list = content.findViewById(R.id.popview_list);
        // The position is also passed as the id; the call returns true only when the list has an
        // item click listener.
        assertTrue(list.performItemClick(list.getAdapter().getView(position, null, list), position, position));
    }

    private Object field(String name) throws Exception {
        // Reads a private field of the BaseVideoView superclass by reflection, for state the view
        // does not expose.
        java.lang.reflect.Field field = xyz.doikki.videoplayer.player.BaseVideoView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(view);
    }

    @Test
    public void listPlaysFromItsIndexAdvancesAndNavigates() throws Exception {
        String a = server.url("/a.mp4"), b = server.url("/b.mp4"), bad = server.url("/none.mp4");
        JSONArray data = new JSONArray().put(item("a")).put(item("b")).put(item("none"));
        // The third item's file is not on the server, so playing it fails with a code 9 reply.
        play(new JSONObject().put("data", data).put("index", 0), false);
        await(15, a);
        await(6, a);
        JSONObject progress = await(1, a);
        // The duration is the 3000 the file was made with.
        assertEquals(3000, progress.getInt("duration"));
        assertTrue(progress.toString(), progress.getInt("position") >= 0);
        // completion advances to the next item (its progress names it), and from there to the last one
        await(14, a);
        await(15, b);
        assertEquals("b", await(1, b).getString("vid"));
        // The failed item's reply names its url and carries a fixed text.
        assertEquals("连接失败", await(9, bad).getString("text"));
        // From the failed last item, prev goes back to b, next returns to the failed item, and
        // playIndex jumps straight to a.
        view.prev();
        await(15, b);
        view.next();
        await(9, bad);
        view.prev();
        await(15, b);
        view.playIndex(0);
        await(15, a);
        // episode select: the bottom bar's select button opens the grid, in each constructor's bar
        BottomView bottom = find(BottomView.class);
        // Two freshly built bars and the player's own bar, so each constructor must wire the
        // select button.
        for (BottomView bar : new BottomView[]{new BottomView(view.getContext(), null),
                new BottomView(view.getContext(), null, 0), bottom}) {
            assertTrue(bar.findViewById(R.id.tv_select).performClick());
            assertEquals(View.VISIBLE, bar.findViewById(R.id.layout_select).getVisibility());
        }
        // Row 1 is b; picking it replies with code 11 carrying its index and url, then b plays and
        // the grid is hidden.
        clickRow(bottom.findViewById(R.id.select_gridView), 1);
        JSONObject picked = await(11);
        assertEquals(1, picked.getInt("index"));
        assertEquals(b, picked.getString("url"));
        await(15, b);
        assertEquals(View.GONE, bottom.findViewById(R.id.layout_select).getVisibility());
        // showSelect(false) hides the select button, while the definition button stays visible.
        bottom.showSelect(false);
        assertEquals(View.GONE, bottom.findViewById(R.id.tv_select).getVisibility());
        assertEquals(View.VISIBLE, bottom.findViewById(R.id.tv_definition).getVisibility());
        // the VIP panel, then the try-look limit pausing playback and showing it
        view.addVipView();
        assertEquals(View.VISIBLE, bottom.findViewById(R.id.vip).getVisibility());
        // The login button in the VIP panel sends a code 4 reply.
        click(BottomView.class, R.id.vip_login);
        await(4);
        view.removeVipView();
        // a restarts from its beginning so the 1500 try-look limit is reached during this play.
        view.playIndex(0);
        await(6, a);
        // At the limit the player pauses with a code 7 reply, its position at least 1500, and the
        // VIP panel shows.
        view.setTryLook(1500);
        await(7, a);
        assertTrue(view.getCurrentPosition() >= 1500);
        assertFalse(view.isPlaying());
        assertEquals(View.VISIBLE, find(BottomView.class).findViewById(R.id.vip).getVisibility());
        // Cancelling hides the panel; play then resumes with a code 6 reply.
        view.cancalTryLook();
        assertEquals(View.GONE, find(BottomView.class).findViewById(R.id.vip).getVisibility());
        click(BottomView.class, R.id.iv_play);
        await(6, a);
    }

    @Test
    public void controllerButtonsReachThePlayerAndTheListener() throws Exception {
        JSONObject both = new JSONObject().put("full", true).put("small", true);
        // Both full and small set, so the DLNA, danmaku and more buttons are all shown.
        play(new JSONObject().put("data", new JSONArray().put(item("a")).put(item("b")))
                .put("showDlna", both).put("showDunmaku", both).put("showMore", both), false);
        await(6);
        // play/pause and the seek bar
        click(BottomView.class, R.id.iv_play);
        // Pause gives code 7 and play gives code 6.
        await(7);
        click(BottomView.class, R.id.iv_play);
        await(6);
        SeekBar seekBar = find(BottomView.class).findViewById(R.id.seekBar);
        // The listener is called directly around setProgress, so the start and stop tracking hooks
        // run as for a finger drag.
        SeekBar.OnSeekBarChangeListener seek = shadowOf(seekBar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(seekBar);
        seekBar.setProgress(500);
        seek.onStopTrackingTouch(seekBar);
        // The test expects progress 500 to land near 1500 of the 3000 duration, within 300.
        assertTrue(String.valueOf(view.getCurrentPosition()), Math.abs(view.getCurrentPosition() - 1500) < 300);
        // full screen, lock, screenshot, and the title bar's back out of full screen
        click(BottomView.class, R.id.fullscreen);
        // The code 13 reply carries isFull, true on entering full screen.
        assertTrue(await(13).getBoolean("isFull"));
        assertTrue(view.isFullScreen());
        // Each press of lock toggles isLock.
        click(StandardVideoController.class, R.id.lock);
        assertTrue(view.isLock());
        click(StandardVideoController.class, R.id.lock);
        assertFalse(view.isLock());
        // a slide in full screen: the gesture view shows the target time, and goes when the finger lifts
        StandardVideoController controller = find(StandardVideoController.class);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0);
        controller.onDown(down);
        // A slide from x 200 to x 100 with a distanceX of 100; the gesture view's text must end
        // with the 3 second duration as 00:03.
        controller.onScroll(down, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 200, 0), 100, 0);
        GestureView gesture = find(GestureView.class);
        assertEquals(View.VISIBLE, gesture.getVisibility());
        assertTrue(((TextView) gesture.findViewById(R.id.tv_percent)).getText().toString().endsWith("/00:03"));
        // The up event goes through onTouchEvent, which hides the gesture view.
        controller.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 200, 0));
        assertEquals(View.GONE, gesture.getVisibility());
        // The screenshot shows the snapshot image with a drawable set.
        click(StandardVideoController.class, R.id.iv_shot);
        ImageView shot = find(StandardVideoController.class).findViewById(R.id.snapshot_image);
        assertEquals(View.VISIBLE, shot.getVisibility());
        assertNotNull(shot.getDrawable());
        // The title bar's back leaves full screen with a code 13 reply, isFull false, and asks for
        // portrait orientation.
        click(TitleView.class, R.id.back);
        assertFalse(await(13).getBoolean("isFull"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, host.activity.getRequestedOrientation());
        // Out of full screen, this back button sends a code 0 reply with a fixed text.
        click(TitleView.class, R.id.tv_back);
        assertEquals("返回按钮点击事件", await(0).getString("text"));
        // speed and definition menus
        click(BottomView.class, R.id.tv_beishu);
        // Menu row 4 sets speed 1.5, and the button's label becomes 1.5X.
        pickMenu(4);
        assertEquals(1.5f, view.getSpeed(), 0.001f);
        assertEquals("1.5X", ((TextView) find(BottomView.class).findViewById(R.id.tv_beishu)).getText().toString());
        click(BottomView.class, R.id.tv_definition);
        // Definition row 1 gives a code 19 reply naming that definition.
        pickMenu(1);
        assertEquals("超清", await(19).getString("definition"));
        // loop and screen type in the more menu
        click(TitleView.class, R.id.iv_more);
        // With the more menu open, loop sets mIsLooping and the screen button sets the scale type
        // field to 5.
        click(TitleView.class, R.id.iv_loop);
        assertEquals(true, field("mIsLooping"));
        click(TitleView.class, R.id.iv_screen);
        assertEquals(5, field("mCurrentScreenScaleType"));
        // danmaku on, an item drawn, off
        click(TitleView.class, R.id.iv_dunmaku);
        // Danmaku on replies code 5 with isOpen true and shows MDanmakuView; the second press
        // sends isOpen false and hides it.
        assertTrue(await(5).getBoolean("isOpen"));
        MDanmakuView danmaku = find(MDanmakuView.class);
        assertEquals(View.VISIBLE, danmaku.getVisibility());
        view.addDanmaku("hello", true);
        // The added text is drawn in a DanmakuView found inside MDanmakuView.
        DanmakuView item = find(danmaku, DanmakuView.class);
        assertEquals("hello", item.mContentView.getText().toString());
        click(TitleView.class, R.id.iv_dunmaku);
        assertFalse(await(5).getBoolean("isOpen"));
        assertEquals(View.GONE, danmaku.getVisibility());
        // the DLNA panel lists the renderer; picking it casts the item, the disconnect button stops
        try (MediaRenderer tv = new MediaRenderer("Living room TV", 0, 3000)) {
            System.setProperty("dlna.search", "127.0.0.1:" + tv.searchPort());
            System.setProperty("dlna.searchTime", "500");
            click(TitleView.class, R.id.iv_dlna);
            AdapterView<?> devices = find(TitleView.class).findViewById(R.id.dlna_gridView);
            // Waits until the search has finished and the device grid is shown.
            until(() -> devices.getVisibility() == View.VISIBLE);
            assertEquals(1, devices.getAdapter().getCount());
            clickRow(devices, 0);
            // Casting sends code 12 replies: start with the device name while local playback
            // stops, then play once the renderer has item a's URL.
            JSONObject cast = await(12);
            assertEquals("start", cast.getString("state"));
            assertEquals("Living room TV", cast.getString("name"));
            assertFalse(view.isPlaying());
            assertEquals("play", await(12).getString("state"));
            assertEquals(server.url("/a.mp4"), tv.uri());
            DlnaControlView panel = find(DlnaControlView.class);
            assertEquals("正在投屏到 Living room TV", ((TextView) panel.findViewById(R.id.dlna_info)).getText().toString());
            // The power button sends a code 12 stop, the renderer's transport state turns STOPPED,
            // and the panel hides.
            click(DlnaControlView.class, R.id.iv_power);
            assertEquals("stop", await(12).getString("state"));
            until(() -> "STOPPED".equals(tv.transportState()));
            assertEquals(View.GONE, panel.getVisibility());
        }
    }

    @Test
    public void videoAdCountsDownAndSkipsImageAdShowsOnFullScreenPause() throws Exception {
        // ad1 is a video ad played before the item; ad2 has no type and is the image shown on
        // pause.
        JSONObject ad1 = new JSONObject().put("isShow", true).put("url", server.url("/ad.mp4")).put("type", "video");
        JSONObject ad2 = new JSONObject().put("isShow", true).put("url", server.url("/ad.png"));
        play(new JSONObject().put("data", new JSONArray().put(item("a"))).put("ad1", ad1).put("ad2", ad2), false);
        TextView time = find(AdControlView.class).findViewById(R.id.ad_time);
        // Waits until the countdown label shows, ending with the skip text.
        until(() -> time.getText().toString().endsWith("| 跳过"));
        String first = time.getText().toString();
        until(() -> !time.getText().toString().equals(first));
        // Compares the label strings, so a later count must sort lower, which holds while both
        // counts have the same number of digits.
        assertTrue(first + " then " + time.getText(), time.getText().toString().compareTo(first) < 0);
        // paused and started again by the host, the ad plays on
        AdVideoView ad = find(AdVideoView.class);
        // Pausing and starting the ad view as a host would; the ad's inner video must still be
        // playing.
        ad.pause();
        ad.start();
        assertTrue(((VideoView) ad.findViewById(R.id.vv)).isPlaying());
        click(AdControlView.class, R.id.ad_detail);
        // The detail button sends code 18; the time label, which ends in the skip text, sends code
        // 17 with a fixed text, then item a starts.
        assertEquals(18, await(18).getInt("code"));
        click(AdControlView.class, R.id.ad_time);
        assertEquals("Skip点击返回", await(17).getString("text"));
        await(6, server.url("/a.mp4"));
        // ad2 shows over a paused full-screen player
        view.enterFullScreen();
        // Pausing in full screen shows the image ad; clicking it replies code 3 with the ad2
        // object as passed in.
        view.pause();
        AdImageView image = find(AdImageView.class);
        until(() -> image.getVisibility() == View.VISIBLE);
        click(AdImageView.class, R.id.ad_image);
        assertEquals(ad2.toString(), await(3).getJSONObject("ad2").toString());
    }

    @Test
    public void ijkViewsPlayThroughTheProxyCacheAndAsALiveItem() throws Exception {
        String a = server.url("/a.mp4"), b = server.url("/b.mp4");
        // fixdPlay with coreType 1: FixzPlayView plays the list through the proxy cache
        play(new JSONObject().put("coreType", 1).put("data", new JSONArray().put(item("a")).put(item("b"))), false);
        await(15, a);
        await(15, b);
        await(1, b);
        // a was played through the proxy, so its cache file exists once b is playing.
        assertTrue(ProxyVideoCacheManager.getProxy(host.activity).getCacheFile(a).exists());
        // The first view is cleaned before play replaces the view field, so it stops playing.
        view.clean();
        // fixzPlay: one live item under the live control bar; updated to a video and played, its progress names it
        play(new JSONObject().put("data", item("b")), true);
        await(15, b);
        await(6, b);
        find(LiveControlView.class);
        // Item 0 is replaced with a's URL; playing it makes the progress reply name a.
        view.updateData(0, new VideoInfoModel("Title a", "", a, false, 0, "a", "a", "", false));
        view.playIndex(0);
        await(1, a);
    }
}
