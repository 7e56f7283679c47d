package com.dorrobex.module.tiny.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The vertical slides of the custom components (animation codes 3 and 4), each by the view's own
 * height: moveToViewBottom brings the view in from below (it rises), moveToViewTop brings it in from
 * above (it falls).
 */
public class AnimationUtil {
    /**
     * Milliseconds per slide.
     */
    private static final long DURATION = 300;

    public static Animation moveToViewTop() {
        return slideIn(-1f);
    }

    public static Animation moveToViewBottom() {
        return slideIn(1f);
    }

    private static Animation slideIn(float fromYSelf) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromYSelf, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
