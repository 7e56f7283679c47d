/*
 * Adds scrolling text views over the player. Each addDanmaku call builds a DanmakuView, places it
 * in the next lane by top margin and animates it across the width. The end action removes it, so
 * only texts still in flight remain as children.
 */
package com.dorrobex.module.tiny.view.component;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.dorrobex.module.tiny.live.entity.Message;
import com.dorrobex.module.tiny.live.view.DanmakuView;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;

/**
 * The danmaku layer over the player: each added text crosses it from right to left in one of a few lanes,
 * taken in turn, and leaves when it is out of sight. A text the user sent is drawn in the highlight colour.
 */
public class MDanmakuView extends FrameLayout implements IControlComponent {
    /**
     * Lanes cycle 0 to 3, so a fifth text goes back to the top lane.
     */
    private static final int LANES = 4;
    /**
     * Every text takes this long whatever its length, so a longer text, which has further to go,
     * moves faster.
     */
    private static final long CROSS_MS = 8000;
    /**
     * Index of the lane the next text takes.
     */
    private int mLane;

    public MDanmakuView(Context context) {
        super(context);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void addDanmaku(String text, boolean isSelf) {
        final DanmakuView item = new DanmakuView(getContext());
        item.setData(new Message("", "", text));
        if (isSelf) {
            item.mContentView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorDanmuMsg));
        }
        // Measured before layout so its height and width are known for the margin and for the end
        // point of the animation.
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Lane 2 with texts 40 px tall gives a top margin of 80 px.
        lp.topMargin = mLane * item.getMeasuredHeight();
        mLane = (mLane + 1) % LANES;
        addView(item, lp);
        // Starts at the right edge and ends at minus its own width, fully past the left side.
        item.setTranslationX(getWidth());
        item.animate().translationX(-item.getMeasuredWidth()).setDuration(CROSS_MS)
                .setInterpolator(new LinearInterpolator()).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Removal keeps the number of children from growing with every text.
                        removeView(item);
                    }
                });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
