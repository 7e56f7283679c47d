/*
 * Two script-callable methods switch WebView remote content debugging on or off and report the
 * outcome as a JSON object through the module context.
 */
package com.dorrobex.moduleDemo;

import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class ChromeDebug extends UZModule {
	public ChromeDebug(UZWebView webView) {
		super(webView);
	}

	/**
	 * 当前方法名是openDebug
	 */
	public void jsmethod_openDebug(UZModuleContext moduleContext) {
		try {
			JSONObject ret = new JSONObject();
			// The static debugging switch is only called from KitKat onward; older devices get
			// code 212 and a message instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		        WebView.setWebContentsDebuggingEnabled(true);
				ret.put("result", "success");
				ret.put("code", 1000);
			}else{
				Log.e("---opendebug---", "Version below KITKAT");
				ret.put("code", 212);
				ret.put("result", "Version below KITKAT");
			}
			// The reply is sent on both branches; a JSONException from put skips it entirely.
			moduleContext.success(ret, true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 当前方法名是closeDebug
	 */
	public void jsmethod_closeDebug(UZModuleContext moduleContext) {
		try {
			JSONObject ret = new JSONObject();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		        WebView.setWebContentsDebuggingEnabled(false);
				// Unlike openDebug, no code field is added here on either branch.
				ret.put("result", "success");
			}else{
				Log.e("---opendebug---", "Version below KITKAT");
				ret.put("result", "Version below KITKAT");
			}
			moduleContext.success(ret, true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
