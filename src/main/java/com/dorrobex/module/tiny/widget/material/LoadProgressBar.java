package com.dorrobex.module.tiny.widget.material;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.dorrobex.sdk.tinyplayer.R;

/**
 * The thin play-progress line: a bar of progress / 1000 of the width over a faint track. startIndeterminate runs
 * a segment across it instead (buffering) until the next setProgress. The colour callers give through
 * setBackgroundColor (their "processColor") is the bar's; the track is the same colour, faint.
 */
public class LoadProgressBar extends View {
    private static final int MAX = 1000;
    private int progress;
    private boolean indeterminate;
    private final int duration;
    private final Paint trackPaint = new Paint();
    private final Paint barPaint = new Paint();

    public LoadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialProgressBar);
        barPaint.setColor(a.getColor(R.styleable.MaterialProgressBar_progressColour, Color.WHITE));
        trackPaint.setColor(a.getColor(R.styleable.MaterialProgressBar_backgroundColour, 0x40FFFFFF));
        duration = Math.max(1, a.getInt(R.styleable.MaterialProgressBar_duration, 1000));
        a.recycle();
    }

    public void setProgress(int progress) {
        indeterminate = false;
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void startIndeterminate() {
        indeterminate = true;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        barPaint.setColor(color);
        trackPaint.setColor((color & 0x00FFFFFF) | 0x40000000);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, h, trackPaint);
        if (indeterminate) {
            // A quarter-width segment entering at the left and leaving at the right.
            float phase = SystemClock.uptimeMillis() % duration / (float) duration;
            float left = (phase * 1.25f - 0.25f) * w;
            canvas.drawRect(Math.max(0, left), 0, Math.min(w, left + w / 4f), h, barPaint);
            // The next frame follows while the bar is drawn, i.e. attached and shown.
            postInvalidateDelayed(40);
        } else {
            canvas.drawRect(0, 0, w * progress / (float) MAX, h, barPaint);
        }
    }
}
