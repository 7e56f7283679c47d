/*
 * Bottom controls of on-demand playback. Once startProgress runs, the player's wrapper calls
 * setProgress on each tick. Unless the user is dragging, that method moves both bars, updates the
 * times, reports to the OnProcessListener and checks the try-look limit. Seek bar touches stop the
 * ticks and the fade-out, seek on release and then restart them. onVisibilityChanged swaps the
 * full bar for the thin one, and attach must run before any click, touch or tick reaches the view.
 */
package com.dorrobex.module.tiny.view.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.PlayerUtils;
import com.ox.player.exo.player.VideoView;

import org.json.JSONObject;

import java.util.Locale;

/**
 * 点播底部控制条: play button, seek bar with the current and total time, full-screen button, and a thin
 * progress bar shown while the controls are hidden. Reports each progress tick to the OnProcessListener, and
 * holds the try-look limit: past it playback pauses and the VIP panel shows.
 */
public class VodControlView extends FrameLayout implements IControlComponent {

    protected ControlWrapper mControlWrapper;
    protected OnActionListener listener;
    /**
     * Chooses how the full-screen button toggles: true forces landscape, false lets the video's
     * size decide.
     */
    protected boolean forceDeviceOrientation;
    protected SeekBar mVideoProgress;
    protected ImageView mPlayButton;
    protected ImageView mFullScreen;
    /** Whether the thin bottom progress bar shows while the controls are hidden. */
    public boolean mIsShowBottomProgress = true;
    private View mBottomContainer;
    private TextView mCurrTime;
    private TextView mTotalTime;
    private ProgressBar mBottomProgress;
    /**
     * True between the start and the end of a seek bar touch. setProgress skips its update
     * meanwhile, so the thumb follows the finger.
     */
    private boolean mIsDragging;
    /**
     * The user's choice to allow dragging. setProgress reapplies it on each tick because a live
     * stream disables the bar.
     */
    private boolean mIsDrag = true;
    private OnProcessListener mProcessListener;
    private boolean mTryLook;
    /**
     * In ms; only read while mTryLook is true.
     */
    private int mTryDuration = 5000;

    public VodControlView(Context context) {
        super(context);
        init();
    }

