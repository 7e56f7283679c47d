/*
 * Tests the tiny-player widgets under Robolectric with native graphics, so PNG bytes really decode
 * and each image can be told apart by its width. Time moves in two ways: idle() advances the
 * paused main looper's clock, and Thread.sleep lets background threads, local HTTP answers and
 * wall-clock timing move on. waitForImage combines both to wait for a background image load.
 * touch() turns coordinates into MotionEvents for either a slider or a view. Each test builds its
 * own widgets from the shared application context, and the image test runs its own JDK HttpServer,
 * which it stops in finally.
 */
package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrobex.module.tiny.adapter.SlideFullAdapter;
import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.sdk.tinyplayer.R;
import com.sun.net.httpserver.HttpServer;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    /**
     * Robolectric's application, used as the context of every widget a test builds.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Compresses a blank w×h ARGB bitmap to PNG. Under native graphics mode it decodes back at the
     * same size, so png(4, 3) comes back as a bitmap 4 wide, which waitForImage matches on.
     */
    private static byte[] png(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due. idle(0) runs only
     * tasks already due, such as results posted from other threads.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void webImageCacheHitMissAndClear() {
        // A miss is null. Bytes that don't decode store nothing. A PNG put returns the bitmap that
        // a memory hit hands back as the same instance.
        WebImageCache cache = new WebImageCache(app);
        String url = "http://127.0.0.1/cached.png";
        assertNull(cache.get(url));
        assertNull("bytes that are no image are not kept", cache.put(url, new byte[]{1, 2, 3}));
        assertNull(cache.get(url));
        Bitmap bitmap = cache.put(url, png(3, 2));
        assertSame(bitmap, cache.get(url));
        // memory is static and so shared by every instance; evicting it makes the next get read
        // the disk copy, which is why only the width is checked.
        WebImageCache.memory.evictAll();
        assertEquals(3, cache.get(url).getWidth());
        // jsmethod_clearCache clears through an instance of its own.
        new WebImageCache(app).clear();
        // The earlier instance misses too, so clear() empties the shared memory cache and the disk
        // copy, not only state of its own.
        assertNull(cache.get(url));
        // The directory must still exist after clear: File.list returns null for a missing
        // directory, and this line would then throw.
        assertEquals(0, new File(app.getCacheDir(), "web_image_cache").list().length);
    }

    /**
     * Up to 250 rounds of 20 ms, about 5 s. Each round runs the due main-looper tasks, then
     * accepts only a BitmapDrawable whose bitmap has the given width, and returns that bitmap.
     * Otherwise the test fails.
     */
    private static Bitmap waitForImage(SmartImageView view, int width) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            idle(0);
            Drawable d = view.getDrawable();
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null
                    && ((BitmapDrawable) d).getBitmap().getWidth() == width) {
                return ((BitmapDrawable) d).getBitmap();
            }
            Thread.sleep(20);
        }
        fail("no image " + width + " wide");
        return null;
    }

    @Test
    public void smartImageViewLoadsUrlAndFallsBackOnFailure() throws Exception {
        byte[] thumb = png(4, 3);
        // Port 0 lets the system pick a free port, read back below through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context answers 200 with the thumb only for /thumb.png; every other path gets
        // 404, and length -1 sends no body.
        server.createContext("/", ex -> {
            boolean found = ex.getRequestURI().getPath().equals("/thumb.png");
            ex.sendResponseHeaders(found ? 200 : 404, found ? thumb.length : -1);
            if (found) ex.getResponseBody().write(thumb);
            ex.close();
        });
        // The longer /slow.png context takes its path from the root one and answers the same PNG
        // after a 300 ms delay.
        server.createContext("/slow.png", ex -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
            }
            ex.sendResponseHeaders(200, thumb.length);
            ex.getResponseBody().write(thumb);
            ex.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The memory cache is static, so it is cleared first to make thumb.png come over HTTP
            // and not from an earlier test.
            new WebImageCache(app).clear();
            SmartImageView view = new SmartImageView(app);
            Bitmap local = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
            // The fallback is 9 wide, so it can't be mistaken for the 4-wide thumb.
            view.setBackBitmap(local);
            view.setImageUrl(base + "/thumb.png");
            waitForImage(view, 4);
            view.setImageUrl(base + "/missing.png");
            // A 404 makes the view show the fallback bitmap itself, not a copy, which assertSame
            // checks.
            assertSame(local, waitForImage(view, 9));
            // FocusButton keeps an image that loads in over half a second as its unlike image.
            FocusButton focus = new FocusButton(app);
            SmartImageView icon = focus.findViewById(R.id.icon);
            focus.setIconUrl(base + "/slow.png");
            // Looper time moves 500 ms past the request while the slow answer is still pending, so
            // the image arrives after more than half a second.
            idle(500);
            waitForImage(icon, 4);
            focus.setLiked(true);
            focus.setLiked(false);
            // Liking and then unliking must bring the slow-loaded 4-wide image back, not a
            // built-in one.
            assertEquals(4, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void likeButtonTogglesAndTellsListener() {
        LikeButton like = new LikeButton(app);
        List<String> calls = new ArrayList<>();
        like.setOnLikeListener(new LikeButton.OnLikeListener() {
            @Override
            public void liked() {
                calls.add("liked");
            }

            @Override
            public void unLiked() {
                calls.add("unLiked");
            }
        });
        // setLiked only sets the state; the listener hears only from clicks.
        like.setLiked(true);
        assertTrue(like.getIsLike());
        assertTrue("setLiked tells no one", calls.isEmpty());
        like.performClick();
        assertFalse(like.getIsLike());
        like.performClick();
        assertTrue(like.getIsLike());
        // The first click turned an existing like off, so unLiked comes before liked.
        assertEquals(List.of("unLiked", "liked"), calls);
    }

    @Test
    public void focusButtonShowsTheLikedImageAndTellsAnUnlike() {
        FocusButton focus = new FocusButton(app);
        ImageView icon = focus.findViewById(R.id.icon);
        // A one-element array, so the anonymous listener can count.
        int[] unliked = {0};
        focus.setOnLikeListener(new FocusButton.OnLikeListener() {
            @Override
            public void liked() {
            }

            @Override
            public void unLiked() {
                unliked[0]++;
            }
        });
        focus.setLiked(true);
        // Kept so the second click's image can be checked as the same drawable.
        Drawable liked = icon.getDrawable();
        // Turning off has no spin: it is told at once.
        focus.performClick();
        assertEquals(1, unliked[0]);
        // Turning on shows the liked image (and tells it when the spin ends, which needs drawing).
        focus.performClick();
        assertSame(liked, icon.getDrawable());
    }

    /**
     * Adapts OXViewSlider.onTouch to a Predicate, so both helpers share the event building.
     */
    private static boolean touch(OXViewSlider slider, int action, float x, float y) {
        return touch(slider::onTouch, action, x, y);
    }

    /**
     * Down time and event time are both now and meta state is 0. The result is whether the handler
     * took the event. The event is recycled back to the pool afterwards, so a handler must not
     * keep it.
     */
    private static boolean touch(Predicate<MotionEvent> view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean taken = view.test(ev);
        ev.recycle();
        return taken;
    }

    @Test
    public void heartLayoutTellsATapFromALongPress() throws InterruptedException {
        HeartLayout layout = new HeartLayout(app);
        Predicate<MotionEvent> view = layout::onTouchEvent;
        List<String> calls = new ArrayList<>();
        layout.setOnLikeListener(new HeartLayout.OnLikeListener() {
            @Override
            public void onClick() {
                calls.add("click");
            }

            @Override
            public void onLongClick() {
                calls.add("long");
            }

            @Override
            public void onDobuleClick() {
                calls.add("double");
            }
        });
        // Long presses are told only with this set.
        layout.setLongClick(true);
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_UP, 50, 50);
        // The real 600 ms wait passes any wall-clock window. The looper idling then runs whatever
        // was posted, and only after both is the single click recorded.
        Thread.sleep(600);
        idle(300);
        assertEquals(List.of("click"), calls);
        // The quick tap left no long press behind; this one is told on the first move after 500 ms,
        // and its lift is no click.
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 52, 50);
        // A 2-pixel move right after the down is neither a click nor a long press.
        assertEquals(List.of("click"), calls);
        // Real time, because the long press is measured from the down on the wall clock and seen
        // on the next move.
        Thread.sleep(600);
        touch(view, MotionEvent.ACTION_MOVE, 53, 50);
        touch(view, MotionEvent.ACTION_UP, 53, 50);
        idle(300);
        assertEquals(List.of("click", "long"), calls);
    }

    @Test
    public void imageTextButtonFromALayoutTakesItsText() {
        // The AttributeSet constructor takes the path a layout inflation would take.
        ImageTextButton button = new ImageTextButton(app, Robolectric.buildAttributeSet().build());
        button.setText("Go", false);
        assertEquals("Go", button.getTextView().getText().toString());
    }

    @Test
    public void slideFullAdapterDetachesARowBoundBeforeTheListShrank() throws Exception {
        List<VideoInfoModel> beans = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Port 1 on loopback, so any load of these URLs cannot succeed.
            beans.add(new VideoInfoModel("v" + i, "", "http://127.0.0.1:1/v" + i + ".mp4"));
        }
        SlideFullAdapter adapter = new SlideFullAdapter(beans, true);
        adapter.setStyleListenr(null, new UZModuleContext(new JSONObject(), null, null));
        SlideFullAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        // Binds the last row, position 2, of the three.
        adapter.onBindViewHolder(row, 2);
        // as delDataAtIndex of another item leaves it: a shorter list, no notify
        adapter.updateAdapter(new ArrayList<>(beans.subList(1, 3)), true);
        adapter.onViewDetachedFromWindow(row);
    }

    @Test
    public void oxViewSliderFollowsSwipeAndCompletesPastAThird() {
        View page = new View(app);
        // 900 pixels wide, so a third of the width is 300.
        page.layout(0, 0, 900, 1600);
        List<String> calls = new ArrayList<>();
        OXViewSlider.OnSliderListener listener = new OXViewSlider.OnSliderListener() {
            @Override
            public void onComplete() {
                calls.add("complete");
            }

            @Override
            public void onSlidling(float x, int state, int code) {
                calls.add((int) x + "/" + state + "/" + code);
            }
        };
        OXViewSlider slider = new OXViewSlider(page, true, false);
        slider.setOnSliderListener(listener);
        // Left is not enabled: the page keeps the touch.
        assertFalse(touch(slider, MotionEvent.ACTION_DOWN, 500, 800));
        assertFalse(touch(slider, MotionEvent.ACTION_MOVE, 100, 800));
        assertFalse(touch(slider, MotionEvent.ACTION_UP, 100, 800));
        // A short swipe right springs back.
        touch(slider, MotionEvent.ACTION_DOWN, 100, 800);
        assertTrue(touch(slider, MotionEvent.ACTION_MOVE, 300, 805));
        // The page follows the horizontal distance exactly: 300 - 100 = 200. The 5-pixel vertical
        // drift is ignored.
        assertEquals(200f, page.getTranslationX(), 0);
        assertTrue(touch(slider, MotionEvent.ACTION_UP, 300, 805));
        idle(500);
        // 200 is under 300, so within 500 ms of looper time the page animates back to 0.
        assertEquals(0f, page.getTranslationX(), 0);
        // Past a third of the width it slides out and completes.
        touch(slider, MotionEvent.ACTION_DOWN, 100, 800);
        // 500 - 100 = 400, which is past 300, so on lift the page slides out to the full width of
        // 900.
        assertTrue(touch(slider, MotionEvent.ACTION_MOVE, 500, 800));
        touch(slider, MotionEvent.ACTION_UP, 500, 800);
        idle(500);
        assertEquals(900f, page.getTranslationX(), 0);
        // Each consumed move reports the offset with state 1 and each lift with state 2, both with
        // code 12. complete comes only after the 400 swipe.
        assertEquals(List.of("200/1/12", "200/2/12", "400/1/12", "400/2/12", "complete"), calls);
    }

    @Test
    public void aroundCircleViewCompletesEachRoundUntilStopped() {
        AroundCircleView hongbao = new AroundCircleView(app);
        int[] rounds = {0};
        hongbao.setOnCompleteListener(() -> rounds[0]++);
        // With this time, a full round takes about one second, as the checks below show.
        hongbao.setTime(1);
        // At 50 only half a round is left, so the first completion comes within 600 ms.
        hongbao.setProgress(50);
        hongbao.start();
        idle(600);
        assertEquals("half a round left at the start", 1, rounds[0]);
        idle(1000);
        assertEquals(2, rounds[0]);
        // After stop, 3 s of looper time add no more rounds.
        hongbao.stop();
        idle(3000);
        assertEquals(2, rounds[0]);
    }
}
