// Stand-in for the outside player library's VideoViewManager: the global config. The served dkplayer manager
// keeps only the first config it is given, so the latest one is kept here too and VideoView takes its factory.
package com.ox.player.exo.player;

public class VideoViewManager {
    static VideoViewConfig sConfig;

    public static void setConfig(VideoViewConfig config) {
        sConfig = config;
        xyz.doikki.videoplayer.player.VideoViewManager.setConfig(config.config);
    }
}
