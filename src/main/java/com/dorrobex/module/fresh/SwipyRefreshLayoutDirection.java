package com.dorrobex.module.fresh;

/**
 * 这个枚举用来绑定swipyrefreshlayoutdirection的属性值。
 */
public enum SwipyRefreshLayoutDirection {

    /**
     * Allow swipe-to-refresh only in the top direction
     */
    TOP(0),

    /**
     * Allow swipe-to-refresh only in the bottom direction
     */
    BOTTOM(1),

    /**
     * Allow swipe-to-refresh in both directions
     */
    BOTH(2);

    /**
     * The stable integer that is stored for each constant, independent of declaration order.
     */
    private int mValue;

    private SwipyRefreshLayoutDirection(int value) {
        mValue = value;
    }

    /**
     * Maps a stored integer back to a direction. Any unknown value falls back to BOTH, so an
     * out-of-range value enables refresh in both directions instead of failing.
     */
    public static SwipyRefreshLayoutDirection getFromInt(int value) {
        for (SwipyRefreshLayoutDirection direction : SwipyRefreshLayoutDirection.values()) {
            if (direction.mValue == value) {
                return direction;
            }
        }
        return BOTH;
    }
}
