/*
 * Draws a ring whose two radii follow a single progress value. In the first half of the run the
 * outer edge grows from 0 to half the shorter side. In the second half the inner edge follows it
 * out, so the filled disc becomes a thinning ring. The colour blends from the start to the end
 * colour over the whole run. setSize fixes the measured size; without it the normal View measuring
 * applies.
 */
package com.dorrobex.module.tiny.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The burst behind a like icon: over one run of progress 0..1 a disc grows to the view's size while its colour
 * goes from the start to the end colour, then a hole opens in it until nothing is left.
 */
public class CircleView extends View {
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();
    private int startColor = 0xFFFF5722;
    private int endColor = 0xFFFFC107;
    private int width;
    private int height;
    private float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void setEndColor(int color) {
        endColor = color;
        invalidate();
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        requestLayout();
    }

    /**
     * Package-private; LikeButton's animator drives it with values from 0 to 1.
     */
    void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (width > 0 && height > 0) {
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn at or beyond either end, so the burst disappears once its animator ends
        // at 1.
        if (progress <= 0 || progress >= 1) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // Example: max 50 and progress 0.75 give outer 50 and inner 25, drawn as a 25 px stroke
        // centred on radius 37.5.
        float outer = max * Math.min(1f, progress * 2);
        float inner = max * Math.max(0f, progress * 2 - 1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outer - inner);
        // ArgbEvaluator blends each ARGB channel linearly by the same fraction as the radii.
        paint.setColor((Integer) ARGB.evaluate(progress, startColor, endColor));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (outer + inner) / 2, paint);
    }
}
