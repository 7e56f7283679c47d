package com.dorrobex.module.tiny.live.entity;

/**
 * One danmaku item as DanmakuView shows it: the sender's avatar url, name and the message text.
 */
public class Message {
    private final String img;
    private final String name;
    private final String message;

    /**
     * All three fields are set once here and never change; each is stored as passed, null
     * included.
     */
    public Message(String img, String name, String message) {
        this.img = img;
        this.name = name;
        this.message = message;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
