/*
 * Combines an inflated icon image and a CircleView burst in a FrameLayout, and keeps the liked
 * state with one drawable per state. Every change of state or image goes through showState, which
 * shows the drawable for the current state. setIcon and setIconUrl replace the drawables, and a
 * url image replaces one only when its load succeeds. A click while enabled flips the state and
 * cancels any running burst. It starts a new burst only when turning liked, then calls liked() or
 * unLiked(). cancelLoads cancels both pending tasks before new images are set.
 */
package com.dorrobex.module.tiny.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.dorrobex.sdk.tinyplayer.R;

/**
 * The like toggle: a tap flips the state, shows the matching image, tells the listener at once and, on a like,
 * pops the icon out of a coloured burst.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {
    public interface OnLikeListener {
        void liked();

        void unLiked();
    }

    private final SmartImageView icon;
    private final CircleView circleView;
    private Drawable likeDrawable;
    private Drawable unLikeDrawable;
    private boolean isLike;
    /**
     * Own copy of the enabled flag, seeded from is_enabled and updated by setEnabled; onClick
     * checks this field.
     */
    private boolean isEnabled;
    private OnLikeListener likeListener;
    /**
     * Kept so that cancelLoads can cancel a load still in progress when the icons change again.
     */
    private SmartImageTask likeTask;
    private SmartImageTask unlikeTask;
    /**
     * The last burst animator, kept so the next click can cancel it before starting another.
     */
    private ValueAnimator animator;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with attachToRoot true adds the layout's children to this view, and both
        // lookups below depend on that.
        LayoutInflater.from(context).inflate(R.layout.likeview, this, true);
        icon = findViewById(R.id.icon);
        circleView = findViewById(R.id.circle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LikeButton, defStyle, 0);
        int size = a.getDimensionPixelSize(R.styleable.LikeButton_icon_size, -1);
        likeDrawable = drawable(a.getResourceId(R.styleable.LikeButton_like_drawable, R.drawable.oxplayer_like_after));
        unLikeDrawable = drawable(a.getResourceId(R.styleable.LikeButton_unlike_drawable, R.drawable.oxplayer_like_before));
        // 0 means no colour was given, so a fully transparent colour cannot be chosen here and the
        // CircleView keeps its defaults.
        int startColor = a.getColor(R.styleable.LikeButton_circle_start_color, 0);
        int endColor = a.getColor(R.styleable.LikeButton_circle_end_color, 0);
        isEnabled = a.getBoolean(R.styleable.LikeButton_is_enabled, true);
        boolean liked = a.getBoolean(R.styleable.LikeButton_liked, false);
        a.recycle();
        if (startColor != 0) {
            circleView.setStartColor(startColor);
        }
        if (endColor != 0) {
            circleView.setEndColor(endColor);
        }
        // With the -1 default, leaving out icon_size keeps the sizes from the inflated layout.
        if (size > 0) {
            setIconSizePx(size);
        }
        // Runs after both drawables are set so the first image matches the state; the listener is
        // not told.
        setLiked(liked);
        setOnClickListener(this);
    }

    private Drawable drawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        likeListener = listener;
    }

    public void setIcon(Bitmap like, Bitmap unlike) {
        cancelLoads();
        likeDrawable = new BitmapDrawable(getResources(), like);
        unLikeDrawable = new BitmapDrawable(getResources(), unlike);
        showState();
    }

    /** Loads both images; each replaces its state's image when it arrives, a failed one keeps the old. */
    public void setIconUrl(String likeUrl, String unlikeUrl) {
        cancelLoads();
        likeTask = load(likeUrl, true);
        unlikeTask = load(unlikeUrl, false);
    }

    private SmartImageTask load(String url, final boolean like) {
        SmartImageTask task = new SmartImageTask(getContext(), new WebImage(url));
        // A null bitmap means the load failed, and that state's drawable stays as it was.
        task.setOnCompleteHandler(bitmap -> {
            if (bitmap == null) {
                return;
            }
            if (like) {
                likeDrawable = new BitmapDrawable(getResources(), bitmap);
            } else {
                unLikeDrawable = new BitmapDrawable(getResources(), bitmap);
            }
            // If the loaded image belongs to the state not shown, this call shows the same
            // drawable again.
            showState();
        });
        task.executeOn(SmartImageView.EXECUTOR);
        return task;
    }

    private void cancelLoads() {
        if (likeTask != null) likeTask.cancel();
        if (unlikeTask != null) unlikeTask.cancel();
        likeTask = unlikeTask = null;
    }

    /** The icon's side in px; the burst gets the same size. */
    public void setIconSizePx(int px) {
        // The icon's existing layout params from the inflated layout are changed, then set back so
        // a new layout is requested.
        ViewGroup.LayoutParams lp = icon.getLayoutParams();
        lp.width = px;
        lp.height = px;
        icon.setLayoutParams(lp);
        circleView.setSize(px, px);
    }

    /** Sets the state without telling the listener. */
    public void setLiked(boolean liked) {
        isLike = liked;
        showState();
    }

    public boolean getIsLike() {
        return isLike;
    }

    @Override
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        super.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled) {
            return;
        }
        // State and image change before the listener runs, so getIsLike inside liked() already
        // returns true.
        isLike = !isLike;
        showState();
        // Any burst still running is cancelled, both before a new burst and on an unlike.
        if (animator != null) {
            animator.cancel();
        }
        if (isLike) {
            burst();
        }
        if (likeListener != null) {
            if (isLike) {
                likeListener.liked();
            } else {
                likeListener.unLiked();
            }
        }
    }

    private void showState() {
        icon.setImageDrawable(isLike ? likeDrawable : unLikeDrawable);
    }

    private void burst() {
        // Progress runs from 0 to 1 over 400 ms: the disc grows for the first 200 ms and hollows
        // out over the last 200 ms.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400);
        animator.addUpdateListener(a -> circleView.setProgress((float) a.getAnimatedValue()));
        animator.start();
        // The icon starts at a fifth of its size. After 150 ms it springs back to full size over
        // 300 ms with an overshoot, finishing at 450 ms, just after the burst.
        icon.setScaleX(0.2f);
        icon.setScaleY(0.2f);
        icon.animate().scaleX(1f).scaleY(1f).setStartDelay(150).setDuration(300)
                .setInterpolator(new OvershootInterpolator(3f)).start();
    }
}
