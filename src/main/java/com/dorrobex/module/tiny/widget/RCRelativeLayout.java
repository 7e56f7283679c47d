package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dorrobex.sdk.tinyplayer.R;

/**
 * A RelativeLayout with rounded corners (or a circle): its children, and with clip_background its background too,
 * are clipped to the shape, and a stroke of stroke_width is drawn along its edge.
 */
public class RCRelativeLayout extends RelativeLayout {
    /** Corner radii in px: top-left, top-right, bottom-right, bottom-left. */
    private final float[] radii = new float[4];
    private boolean roundAsCircle;
    private boolean clipBackground;
    private int strokeWidth;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCRelativeLayout);
        int all = a.getDimensionPixelSize(R.styleable.RCRelativeLayout_round_corner, 0);
        radii[0] = a.getDimensionPixelSize(R.styleable.RCRelativeLayout_round_corner_top_left, all);
        radii[1] = a.getDimensionPixelSize(R.styleable.RCRelativeLayout_round_corner_top_right, all);
        radii[2] = a.getDimensionPixelSize(R.styleable.RCRelativeLayout_round_corner_bottom_right, all);
        radii[3] = a.getDimensionPixelSize(R.styleable.RCRelativeLayout_round_corner_bottom_left, all);
        roundAsCircle = a.getBoolean(R.styleable.RCRelativeLayout_round_as_circle, false);
        clipBackground = a.getBoolean(R.styleable.RCRelativeLayout_clip_background, false);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RCRelativeLayout_stroke_width, 0);
        strokePaint.setColor(a.getColor(R.styleable.RCRelativeLayout_stroke_color, Color.WHITE));
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** The same radius in px on every corner. */
    public void setRadius(int radius) {
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        path.reset();
        rect.set(0, 0, w, h);
        if (roundAsCircle) {
            path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]},
                    Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!clipBackground) {
            super.draw(canvas);
            return;
        }
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
        if (strokeWidth > 0) {
            // Half the stroke would fall outside the clip, so it is drawn twice as wide and clipped to its inner half.
            canvas.save();
            canvas.clipPath(path);
            strokePaint.setStrokeWidth(strokeWidth * 2);
            canvas.drawPath(path, strokePaint);
            canvas.restore();
        }
    }
}
