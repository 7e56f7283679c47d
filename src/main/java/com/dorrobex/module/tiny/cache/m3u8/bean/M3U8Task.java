package com.dorrobex.module.tiny.cache.m3u8.bean;

/**
 * A download of an M3U8 playlist as its listener sees it at one moment: the playlist's url and the fraction
 * (0 to 1) of its segments saved.
 */
public class M3U8Task {
    private final String url;
    /**
     * Saved segments over the segment count: 0 on an error, 1 on success, e.g. 3 of 4 gives 0.75.
     */
    private final float progress;

    public M3U8Task(String url, float progress) {
        this.url = url;
        this.progress = progress;
    }

    public String getUrl() {
        return url;
    }

    public float getProgress() {
        return progress;
    }
}
