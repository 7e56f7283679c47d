// Stand-in for the host app framework's UZModuleContext, which can't be had: one JS call's JSON parameters, and
// the callback through which the module replies to that call, from any thread and at any later time.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import com.uzmap.pkg.uzcore.UZWebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UZModuleContext {
    /** Where the host takes the replies to a call. */
    public interface Callback {
        void reply(boolean success, JSONObject ret, boolean del);
    }

    private final JSONObject params;
    private final UZWebView webView;
    private final Callback callback;

    public UZModuleContext(JSONObject params, UZWebView webView, Callback callback) {
        this.params = params;
        this.webView = webView;
        this.callback = callback;
    }

    public String optString(String key) {
        return params.optString(key);
    }

    public String optString(String key, String def) {
        return params.has(key) ? params.optString(key, def) : def;
    }

    public int optInt(String key, int def) {
        return params.optInt(key, def);
    }

    public boolean optBoolean(String key, boolean def) {
        return params.optBoolean(key, def);
    }

    public long optLong(String key, long def) {
        return params.optLong(key, def);
    }

    public double optDouble(String key, double def) {
        return params.optDouble(key, def);
    }

    public JSONArray optJSONArray(String key) {
        return params.optJSONArray(key);
    }

    public JSONObject optJSONObject(String key) {
        return params.optJSONObject(key);
    }

    public List<Object> optArray(String key) {
        List<Object> list = new ArrayList<>();
        JSONArray array = params.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }

    public JSONObject asJSONObject() {
        return params;
    }

    public String makeRealPath(String path) {
        return realPath(webView.getContext(), path);
    }

    public Context getContext() {
        return webView.getContext();
    }

    public void success(JSONObject ret, boolean del) {
        callback.reply(true, ret, del);
    }

    public void success(JSONObject ret) {
        callback.reply(true, ret, true);
    }

    public void error(JSONObject ret) {
        callback.reply(false, ret, true);
    }

    /** widget://x is the app's asset widget/x, fs://x the file x of its files folder; other paths stay. */
    static String realPath(Context context, String path) {
        if (path == null) return null;
        if (path.startsWith("widget://")) return "file:///android_asset/widget/" + path.substring("widget://".length());
        if (path.startsWith("fs://")) {
            return new File(context.getFilesDir(), path.substring("fs://".length())).getAbsolutePath();
        }
        return path;
    }
}
