package com.dorrobex.module.fresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The refresh layout of the list player, around its pager: a pull at either end, as the direction
 * allows, refreshes.
 */
public class BothSwipeRefresh extends SwipyRefreshLayout {

    public BothSwipeRefresh(Context context) {
        super(context);
    }

    public BothSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the spinner grows in with the pull (true) or comes in at full size; its offsets stay the default ones. */
    public void setProgressViewOffset(boolean scale) {
        // Read on the next showPull, so a spinner already shown keeps its scale until the pull
        // moves or a refresh starts.
        mScaleIndicator = scale;
    }
}