    public VodControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VodControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** Runs inside every constructor, so a subclass's field initialisers find the views of its layout. */
    private void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mFullScreen = findViewById(R.id.fullscreen);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mCurrTime = findViewById(R.id.curr_time);
        mTotalTime = findViewById(R.id.total_time);
        mPlayButton = findViewById(R.id.iv_play);
        mBottomProgress = findViewById(R.id.bottom_progress);
        // Hidden until the controller shows its layers through onVisibilityChanged.
        mBottomContainer.setVisibility(GONE);
        mFullScreen.setOnClickListener(v -> toggleFullScreen(forceDeviceOrientation));
        mPlayButton.setOnClickListener(v -> {
            // Past the limit a tap shows the VIP panel instead of resuming, so playback cannot
            // continue beyond it.
            if (pastTryLook()) {
                showVipView();
            } else {
                mControlWrapper.togglePlay();
            }
        });
        mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only moves made by the user update the time, which then shows the target of the
                // drag. Ticks set the progress without changing this text here.
                if (fromUser) {
                    mCurrTime.setText(stringForTime((int) positionOf(progress)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsDragging = true;
                // Stops the ticks and the auto-hide so neither moves the thumb nor hides the bar
                // mid-drag.
                mControlWrapper.stopProgress();
                mControlWrapper.stopFadeOut();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks before clearing the flag and restarting the ticks, so no tick puts the old
                // position back on the bar.
                mControlWrapper.seekTo(positionOf(seekBar.getProgress()));
                mIsDragging = false;
                mControlWrapper.startProgress();
                mControlWrapper.startFadeOut();
            }
        });
    }

    protected int getLayoutId() {
        return R.layout.layout_vod_control_view;
    }

    private long positionOf(int progress) {
        // Maps the bar to ms: for a 200000 ms video and a max of 1000, progress 250 seeks to
        // 50000.
        return mControlWrapper.getDuration() * progress / mVideoProgress.getMax();
    }

    /**
     * true forces landscape full screen; false lets the video's shape decide (a portrait video stays
     * upright). A second call leaves full screen.
     */
    public void toggleFullScreen(boolean force) {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (force) {
            mControlWrapper.toggleFullScreen(activity);
        } else {
            mControlWrapper.toggleFullScreenByVideoSize(activity);
        }
    }

    /** Allows (true, the default) or blocks dragging the seek bar. */
    public void setIsDrag(boolean isDrag) {
        mIsDrag = isDrag;
        // Takes effect now; setProgress also keeps this setting on later ticks.
        mVideoProgress.setEnabled(isDrag);
    }

    public void setOnProcessListener(OnProcessListener listener) {
        mProcessListener = listener;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /** Turns the try-look limit on: playback stops at durationMs and the VIP panel shows. */
    public void setTryLook(int durationMs) {
        mTryLook = true;
        mTryDuration = durationMs;
    }

    /** Moves the try-look limit. */
    public void setTryDuration(int durationMs) {
        mTryDuration = durationMs;
    }

    /** Lifts the try-look limit and hides the VIP panel. */
    public void cancalTryLook() {
        mTryLook = false;
        hideVipView();
    }

    public void showVipView() {
        View vip = findViewById(R.id.vip);
        if (vip != null) {
            vip.setVisibility(VISIBLE);
        }
    }

    public void hideVipView() {
        View vip = findViewById(R.id.vip);
        if (vip != null) {
            vip.setVisibility(GONE);
        }
    }

    private boolean pastTryLook() {
        // Inclusive: with a 5000 ms limit, position 5000 already counts as past it.
        return mTryLook && mControlWrapper.getCurrentPosition() >= mTryDuration;
    }

    private void checkTryLook() {
        // Pauses only if playing, then shows the panel. It is called on each tick and on entering
        // play, so a resume past the limit stops again.
        if (pastTryLook()) {
            if (mControlWrapper.isPlaying()) {
                mControlWrapper.pause();
            }
            showVipView();
        }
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
        mBottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        if (anim != null) {
            mBottomContainer.startAnimation(anim);
        }
        // The thin bar shows only while the main controls are hidden and mIsShowBottomProgress is
        // set.
        mBottomProgress.setVisibility(!isVisible && mIsShowBottomProgress ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                // Idle resets both bars, the buffered part and the times to zero for the next
                // item.
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                mBottomProgress.setProgress(0);
                mCurrTime.setText(stringForTime(0));
                mTotalTime.setText(stringForTime(0));
                mPlayButton.setSelected(false);
                break;
            case VideoView.STATE_PLAYING:
                mPlayButton.setSelected(true);
                // Starting progress here begins the ticks that drive setProgress.
                mControlWrapper.startProgress();
                checkTryLook();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Completion fills both bars even when the last tick fell short of the end.
                mVideoProgress.setProgress(mVideoProgress.getMax());
                mBottomProgress.setProgress(mBottomProgress.getMax());
                mPlayButton.setSelected(false);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // While buffering, the play icon follows whether the player still counts as
                // playing.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                break;
            default: // error, preparing, prepared, paused
                mPlayButton.setSelected(false);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Selected only in full screen, so the button's state follows the player's mode.
        mFullScreen.setSelected(playerState == VideoView.PLAYER_FULL_SCREEN);
    }

    /** duration and position in ms; a live stream (duration 0) cannot be dragged. */
    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        if (duration > 0) {
            mVideoProgress.setEnabled(mIsDrag);
            // Computed in long because a 3000000 ms position times a max of 1000 would overflow
            // int. With duration 200000, position 50000 and max 1000, the result is 250.
            int progress = (int) ((long) position * mVideoProgress.getMax() / duration);
            mVideoProgress.setProgress(progress);
            mBottomProgress.setProgress(progress);
        } else {
            mVideoProgress.setEnabled(false);
        }
        int buffered = mControlWrapper.getBufferedPercentage();
        // Buffering at 95% or more fills the secondary bar; 50% of a max of 1000 gives 500.
        int secondary = buffered >= 95 ? mVideoProgress.getMax() : buffered * mVideoProgress.getMax() / 100;
        mVideoProgress.setSecondaryProgress(secondary);
        mBottomProgress.setSecondaryProgress(secondary);
        mTotalTime.setText(stringForTime(duration));
        mCurrTime.setText(stringForTime(position));
        if (mProcessListener != null) {
            mProcessListener.onProcessChanged(position, duration);
        }
        // Runs after the listener, so the last tick is reported before a pause at the limit.
        checkTryLook();
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bottom controls and shows the thin bar; unlocking shows the controls
        // again.
        onVisibilityChanged(!isLocked, null);
    }

    /** 65000 ms is "01:05", an hour or more "1:00:05". */
    private static String stringForTime(int ms) {
        int seconds = ms / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            // Hours are not padded, while minutes wrap at 60.
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60 % 60, seconds % 60);
    }

    /** Each progress tick: position and duration in ms. */
    public interface OnProcessListener {
        void onProcessChanged(int position, int duration);
    }

    /** The bar's events for the module's listener, as {code, text, ...}. */
    public interface OnActionListener {
        void onClick(JSONObject object);
    }
}
