/*
 * Builds a vertical RecyclerView of three full-size pages under ViewPagerLayoutManager inside a
 * BothSwipeRefresh. It records the pager listener's init, release and selected calls and the
 * refresh listener's direction in one shared list. Tests move the pager by smooth scrolls, jumps
 * and synthetic finger drags, and idle the main looper for a second after each so animations and
 * posted work finish. They then compare the exact recorded events and clear them. The drag test
 * checks which edge a pull refreshes from and when the same gesture belongs to the pager instead.
 */
package com.dorrobex.module.fresh;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrobex.module.tiny.listener.OnViewPagerListener;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The list player's pager (3 full-size pages) inside its refresh layout, as layout_slide_full has them. */
@RunWith(RobolectricTestRunner.class)
public class FreshTest {
    /**
     * Shared by both listeners, so the relative order of pager and refresh events is kept in one
     * sequence.
     */
    private final List<String> events = new ArrayList<>();
    private BothSwipeRefresh refresh;
    private RecyclerView pager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        refresh = new BothSwipeRefresh(activity);
        pager = new RecyclerView(activity);
        refresh.addView(pager);
        ViewPagerLayoutManager manager = new ViewPagerLayoutManager(activity, 1);
        pager.setLayoutManager(manager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                // -1 is MATCH_PARENT in both directions, so each page fills the pager and only one
                // page shows at a time.
                page.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        manager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                events.add("init");
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                events.add("release " + isNext + " " + position);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                events.add("selected " + position + " " + isBottom);
            }
        });
        refresh.setOnRefreshListener(direction -> events.add("refresh " + direction));
        // BOTH lets a pull from either edge start a refresh; the drag test later narrows it to
        // TOP.
        refresh.setDirection(SwipyRefreshLayoutDirection.BOTH);
        activity.setContentView(refresh);
        // Lets the first layout run, which produces the "init" event the first test expects before
        // anything else.
        settle();
    }

    private static void settle() {
        // Advances the looper clock a whole second, running posted tasks and animation frames due
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void smoothTo(int position) {
        pager.smoothScrollToPosition(position);
        settle();
    }

    /** A finger drag down the middle of the screen, from fromY to toY. */
    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten evenly spaced moves; from 100 to 400 the steps are 130, 160, and so on up to
            // 400.
            float y = fromY + (toY - fromY) * i / 10;
            // Moves are 20 ms apart, and the up event at 220 ms comes 20 ms after the last move.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100, toY, 0));
        settle();
    }

    private void assertEvents(String... expected) {
        // An exact comparison, so an extra or missing event fails too; clearing makes each check
        // see only the events since the previous one.
        assertEquals(Arrays.asList(expected), events);
        events.clear();
    }

    @Test
    public void pagerSelectsAndReleasesPages() {
        assertEvents("init");
        smoothTo(1);
        // A forward move releases the page left with isNext true, and page 1 is not the last of
        // three, so isBottom is false.
        assertEvents("release true 0", "selected 1 false");
        smoothTo(2);
        // Page 2 is the last of three pages, so it is selected with isBottom true.
        assertEvents("release true 1", "selected 2 true");
        smoothTo(1);
        assertEvents("release false 2", "selected 1 false");
        // a jump, no scroll, to another page: reported as a new first page
        pager.scrollToPosition(0);
        settle();
        // The jump back gives a backward release of page 1, then init instead of a selected call
        // for page 0.
        assertEvents("release false 1", "init");
    }

    @Test
    public void pullGivesTheEdgeItStartedFrom() {
        events.clear();
        // On page 0 a 300 px drag downward is a pull from the top edge.
        drag(100, 400);
        assertEvents("refresh TOP");
        refresh.setRefreshing(false);

        // from the first page the list can still move on: a pull up is the pager's
        drag(400, 100);
        assertEvents("release true 0", "selected 1 false");

        pager.scrollToPosition(2);
        settle();
        events.clear();
        drag(400, 100);
        // On the last page the list cannot move further, so the same upward drag now becomes a
        // bottom refresh.
        assertEvents("refresh BOTTOM");
        refresh.setRefreshing(false);

        // a too short pull refreshes nothing; a pull from an edge the direction does not allow is the pager's
        drag(400, 360);
        // A 40 px drag records no event at all: neither a refresh nor a page change.
        assertEvents();
        refresh.setDirection(SwipyRefreshLayoutDirection.TOP);
        drag(400, 100);
        // With only TOP allowed, the upward pull on the last page goes to the pager, which settles
        // back and selects page 2 again as the bottom page.
        assertEvents("selected 2 true");
    }
}
