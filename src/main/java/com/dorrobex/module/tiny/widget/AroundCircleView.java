/*
 * Turns an image into a timed ring. start() posts a main-looper tick every 40 ms. Each tick adds
 * the elapsed uptime, scaled by the round length, to a percent progress. onDraw then paints a
 * track circle and an arc from the top that sweeps 3.6 degrees per percent. At 100 the progress
 * drops to 0 before the listener runs, so an overshoot from a late tick is discarded. The running
 * flag and the posted tick are shared state: start() does nothing while running, and stop() and
 * detaching clear both. onSizeChanged sets the stroke width and padding that onDraw relies on.
 */
package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.dorrobex.sdk.tinyplayer.R;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

/**
 * The red envelope: an image inside a ring whose arc goes round once every setTime seconds while started. Each
 * full round tells the OnCompleteListener and starts the next one from zero; stop() pauses where it is.
 * Progress is in percent of a round (0..100).
 */
public class AroundCircleView extends SmartImageView {
    public interface OnCompleteListener {
        void onComplete();
    }

    /**
     * About 25 ticks a second; each tick measures the real elapsed time, so a delayed post still
     * advances progress by the right amount.
     */
    private static final long FRAME_MS = 40;
    /**
     * Percent of the current round; setProgress clamps it to 0..100, while the tick only raises it
     * until it wraps to 0.
     */
    private float progress;
    /**
     * Round length in seconds, kept at least 1 by setTime so the tick never divides by zero.
     */
    private int seconds = 10;
    private boolean running;
    /**
     * Uptime of the last tick; start() resets it so time spent stopped is not counted as progress.
     */
    private long lastTick;
    /**
     * Bound to the main looper, so the tick and the listener run on the same thread that draws the
     * view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCompleteListener onCompleteListener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public AroundCircleView(Context context) {
        this(context, null);
    }

    public AroundCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AroundCircleView);
        trackPaint.setColor(a.getColor(R.styleable.AroundCircleView_textBgColor, 0x66FFFFFF));
        arcPaint.setColor(a.getColor(R.styleable.AroundCircleView_textColor, 0xFFFFC107));
        a.recycle();
        trackPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** The image: a "widget://" path of the app, or an http url. */
    public void setAroundImage(String pic, UZModuleContext moduleContext) {
        if (pic == null) {
            return;
        }
        // A "widget" path is resolved to a real file and decoded at once; a string with any other
        // prefix except "http" is ignored.
        if (pic.startsWith("widget")) {
            setBackBitmap(UZUtility.getLocalImage(moduleContext.makeRealPath(pic)));
        } else if (pic.startsWith("http")) {
            setImageUrl(pic);
        }
    }

    /** Seconds for one round; takes effect from the current point. */
    public void setTime(int seconds) {
        // Example: setTime(0) or a negative value gives one round per second.
        this.seconds = Math.max(1, seconds);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    public void setProgress(float progress) {
        // Example: setProgress(150) shows a full circle and setProgress(-5) an empty one.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void start() {
        // This guard keeps a second tick from being posted, which would double the speed.
        if (!running) {
            running = true;
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(tick, FRAME_MS);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    // Driven by the clock, not an animator, so a round still takes its seconds with system animations off.
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            // Example: 40 ms elapsed with seconds = 10 adds 40 * 100 / 10000 = 0.4 percent, so 250
            // such ticks make one round.
            progress += (now - lastTick) * 100f / (seconds * 1000f);
            lastTick = now;
            // Progress is already 0 when the listener runs, so a listener that calls stop() leaves
            // the ring empty at the start of a round.
            if (progress >= 100f) {
                progress = 0f;
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete();
                }
            }
            invalidate();
            // stop() called from the listener clears running, so no further tick is posted.
            if (running) {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending tick on detach stops the handler from invalidating a view that has
        // left its window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring is one sixteenth of the shorter side, at least 2 px. For example, a 160 px view
        // gets 10 px strokes and 20 px padding, which keeps the image inside the ring.
        int ring = Math.max(2, Math.min(w, h) / 16);
        trackPaint.setStrokeWidth(ring);
        arcPaint.setStrokeWidth(ring);
        setPadding(ring * 2, ring * 2, ring * 2, ring * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float ring = arcPaint.getStrokeWidth();
        // The oval is inset by half a stroke so the stroke's outer edge just touches the shorter
        // side of the view.
        float side = Math.min(getWidth(), getHeight()) - ring;
        oval.set((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
        canvas.drawOval(oval, trackPaint);
        // The arc starts at -90 degrees (the top) and sweeps clockwise; 25 percent draws 90
        // degrees.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, arcPaint);
    }
}
