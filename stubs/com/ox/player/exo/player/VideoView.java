// Stand-in for the outside player library's VideoView: the served dkplayer VideoView (its SimpleOnStateChangeListener
// comes with it), playing through the engine of the latest VideoViewManager config, plus the project's hooks that
// YJOxPlayerModule calls on any player view, as plain defaults that FixdPlayView and FixzPlayView override.
package com.ox.player.exo.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.ox.player.exo.ExoMediaPlayerFactory;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class VideoView extends xyz.doikki.videoplayer.player.VideoView {
    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without a config the stand-in engine plays, never Android's MediaPlayer (the served default).
        PlayerFactory factory = VideoViewManager.sConfig != null ? VideoViewManager.sConfig.config.mPlayerFactory
                : ExoMediaPlayerFactory.create();
        mPlayerFactory = factory;
    }

    /** The stand-in engine always seeks to the exact position. */
    public void setEnableAccurateSeek(boolean enable) {
    }

    /** The stand-in engine renders nothing, so without a rendered frame the shot is a blank frame of the video. */
    @Override
    public Bitmap doScreenShot() {
        Bitmap shot = super.doScreenShot();
        if (shot == null && mVideoSize[0] > 0 && mVideoSize[1] > 0) {
            shot = Bitmap.createBitmap(mVideoSize[0], mVideoSize[1], Bitmap.Config.ARGB_8888);
        }
        return shot;
    }

    public void setCacheEnabled(boolean enabled) {
    }

    // The project's hooks: a plain player has no list, components or ads.

    public void setPlayData(UZModuleContext uzContext, UZModuleContext listener, boolean isFixz, int radius) {
    }

    public void updateData(int index, VideoInfoModel model) {
    }

    public void updateAll(List<VideoInfoModel> list) {
    }

    public void addComponent(JSONObject component, UZModuleContext uzContext) throws JSONException {
    }

    public void addVipView() {
    }

    public void removeVipView() {
    }

    public void next() {
    }

    public void prev() {
    }

    public void playIndex(int index) {
    }

    public JSONObject getCurrentItem() {
        return new JSONObject();
    }

    public void clean() {
        release();
    }

    public void enterFullScreen() {
        if (isFullScreen()) {
            stopFullScreen();
        } else {
            startFullScreen();
        }
    }

    public boolean isLock() {
        return mVideoController != null && mVideoController.isLocked();
    }

    public void addDanmaku(String text, boolean isSelf) {
    }

    public void skip() {
    }

    public void adUpdate(JSONObject data) {
    }

    public void dlnaStop() {
    }

    public void showSelectView() {
    }

    public void showDlnaView() {
    }

    public void showSpeedView() {
    }

    public void setTryLook(int ms) {
    }

    public void setTryDuration(int ms) {
    }

    public void cancalTryLook() {
    }
}
