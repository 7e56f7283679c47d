package com.dorrobex.module.tiny.view.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.VideoView;
import com.bumptech.glide.Glide;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cover before playback: the thumb (or the background holder) with the start button, then the loading
 * indicator while the player prepares. It leaves once the video is prepared and comes back when the player
 * is idle again.
 */
public class PrepareView extends FrameLayout implements IControlComponent {
    private ControlWrapper mControlWrapper;
    private final ImageView mThumb;
    private final ImageView mStartPlay;
    private final ImageView mBack;
    private final ProgressBar mLoading;
    private final ImageView mLoadGif;
    private boolean mUseGif;
    private UZModuleContext mListener;

    public PrepareView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_prepare_view, this, true);
        mThumb = findViewById(R.id.thumb);
        mStartPlay = findViewById(R.id.start_play);
        mBack = findViewById(R.id.tv_back);
        mLoading = findViewById(R.id.loading);
        mLoadGif = findViewById(R.id.gif_loading);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject object = new JSONObject();
                    // Code 0 identifies the back button's event.
                    object.put("text", "返回按钮点击事件");
                    object.put("code", 0);
                    // With no listener set, the tap does nothing.
                    if (mListener != null) {
                        mListener.success(object, false);
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /** "widget://x" is the app's asset widget/x; other paths and urls load as they are. */
    private static String source(String path) {
        return path.startsWith("widget") ? "file:///android_asset/" + path.replace(":/", "") : path;
    }

    /** The cover is the item's thumb, else the holder image, drawn at the given alpha (0..1). */
    public void setBackgroundHolder(String backgroundHolder, String thumbUrl, float alpha) {
        // An empty thumb falls back to the holder. If both are empty, the previous image stays.
        String cover = thumbUrl != null && thumbUrl.length() > 0 ? thumbUrl : backgroundHolder;
        if (cover != null && cover.length() > 0) {
            Glide.with(this).load(source(cover)).into(mThumb);
        }
        // The alpha is applied even when no image was loaded.
        mThumb.setAlpha(alpha);
    }

    /** A tap on the cover or its start button starts playback. */
    public void setClickStart() {
        // One listener for both, so a tap anywhere on the cover starts playback. attach must have
        // run first.
        OnClickListener start = new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.start();
            }
        };
        setOnClickListener(start);
        mStartPlay.setOnClickListener(start);
    }

    /** Where the back button's event goes. */
    public void setListener(UZModuleContext listener) {
        mListener = listener;
    }

    public void showBack(boolean show) {
        mBack.setVisibility(show ? VISIBLE : GONE);
    }

    /** A gif or image shown while loading instead of the progress bar; empty keeps the bar. */
    public void setLoadPath(String path) {
        // Read on STATE_PREPARING to pick the gif view or the progress bar.
        mUseGif = path != null && path.length() > 0;
        // An empty path after a non-empty one switches back to the bar; the old image stays in the
        // gif view.
        if (!mUseGif) {
            return;
        }
        // Only a "gif" or "GIF" ending plays as an animation; any other casing loads as a still
        // image.
        if (path.endsWith("gif") || path.endsWith("GIF")) {
            Glide.with(this).asGif().load(source(path)).into(mLoadGif);
        } else {
            Glide.with(this).load(source(path)).into(mLoadGif);
        }
    }

    /** An image for the start button; empty keeps the default. */
    public void setPlayBtn(String url) {
        if (url != null && url.length() > 0) {
            Glide.with(this).load(source(url)).into(mStartPlay);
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

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                // Both loading views are hidden here, so whichever was shown while preparing goes
                // away.
                setVisibility(VISIBLE);
                mStartPlay.setVisibility(VISIBLE);
                mLoading.setVisibility(GONE);
                mLoadGif.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARING:
                setVisibility(VISIBLE);
                mStartPlay.setVisibility(GONE);
                (mUseGif ? mLoadGif : mLoading).setVisibility(VISIBLE);
                break;
            // Prepared, playing, paused, error and any other state hide the cover.
            default:
                setVisibility(GONE);
                break;
        }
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
