// Stand-in for the outside player library's log helper: hands on to the served dkplayer L.
package com.ox.player.exo.player;

public final class L {
    private L() {
    }

    public static void e(String msg) {
        xyz.doikki.videoplayer.util.L.e(msg);
    }
}
