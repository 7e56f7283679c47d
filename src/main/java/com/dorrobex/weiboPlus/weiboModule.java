/*
 * Exposes Weibo authorization, several kinds of share and an install check as script-callable
 * module methods. Each share or auth method packs a request type and its parameters into a Bundle,
 * starts weiboInnerActivity, and then stores the caller's context in
 * weiboInnerActivity.uzModuleContext, where the activity's callbacks deliver the result. The app
 * key and redirect URL read in the constructor, together with the fixed scope, are static fields
 * the activity reads when it registers the SDK. Local file parameters are resolved with
 * makeRealPath before they are passed to the activity. isInstalled answers directly without the
 * activity.
 */
package com.dorrobex.weiboPlus;

import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class weiboModule extends UZModule {

    /**
     * Also used as the log tag of weiboInnerActivity.
     */
    public static String TAG = weiboModule.class.getName();
    public static UZModuleContext mContext;
    /**
     * Set by weiboInnerActivity.onCreate to its most recent instance.
     */
    public static weiboInnerActivity innerActivity;
    private static final String Weibo_Intent_Type = "Weibo_Intent_Type";
    /**
     * Replaced by the activity on each request. onActivityResult uses it, so results are routed
     * through the instance that started the request.
     */
    public static IWBAPI mWBAPI;
    /**
     * Overwritten with the SDK's installed check on every activity request, and passed to
     * shareMessage.
     */
    public static boolean isClient = true;
    public static String APP_KY = "";
    public static String REDIRECT_URL = "";
    /**
     * Passed to AuthInfo for every auth and share request.
     */
    public static String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog,invitation_write";


    public weiboModule(UZWebView webView) {
        super(webView);
        // Both values come from the "weiboPlus" feature config. Because the fields are static, the
        // values from the most recently built module apply everywhere.
        APP_KY = getFeatureValue("weiboPlus", "apiKey");
        REDIRECT_URL = getFeatureValue("weiboPlus", "registUrl");
    }


    public void jsmethod_auth(final UZModuleContext moduleContext) {

        // Unlike the share methods, this leaves mContext untouched and passes only the type.
        Intent intent = new Intent(context(), weiboInnerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Weibo_Intent_Type, "auth");
        intent.putExtras(bundle);
        startActivity(intent);
        weiboInnerActivity.uzModuleContext = moduleContext;
    }

    public void jsmethod_shareText(UZModuleContext moduleContext) {
        mContext = moduleContext;
        Intent intent = new Intent(context(), weiboInnerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Weibo_Intent_Type, "shareText");
        bundle.putString("text", moduleContext.optString("text"));
        intent.putExtras(bundle);
        startActivity(intent);
        weiboInnerActivity.uzModuleContext = moduleContext;
    }

    public void jsmethod_shareImage(UZModuleContext moduleContext) {
        mContext = moduleContext;
        Intent intent = new Intent(context(), weiboInnerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Weibo_Intent_Type, "shareImage");
        bundle.putString("text", moduleContext.optString("text"));
        // Resolved to a real local path here so the activity can decode the image from the file
        // system.
        bundle.putString("image", makeRealPath(moduleContext.optString("imageUrl")));
        intent.putExtras(bundle);
        startActivity(intent);
        weiboInnerActivity.uzModuleContext = moduleContext;
    }

    public void jsmethod_shareWebPage(UZModuleContext moduleContext) {
        mContext = moduleContext;
        Intent intent = new Intent(context(), weiboInnerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Weibo_Intent_Type, "shareWebPage");
        bundle.putString("text", moduleContext.optString("text"));
        bundle.putString("title", moduleContext.optString("title"));
        bundle.putString("description", moduleContext.optString("description"));
        bundle.putString("thumb",this.makeRealPath(moduleContext.optString("thumb")));
        bundle.putString("contentUrl", moduleContext.optString("contentUrl"));
        intent.putExtras(bundle);
        startActivity(intent);
        weiboInnerActivity.uzModuleContext = moduleContext;
    }

    public void jsmethod_shareMulitImage(UZModuleContext moduleContext) {
        mContext = moduleContext;
        List files = moduleContext.optArray("mulitImage");

        ArrayList<String> paths = new ArrayList<>();
        Intent intent = new Intent(context(), weiboInnerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Weibo_Intent_Type, "shareMulitImage");
        // "list" goes into the bundle only when the array has items, and the activity treats its
        // absence as no images.
        if(files.size()>0){
            for(int i=0;i<files.size();i++){
                // Each element is cast to String and resolved, keeping order. For example, two
                // entries give two real paths in the same positions.
                paths.add(makeRealPath((String) files.get(i)));
            }
            bundle.putStringArrayList("list",paths);
        }
        bundle.putString("text", moduleContext.optString("text"));

        intent.putExtras(bundle);
        startActivity(intent);
        weiboInnerActivity.uzModuleContext = moduleContext;
    }

    public void jsmethod_shareVideo(UZModuleContext moduleContext) {
        mContext = moduleContext;
        Intent intent = new Intent(context(), weiboInnerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Weibo_Intent_Type, "shareVideo");
        bundle.putString("text", moduleContext.optString("text"));
        // The video's resolved local path travels under the "contentUrl" key, which shareVideo
        // wraps as a file Uri.
        bundle.putString("contentUrl",this.makeRealPath(moduleContext.optString("contentUrl")));
        intent.putExtras(bundle);
        startActivity(intent);
        weiboInnerActivity.uzModuleContext = moduleContext;
    }

    public void jsmethod_isInstalled(UZModuleContext moduleContext) {
        // A fresh IWBAPI that is never registered is used only for the install check. The answer
        // is returned at once as {status}.
        IWBAPI mIWBAPI = WBAPIFactory.createWBAPI(getContext()); // 创建IWBAPI
        boolean isInstalled = mIWBAPI.isWBAppInstalled();
        JSONObject obj = new JSONObject();
        try {
            obj.put("status", isInstalled);
            moduleContext.success(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
