package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line text that scrolls itself from right to left, round and round, between startScroll and stopScroll,
 * when it is wider than the view.
 */
public class MarqueeText extends TextView implements Runnable {
    private static final int STEP_MS = 16;
    private boolean scrolling;
    private int offset;

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        // The line is laid out at full width instead of being cut, so scrollTo can move it.
        setHorizontallyScrolling(true);
    }

    public void startScroll() {
        // Stopping first means a second start never posts the loop twice, and the text starts
        // again from offset 0.
        stopScroll();
        scrolling = true;
        post(this);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(this);
        offset = 0;
        scrollTo(0, 0);
    }

    @Override
    public void run() {
        if (!scrolling) {
            return;
        }
        int textWidth = (int) getPaint().measureText(getText().toString());
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0 && textWidth > width) {
            // Moves one density-scaled pixel, at least 1, per step. For example, density 3 gives 3
            // px every 16 ms.
            offset += Math.max(1, Math.round(getResources().getDisplayMetrics().density));
            // Gone past the left edge: come back in from the right.
            if (offset > textWidth) {
                // Starting at -width brings the text back in at the right edge.
                offset = -width;
            }
            scrollTo(offset, 0);
        } else if (offset != 0) {
            offset = 0;
            scrollTo(0, 0);
        }
        // Polls even when the text fits, so it starts scrolling if the text or the width grows.
        postDelayed(this, STEP_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // scrolling stays set; the loop only resumes with another startScroll.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
