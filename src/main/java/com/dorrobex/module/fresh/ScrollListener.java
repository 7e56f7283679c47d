/*
 * Turns HidingScrollListener into a load-more listener: hide and show do nothing, loadMore starts
 * true, and subclasses must supply onLoadMore.
 */
package com.dorrobex.module.fresh;

import android.support.v7.widget.RecyclerView;

public abstract class ScrollListener extends HidingScrollListener {

    public ScrollListener(RecyclerView.LayoutManager mLayoutManager) {
        super(mLayoutManager);
        loadMore = true;
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public abstract void onLoadMore();

}
