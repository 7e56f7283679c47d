// Stand-in for the outside player library's ControlWrapper: the served dkplayer wrapper (player and controller
// in one), around the wrapper the served controller made.
package com.ox.player.exo;

public class ControlWrapper extends xyz.doikki.videoplayer.controller.ControlWrapper {
    public ControlWrapper(xyz.doikki.videoplayer.controller.ControlWrapper wrapper) {
        super(wrapper, wrapper);
    }
}
