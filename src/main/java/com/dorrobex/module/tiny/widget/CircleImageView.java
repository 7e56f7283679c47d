/*
 * Draws the drawable as a circle instead of using the ImageView's own drawing, which onDraw never
 * calls. onDraw centres a circle in the padded area and can fill it with a colour. It then paints
 * the image through a BitmapShader, scaled so the bitmap covers the circle's diameter, and last
 * strokes a border just inside the outer radius. bitmapOf supplies the Bitmap: it takes a
 * BitmapDrawable's own bitmap and rasterises any other drawable. The border fields are protected,
 * and AnimationImageView reads borderColor for its ring.
 */
package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.dorrobex.sdk.tinyplayer.R;

/** A round image (centre-cropped into a circle inside the padding) with an optional border and fill. */
public class CircleImageView extends SmartImageView {
    /**
     * Border thickness in px from civ_border_width; 0 draws no border.
     */
    protected int borderWidth;
    protected int borderColor = Color.WHITE;
    /**
     * When true, the image fills the whole radius and the border covers its edge; when false, the
     * image circle shrinks by borderWidth.
     */
    private boolean borderOverlay;
    private int circleBackgroundColor = Color.TRANSPARENT;
    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on each draw to map the bitmap into the circle, so no new Matrix is made per frame.
     */
    private final Matrix matrix = new Matrix();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.WHITE);
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        circleBackgroundColor = a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT);
        a.recycle();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight(), height = getHeight() - top - getPaddingBottom();
        float cx = left + width / 2, cy = top + height / 2;
        float radius = Math.min(width, height) / 2;
        // Example: radius 50 and borderWidth 60 without overlay give -10, and nothing at all is
        // drawn, not even the fill or the border.
        float inner = borderOverlay ? radius : radius - borderWidth;
        if (inner <= 0) {
            return;
        }
        if (circleBackgroundColor != Color.TRANSPARENT) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circleBackgroundColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
        Bitmap bitmap = bitmapOf(getDrawable());
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            // Centre-crop: the larger of the two ratios makes the bitmap cover the diameter. For
            // example, a 200x100 bitmap with inner 40 gives max(0.4, 0.8) = 0.8, i.e. 160x80,
            // centred so both sides are cut.
            float scale = Math.max(2 * inner / bitmap.getWidth(), 2 * inner / bitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate(cx - bitmap.getWidth() * scale / 2, cy - bitmap.getHeight() * scale / 2);
            // CLAMP stretches edge pixels wherever the scaled bitmap does not reach.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            imagePaint.setShader(shader);
            canvas.drawCircle(cx, cy, inner, imagePaint);
        }
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            // The stroke is centred on radius - borderWidth/2 so that its outer edge lies exactly
            // on radius.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, paint);
        }
    }

    private Bitmap bitmapOf(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size are rasterised at the view's size; before layout that
        // size is 0 and no bitmap is returned.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        // For non-bitmap drawables a new bitmap is created on every draw.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
