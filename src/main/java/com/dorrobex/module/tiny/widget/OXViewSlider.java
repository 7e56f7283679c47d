package com.dorrobex.module.tiny.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dorrobex.module.tiny.bean.YJContans;

/**
 * Lets a view be swiped away sideways: fed every touch of the view, it takes a horizontal drag in an enabled
 * direction, moves the view with the finger and reports it; let go past a third of the width, the view slides out
 * and onComplete follows, else it slides back.
 */
public class OXViewSlider {
    /** onSlidling states: the finger is moving the view / it let go. */
    public static final int STATE_SLIDING = 1;
    public static final int STATE_RELEASED = 2;
    private static final long SETTLE_MS = 200;

    public interface OnSliderListener {
        void onComplete();

        /** x: the view's offset in px (negative to the left); code: YJContans.SLIDE_RIGET or SLIDE_LEFT. */
        void onSlidling(float x, int state, int code);
    }

    private final View target;
    private final boolean rightSlide;
    private final boolean leftSlide;
    private final int touchSlop;
    private OnSliderListener listener;
    private float downX;
    private float downY;
    private boolean tracking;
    private boolean dragging;
    private int code;

    public OXViewSlider(View target, boolean rightSlide, boolean leftSlide) {
        this.target = target;
        this.rightSlide = rightSlide;
        this.leftSlide = leftSlide;
        this.touchSlop = ViewConfiguration.get(target.getContext()).getScaledTouchSlop();
    }

    public void setOnSliderListener(OnSliderListener listener) {
        this.listener = listener;
    }

    /** True when the touch is the slider's, and no one else should have it. */
    public boolean onTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                tracking = true;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    return false;
                }
                float dx = ev.getRawX() - downX;
                if (!dragging) {
                    float dy = ev.getRawY() - downY;
                    if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
                        return false;
                    }
                    if (dx > 0 ? !rightSlide : !leftSlide) {
                        // The other direction, or a vertical swipe: the page's, not ours.
                        tracking = false;
                        return false;
                    }
                    dragging = true;
                    code = dx > 0 ? YJContans.SLIDE_RIGET : YJContans.SLIDE_LEFT;
                }
                float x = code == YJContans.SLIDE_RIGET ? Math.max(0, dx) : Math.min(0, dx);
                target.setTranslationX(x);
                if (listener != null) {
                    listener.onSlidling(x, STATE_SLIDING, code);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                if (!dragging) {
                    return false;
                }
                dragging = false;
                release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return dragging;
        }
    }

    private void release(boolean up) {
        float x = target.getTranslationX();
        int width = target.getWidth();
        final boolean complete = up && width > 0 && Math.abs(x) > width / 3f;
        if (listener != null) {
            listener.onSlidling(x, STATE_RELEASED, code);
        }
        float end = complete ? (x > 0 ? width : -width) : 0;
        target.animate().translationX(end).setDuration(SETTLE_MS).withEndAction(() -> {
            if (complete && listener != null) {
                listener.onComplete();
            }
        }).start();
    }
}
