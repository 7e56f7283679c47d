/*
 * Callbacks for paged lists: setup done, page released, page selected.
 */
package com.dorrobex.module.tiny.listener;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext,int position);

    void onPageSelected(int  position,boolean isBottom);
}
