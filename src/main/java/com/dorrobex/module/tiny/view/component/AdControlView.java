/*
 * Draws an ad overlay on a player, with a countdown label, detail, back, mute, fullscreen and play
 * controls, and reports taps and the ad's end through AdControlListener. The countdown works in
 * one of two ways. For video ads the player's progress sets the remaining seconds. For image ads,
 * setImage starts a one-second Handler tick that decrements duration and fires onComplete at zero.
 * isStart gates that decrement (pause and start), release removes the pending tick, and isSkip
 * decides whether tapping the time label skips the ad. attach must come before play-state changes
 * or taps on play and volume, because those use the ControlWrapper.
 */
package com.dorrobex.module.tiny.view.component;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrobex.module.tiny.widget.SmartImageView;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.VideoView;

public class AdControlView extends FrameLayout implements IControlComponent, View.OnClickListener {

    protected TextView mAdTime;
    protected TextView mAdDetail;
    protected ImageView mPlayButton;
    protected ImageView mFullScreen;
    protected ImageView mBack;
    protected ImageView mVolume;
    private SmartImageView mImage;
    private ControlWrapper mControlWrapper;
    /**
     * Ad kind from the last setImage call, and null until then; while it is "image", setProgress
     * and player completion are ignored so the timer alone drives the label and completion.
     */
    private String type;
    /**
     * Remaining seconds of the image countdown, set by setImage and decremented by timerRunnable;
     * video ads take their label from setProgress instead.
     */
    private int duration;

    /**
     * When true the time label shows a skip suffix and tapping it ends the ad; otherwise the tap
     * is only reported.
     */
    private boolean isSkip;

