/*
 * Immutable holder for an "on" resource id, an "off" resource id and their IconType; each getter
 * returns the value given to the constructor.
 */
package com.dorrobex.module.tiny.widget;

/** A built-in pair of like/unlike images, picked by its IconType. */
public class Icon {
    private final int onIconResourceId;
    private final int offIconResourceId;
    private final IconType iconType;

    public Icon(int onIconResourceId, int offIconResourceId, IconType iconType) {
        this.onIconResourceId = onIconResourceId;
        this.offIconResourceId = offIconResourceId;
        this.iconType = iconType;
    }

    public int getOnIconResourceId() {
        return onIconResourceId;
    }

    public int getOffIconResourceId() {
        return offIconResourceId;
    }

    public IconType getIconType() {
        return iconType;
    }
}
