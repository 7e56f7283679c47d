// Stand-in for the outside player library's GestureVideoController: the served dkplayer gesture controller, with
// the slide gestures in full screen switched by setEnableInFull as they are in normal mode by setEnableInNormal.
package com.ox.player.exo;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class GestureVideoController extends xyz.doikki.videoplayer.controller.GestureVideoController {
    private boolean mEnableInFull = true;

    public GestureVideoController(Context context) {
        super(context);
    }

    public GestureVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnableInFull(boolean enableInFull) {
        mEnableInFull = enableInFull;
    }

    @Override
    public void setPlayerState(int playerState) {
        super.setPlayerState(playerState);
        // The served controller always slides in full screen; its gesture switch gates the slides only.
        setGestureEnabled(playerState != VideoView.PLAYER_FULL_SCREEN || mEnableInFull);
    }
}
