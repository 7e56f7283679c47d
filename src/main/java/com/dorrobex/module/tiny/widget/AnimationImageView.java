package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.dorrobex.sdk.tinyplayer.R;

/**
 * The author's round avatar. While the author is live (setEnablePlay(true)) the image shrinks a little and a ring
 * in the border colour keeps spreading out from it and fading.
 */
public class AnimationImageView extends CircleImageView {
    private static final long RING_MS = 1200;
    private String imageUrl = "";
    private boolean enablePlay;
    private final float scaleOffset;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimationImageView(Context context) {
        this(context, null);
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimationImageView);
        scaleOffset = a.getFloat(R.styleable.AnimationImageView_aiv_scale_offset, 0.15f);
        int src = a.getResourceId(R.styleable.AnimationImageView_aiv_image_src, 0);
        a.recycle();
        if (src != 0) {
            setImageResource(src);
        }
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void setImageUrl(String url) {
        imageUrl = url == null ? "" : url;
        super.setImageUrl(url);
    }

    /** The url last given to setImageUrl; "" before any. */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!enablePlay) {
            super.onDraw(canvas);
            return;
        }
        // Phase runs 0..1 once every RING_MS and comes from the uptime clock, so no state is kept
        // between frames. For example, uptime 1500 gives 300 / 1200 = 0.25.
        float phase = SystemClock.uptimeMillis() % RING_MS / (float) RING_MS;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float scale = 1 - scaleOffset;
        canvas.save();
        // The image is drawn shrunk about the centre. With the default offset 0.15 it fills 85% of
        // the radius, and the outer 15% is left for the ring.
        canvas.scale(scale, scale, cx, cy);
        super.onDraw(canvas);
        canvas.restore();
        // The stroke is at least 2 px. For example, radius 40 with offset 0.15 gives 1.5, which
        // becomes 2.
        float stroke = Math.max(2f, radius * scaleOffset / 4);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(borderColor);
        ringPaint.setAlpha((int) (255 * (1 - phase)));
        // The ring grows from the shrunk image's edge at phase 0 to the full radius at phase 1,
        // while alpha falls from 255 to 0. Taking off half the stroke keeps its outer edge inside
        // the view.
        canvas.drawCircle(cx, cy, radius * (scale + scaleOffset * phase) - stroke / 2, ringPaint);
        // The next frame follows while the view is drawn, i.e. attached and shown.
        postInvalidateDelayed(40);
    }
}
