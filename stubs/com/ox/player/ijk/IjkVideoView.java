// Stand-in for the outside player library's ijkplayer view: a VideoView that keeps the ijk options it is given,
// by category (format, codec, sws, player), in mOptions; the stand-in engine has no use for them.
package com.ox.player.ijk;

import android.content.Context;
import android.util.AttributeSet;

import com.ox.player.exo.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

public class IjkVideoView extends VideoView {
    /** "category:key" to the value (a String or a Long), in the order given. */
    protected final Map<String, Object> mOptions = new LinkedHashMap<>();

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addFormatOption(String key, String value) {
        mOptions.put("format:" + key, value);
    }

    public void addFormatOption(String key, long value) {
        mOptions.put("format:" + key, value);
    }

    public void addCodecOption(String key, String value) {
        mOptions.put("codec:" + key, value);
    }

    public void addCodecOption(String key, long value) {
        mOptions.put("codec:" + key, value);
    }

    public void addSwsOption(String key, String value) {
        mOptions.put("sws:" + key, value);
    }

    public void addSwsOption(String key, long value) {
        mOptions.put("sws:" + key, value);
    }

    public void addPlayerOption(String key, String value) {
        mOptions.put("player:" + key, value);
    }

    public void addPlayerOption(String key, long value) {
        mOptions.put("player:" + key, value);
    }
}
