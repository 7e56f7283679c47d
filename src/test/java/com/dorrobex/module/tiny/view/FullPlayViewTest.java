package com.dorrobex.module.tiny.view;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrobex.module.fresh.BothSwipeRefresh;
import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.module.tiny.bean.YJContans;
import com.dorrobex.module.tiny.cache.PreloadManager;
import com.dorrobex.module.tiny.cache.ProxyVideoCacheManager;
import com.dorrobex.module.tiny.util.JsParamsUtil;
import com.dorrobex.module.tiny.util.ModuleUtil;
import com.dorrobex.module.tiny.view.component.FullSlideView;
import com.dorrobex.module.tiny.widget.AroundCircleView;
import com.dorrobex.module.tiny.widget.LikeButton;
import com.dorrobex.module.tiny.widget.OXViewSlider;
import com.dorrobex.sdk.tinyplayer.R;
import com.dorrobex.testing.Media;
import com.dorrobex.testing.TestServer;
import com.ox.player.exo.player.VideoView;
import com.ox.player.exo.player.VideoViewConfig;
import com.ox.player.exo.player.VideoViewManager;
import com.ox.player.ijk.IjkPlayerFactory;
import com.uzmap.host.Host;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The short-video and live lists, built and driven as YJOxPlayerModule's dbPlay and zbPlay and its list methods
 * do, in the host's page window, playing MP4s served from 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullPlayViewTest {
    private final List<JSONObject> events = new ArrayList<>();
    private Host host;
    private TestServer server;
    private FullPlayView view;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        server = new TestServer();
        Media.servePages(server, host.activity.getCacheDir(), 4);
    }

    @After
    public void tearDown() {
        // Stops the player before the server it reads from is closed.
        view.stop();
        server.close();
    }

    /**
     * The module callback does nothing. Results are read from the events the view's listener
     * collects.
     */
    private UZModuleContext context(JSONObject params) {
        return new UZModuleContext(params, host.webView, (success, ret, del) -> { });
    }

    /** jsmethod_dbPlay (live false) or jsmethod_zbPlay (live true): its calls, then waits for the first page to play. */
    private void play(JSONObject params, boolean live) throws Exception {
        // Set before the view is created, so the view gets the Ijk factory with orientation
        // handling off.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(IjkPlayerFactory.create())
                .setEnableOrientation(false).build());
        // 320 × 480 is the space the drags use: x 160 is mid-width, and y 50 and 450 lie near the
        // top and bottom edges.
        UZModuleContext context = context(params.put("rect", new JSONObject().put("w", 320).put("h", 480)));
        JsParamsUtil js = JsParamsUtil.getInstance();
        js.setContext(host.activity);
        view = new FullPlayView(host.activity);
        view.setOnActionListener(events::add);
        view.setData(context, live);
        host.webView.addView(view, new AbsoluteLayout.LayoutParams(js.w(context, host.activity),
                js.h(context, host.activity), js.x(context), js.y(context)));
        assertTrue(until(() -> playing(0)));
    }

    /** Lets the app run on the main looper's clock and on real time until the condition holds (10 s at most). */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        // Each pass advances the paused main looper 20 ms and also sleeps 20 ms of real time.
        // Posted UI tasks need the first; the player, server and cache threads need the second.
        // 500 passes make 10 s of each.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private static Object field(Object object, String name) throws Exception {
        // getDeclaredField sees only a class's own fields, so inherited private fields are looked
        // up by walking up the superclasses. Reaching Object without a match rethrows, which ends
        // the loop.
        for (Class<?> c = object.getClass(); ; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                if (c == Object.class) throw e;
            }
        }
    }

    /** The page shows and plays item index (through the cache proxy when openCache is on). */
    private boolean playing(int index) {
        // Any exception means "not yet" so until keeps polling. This covers an index not yet in
        // the list or a field not found.
        try {
            String url = view.mBeans.get(index).getUrl();
            // With openCache on, the video view holds the proxy's URL instead of the item's own,
            // so either one counts.
            return view.mCurPos == index && view.mVideoView.getCurrentPlayState() == VideoView.STATE_PLAYING
                    && (url.equals(field(view.mVideoView, "mUrl"))
                    || PreloadManager.getInstance(host.activity).getPlayUrl(url).equals(field(view.mVideoView, "mUrl")))
                    && view.currentSlideFullView.getBean() == view.mBeans.get(index);
        } catch (Exception e) {
            return false;
        }
    }

    /** The shown page has item index's cover (10 + index px wide), hidden while the video plays. */
    private void assertCover(int index) throws InterruptedException {
        ImageView cover = (ImageView) page(R.id.iv_thumb);
        // The cover width tells the items apart: item 0 is 10 px wide, item 1 is 11 px.
        assertTrue(until(() -> cover.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth() == 10 + index));
        assertEquals(View.GONE, cover.getVisibility());
    }

    /** The last event with this code, null if none came. */
    private JSONObject event(int code) {
        // Searching from the end returns the newest event with the code. Tests clear the list
        // before a step so only that step's events are seen.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).optInt("code") == code) return events.get(i);
        }
        return null;
    }

    private JSONObject awaitEvent(int code) throws InterruptedException {
        assertTrue("event " + code + " in " + events, until(() -> event(code) != null));
        return event(code);
    }

    private View page(int id) {
        return view.currentSlideFullView.findViewById(id);
    }

    /** A finger moving over the list from (x0, y0) to (x1, y1). */
    private void drag(float x0, float y0, float x1, float y1) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        // Ten moves 20 ms apart, then the up at 220 ms. From y 50 to 450 each move is 40 px.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x1, y1, 0));
        // Lets the release animations and refresh callbacks run before the caller checks.
        settle();
    }

    /** Half a second on the main looper's clock. */
    private static void settle() throws InterruptedException {
        // 25 × 20 ms is 500 ms of looper time but only 125 ms of real sleep.
        for (int i = 0; i < 25; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /** A tap on the view at (x, y). */
    private static void tap(View target, float x, float y) {
        long t = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static JSONObject style(String type, int code) throws Exception {
        // y is 100 + code, so each control has its own row. Code 20 sits at y 120, code 26 at y
        // 126.
        return new JSONObject().put("type", type).put("code", code).put("hidden", false)
                .put("x", 300).put("y", 100 + code).put("w", 40).put("h", 40);
    }

    private JSONObject item(int i, JSONArray styles) throws Exception {
        return new JSONObject().put("vid", "v" + i).put("title", "t" + i).put("url", server.url("/v" + i + ".mp4"))
                .put("thumb", server.url("/c" + i + ".png")).put("styles", styles)
                .put("userInfo", new JSONObject().put("userName", "u" + i).put("likeNum", "1" + i)
                        .put("isFocus", "false"));
    }

    private JSONObject list(int from, int to) throws Exception {
        JSONArray data = new JSONArray();
        for (int i = from; i < to; i++) {
            data.put(item(i, new JSONArray().put(style("avatar", 20)).put(style("like", 21))
                    .put(style("focus", 22)).put(style("comment", 23)).put(style("share", 24))
                    .put(style("music", 25)).put(style("musicName", 26))));
        }
        return new JSONObject().put("data", data);
    }

    @Test
    public void pagesPlayPreloadAndReportTheirEvents() throws Exception {
        play(list(0, 3).put("openCache", true).put("freshUp", true).put("freshDown", true)
                .put("leftSlide", true).put("rightSlide", true), false);
        assertEquals("v0", awaitEvent(5).getString("vid"));
        assertEquals(0, event(5).getInt("index"));
        awaitEvent(6);
        assertCover(0);

        // the page's controls, each with its code, the item and its user
        int[] ids = {R.id.tv_head, R.id.tv_like, R.id.tv_focus, R.id.tv_comment, R.id.tv_share, R.id.tv_music_note,
                R.id.tv_music_name};
        // The ids follow the style codes in list(), so id i reports code 20 + i.
        for (int i = 0; i < ids.length; i++) {
            assertTrue(page(ids[i]).performClick());
            JSONObject click = awaitEvent(20 + i);
            assertEquals("v0", click.getString("vid"));
            assertEquals("u0", click.getJSONObject("userInfo").getString("userName"));
        }
        assertTrue(event(21).getBoolean("isLike"));
        // The item came with isFocus "false", so one click reports focus as true.
        assertTrue(event(22).getBoolean("isFocus"));

        // pull down on the first page: refresh, until stopFresh ends it
        View spinner = ((BothSwipeRefresh) view.findViewById(R.id.layout_swipe_refresh)).getChildAt(0);
        events.clear();
        // A 400 px pull down on the first page, with freshDown on.
        drag(160, 50, 160, 450);
        assertEquals("下拉", awaitEvent(14).getString("text"));
        assertEquals(View.VISIBLE, spinner.getVisibility());
        view.stopFresh();
        assertEquals(View.GONE, spinner.getVisibility());

        // the next page: selected with code 5, played, and the one after it preloaded
        FullSlideView first = view.currentSlideFullView;
        events.clear();
        view.mViewPager.smoothScrollToPosition(1);
        assertTrue(until(() -> playing(1)));
        assertEquals("v1", event(5).getString("vid"));
        assertEquals("down", event(5).getString("action"));
        assertNotSame(first, view.currentSlideFullView);
        assertCover(1);
        // While item 1 plays, item 2's cache file appearing shows it was preloaded.
        File next = ProxyVideoCacheManager.getProxy(host.activity).getCacheFile(view.mBeans.get(2).getUrl());
        assertTrue(until(next::exists));

        // onto the last page (code 4), then a pull up there refreshes
        events.clear();
        view.mViewPager.smoothScrollToPosition(2);
        assertTrue(until(() -> playing(2)));
        awaitEvent(4);
        // The same 400 px pull, upward, on the last page, with freshUp on.
        drag(160, 450, 160, 50);
        assertEquals("上拉", awaitEvent(15).getString("text"));
        view.stopFresh();

        // a short slide to the left comes back (code 13); a long one to the right ends with code 1
        events.clear();
        // 60 px to the left is too short to finish the slide, so it is released and no code 1
        // comes.
        drag(300, 240, 240, 240);
        assertEquals(OXViewSlider.STATE_RELEASED, awaitEvent(YJContans.SLIDE_LEFT).getInt("state"));
        assertNull(event(1));
        // 280 px to the right, most of the 320 px width.
        drag(20, 240, 300, 240);
        assertTrue(awaitEvent(YJContans.SLIDE_RIGET).getDouble("x") > 0);
        awaitEvent(1);
    }

    @Test
    public void liveListShowsChatHeartsAndTheRedPacket() throws Exception {
        JSONObject chat = style("live_messages", 30).put("w", 200).put("h", 200);
        play(new JSONObject().put("showDoubleClick", true).put("data", item(0, new JSONArray().put(chat))), true);
        assertTrue(view.mBeans.get(0).isLive());

        // chat messages (sendLiveMessage), newest last, and an html one in its web view
        ListView chatList = (ListView) page(R.id.chat_list_view);
        UZModuleContext call = context(new JSONObject().put("userName", "ann").put("userMsg", "hello")
                .put("textColor", "#FF0000"));
        view.sendLiveMessage(call.asJSONObject(), call);
        call = context(new JSONObject().put("type", 4).put("userMsg", "<b>gift</b>"));
        view.sendLiveMessage(call.asJSONObject(), call);
        // Messages reach the list asynchronously, so the count is polled.
        assertTrue(until(() -> chatList.getCount() == 2));
        View row = chatList.getAdapter().getView(0, null, chatList);
        assertEquals("ann hello", ((TextView) row.findViewById(R.id.rtcroom_chat_msg_user_and_time_tv)).getText().toString());
        row = chatList.getAdapter().getView(1, null, chatList);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rtcroom_chat_web).getVisibility());
        chatList.performItemClick(row, 1, 1);
        assertEquals("v0", awaitEvent(30).getString("vid"));

        // a double tap floats a heart (code 3); a single tap is a click (code 2) that leaves a live stream playing
        ViewGroup love = (ViewGroup) page(R.id.iv_love);
        tap(love, 100, 300);
        tap(love, 100, 300);
        // Two taps within the double-tap time float exactly one heart.
        assertEquals(1, love.getChildCount());
        assertEquals("v0", awaitEvent(3).getString("vid"));
        events.clear();
        // A half second on the looper lets a pending single click fire. No code 2 here shows the
        // two taps were taken as one double tap.
        settle();
        assertNull(event(2));
        // The next single tap must not pair with the earlier ones.
        Thread.sleep(450); // past the double-tap time
        tap(love, 100, 300);
        awaitEvent(2);
        assertTrue(playing(0));

        // the red packet: shown by addComponent, spun by hongbaoAction, its progress set while shown, its clicks
        AroundCircleView hongbao = view.findViewById(R.id.vv_hongbao);
        JSONObject packet = new JSONObject().put("type", "hongbao").put("hidden", false).put("code", 40)
                .put("finishCode", 41).put("time", 1).put("x", 10).put("y", 10).put("w", 60).put("h", 60);
        view.addComponent(packet, context(packet));
        assertEquals(View.VISIBLE, hongbao.getVisibility());
        // from 60 % a one-second round ends within half a second (finishCode); stopped, it ends no more rounds
        view.setHBProgress(60);
        view.hongbaoAction(0);
        settle();
        assertNotNull(event(41));
        // Action 1 stops the spin. The two settles after it give a full second of looper time,
        // longer than a round, so any finishCode event would show up.
        view.hongbaoAction(1);
        events.clear();
        settle();
        settle();
        assertNull(event(41));
        assertTrue(hongbao.performClick());
        assertEquals("v0", awaitEvent(40).getString("vid"));
        // hidden (action 3) it starts again from 0, and takes no progress until shown (action 2)
        view.hongbaoAction(3);
        assertEquals(View.INVISIBLE, hongbao.getVisibility());
        // While hidden, the 90 % is not taken. After showing and starting, a round runs a full
        // second from 0, so there is none within one settle, but awaitEvent still gets it later.
        view.setHBProgress(90);
        view.hongbaoAction(2);
        view.hongbaoAction(0);
        events.clear();
        settle();
        assertNull(event(41));
        awaitEvent(41);
    }

    @Test
    public void listDataAndLooksChange() throws Exception {
        play(list(0, 2), false);
        // addDataAfter, insertDataBefore (the playing video keeps playing at its new index), updateDataAtIndex,
        // delAtIndex, addDataBefore (in front of the list), addDrawAd; the playing item and the pager follow each
        view.addDataAfter(ModuleUtil.getdbList(context(list(2, 4))));
        assertEquals(4, view.mTiktok2Adapter.getItemCount());
        // The one inserted item goes in front of the playing v0, which moves to index 1. That
        // gives 5 items.
        view.insertDataBefore(ModuleUtil.getdbList(context(list(3, 4))), 1);
        assertEquals("v3", view.mBeans.get(0).getVid());
        assertTrue(until(() -> playing(1)));
        assertEquals("v0", view.mBeans.get(1).getVid());
        view.updateDataAtIndex(2, server.url("/v2.mp4"));
        view.playIndex(2);
        assertTrue(until(() -> playing(2)));
        assertEquals(server.url("/v2.mp4"), field(view.mVideoView, "mUrl"));
        // Deleting index 0 brings back 4 items and moves the playing item from 2 to 1.
        view.delDataAtIndex(0);
        assertEquals(4, view.mTiktok2Adapter.getItemCount());
        assertTrue(until(() -> playing(1)));
        // One item in front puts the playing item at 2. The ad at index 1 then pushes it to 3.
        view.addDataBefore(ModuleUtil.getdbList(context(list(1, 2))));
        assertEquals(5, view.mTiktok2Adapter.getItemCount());
        assertEquals("v1 v0", view.mBeans.get(0).getVid() + " " + view.mBeans.get(1).getVid());
        VideoInfoModel ad = new VideoInfoModel(new View(host.activity));
        ad.setAd(true);
        view.addDrawAd(ad, 1);
        assertTrue(until(() -> playing(3)));
        // deleting the playing last item plays the new last one
        view.playIndex(5);
        assertTrue(until(() -> playing(5)));
        view.delDataAtIndex(5);
        assertTrue(until(() -> playing(4)));

        // updateUserInfo: the shown page's like and its count
        view.playIndex(0);
        assertTrue(until(() -> playing(0)));
        view.updateUserInfo(new JSONObject().put("likeNum", "99").put("isLike", "true"));
        assertEquals("99", ((TextView) page(R.id.tv_like_num)).getText().toString());
        assertTrue(((LikeButton) page(R.id.tv_like)).getIsLike());

        // addComponent, then updateComponent: a button over the list, found by its code, then hidden
        JSONObject button = style("component", 50).put("text", "go").put("rect", new JSONObject())
                .put("data", new JSONObject().put("k", 1));
        view.addComponent(button, context(button));
        assertTrue(view.findViewWithTag(50).performClick());
        assertEquals(1, awaitEvent(50).getJSONObject("data").getInt("k"));
        // The same code added again with hidden true removes the button.
        view.addComponent(button.put("hidden", true), context(button));
        assertNull(view.findViewWithTag(50));

        // addStyle: a new one shows and is kept with the item; one whose code is on the page is refused (code -1)
        JSONObject title = style("title", 27);
        view.addStyle(title, context(title));
        // The shown page at index 0 is now v1, whose title is "t1".
        assertEquals("t1", ((TextView) page(R.id.tv_title)).getText().toString());
        JSONArray kept = view.mBeans.get(0).getmStyles();
        // The item came with seven styles (codes 20 to 26 at indices 0 to 6), so the added one
        // sits at index 7.
        assertEquals(27, kept.getJSONObject(7).getInt("code"));
        view.addStyle(title, context(title));
        awaitEvent(-1);
        // updateStyles: changes it on the page and where the item keeps it
        view.updateStyles(new JSONArray().put(style("title", 27).put("hidden", true)), context(title));
        assertEquals(View.INVISIBLE, page(R.id.tv_title).getVisibility());
        // Still 8 styles: updateStyles changes the kept style in place and adds none.
        assertEquals(8, kept.length());
        assertTrue(kept.getJSONObject(7).getBoolean("hidden"));

        // a tick before the duration is known disables the seek bar, until one with it comes
        view.currentSlideFullView.setProgress(0, 0);
        assertFalse(page(R.id.seekBar).isEnabled());
        assertTrue(until(() -> page(R.id.seekBar).isEnabled()));

        // setScreenScaleType (the portrait video plays at 5, filled), setOptionValue
        assertEquals(5, field(view.mVideoView, "mCurrentScreenScaleType"));
        view.setScaleType(3);
        assertEquals(3, field(view.mVideoView, "mCurrentScreenScaleType"));
        view.setOptionValue(new JSONObject().put("category", 4).put("key", "framedrop").put("value", "1"));
        // Category 4 stores the option under the "player:" prefix.
        assertEquals("1", ((Map<?, ?>) field(view.mVideoView, "mOptions")).get("player:framedrop"));
    }
}
