/*
 * Exercises YJOxPlayerModule's list players and draw ads inside a Robolectric Host, with media and
 * cover pages served by a local TestServer. Unlike the fixed-player tests, events are found by
 * scanning the whole reply log backwards for a code. awaitEvent polls through until, which
 * advances the main looper and sleeps, and clearEvents empties the log so a later wait can't match
 * an older event. The module's and list view's private state (fView, mBeans, mViewPager,
 * mVideoView, cacheModels) is read by reflection to check data and playback. Touch input is built
 * from MotionEvent sequences, and native graphics mode lets the cover bitmap's real width be
 * checked.
 */
package com.dorrobex.module;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrobex.module.tiny.bean.TTAdManagerHolder;
import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.module.tiny.bean.YJContans;
import com.dorrobex.module.tiny.cache.ProxyVideoCacheManager;
import com.dorrobex.module.tiny.view.FullBaseView;
import com.dorrobex.module.tiny.view.component.FullSlideView;
import com.dorrobex.sdk.tinyplayer.R;
import com.dorrobex.testing.Media;
import com.dorrobex.testing.TestServer;
import com.ox.player.exo.player.VideoView;
import android.support.v7.widget.RecyclerView;
import com.uzmap.host.Host;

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
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** YJOxPlayerModule's list players (dbPlay, zbPlay), their data and looks, and the draw ads, called as the host does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModuleListPlayerTest {
    /**
     * Fully qualified module name passed to host.call.
     */
    private static final String M = "com.dorrobex.module.YJOxPlayerModule";
    private Host host;
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        server = new TestServer();
        // The served pages back the /vN.mp4 and /cN.png urls that item() builds.
        Media.servePages(server, host.activity.getCacheDir(), 3);
    }

    @After
    public void tearDown() {
        host.clean();
        server.close();
    }

    /** The call's own replies (events on the listener's channel left out). */
    private List<Host.Reply> call(String method, JSONObject params) throws Throwable {
        // Listener events are removed, so an empty result means the method gave no direct reply.
        List<Host.Reply> replies = host.call(M, method, params);
        replies.removeIf(r -> r.line.startsWith("YJOxPlayerModule.addEventListener"));
        return replies;
    }

    /** The one reply of a call. */
    private JSONObject reply(String method, JSONObject params) throws Throwable {
        List<Host.Reply> replies = call(method, params);
        assertEquals(replies.toString(), 1, replies.size());
        return replies.get(0).ret;
    }

    /**
     * Makes up to 500 rounds, each running 20 ms of looper time and then sleeping 20 ms of real
     * time so that other threads can progress. It returns false after about 10 s instead of
     * throwing, and callers assert on the result.
     */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The last event on the addEventListener channel with this code, null if none came. */
    private JSONObject event(int code) {
        // Locks the same list that clearEvents locks, so a scan never overlaps a clear.
        synchronized (host.replies) {
            // Walks backwards, so the latest event with the code wins.
            for (int i = host.replies.size() - 1; i >= 0; i--) {
                Host.Reply r = host.replies.get(i);
                if (r.line.startsWith("YJOxPlayerModule.addEventListener") && r.ret.optInt("code") == code) return r.ret;
            }
        }
        return null;
    }

    private JSONObject awaitEvent(int code) throws InterruptedException {
        // event() is read again after the wait, so a newer event with the same code may be the one
        // returned.
        assertTrue("event " + code, until(() -> event(code) != null));
        return event(code);
    }

    private void clearEvents() {
        synchronized (host.replies) {
            host.replies.clear();
        }
    }

    private static Object field(Object object, String name) throws Exception {
        // Walks up from the runtime class, so fields declared on a superclass are found.
        // NoSuchFieldException is rethrown only once Object has been checked.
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

    private FullBaseView<?> list() throws Exception {
        // The list player view the module keeps in fView.
        return (FullBaseView<?>) field(host.module(M), "fView");
    }

    @SuppressWarnings("unchecked")
    private List<VideoInfoModel> beans() throws Exception {
        return (List<VideoInfoModel>) field(list(), "mBeans");
    }

    private View page(int id) throws Exception {
        // Looks up a view on the page currently shown.
        return ((FullSlideView) field(list(), "currentSlideFullView")).findViewById(id);
    }

    /**
     * org.json's put with a null value removes the key, so item(i, null) has no styles entry.
     * isFocus is sent as the string "false".
     */
    private JSONObject item(int i, JSONArray styles) throws Exception {
        return new JSONObject().put("vid", "v" + i).put("title", "t" + i).put("url", server.url("/v" + i + ".mp4"))
                .put("thumb", server.url("/c" + i + ".png")).put("styles", styles)
                .put("userInfo", new JSONObject().put("userName", "u" + i).put("isFocus", "false"));
    }

    /**
     * y = 100 + code keeps each style apart, e.g. like (21) at y 121.
     */
    private static JSONObject style(String type, int code) throws Exception {
        return new JSONObject().put("type", type).put("code", code).put("hidden", false)
                .put("x", 300).put("y", 100 + code).put("w", 40).put("h", 40);
    }

    /** dbPlay with items from..to-1, each with its avatar, like, follow, comment, share and music (codes 20-25). */
    private void dbPlay(int from, int to, JSONObject params) throws Throwable {
        // Style codes run 20 to 25 in the same order as the ids array in the first test, which
        // checks awaitEvent(20 + i).
        JSONArray data = new JSONArray();
        for (int i = from; i < to; i++) {
            data.put(item(i, new JSONArray().put(style("avatar", 20)).put(style("like", 21)).put(style("focus", 22))
                    .put(style("comment", 23)).put(style("share", 24)).put(style("music", 25))));
        }
        call("addEventListener", new JSONObject());
        // put changes the caller's params object. The first play must report index 0 (event 5)
        // before event 6 is awaited.
        call("dbPlay", params.put("data", data).put("rect", new JSONObject().put("w", 320).put("h", 480)));
        assertEquals(0, awaitEvent(5).getInt("index"));
        awaitEvent(6);
    }

    /** A finger moving over the list from (x0, y0) to (x1, y1). */
    private void drag(float x0, float y0, float x1, float y1) throws Exception {
        View view = list();
        // ACTION_DOWN at t, ten moves 20 ms apart along a straight line, and ACTION_UP at t + 220.
        // drag(160, 50, 160, 450) therefore moves 40 px per step.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x1, y1, 0));
        host.waitMs(500);
    }

    @Test
    public void shortVideoListPagesPlaysAndReportsEvents() throws Throwable {
        // no list yet for stopFresh; a start index past the list's end plays nothing
        assertTrue(call("stopFresh", new JSONObject()).isEmpty());
        call("addEventListener", new JSONObject());
        // A start index of 9 with one item plays nothing, so no event 5 arrives within 1500 ms.
        call("dbPlay", new JSONObject().put("index", 9).put("data", new JSONArray().put(item(0, null))));
        host.waitMs(1500);
        assertEquals(null, event(5));

        dbPlay(0, 3, new JSONObject().put("openCache", true).put("freshUp", true).put("freshDown", true)
                .put("rightSlide", true));
        assertEquals("v0", event(5).getString("vid"));
        ImageView cover = (ImageView) page(R.id.iv_thumb);
        // Waits until the cover has been decoded into a BitmapDrawable 10 px wide, the size of the
        // served image.
        assertTrue(until(() -> cover.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth() == 10));

        int[] ids = {R.id.tv_head, R.id.tv_like, R.id.tv_focus, R.id.tv_comment, R.id.tv_share, R.id.tv_music_note};
        for (int i = 0; i < ids.length; i++) {
            // performClick returns true only when a click listener handled the click, and each
            // click must raise its style's code carrying v0.
            assertTrue(page(ids[i]).performClick());
            assertEquals("v0", awaitEvent(20 + i).getString("vid"));
        }
        // getInfo with only the list player reads the list's video
        JSONObject info = reply("getInfo", new JSONObject());
        // With only the list player present, getInfo reports the list's video size and vid.
        assertEquals("360x640 v0", info.getInt("w") + "x" + info.getInt("h") + " "
                + info.getJSONObject("item").getString("vid"));

        // pull down on the first page refreshes (code 14) until stopFresh
        ViewGroup refresh = list().findViewById(R.id.layout_swipe_refresh);
        drag(160, 50, 160, 450);
        awaitEvent(14);
        // The refresh view's first child stays visible while refreshing and goes GONE once
        // stopFresh is called, which itself replies nothing.
        assertEquals(View.VISIBLE, refresh.getChildAt(0).getVisibility());
        assertTrue(call("stopFresh", new JSONObject()).isEmpty());
        assertEquals(View.GONE, refresh.getChildAt(0).getVisibility());

        // the next page plays (code 5) and the one after it is preloaded; the last one reports code 4
        clearEvents();
        ((RecyclerView) field(list(), "mViewPager")).smoothScrollToPosition(1);
        assertEquals(1, awaitEvent(5).getInt("index"));
        // While page 1 plays, v2's cache file appears, which shows the page after it was
        // preloaded.
        File next = ProxyVideoCacheManager.getProxy(host.activity).getCacheFile(server.url("/v2.mp4"));
        assertTrue(until(next::exists));
        ((RecyclerView) field(list(), "mViewPager")).smoothScrollToPosition(2);
        awaitEvent(4);
        // pull up on the last page (code 15), a slide to the right (code 12, then 1)
        drag(160, 450, 160, 50);
        awaitEvent(15);
        call("stopFresh", new JSONObject());
        // A left-to-right drag raises SLIDE_RIGET with a positive x, and then code 1.
        drag(20, 240, 300, 240);
        assertTrue(awaitEvent(YJContans.SLIDE_RIGET).getDouble("x") > 0);
        awaitEvent(1);
    }

    @Test
    public void liveListChatsFloatsHeartsAndSpinsTheRedPacket() throws Throwable {
        // before any list: nothing to act on, no reply
        assertTrue(call("sendLiveMessage", new JSONObject().put("userMsg", "early")).isEmpty());
        // With no list, these act on nothing and reply nothing.
        assertTrue(call("hongbaoAction", new JSONObject().put("action", 0)).isEmpty());

        call("addEventListener", new JSONObject());
        // The chat style is enlarged to 200x200.
        JSONObject chat = style("live_messages", 30).put("w", 200).put("h", 200);
        call("zbPlay", new JSONObject().put("showDoubleClick", true).put("rect", new JSONObject().put("w", 320).put("h", 480))
                .put("data", item(1, new JSONArray().put(chat))));
        assertEquals("v1", awaitEvent(5).getString("vid"));
        assertTrue(beans().get(0).isLive());

        ListView chatList = (ListView) page(R.id.chat_list_view);
        call("sendLiveMessage", new JSONObject().put("userName", "ann").put("userMsg", "hi"));
        call("sendLiveMessage", new JSONObject().put("userName", "bo").put("userMsg", "yo"));
        // Two messages give two rows, once the looper has run.
        assertTrue(until(() -> chatList.getCount() == 2));

        // a double tap floats a heart (code 3)
        ViewGroup love = (ViewGroup) page(R.id.iv_love);
        // Two taps 50 ms long at the same point form a double tap, which adds one heart child.
        for (int i = 0; i < 2; i++) {
            long t = SystemClock.uptimeMillis();
            love.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
            love.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 300, 0));
        }
        assertEquals(1, love.getChildCount());
        assertEquals("v1", awaitEvent(3).getString("vid"));

        // the red packet: shown, its progress set, a one-second round from 90 % ends at once (finishCode), hidden
        JSONObject packet = new JSONObject().put("type", "hongbao").put("hidden", false).put("code", 40)
                .put("finishCode", 41).put("time", 1).put("w", 60).put("h", 60);
        call("addComponent", packet);
        View hongbao = list().findViewById(R.id.vv_hongbao);
        assertEquals(View.VISIBLE, hongbao.getVisibility());
        call("setHBProgress", new JSONObject().put("progress", 90));
        call("hongbaoAction", new JSONObject().put("action", 0));
        awaitEvent(41);
        // hongbaoAction with no action hides the packet as INVISIBLE, not GONE.
        call("hongbaoAction", new JSONObject());
        assertEquals(View.INVISIBLE, hongbao.getVisibility());
    }

    @Test
    public void listDataAndLooksChangeThroughTheModule() throws Throwable {
        // Code returned by each refusal below.
        int fail = -1;
        // no list yet: each refuses
        for (String m : new String[]{"delAtIndex", "addDataAfter", "addStyle", "updateUserInfo"}) {
            assertEquals(m, fail, reply(m, new JSONObject()).getInt("code"));
        }
        dbPlay(0, 2, new JSONObject());

        JSONObject more = new JSONObject().put("data", new JSONArray().put(item(2, null)));
        // Trace: addDataAfter appends v2, giving v0 v1 v2. An empty data array fails.
        assertEquals(0, reply("addDataAfter", more).getInt("code"));
        assertEquals(fail, reply("addDataAfter", new JSONObject().put("data", new JSONArray())).getInt("code"));
        // A copy of more is made so adding index leaves more itself unchanged. After this insert
        // v2 heads the list (v2 v0 v1 v2), so index 3 exists below, and the latest event 5 is
        // still v0.
        assertEquals(0, reply("insertDataBefore", new JSONObject(more.toString()).put("index", 1)).getInt("code"));
        assertEquals("v2", beans().get(0).getVid());
        assertEquals("v0", awaitEvent(5).getString("vid"));
        call("updateDataAtIndex", new JSONObject().put("index", 3).put("url", server.url("/v0.mp4")));
        assertEquals(server.url("/v0.mp4"), beans().get(3).getUrl());
        assertEquals(0, reply("delAtIndex", new JSONObject().put("index", 3)).getInt("code"));
        // Deleting index 3 leaves v2 v0 v1.
        assertEquals(3, beans().size());
        // a missing index changes nothing
        call("updateDataAtIndex", new JSONObject().put("index", 9).put("url", "x"));
        // delAtIndex still replies for index 9, but the size stays at 3.
        reply("delAtIndex", new JSONObject().put("index", 9));
        assertEquals(3, beans().size());

        assertEquals(0, reply("updateUserInfo", new JSONObject().put("userInfo",
                new JSONObject().put("likeNum", "99"))).getInt("code"));
        // The user info lands on bean 1, v0, the page being watched.
        assertEquals("99", beans().get(1).getUserInfo().getString("likeNum"));

        // addComponent / updateComponent: one success from the list alone, though there is no fixed player
        JSONObject button = style("component", 50).put("text", "go").put("rect", new JSONObject());
        assertEquals(0, reply("addComponent", button).getInt("code"));
        assertNotNull(list().findViewWithTag(50));
        assertEquals(0, reply("updateComponent", button.put("hidden", true)).getInt("code"));
        assertEquals(null, list().findViewWithTag(50));

        assertEquals(0, reply("addStyle", style("title", 27)).getInt("code"));
        // kept is read before updateStyles, so the hidden check below passes only because the
        // update changes this same array in place.
        JSONArray kept = beans().get(1).getmStyles();
        assertEquals(27, kept.getJSONObject(kept.length() - 1).getInt("code"));
        assertEquals(0, reply("updateStyles", new JSONObject().put("styles",
                new JSONArray().put(style("title", 27).put("hidden", true)))).getInt("code"));
        assertEquals(View.INVISIBLE, page(R.id.tv_title).getVisibility());
        assertTrue(kept.getJSONObject(kept.length() - 1).getBoolean("hidden"));

        call("setSpeed", new JSONObject().put("speed", 1.5));
        assertEquals(1.5f, ((VideoView) field(list(), "mVideoView")).getSpeed(), 0);
        call("setScreenScaleType", new JSONObject().put("scaleType", 3));
        assertEquals(3, field(field(list(), "mVideoView"), "mCurrentScreenScaleType"));
        call("setOptionValue", new JSONObject().put("category", 4).put("key", "framedrop").put("value", "1"));
        // An option value sent as a string stays the String "1", and an int value is stored as
        // Long 2L, both under "player:framedrop".
        assertEquals("1", ((java.util.Map<?, ?>) field(field(list(), "mVideoView"), "mOptions")).get("player:framedrop"));
        call("setOptionIntValue", new JSONObject().put("category", 4).put("key", "framedrop").put("value", 2));
        assertEquals(2L, ((java.util.Map<?, ?>) field(field(list(), "mVideoView"), "mOptions")).get("player:framedrop"));
        // addDataBefore puts the items in front; the page watched and getInfo keep v0, two further down
        JSONObject head = new JSONObject().put("data", new JSONArray().put(item(3, null)).put(item(4, null)));
        assertEquals(0, reply("addDataBefore", head).getInt("code"));
        StringBuilder vids = new StringBuilder();
        for (VideoInfoModel bean : beans()) vids.append(bean.getVid()).append(" ");
        // v3 and v4 go in front, moving the watched v0 from index 1 to index 3.
        assertEquals("v3 v4 v2 v0 v1 ", vids.toString());
        host.waitMs(300);
        JSONObject item = reply("getInfo", new JSONObject()).getJSONObject("item");
        assertEquals("3 v0", item.getInt("currentIndex") + " " + item.getString("vid"));
        RecyclerView pager = (RecyclerView) field(list(), "mViewPager");
        // The pager's first child is at adapter position 3, and the video keeps v0's url, so the
        // visible page did not change.
        assertEquals(3, pager.getChildAdapterPosition(pager.getChildAt(0)));
        assertEquals(server.url("/v0.mp4"), field(field(list(), "mVideoView"), "mUrl"));
    }

    @Test
    public void drawAdsLoadAfterInitAndGoIntoTheList() throws Throwable {
        // the stand-in SDK is initialised once per process: undo any earlier init
        Field initialised = TTAdManagerHolder.class.getDeclaredField("initialised");
        initialised.setAccessible(true);
        initialised.set(null, false);
        Field appId = TTAdManagerHolder.get().getClass().getDeclaredField("appId");
        appId.setAccessible(true);
        appId.set(TTAdManagerHolder.get(), null);

        JSONObject load = new JSONObject().put("adPosId", "945").put("count", 2);
        // no list player to size the ads
        assertEquals(-1, reply("addTTDrawAd", load).getInt("code"));
        dbPlay(0, 3, new JSONObject());
        assertEquals(-1, reply("addTTDrawAd", load).getInt("code"));
        // initTTDrawAd gives no reply. An empty adPosId fails, and a valid load with count 2
        // yields two replies, the second holding code 0 and an adId.
        assertTrue(call("initTTDrawAd", new JSONObject().put("appId", "5001")).isEmpty());
        assertEquals(-1, reply("addTTDrawAd", new JSONObject().put("adPosId", "")).getInt("code"));
        List<Host.Reply> ads = call("addTTDrawAd", load);
        assertEquals(2, ads.size());
        String adId = ads.get(1).ret.getString("adId");
        assertEquals(0, ads.get(1).ret.getInt("code"));

        // an unknown id inserts nothing; a known one goes in at its index; without an id the cached ones in turn
        call("insertTTDrawAd", new JSONObject().put("index", 1).put("adId", "nope"));
        // The unknown id leaves the three beans as they were.
        assertEquals(3, beans().size());
        call("insertTTDrawAd", new JSONObject().put("index", 1).put("adId", adId));
        assertTrue(beans().get(1).isAd());
        assertEquals(adId, beans().get(1).getVid());
        assertEquals("Ad", ((TextView) beans().get(1).getAdView()).getText().toString());
        @SuppressWarnings("unchecked")
        List<VideoInfoModel> cached = new ArrayList<>((List<VideoInfoModel>) field(host.module(M), "cacheModels"));
        call("insertTTDrawAd", new JSONObject().put("index", 2));
        call("insertTTDrawAd", new JSONObject().put("index", 4));
        // Trace: after the first insert the list is v0 ad v1 v2; cached 0 goes in at 2 and cached
        // 1 at 4, giving v0 ad c0 v1 c1 v2, so index 3 is the video v1.
        assertEquals(cached.get(0), beans().get(2));
        assertEquals(cached.get(1), beans().get(4));
        assertFalse(beans().get(3).isAd());
        // paged to, the ad shows in place of a video
        clearEvents();
        ((RecyclerView) field(list(), "mViewPager")).smoothScrollToPosition(1);
        // Paging to index 1 reports event 5 with the ad's id as vid, and its ad view is shown.
        assertEquals(adId, awaitEvent(5).getString("vid"));
        assertTrue(beans().get(1).getAdView().isShown());
    }
}
