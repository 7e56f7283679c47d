/*
 * Runs one Weibo SDK authorization or share request on a blank screen with no transition
 * animation, then reports the outcome to the script side through the static uzModuleContext.
 * onCreate reads the request type from the "Weibo_Intent_Type" extra, builds and registers a fresh
 * IWBAPI stored in weiboModule, and hands the request to the SDK. onActivityResult routes the
 * returned data back to the SDK according to the same type. That fires either the auth listener
 * inside giveAuth or this class's share callbacks, and each of them writes a JSON result and
 * finishes the screen. The static activityStatus flag lets onResume close the screen when the user
 * comes back after a share was handed off.
 */
package com.dorrobex.weiboPlus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoSourceObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class weiboInnerActivity extends Activity implements WbShareCallback {
    /**
     * Assigned by every weiboModule jsmethod right after startActivity. Because it is static,
     * results always go to whichever module context was set last.
     */
    public static UZModuleContext uzModuleContext;
    private static final String TAG = weiboModule.TAG;
    /**
     * Set true once a share is handed to the SDK and again in onComplete. Being static, the value
     * carries over to later instances of this activity.
     */
    public static boolean activityStatus = false;
    /**
     * Per instance and false until the first onResume, so the resume that follows onCreate never
     * finishes the screen.
     */
    private boolean resumed;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The type comes from the current intent, which onNewIntent replaces. Every weiboModule
        // jsmethod puts this extra into the bundle before starting the activity.
        String type = getIntent().getStringExtra("Weibo_Intent_Type");
        super.onActivityResult(requestCode, resultCode, data);
        // Only "auth" is started by onCreate's switch, but all three auth type names are routed to
        // authorizeCallback, which drives the listener built in giveAuth.
        if (type.equals("auth") || type.equals("giveAuthByClient") || type.equals("giveAuthByWeb")) {
            weiboModule.mWBAPI.authorizeCallback(this,requestCode, resultCode, data);
        }
        // doResultIntent is given this activity as the WbShareCallback, so the result arrives in
        // onComplete, onError or onCancel below.
        if(type.equals("shareText") || type.equals("shareImage") || type.equals("shareWebPage") || type.equals("shareMulitImage") || type.equals("shareVideo")){
            weiboModule.mWBAPI.doResultIntent(data,this);
        }

    }

    /**
     * On share success this reports {status: true}, marks activityStatus so a later return also
     * closes the screen, and finishes.
     */
    @Override
    public void onComplete() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("status", true);
            uzModuleContext.success(obj);
            activityStatus = true;
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onError(UiError error) {
        // The SDK's errorCode is sent as {code} through error(). That call runs after finish()
        // because finish only schedules teardown.
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", error.errorCode);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
        }

        uzModuleContext.error(obj);
    }

    /**
     * A cancelled share is reported through success() with status false, so the script side has to
     * check the status field to tell it from a completed share.
     */
    @Override
    public void onCancel() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("status", false);
            uzModuleContext.success(obj);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate: -----------------");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo);
        // A zero transition keeps this blank screen from animating in.
        overridePendingTransition(0, 0);
        // Publishes the newest instance to weiboModule before starting the request.
        weiboModule.innerActivity = this;

        String type = getIntent().getStringExtra("Weibo_Intent_Type");

        // A type that matches no case starts nothing and leaves the blank screen open.
        switch (type) {
            case "auth":
                giveAuth();
                break;

            case "shareText":
                this.shareText();
                break;

            case "shareImage":
                this.shareImage();
                break;

            case "shareWebPage":
                this.shareWebPage();
                break;

            case "shareMulitImage":
                this.shareMulitImage();
                break;

            case "shareVideo":
                this.shareVideo();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void giveAuth() {
        // Every request builds a new IWBAPI bound to this activity, registered with the key,
        // redirect URL and scope from weiboModule. It is stored statically so that
        // onActivityResult reaches the same instance.
        AuthInfo authInfo = new AuthInfo(this, weiboModule.APP_KY, weiboModule.REDIRECT_URL, weiboModule.SCOPE);
        weiboModule.mWBAPI = WBAPIFactory.createWBAPI(this);
        weiboModule.mWBAPI.registerApp(this, authInfo);
        // isClient records whether the Weibo app is installed and is passed on to later SDK calls.
        weiboModule.isClient = weiboModule.mWBAPI.isWBAppInstalled();
        // Success reports the token, the expiry time and the user id. An error goes through
        // error() with the code. A cancel is reported through success() with status false. Each
        // path first shows a short toast.
        weiboModule.mWBAPI.authorize(this, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken oauth2AccessToken) {
                Toast.makeText(getApplicationContext(), "微博授权成功", Toast.LENGTH_SHORT).show();
                JSONObject obj = new JSONObject();
                try {
                    obj.put("status", true);
                    obj.put("token", oauth2AccessToken.getAccessToken());
                    obj.put("expire", oauth2AccessToken.getExpiresTime());
                    obj.put("userId", oauth2AccessToken.getUid());
                    uzModuleContext.success(obj);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
            }

            @Override
            public void onError(UiError uiError) {
                Toast.makeText(getApplicationContext(), "微博授权出错", Toast.LENGTH_SHORT).show();
                JSONObject obj = new JSONObject();
                try {
                    obj.put("code", uiError.errorCode);
                    uzModuleContext.error(obj);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplicationContext(), "微博授权取消", Toast.LENGTH_SHORT).show();
                JSONObject obj = new JSONObject();
                try {
                    obj.put("status", false);
                    uzModuleContext.success(obj);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
            }
        });

    }

    /**
     * 分享文字
     */
    public void shareText() {
        AuthInfo authInfo = new AuthInfo(this, weiboModule.APP_KY, weiboModule.REDIRECT_URL, weiboModule.SCOPE);
        weiboModule.mWBAPI = WBAPIFactory.createWBAPI(this);
        weiboModule.mWBAPI.registerApp(this, authInfo);
        weiboModule.isClient = weiboModule.mWBAPI.isWBAppInstalled();
        // 1. 初始化微博的分享消息
        // 用户可以分享文本、图片、网页、音乐、视频中的一种
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        TextObject mTextObject = new TextObject();
        // Only the text is set, so the SDK receives a text-only message.
        mTextObject.text = getIntent().getStringExtra("text");
        weiboMessage.textObject = mTextObject;
        // 2. 请求微博独立客户端分享消息到微博
        weiboModule.mWBAPI.shareMessage(this, weiboMessage, weiboModule.isClient);
        // Set as soon as the share is handed off rather than on success, so coming back to this
        // screen closes it even if no callback arrives.
        activityStatus = true;
    }

    /**
     * 分享单张图片
     */
    public void shareImage() {
        AuthInfo authInfo = new AuthInfo(this, weiboModule.APP_KY, weiboModule.REDIRECT_URL, weiboModule.SCOPE);
        weiboModule.mWBAPI = WBAPIFactory.createWBAPI(this);
        weiboModule.mWBAPI.registerApp(this, authInfo);

        weiboModule.isClient = weiboModule.mWBAPI.isWBAppInstalled();

        // 1. 初始化微博的分享消息
        // 用户可以分享文本、图片、网页、音乐、视频中的一种
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        String imageUrl = getIntent().getStringExtra("image");
        String text = getIntent().getStringExtra("text");

        ImageObject mImageObject = new ImageObject();
        TextObject mTextObject = new TextObject();
        // The path was already resolved by weiboModule's makeRealPath, and getLocalImage decodes
        // it into the bitmap handed to the SDK.
        mImageObject.setImageData(UZUtility.getLocalImage(imageUrl));
        mTextObject.text = text;
        weiboMessage.textObject = mTextObject;
        weiboMessage.imageObject = mImageObject;
        // 2. 请求微博独立客户端分享消息到微博
        weiboModule.mWBAPI.shareMessage(this, weiboMessage, weiboModule.isClient);
        activityStatus = true;
    }

    /**
     * 分享网页
     */
    public void shareWebPage() {

        AuthInfo authInfo = new AuthInfo(this, weiboModule.APP_KY, weiboModule.REDIRECT_URL, weiboModule.SCOPE);
        weiboModule.mWBAPI = WBAPIFactory.createWBAPI(this);
        weiboModule.mWBAPI.registerApp(this, authInfo);
        weiboModule.isClient = weiboModule.mWBAPI.isWBAppInstalled();

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        TextObject mTextObject = new TextObject();
        WebpageObject mediaObject = new WebpageObject();
        // A random UUID gives each shared page its own identify value.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = getIntent().getStringExtra("title");
        mediaObject.description = getIntent().getStringExtra("description");
        // 从本地路径读取图片作为缩略图
        Bitmap bitmap = UZUtility.getLocalImage(getIntent().getStringExtra("thumb"));
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // The thumbnail is encoded as JPEG at quality 85. If this throws, the catch logs it
            // and the page is shared without thumbData.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            mediaObject.thumbData = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            {
                try {
                    // The close sits in finally so it runs whether or not compression succeeded.
                    if (baos != null) {
                        baos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        mTextObject.text = getIntent().getStringExtra("text");
        mediaObject.actionUrl = getIntent().getStringExtra("contentUrl");
        // This default text is fixed and does not depend on any request parameter.
        mediaObject.defaultText = "分享网页";
        weiboMessage.mediaObject = mediaObject;
        weiboMessage.textObject = mTextObject;
        weiboModule.mWBAPI.shareMessage(this, weiboMessage, weiboModule.isClient);
        activityStatus = true;
    }


    /**
     * 分享多张图片
     */
    public void shareMulitImage() {
        AuthInfo authInfo = new AuthInfo(this, weiboModule.APP_KY, weiboModule.REDIRECT_URL, weiboModule.SCOPE);
        weiboModule.mWBAPI = WBAPIFactory.createWBAPI(this);
        weiboModule.mWBAPI.registerApp(this, authInfo);
        weiboModule.isClient = weiboModule.mWBAPI.isWBAppInstalled();


        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        List<String> files = getIntent().getStringArrayListExtra("list");

        MultiImageObject multiImageObject = new MultiImageObject();
        TextObject textObject = new TextObject();
        textObject.text = getIntent().getStringExtra("text");

        ArrayList<Uri> list = new ArrayList<>();
        // the module leaves out "list" when no images were given
        if (files != null) {
            for(int i=0;i<files.size();i++){
                // Each path becomes a file Uri, in the same order. For example, ["/a/1.jpg",
                // "/a/2.jpg"] gives two Uris, while a missing list leaves imageList empty.
                list.add(Uri.fromFile(new File(files.get(i))));
            }
        }
        multiImageObject.imageList = list;

        weiboMessage.textObject = textObject;
        weiboMessage.multiImageObject = multiImageObject;
        weiboModule.mWBAPI.shareMessage(this, weiboMessage, weiboModule.isClient);
        activityStatus = true;
    }

    /**
     * 分享视频
     */
    public void shareVideo() {
        AuthInfo authInfo = new AuthInfo(this, weiboModule.APP_KY, weiboModule.REDIRECT_URL, weiboModule.SCOPE);
        weiboModule.mWBAPI = WBAPIFactory.createWBAPI(this);
        weiboModule.mWBAPI.registerApp(this, authInfo);
        weiboModule.isClient = weiboModule.mWBAPI.isWBAppInstalled();

        WeiboMultiMessage mMultiMessage = new WeiboMultiMessage();

        VideoSourceObject videoObject = new VideoSourceObject();
        TextObject textObject = new TextObject();
        // Despite the key name, this holds a local file path resolved by makeRealPath, and it is
        // wrapped as a file Uri below.
        String path = getIntent().getStringExtra("contentUrl");
        textObject.text = getIntent().getStringExtra("text");

        Uri videoUri = Uri.fromFile(new File(path));
        videoObject.videoPath = videoUri;

        mMultiMessage.videoSourceObject = videoObject;
        mMultiMessage.textObject = textObject;
        weiboModule.mWBAPI.shareMessage(this, mMultiMessage, weiboModule.isClient);
        activityStatus = true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Repeated on stop and pause so leaving the screen is also unanimated.
        overridePendingTransition(0, 0);
        LogUtil.logd("weibo  onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.logd("weibo  onDestroy");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the type read in onActivityResult, see
        // the newest request. This method starts no new share or auth itself.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        // Checked before super.onResume so a finished share or auth never shows this blank screen
        // again; only on a return, as the first resume comes before any result.
        if(activityStatus && resumed){
            finish();
        }
        resumed = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.logd("weibo onPause");
        overridePendingTransition(0, 0);
    }

}
