/*
 * Shows an ad image over the player, loaded from a local widget path or an http url, and visible
 * only while playback is paused in fullscreen. Visibility follows the play-state and player-state
 * callbacks from the attached ControlWrapper. The close button hides the image, and tapping the
 * image reports onAdClick. setAdImage may be called at any time, but attach must come before a
 * pause is reported, because the paused case reads the wrapper.
 */
package com.dorrobex.module.tiny.view.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrobex.module.tiny.widget.SmartImageView;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.VideoView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import org.json.JSONObject;

public class AdImageView extends FrameLayout implements IControlComponent {
    RelativeLayout ad2;
    private SmartImageView mAdImage;
    private ImageView mAdBack;
    private ControlWrapper mControlWrapper;
    public AdImageView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_image_view, this, true);
        ad2 = findViewById(R.id.ad2_layout);
        mAdImage = findViewById(R.id.ad_image);
        mAdBack = findViewById(R.id.ad_close);
        // Close only hides the overlay; the next pause in fullscreen shows it again.
        mAdBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.INVISIBLE);
            }
        });
        mAdImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
    }

    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_image_view, this, true);
        ad2 = findViewById(R.id.ad2_layout);
        mAdImage = findViewById(R.id.ad_image);
        mAdBack = findViewById(R.id.ad_close);
        mAdBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.INVISIBLE);
            }
        });
        mAdImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
    }

    public AdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_image_view, this, true);
        ad2 = findViewById(R.id.ad2_layout);
        mAdImage = findViewById(R.id.ad_image);
        mAdBack = findViewById(R.id.ad_close);
        mAdBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.INVISIBLE);
            }
        });
        mAdImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
    }

    /**
     * A missing url defaults to empty, which matches neither prefix, so the current image stays. A
     * widget url is turned into a real file path through the module context and decoded as a local
     * bitmap; an http url is handed to SmartImageView to load.
     */
    public void setAdImage(UZModuleContext uzModuleContext, JSONObject ad) {
        String url = ad.optString("url","");
        if (url.startsWith("widget")) {
            Bitmap bitmap = UZUtility.getLocalImage(uzModuleContext.makeRealPath(url));
            mAdImage.setBackBitmap(bitmap);
        } else if (url.startsWith("http")){
            mAdImage.setImageUrl(url);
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
        // Hidden while preparing or playing; on pause, shown only in fullscreen. Other states
        // leave visibility as it was.
        switch (playState) {
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PLAYING:
                setVisibility(INVISIBLE);
                break;
            case VideoView.STATE_PAUSED:
                if (mControlWrapper.isFullScreen()) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(INVISIBLE);
                }
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Leaving fullscreen hides the image; entering fullscreen does not show it until playback
        // pauses.
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                setVisibility(INVISIBLE);
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    /**
     * Null until setListener; image taps are dropped without it.
     */
    protected AdImageListener mListener;
    public interface AdImageListener {
        void onAdClick();
    }

    public void setListener(AdImageListener mListener) {
        this.mListener = mListener;
    }
}
