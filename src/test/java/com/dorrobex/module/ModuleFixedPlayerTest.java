/*
 * Runs the fixed players of YJOxPlayerModule (fixdPlay and fixzPlay) inside a Robolectric Host
 * against three generated MP4 clips that a local TestServer serves. Each test sends module methods
 * through call or reply and advances the main looper with play. It reads listener events through
 * events and codes, which share the cursor seen, so each check sees only events raised since the
 * previous look. Views and private fields are then inspected directly, to confirm that a call
 * reached the player. setUp must run first because it writes the clips that url() points to, and
 * fixdPlay is the common starting state for three of the tests.
 */
package com.dorrobex.module;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;

import com.dorrobex.module.tiny.live.view.DanmakuView;
import com.dorrobex.module.tiny.view.FixdPlayView;
import com.dorrobex.module.tiny.view.FixzPlayView;
import com.dorrobex.module.tiny.view.component.MDanmakuView;
import com.dorrobex.module.tiny.widget.ImageTextButton;
import com.dorrobex.sdk.tinyplayer.R;
import com.dorrobex.testing.Media;
import com.dorrobex.testing.TestServer;
import com.ox.player.exo.player.VideoView;
import com.uzmap.host.Host;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import standin.upnp.MediaRenderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fixed player's jobs of YJOxPlayerModule, called as the host calls them, playing 127.0.0.1 media. */
@RunWith(RobolectricTestRunner.class)
public class ModuleFixedPlayerTest {
    /**
     * Fully qualified module name handed to host.call; every call in this class targets it.
     */
    private static final String MODULE = "com.dorrobex.module.YJOxPlayerModule";
    /**
     * Created fresh in setUp and cleaned in tearDown; it supplies the activity, the webView that
     * holds the player, and the replies log that events() scans.
     */
    private Host host;
    private TestServer server;
    /**
     * Index into host.replies of the first reply events() has not examined yet. It starts at 0
     * because JUnit makes a new instance per test, and only events() advances it, so call() and
     * reply() leave it alone.
     */
    private int seen;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        server = new TestServer();
        // One row per clip, as duration in ms, width and height: clip a is 3000 ms at 320x180,
        // which getInfo later reports as "320 180 3000", and b's width of 480 shows up after next.
        int[][] media = {{3000, 320, 180}, {2000, 480, 270}, {4000, 640, 360}};
        for (int i = 0; i < 3; i++) {
            // A char concatenated with a String gives a String, so i = 0 yields "a.mp4"; url("a")
            // rebuilds the same "/a.mp4" path.
            String name = "abc".charAt(i) + ".mp4";
            File file = Media.mp4(new File(host.activity.getCacheDir(), name), media[i][0], media[i][1], media[i][2]);
            // The server keeps the bytes, so the file only serves to generate them.
            server.put("/" + name, Files.readAllBytes(file.toPath()));
        }
    }

    @After
    public void tearDown() {
        host.clean();
        server.close();
    }

    /**
     * keyValues alternate key and value, e.g. ("seekTo", "position", 2000) sends
     * {"position":2000}. An odd count throws at keyValues[i + 1]. All replies come back, listener
     * events included.
     */
    private List<Host.Reply> call(String method, Object... keyValues) throws Throwable {
        JSONObject params = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        return host.call(MODULE, method, params);
    }

    /** The one reply of a call. */
    private JSONObject reply(String method, Object... keyValues) throws Throwable {
        List<Host.Reply> replies = new ArrayList<>();
        for (Host.Reply r : call(method, keyValues)) {
            // Listener events land in the same reply list as direct replies, so they are dropped
            // here and the assertion counts only the method's own reply; the message prints them
            // all on failure.
            if (!r.line.startsWith("YJOxPlayerModule.addEventListener")) replies.add(r);
        }
        assertEquals(replies.toString(), 1, replies.size());
        return replies.get(0).ret;
    }

    private String url(String name) {
        return server.url("/" + name + ".mp4");
    }

    /**
     * Builds one playlist entry, e.g. vid "b", title "Clip b" and the server's /b.mp4 url.
     */
    private JSONObject item(String name) throws Exception {
        return new JSONObject().put("vid", name).put("title", "Clip " + name).put("url", url(name));
    }

    /** Lets the stand-in engine's clock run ms. */
    private void play(long ms) {
        // idleFor moves Robolectric's main looper clock forward and runs every task that falls due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        host.waitMs(0);
    }

    /** The listener's events since the last look. */
    private List<JSONObject> events() {
        List<JSONObject> events = new ArrayList<>();
        // Resumes at seen, so no reply is read twice across calls. Non-event replies are still
        // counted past, so they never turn up later.
        for (; seen < host.replies.size(); seen++) {
            Host.Reply r = host.replies.get(seen);
            if (r.line.startsWith("YJOxPlayerModule.addEventListener")) events.add(r.ret);
        }
        return events;
    }

    /** The codes of the events since the last look, each with its vid: "15 a, 6 a". */
    private String codes() {
        StringBuilder codes = new StringBuilder();
        // optInt and optString give 0 and "" when a key is missing, so an event without a vid
        // prints as "13 ". That is why expected strings contain "13 , ".
        for (JSONObject e : events()) {
            codes.append(codes.length() > 0 ? ", " : "").append(e.optInt("code")).append(" ")
                    .append(e.optString("vid"));
        }
        return codes.toString();
    }

    private VideoView player() {
        // Scans from the last child back, so the most recently added VideoView is returned. It
        // returns null when there is none, e.g. after remove.
        for (int i = host.webView.getChildCount() - 1; i >= 0; i--) {
            if (host.webView.getChildAt(i) instanceof VideoView) return (VideoView) host.webView.getChildAt(i);
        }
        return null;
    }

    private View find(int id) {
        // Searches from the decor view so panels outside the player, such as vip or layout_select,
        // are found too. A missing view fails the test instead of returning null.
        View view = host.activity.getWindow().getDecorView().findViewById(id);
        assertNotNull(view);
        return view;
    }

    /**
     * getDeclaredField looks only at the exact class given, not its superclasses, which is why
     * callers pass BaseVideoView.class when reading fields it declares.
     */
    private static Object field(Class<?> type, Object of, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(of);
    }

    /**
     * Depth-first and pre-order, returning the first match, root included. A non-ViewGroup ends
     * the loop at once through the instanceof check.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Registers the listener before starting, so the start-up events are captured. The rect
     * matches clip a's 320x180 size.
     */
    private VideoView fixdPlay() throws Throwable {
        call("addEventListener");
        call("fixdPlay", "data", new JSONArray().put(item("a")).put(item("b")).put(item("c")),
                "rect", new JSONObject("{x: 10, y: 20, w: 320, h: 180}"));
        play(100);
        // Any ", 1 a" entries are stripped, so the check holds whether or not they arrive among
        // the start-up events.
        assertEquals("13 , 15 a, 6 a", codes().replaceAll(", 1 a", ""));
        return player();
    }

    @Test
    public void withoutAPlayerTheRepliesFailAndTheRestDoNothing() throws Throwable {
        // Even without a player these three reply, each with code -1.
        for (String method : new String[]{"getSpeed", "isLock", "addDanmaku"}) {
            assertEquals(method, -1, reply(method).getInt("code"));
        }
        // no player: one fail
        assertEquals(-1, reply("addComponent", "type", "small", "rect", new JSONObject()).getInt("code"));
        // These produce no reply at all, rather than a failing one.
        for (String method : new String[]{"start", "getInfo", "position", "duration", "updateAll", "showVipView",
                "setTryLook", "adSkip", "screenShot", "isFull", "remove", "setLayout"}) {
            assertTrue(method, call(method).isEmpty());
        }
    }

    @Test
    public void fixdPlayPlaysTheListAndTheCallsReachThePlayer() throws Throwable {
        VideoView view = fixdPlay();
        // The player is placed in the webView with AbsoluteLayout params, so the rect's x, y, w
        // and h map directly onto params.x, y, width and height.
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
        assertEquals("10 20 320 180", params.x + " " + params.y + " " + params.width + " " + params.height);
        call("setLayout", "rect", new JSONObject("{x: 0, y: 40, w: 160, h: 90}"));
        params = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
        assertEquals("0 40 160 90", params.x + " " + params.y + " " + params.width + " " + params.height);
        assertEquals(3000, reply("duration").getLong("duration"));
        play(500);
        // fixdPlay's 100 ms plus this 500 ms gives about 600 ms of playback; the delta of 50
        // absorbs timing slack.
        assertEquals(600, reply("position").getLong("position"), 50);
        JSONObject info = reply("getInfo");
        assertEquals("320 180 3000", info.getInt("w") + " " + info.getInt("h") + " " + info.getLong("duration"));
        JSONObject item = info.getJSONObject("item");
        assertEquals("0 a", item.getInt("currentIndex") + " " + item.getString("vid"));
        call("pause");
        assertFalse(view.isPlaying());
        call("start");
        assertTrue(view.isPlaying());
        // pause then start raise 7 and then 6 for clip a.
        assertEquals("7 a, 6 a", codes());
        call("seekTo", "position", 2000);
        // The looper has not advanced since the seek, so the position is exact.
        assertEquals(2000, reply("position").getLong("position"));
        // no position: back to the start
        call("seekTo");
        // seekTo with no position goes to 0, and setSpeed with no speed gives 1.0 below.
        assertEquals(0, reply("position").getLong("position"));
        call("setSpeed", "speed", 1.5);
        assertEquals(1.5, reply("getSpeed").getDouble("speed"), 0.001);
        call("setSpeed");
        assertEquals(1.0, reply("getSpeed").getDouble("speed"), 0.001);
        call("setVolume", "volume", 0);
        // mMediaPlayer is declared on BaseVideoView; its own mLeftVolume is then read through the
        // engine's runtime class, and volume 0 arrives as 0f.
        Object engine = field(xyz.doikki.videoplayer.player.BaseVideoView.class, view, "mMediaPlayer");
        assertEquals(0f, field(engine.getClass(), engine, "mLeftVolume"));
        call("setMuted", "isMute", true);
        assertTrue(view.isMute());
        call("setMuted", "isMute", false);
        assertFalse(view.isMute());
        // Drops pending events so the next codes() shows only what next raises.
        events();
        call("next");
        assertEquals("13 , 15 b, 6 b", codes());
        // getInfo is called three times here, and each call is a separate module call with its own
        // reply.
        assertEquals("1 b 480", reply("getInfo").getJSONObject("item").getInt("currentIndex") + " "
                + reply("getInfo").getJSONObject("item").getString("vid") + " " + reply("getInfo").getInt("w"));
        call("prev");
        assertEquals("13 , 15 a, 6 a", codes());
        // nothing before the first, no index 9: both left alone
        call("prev");
        call("playIndex", "index", 9);
        // An empty string means neither the prev at index 0 nor playIndex 9 raised any event.
        assertEquals("", codes());
        call("playIndex", "index", 2);
        assertEquals("13 , 15 c, 6 c", codes());
        // the last item: getInfo names it
        assertEquals("c", reply("getInfo").getJSONObject("item").getString("vid"));
        play(1000);
        call("replay");
        // After 1000 ms of playback, replay brings the position back to about 0.
        assertEquals(0, reply("position").getLong("position"), 50);
        call("remove");
        assertNull(view.getParent());
        // Once removed, position replies nothing, just as with no player at all.
        assertTrue(call("position").isEmpty());
    }

    @Test
    public void fullScreenLockShotScaleAndVisibility() throws Throwable {
        VideoView view = fixdPlay();
        assertFalse(reply("isFull").getBoolean("isFull"));
        call("enterFullScreen");
        call("enterFullScreen");
        assertTrue(reply("isFull").getBoolean("isFull"));
        call("exitFullScreen");
        call("exitFullScreen");
        assertFalse(reply("isFull").getBoolean("isFull"));
        // Four calls yield only two events, so the repeated enter and the repeated exit raise
        // nothing.
        assertEquals("13 , 13 ", codes());
        assertFalse(reply("isLock").getBoolean("isLock"));
        // The MIME decoder accepts line breaks inside the base64 text. The decoded image's width
        // of 320 is the clip's frame width, even after setLayout resized the view in the other
        // test.
        byte[] shot = Base64.getMimeDecoder().decode(reply("screenShot").getString("base64"));
        assertEquals(320, ImageIO.read(new ByteArrayInputStream(shot)).getWidth());
        call("setScreenScaleType", "scaleType", 2);
        // The module's scaleType 2 is stored on the view as 5. Type 7 has no mapping, so 5 stays.
        assertEquals(5, field(xyz.doikki.videoplayer.player.BaseVideoView.class, view, "mCurrentScreenScaleType"));
        // no such scale type: left as it is
        call("setScreenScaleType", "scaleType", 7);
        assertEquals(5, field(xyz.doikki.videoplayer.player.BaseVideoView.class, view, "mCurrentScreenScaleType"));
        call("hidePlay");
        // hidePlay both hides and pauses the view, and showPlay restores visibility and playback.
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(view.isPlaying());
        call("showPlay");
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(view.isPlaying());
    }

    @Test
    public void dataComponentsAndPanelsOfTheFixedPlayer() throws Throwable {
        VideoView view = fixdPlay();
        // the last item too
        call("updateDataAtIndex", "index", 2, "data", item("b").put("vid", "c2"));
        // no index 9: left alone
        call("updateDataAtIndex", "index", 9, "data", item("c").put("vid", "x"));
        call("playIndex", "index", 2);
        // Only c2 events appear, so the update at index 9 touched nothing.
        assertEquals("13 , 15 c2, 6 c2", codes());
        // updateAll replaces the whole list, so index 0 is now clip c.
        call("updateAll", "data", new JSONArray().put(item("c")).put(item("a")).put(item("b")));
        call("playIndex", "index", 0);
        assertEquals("13 , 15 c, 6 c", codes());
        JSONObject rect = new JSONObject("{w: 24, h: 24}");
        // one reply, though there is no list player
        assertEquals(0, reply("addComponent", "type", "small", "code", 101, "text", "Like", "w", 60, "h", 24,
                "rect", rect).getInt("code"));
        // The component's code becomes its view tag, so 101 finds the button.
        assertNotNull(view.findViewWithTag(101));
        assertEquals(0, reply("updateComponent", "type", "small", "code", 101, "text", "Liked", "w", 60, "h", 24,
                "rect", rect).getInt("code"));
        ImageTextButton button = view.findViewWithTag(101);
        assertEquals("Liked", button.getTextView().getText().toString());
        // no rect: fails
        assertEquals(-1, reply("addComponent", "type", "full", "code", 102).getInt("code"));
        call("showVipView");
        assertEquals(View.VISIBLE, find(R.id.vip).getVisibility());
        call("hideVipView");
        assertEquals(View.GONE, find(R.id.vip).getVisibility());
        call("setTryLook", "duration", 3000);
        // By 1500 ms of playback only the 1000 ms try duration can have run out, so the stopped
        // player and shown vip panel come from this later call.
        call("setTryDuration", "duration", 1000);
        play(1500);
        assertFalse(view.isPlaying());
        assertEquals(View.VISIBLE, find(R.id.vip).getVisibility());
        call("cancalTryLook");
        assertEquals(View.GONE, find(R.id.vip).getVisibility());
        call("showSelectView");
        assertEquals(View.VISIBLE, find(R.id.layout_select).getVisibility());
        call("showSpeedView");
        // The speed panel is a PopupWindow, so it is looked up through the application's shadow
        // rather than the view tree.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // the item crosses the screen and goes: note what comes
        List<String> danmaku = new ArrayList<>();
        ((ViewGroup) find(view, MDanmakuView.class)).setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    public void onChildViewAdded(View parent, View child) {
                        danmaku.add(((DanmakuView) child).mContentView.getText().toString());
                    }

                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
        call("addDanmaku", "text", "hello", "isSelf", true);
        assertEquals(List.of("hello"), danmaku);
        // try-with-resources closes the renderer afterwards. The system properties point device
        // search at its port with a 500 ms search time.
        try (MediaRenderer tv = new MediaRenderer("Stand-in TV", 0, 3000)) {
            System.setProperty("dlna.search", "127.0.0.1:" + tv.searchPort());
            System.setProperty("dlna.searchTime", "500");
            call("showDlnaView");
            AdapterView<?> devices = (AdapterView<?>) find(R.id.dlna_gridView);
            // Up to 50 rounds of 100 ms of looper time wait for the device grid to become visible,
            // after which it must list exactly one device.
            for (int i = 0; i < 50 && devices.getVisibility() != View.VISIBLE; i++) play(100);
            assertEquals(1, devices.getAdapter().getCount());
        }
    }

    @Test
    public void adUpdateThenAdSkipStartsTheItem() throws Throwable {
        call("addEventListener");
        // ad1 plays clip c as a video ad before the only item, b.
        JSONObject ad = new JSONObject().put("isShow", true).put("url", url("c")).put("type", "video");
        call("fixdPlay", "data", new JSONArray().put(item("b")), "ad1", ad);
        play(100);
        // the ad plays first
        assertFalse(codes().contains("15 b"));
        call("adUpdate", "isShow", true, "url", url("a"), "tag", "updated");
        find(R.id.ad_detail).performClick();
        // Clicking the ad's detail raises an event whose ad1 carries the tag set by adUpdate,
        // which shows that the update reached the running ad.
        assertEquals("updated", events().get(0).getJSONObject("ad1").getString("tag"));
        call("adSkip");
        play(100);
        // After adSkip, item b starts with the same sequence fixdPlay expects.
        assertEquals("13 , 15 b, 6 b", codes().replaceAll(", 1 b", ""));
    }

    @Test
    public void fixzPlayLiveItemOptionsAndTheHostsClean() throws Throwable {
        call("addEventListener");
        // an item without a url: nothing plays
        call("fixzPlay", "data", new JSONObject().put("vid", "none").put("url", ""));
        play(100);
        assertFalse(codes().contains("6 none"));
        assertFalse(player().isPlaying());
        // The empty player is removed before the next fixzPlay.
        call("remove");
        call("fixzPlay", "data", item("a").put("vid", "live"));
        play(100);
        String codes = codes();
        // startsWith, since more events may follow the first three.
        assertTrue(codes, codes.startsWith("13 , 15 live, 6 live"));
        FixzPlayView view = (FixzPlayView) player();
        // a single live item: getInfo names it
        JSONObject item = reply("getInfo").getJSONObject("item");
        assertEquals("0 live", item.getInt("currentIndex") + " " + item.getString("vid"));
        // its one item can be updated
        call("updateDataAtIndex", "index", 0, "data", item("a").put("vid", "live2"));
        assertEquals("live2", reply("getInfo").getJSONObject("item").getString("vid"));
        // full screen through the controller, as the live bar's button does
        liveFullScreenInAndOut();
        call("setOptionValue", "key", "user_agent", "value", "iyrb", "category", 1);
        call("setOptionIntValue", "key", "framedrop", "value", 1, "category", 4);
        // no such category: ignored
        call("setOptionIntValue", "key", "skip", "value", 1, "category", 9);
        // Options are kept as "category:key". Category 1 is stored as format and 4 as player,
        // while category 9 leaves no entry.
        Map<?, ?> options = (Map<?, ?>) field(com.ox.player.ijk.IjkVideoView.class, view, "mOptions");
        assertEquals("{format:user_agent=iyrb, player:framedrop=1}", options.toString());
        assertTrue(view.isPlaying());
        host.clean();
        // host.clean leaves the view in play state 0, and afterwards position has no player to
        // reply from.
        assertEquals(0, view.getCurrentPlayState());
        assertTrue(call("position").isEmpty());
        // the exo core's live item (a FixdPlayView) goes through the controller too
        call("fixzPlay", "coreType", 0, "data", item("a").put("vid", "live"));
        play(100);
        assertTrue(player() instanceof FixdPlayView);
        liveFullScreenInAndOut();
    }

    private void liveFullScreenInAndOut() throws Throwable {
        // Pending events are dropped first, so one enter and one exit must yield exactly two 13
        // events.
        events();
        call("enterFullScreen");
        assertTrue(reply("isFull").getBoolean("isFull"));
        call("exitFullScreen");
        assertFalse(reply("isFull").getBoolean("isFull"));
        assertEquals("13 , 13 ", codes());
    }
}
