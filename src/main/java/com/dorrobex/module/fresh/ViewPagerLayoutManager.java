package com.dorrobex.module.fresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;

import com.dorrobex.module.tiny.listener.OnViewPagerListener;
import android.support.v7.widget.RecyclerView;

/**
 * A linear layout manager (orientation 1 vertical, 0 horizontal) whose pages are full-size items
 * that snap one at a time, reporting to an OnViewPagerListener:
 * onInitComplete when a layout, with no scroll going on, shows another page than the last one
 * reported (the first layout, and each jump such as scrollToPosition or a data change), so that the
 * page shown is attached when the listener looks for it;
 * onPageRelease(isNext, position) when a page leaves, isNext telling that the last scroll went
 * forward; onPageSelected(position, isBottom) when a scroll comes to rest on a page, isBottom for the
 * last item.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager
        implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private android.support.v7.widget.RecyclerView mRecyclerView;
    /** The last scroll step: above 0 forward, below 0 back. */
    private int mDrift;
    /** The page last reported as shown. */
    private int mPage = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(android.support.v7.widget.RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // The snap helper makes every scroll and fling come to rest on one page.
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(android.support.v7.widget.RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mOnViewPagerListener != null) {
            // mDrift is the sign of the last scroll step; 0, before any scroll, counts as forward.
            mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Skipped while scrolling, since onScrollStateChanged reports the page once the scroll
        // stops.
        if (mOnViewPagerListener == null || mRecyclerView == null
                || mRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View page = mSnapHelper.findSnapView(this);
        // Laying out the same page again reports nothing.
        if (page != null && getPosition(page) != mPage) {
            mPage = getPosition(page);
            mOnViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        View page = mSnapHelper.findSnapView(this);
        if (page != null) {
            // Stored so the next layout of this page reports no onInitComplete; onPageSelected
            // comes on every stop, even on the same page.
            mPage = getPosition(page);
            mOnViewPagerListener.onPageSelected(mPage, mPage == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The step asked for, before super clamps it at the ends of the list.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
