package com.dorrobex.module.tiny.live.entity;

import android.graphics.Bitmap;

/**
 * One line of the live chat list. type: 1 system, 2 mine, 3 others, 4 html; textColor is "#RRGGBB";
 * the icon is a url, or a local image already decoded into bitmap.
 */
public class TextChatMsg {
    private String time;
    private String uid;
    private String msg;
    private String name;
    /**
     * Stored as given: nothing here checks the "#RRGGBB" form.
     */
    private String textColor;
    /**
     * 0 until setType is called, which is none of the four codes.
     */
    private int type;
    private String icon;
    /**
     * The message holds this bitmap for as long as the message is kept.
     */
    private Bitmap bitmap;

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
