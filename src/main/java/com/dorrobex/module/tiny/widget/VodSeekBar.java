package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The short-video seek bar; its range is 0..1000, which its callers count on (buffered % × 10). */
public class VodSeekBar extends SeekBar {

    public VodSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(1000);
    }
}
