package com.dorrobex.module.fresh;

import android.view.View;

import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener of a list with bars that hide while the list moves on and show again when it moves
 * back (onHide/onShow after HIDE_THRESHOLD px in one direction), and that asks for more items when
 * the last one comes into view while loadMore is on. loadMore turns off as it asks; the owner turns
 * it on again when the new items are in.
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    private static final int HIDE_THRESHOLD = 20;
    private final RecyclerView.LayoutManager mLayoutManager;
    private int mScrolledDistance;
    private boolean mControlsVisible = true;
    protected boolean loadMore;

    public HidingScrollListener(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(android.support.v7.widget.RecyclerView recyclerView, int dx, int dy) {
        // The movement along the axis the manager scrolls.
        int delta = mLayoutManager.canScrollVertically() ? dy : dx;
        // Only movement towards the other state counts and movement back never takes it off, so
        // with bars shown, 15 px on, 30 px back and 10 px on reach 25 and hide them.
        if (mControlsVisible ? delta > 0 : delta < 0) {
            mScrolledDistance += delta;
        }
        if (mControlsVisible && mScrolledDistance > HIDE_THRESHOLD) {
            mControlsVisible = false;
            mScrolledDistance = 0;
            onHide();
        } else if (!mControlsVisible && mScrolledDistance < -HIDE_THRESHOLD) {
            mControlsVisible = true;
            mScrolledDistance = 0;
            onShow();
        }
        int count = mLayoutManager.getChildCount();
        // Asked only while moving forward; loadMore then stays off, so there is one call per batch
        // until the owner turns it on.
        if (loadMore && delta > 0 && count > 0) {
            View last = mLayoutManager.getChildAt(count - 1);
            // The last attached child, which may still be only partly on screen.
            if (mLayoutManager.getPosition(last) >= mLayoutManager.getItemCount() - 1) {
                loadMore = false;
                onLoadMore();
            }
        }
    }

    public abstract void onHide();

    public abstract void onShow();

    public abstract void onLoadMore();
}
