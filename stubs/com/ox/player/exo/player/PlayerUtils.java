// Stand-in for the outside player library's PlayerUtils: hands on to the served dkplayer PlayerUtils.
package com.ox.player.exo.player;

import android.app.Activity;
import android.content.Context;

public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static Activity scanForActivity(Context context) {
        return xyz.doikki.videoplayer.util.PlayerUtils.scanForActivity(context);
    }

    public static int dp2px(Context context, float dpValue) {
        return xyz.doikki.videoplayer.util.PlayerUtils.dp2px(context, dpValue);
    }
}
