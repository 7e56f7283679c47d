// Stand-in for the outside player library's ExoPlayer factory: ExoPlayer can't be had, so it makes the plain
// stand-in engine PlainPlayer.
package com.ox.player.exo;

import android.content.Context;

import com.ox.player.PlainPlayer;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<PlainPlayer> {
    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public PlainPlayer createPlayer(Context context) {
        return new PlainPlayer(context);
    }
}
