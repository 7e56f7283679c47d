// Stand-in for the outside player library's BaseVideoController: the served dkplayer controller, which inflates
// getLayoutId() (none for 0), hands the states to its components and wraps the player for them.
package com.ox.player.exo;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BaseVideoController extends xyz.doikki.videoplayer.controller.BaseVideoController {
    public BaseVideoController(Context context) {
        super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
