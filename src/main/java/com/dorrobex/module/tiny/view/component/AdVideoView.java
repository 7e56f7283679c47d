/*
 * Plays an ad inside its own IjkVideoView, using a private StandardVideoController that carries an
 * AdControlView, and forwards that control view's events to an AdVideoListener. play picks video
 * playback or an image countdown by type, and pause, start and release drive the inner video and
 * the countdown together. The view is itself an IControlComponent of an outer player, and the
 * ControlWrapper it receives in attach is used for fullscreen toggling and back handling. That
 * wrapper is not the inner controller's wrapper, which only adControlView receives.
 */
package com.dorrobex.module.tiny.view.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dorrobex.module.tiny.view.StandardVideoController;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.PlayerUtils;
import com.ox.player.ijk.IjkVideoView;

public class AdVideoView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    /**
     * Inner player for video ads, separate from the player this view is attached to.
     */
    private IjkVideoView mVideoView;
    /**
     * Overlay of the inner controller; it gets the inner player's state and progress, while this
     * view's own state callbacks stay empty.
     */
    private AdControlView adControlView;

    public AdVideoView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_video_view, this, true);
        mVideoView = findViewById(R.id.vv);

        // Final so the onSkipAd callback below can clear its components after a skip.
        final StandardVideoController controller = new StandardVideoController(getContext());

        adControlView = new AdControlView(getContext());
        adControlView.setListener(new AdControlView.AdControlListener() {
            @Override
            public void onAdClick() {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }

            @Override
            public void onSkipAd() {
                // A skip from the time label releases the inner player and removes the overlay
                // from its controller before the host is told.
                mVideoView.release();
                controller.removeAllControlComponent();
                if (mListener != null) {
                    mListener.onSkipAd();
                }
            }

            @Override
            public void toggleFullScreen() {
                toggleScreen();
            }

            @Override
            public void onComplete() {
                if (mListener != null) {
                    mListener.onComplete();
                }
            }

            // In fullscreen, back first leaves fullscreen on the outer wrapper; only a back tap in
            // normal mode reaches onBack.
            @Override
            public void back() {
                if (mControlWrapper.isFullScreen()) {
                    toggleScreen();
                } else {
                    if (mListener != null) {
                        mListener.onBack();
                    }
                }
            }

            @Override
            public void detail() {
                if (mListener != null) {
                    mListener.detail();
                }
            }

            @Override
            public void onSkip() {
                if (mListener != null) {
                    mListener.onSkip();
                }
            }

            @Override
            public void onTimeClick() {
                if (mListener != null) {
                    mListener.onTimeClick();
                }
            }
        });//控制栏

        controller.addControlComponent(adControlView);

        mVideoView.setVideoController(controller);

        // Clicks that reach this container itself are reported as ad clicks, like the overlay's
        // own root click.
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
     * Builds the same inner player, controller and forwarding listener as the single-context
     * constructor, for inflation from XML.
     */
    public AdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
         LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_video_view, this, true);
        mVideoView = findViewById(R.id.vv);

        final StandardVideoController controller = new StandardVideoController(getContext());

        adControlView = new AdControlView(getContext());
        adControlView.setListener(new AdControlView.AdControlListener() {

            @Override
            public void onAdClick() {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }

            @Override
            public void onSkipAd() {
                mVideoView.release();
                controller.removeAllControlComponent();
                if (mListener != null) {
                    mListener.onSkipAd();
                }
            }

            @Override
            public void toggleFullScreen() {
                toggleScreen();
            }

            @Override
            public void onComplete() {
                if (mListener != null) {
                    mListener.onComplete();
                }
            }

            @Override
            public void back() {
                if (mControlWrapper.isFullScreen()) {
                    toggleScreen();
                } else {
                    if (mListener != null) {
                        mListener.onBack();
                    }
                }
            }

            @Override
            public void detail() {
                if (mListener != null) {
                    mListener.detail();
                }
            }

            @Override
            public void onSkip() {
                if (mListener != null) {
                    mListener.onSkip();
                }
            }

            @Override
            public void onTimeClick() {
                if (mListener != null) {
                    mListener.onTimeClick();
                }
            }
        });//控制栏

        controller.addControlComponent(adControlView);

        mVideoView.setVideoController(controller);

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
     * Same wiring again, with a default style attribute as well.
     */
    public AdVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
         LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_video_view, this, true);
        mVideoView = findViewById(R.id.vv);

        final StandardVideoController controller = new StandardVideoController(getContext());

        adControlView = new AdControlView(getContext());
        adControlView.setListener(new AdControlView.AdControlListener() {

            @Override
            public void onAdClick() {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }

            @Override
            public void onSkipAd() {
                mVideoView.release();
                controller.removeAllControlComponent();
                if (mListener != null) {
                    mListener.onSkipAd();
                }
            }

            @Override
            public void toggleFullScreen() {
                toggleScreen();
            }

            @Override
            public void onComplete() {
                if (mListener != null) {
                    mListener.onComplete();
                }
            }

            @Override
            public void back() {
                if (mControlWrapper.isFullScreen()) {
                    toggleScreen();
                } else {
                    if (mListener != null) {
                        mListener.onBack();
                    }
                }
            }

            @Override
            public void detail() {
                if (mListener != null) {
                    mListener.detail();
                }
            }

            @Override
            public void onSkip() {
                if (mListener != null) {
                    mListener.onSkip();
                }
            }

            @Override
            public void onTimeClick() {
                if (mListener != null) {
                    mListener.onTimeClick();
                }
            }
        });//控制栏

        controller.addControlComponent(adControlView);

        mVideoView.setVideoController(controller);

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
     * Fullscreen is toggled on the wrapper from attach, using the Activity found from this view's
     * context; before attach the wrapper is null.
     */
    private void toggleScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    /**
     * type must not be null. For "video" the url plays in the inner player and duration is unused,
     * since the label follows playback progress. For "image" nothing plays and setImage runs the
     * countdown from duration. Any other type only sets isSkip.
     */
    public void play(String url, boolean isSkip, String type, int duration) {
        // Set before anything starts, so the first label drawn already shows the skip suffix when
        // skipping is allowed.
        adControlView.setIsSkip(isSkip);
        if (type.equals("video")) {
            mVideoView.setUrl(url);
            mVideoView.start();
        } else if (type.equals("image")){
            adControlView.setImage(url, type, duration);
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

    }

    /**
     * The outer player's state is ignored; the ad overlay follows the inner player through its own
     * controller.
     */
    @Override
    public void onPlayStateChanged(int playState) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    public void showBack() {
        adControlView.showBack();
    }

    /**
     * Null until setListener. Until then the forwarders drop events, though a skip from the time
     * label still releases the inner player.
     */
    protected AdVideoListener mListener;
    public interface AdVideoListener {
        void onBack();

        void onComplete();

        void onSkipAd();

        void detail();

        void onAdClick();

        void onSkip();

        void onTimeClick();
    }

    public void setListener(AdVideoListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Pauses, then releases the inner player, and removes the pending countdown tick; the
     * countdown's remaining seconds are kept.
     */
    public void release() {
        mVideoView.pause();
        mVideoView.release();
        adControlView.release();
    }

    /**
     * Freezes both kinds of ad: the inner video pauses, and the image countdown stops decrementing
     * while its tick keeps running.
     */
    public void pause() {
        mVideoView.pause();
        adControlView.pause();
    }

    /**
     * Resumes what pause() froze: the video and the image countdown display.
     */
    public void start() {
        mVideoView.start();
        adControlView.start();
    }

    /**
     * Ends only the countdown and reports onSkip through the forwarder; unlike onSkipAd, the inner
     * player is not released here.
     */
    public void skip() {
        adControlView.skip();
    }
}
