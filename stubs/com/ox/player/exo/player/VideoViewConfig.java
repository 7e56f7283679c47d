// Stand-in for the outside player library's VideoViewConfig: wraps the served dkplayer config and its builder.
package com.ox.player.exo.player;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class VideoViewConfig {
    final xyz.doikki.videoplayer.player.VideoViewConfig config;

    private VideoViewConfig(xyz.doikki.videoplayer.player.VideoViewConfig config) {
        this.config = config;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final xyz.doikki.videoplayer.player.VideoViewConfig.Builder builder =
                xyz.doikki.videoplayer.player.VideoViewConfig.newBuilder();

        public Builder setPlayerFactory(PlayerFactory<?> playerFactory) {
            builder.setPlayerFactory(playerFactory);
            return this;
        }

        public Builder setEnableOrientation(boolean enableOrientation) {
            builder.setEnableOrientation(enableOrientation);
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(builder.build());
        }
    }
}
