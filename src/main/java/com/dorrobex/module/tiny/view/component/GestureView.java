/*
 * Draws the centre indicator of a slide gesture. onStartSlide hides the other controls through the
 * attached wrapper and shows this view. The change callbacks then rewrite its icon, text and bar,
 * and onStopSlide hides it again. attach must run before the first slide.
 */
package com.dorrobex.module.tiny.view.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IGestureComponent;

import java.util.Locale;

/**
 * The centre indicator while a slide changes the position, brightness or volume: an icon with the target
 * time ("01:05/03:00") or the percent and its bar. The gesture controller feeds it.
 */
public class GestureView extends FrameLayout implements IGestureComponent {
    private ControlWrapper mControlWrapper;
    private final ImageView mIcon;
    private final TextView mPercent;
    private final ProgressBar mProPercent;

    public GestureView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gesture_control_view, this, true);
        mIcon = findViewById(R.id.iv_icon);
        mPercent = findViewById(R.id.tv_percent);
        mProPercent = findViewById(R.id.pro_percent);
        setVisibility(GONE);
    }

    @Override
    public void onStartSlide() {
        // Hides the other control layers so only the indicator shows while the finger moves.
        mControlWrapper.hide();
        setVisibility(VISIBLE);
    }

    @Override
    public void onStopSlide() {
        setVisibility(GONE);
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        // A position slide shows only times, so the bar is hidden; the brightness and volume
        // callbacks show it again.
        mProPercent.setVisibility(GONE);
        // The forward icon shows only when the target is past the current position; an equal
        // position shows rewind.
        mIcon.setImageResource(slidePosition > currentPosition
                ? R.drawable.oxplayer_ic_action_fast_forward : R.drawable.oxplayer_ic_action_fast_rewind);
        mPercent.setText(time(slidePosition) + "/" + time(duration));
    }

    @Override
    public void onBrightnessChange(int percent) {
        showPercent(R.drawable.oxplayer_ic_action_brightness, percent);
    }

    @Override
    public void onVolumeChange(int percent) {
        // Zero or below shows the muted icon; any higher value shows the volume-up icon.
        showPercent(percent <= 0 ? R.drawable.oxplayer_ic_action_volume_off : R.drawable.oxplayer_ic_action_volume_up,
                percent);
    }

    private void showPercent(int icon, int percent) {
        mProPercent.setVisibility(VISIBLE);
        mIcon.setImageResource(icon);
        // The same value goes to the text and the bar: 40 gives "40%".
        mPercent.setText(percent + "%");
        mProPercent.setProgress(percent);
    }

    private static String time(int ms) {
        // Minutes are not wrapped into hours: 3725000 ms is 3725 s, shown as 62:05. Locale.US
        // keeps the digits ASCII whatever the device locale.
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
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
