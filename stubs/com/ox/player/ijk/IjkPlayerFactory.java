// Stand-in for the outside player library's ijkplayer factory: ijkplayer can't be had, so it makes the plain
// stand-in engine PlainPlayer.
package com.ox.player.ijk;

import android.content.Context;

import com.ox.player.PlainPlayer;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<PlainPlayer> {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public PlainPlayer createPlayer(Context context) {
        return new PlainPlayer(context);
    }
}
