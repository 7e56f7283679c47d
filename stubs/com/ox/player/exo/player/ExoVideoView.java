// Stand-in for the outside player library's ExoPlayer view: a VideoView whose setCacheEnabled(true) makes the
// engine keep what it reads from the network in ExoMediaSourceHelper's cache folder.
package com.ox.player.exo.player;

import android.content.Context;
import android.util.AttributeSet;

import com.ox.player.PlainPlayer;
import com.ox.player.exo.ExoMediaSourceHelper;

public class ExoVideoView extends VideoView {
    private boolean mCacheEnabled;

    public ExoVideoView(Context context) {
        super(context);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCacheEnabled(boolean enabled) {
        mCacheEnabled = enabled;
    }

    @Override
    protected void setOptions() {
        super.setOptions();
        if (mMediaPlayer instanceof PlainPlayer) {
            ((PlainPlayer) mMediaPlayer).setCacheDir(
                    mCacheEnabled ? ExoMediaSourceHelper.getInstance(getContext()).getCacheDir() : null);
        }
    }
}