    public AdControlView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_control_view, this, true);
        mImage = findViewById(R.id.ad_image);
        mAdTime = findViewById(R.id.ad_time);
        mAdDetail = findViewById(R.id.ad_detail);
        mBack = findViewById(R.id.back);
        mVolume = findViewById(R.id.iv_volume);
        mFullScreen = findViewById(R.id.fullscreen);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mAdTime.setOnClickListener(this);
        mAdDetail.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mVolume.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        // Taps on the overlay outside its clickable children land here and count as an ad click;
        // the buttons and labels handle their own taps in onClick.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
    }

    public AdControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
         LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_control_view, this, true);
        mImage = findViewById(R.id.ad_image);
        mAdTime = findViewById(R.id.ad_time);
        mAdDetail = findViewById(R.id.ad_detail);
        mBack = findViewById(R.id.back);
        mVolume = findViewById(R.id.iv_volume);
        mFullScreen = findViewById(R.id.fullscreen);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mAdTime.setOnClickListener(this);
        mAdDetail.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mVolume.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
    }

    public AdControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
         LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_control_view, this, true);
        mImage = findViewById(R.id.ad_image);
        mAdTime = findViewById(R.id.ad_time);
        mAdDetail = findViewById(R.id.ad_detail);
        mBack = findViewById(R.id.back);
        mVolume = findViewById(R.id.iv_volume);
        mFullScreen = findViewById(R.id.fullscreen);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mAdTime.setOnClickListener(this);
        mAdDetail.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mVolume.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
    }

    /**
     * url must not be null, since startsWith is called on it. With duration 3, the label shows 2,
     * 1 and 0 at one, two and three seconds, and onComplete fires at four.
     */
    public void setImage(String url, String type, int duration) {
        this.type = type;
        this.duration = duration;
        mImage.setVisibility(View.VISIBLE);
        if (url.startsWith("http")) {
            mImage.setImageUrl(url);
        }
        // A pending tick from an earlier call is dropped first, so the countdown ticks once per
        // second. A url not starting with "http" still starts the countdown, with no image loaded.
        handler.removeCallbacks(timerRunnable);
        handler.postDelayed(timerRunnable, delayTime);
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
        switch (playState) {
            // Playing starts the wrapper's progress updates, which reach this component through
            // setProgress and set the label for video ads.
            case VideoView.STATE_PLAYING:
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Image ads complete through timerRunnable, so a player completion is ignored here
                // and onComplete is not sent twice.
                if (type != null && type.equals("image")) {
                    break;
                }
                if (mListener != null) {
                    mListener.onComplete();
                }
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                // Keeps the fullscreen button's selected state in step when the player reports a
                // mode change.
                mFullScreen.setSelected(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                mFullScreen.setSelected(true);
                break;
        }
    }

    private static final int delayTime = 1000;
    /**
     * Only timerRunnable calls this; it stores the new count and redraws the label, adding the
     * skip suffix when isSkip is set.
     */
    private void setDuration(Integer seconds) {
        duration = seconds;
        if (isSkip) {
            mAdTime.setText(String.format("%s | 跳过", seconds));
        } else {
            mAdTime.setText(String.format("%s", seconds));
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (type != null && type.equals("image")) {
            return;
        }
        if (mAdTime != null) {
            // Integer division drops the fraction of a second: duration 15000 and position 3400
            // give 11.
            int seconds = (duration - position) / 1000;
            if (isSkip) {
                mAdTime.setText(String.format("%s | 跳过", seconds));
            } else {
                mAdTime.setText(String.format("%s", seconds));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            // The countdown is stopped before back is reported, so no onComplete can follow the
            // back tap.
            isStart = false;
            release();
            if (mListener != null) {
                mListener.back();
            }
        } else if (id == R.id.fullscreen) {
            // The button state is flipped here before the listener is told; onPlayerStateChanged
            // can overwrite it when this control's player reports a mode change.
            if (mFullScreen.isSelected()) {
                mFullScreen.setSelected(false);
            } else {
                mFullScreen.setSelected(true);
            }
            if (mListener != null) {
                mListener.toggleFullScreen();
            }
        } else if (id == R.id.iv_volume) {
            doMute();
        } else if (id == R.id.ad_detail) {
            if (mListener != null) {
                mListener.detail();
            }
        } else if (id == R.id.ad_time) {
            // With skipping allowed the countdown is stopped and onSkipAd reported; otherwise the
            // tap is only reported as onTimeClick.
            if (isSkip) {
                handler.removeCallbacks(timerRunnable);
                isStart = false;
                release();
                if (mListener != null) {
                    mListener.onSkipAd();
                }
            } else {
                if (mListener != null) {
                    mListener.onTimeClick();
                }
            }
        } else if (id == R.id.iv_play) {
            mControlWrapper.togglePlay();
        }
    }

    private void doMute() {
        // The icon is chosen from isMute read back after the change, so it shows the wrapper's
        // state rather than the assumed one.
        mControlWrapper.setMute(!(mControlWrapper.isMute()));
        mVolume.setImageResource(mControlWrapper.isMute() ? R.drawable.oxplayer_ic_action_volume_off : R.drawable.oxplayer_ic_action_volume_up);
    }


    //广告结束或者跳过
    protected AdControlListener mListener;
    public void setListener(AdControlListener mListener) {
        this.mListener = mListener;
    }

    public void setIsSkip(boolean isSkip) {
        this.isSkip = isSkip;
    }

    public void showBack() {
        mBack.setVisibility(View.VISIBLE);
    }

    /**
     * Only removes the pending tick; duration and isStart keep their values, and a later setImage
     * restarts from its own duration.
     */
    public void release() {
        handler.removeCallbacks(timerRunnable);
    }

    /**
     * The tick keeps rescheduling while paused but skips the decrement, so start resumes the count
     * where it stopped.
     */
    public void pause() {
        isStart = false;
    }

    public void start() {
        isStart = true;
    }

    /**
     * Starts true so an image countdown runs without an explicit start call.
     */
    private boolean isStart = true;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the view, so the
     * ticks run on that thread and may update the label.
     */
    private Handler handler = new Handler();
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked before the decrement, so the 0 shown by the previous tick stays on screen
            // for one more second; returning without reposting ends the chain.
            if (duration == 0) {
                if (mListener != null) {
                    mListener.onComplete();
                }
                isStart = false;
                release();
                return;
            }
            if (isStart) {
                setDuration(--duration);
            }
            // Reposts even while paused, keeping the chain alive until duration reaches zero or
            // release removes it.
            handler.postDelayed(this, delayTime);
        }
    };

    /**
     * Programmatic skip: stops the countdown and reports onSkip, not onSkipAd, whatever isSkip
     * holds.
     */
    public void skip() {
        handler.removeCallbacks(timerRunnable);
        isStart = false;
        release();
        if (mListener != null) {
            mListener.onSkip();
        }
    }

    /**
     * Events sent to the host; each call is guarded by a null check, so with no listener set they
     * are dropped.
     */
    public interface AdControlListener {
        void onAdClick();

        void onSkipAd();

        void toggleFullScreen();

        void onComplete();

        void back();

        void detail();

        void onSkip();

        void onTimeClick();
    }

}
