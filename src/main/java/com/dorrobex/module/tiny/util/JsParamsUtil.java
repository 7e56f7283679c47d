package com.dorrobex.module.tiny.util;

import android.content.Context;
import android.graphics.Typeface;

import com.dorrobex.module.tiny.bean.YJContans;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import org.json.JSONObject;

/**
 * Shared reader of the player's place on the page and holder of the custom font. The place is the
 * call's "rect" object {x, y, w, h} in dp, returned in px for the LayoutParams. x and y default to 0;
 * w defaults to the screen width and h to the 16:9 height of the width; a value that is not a number
 * (such as "auto") counts as missing.
 */
public class JsParamsUtil {
    private static JsParamsUtil sInstance;
    private Context mContext;
    private Typeface mTypeface;

    /**
     * Synchronized so that concurrent first calls still share one instance.
     */
    public static synchronized JsParamsUtil getInstance() {
        if (sInstance == null) {
            sInstance = new JsParamsUtil();
        }
        return sInstance;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public int x(UZModuleContext moduleContext) {
        return px(moduleContext, YJContans.x, 0);
    }

    public int y(UZModuleContext moduleContext) {
        return px(moduleContext, YJContans.y, 0);
    }

    public int w(UZModuleContext moduleContext, Context context) {
        // Screen width is already in px, so it is not converted again.
        return px(moduleContext, YJContans.w, screenWidth(context));
    }

    public int h(UZModuleContext moduleContext, Context context) {
        // The fallback is already in px, e.g. a 1080 px width gives 1080 * 9 / 16 = 607.
        return px(moduleContext, YJContans.h, w(moduleContext, context) * 9 / 16);
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    /** The font set by the module's font call, or null for the system font. */
    public Typeface getTypeface() {
        return mTypeface;
    }

    private static int px(UZModuleContext moduleContext, String key, int fallbackPx) {
        JSONObject rect = moduleContext.optJSONObject(YJContans.rect);
        if (rect == null) {
            return fallbackPx;
        }
        // optInt gives MIN_VALUE for a missing key or a non-number such as "auto", so either falls
        // back to the default.
        int dp = rect.optInt(key, Integer.MIN_VALUE);
        return dp == Integer.MIN_VALUE ? fallbackPx : UZUtility.dipToPix(dp);
    }

    /** The screen of the given context, else of the one set by the module. */
    private int screenWidth(Context context) {
        // With no context passed in, setContext must have run first.
        Context c = context != null ? context : mContext;
        return c.getResources().getDisplayMetrics().widthPixels;
    }
}
