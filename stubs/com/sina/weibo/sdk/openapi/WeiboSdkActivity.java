// Stand-in for the Weibo SDK's own sign-in and share screens, which can't be had. It shows nothing: it signs in an
// app whose key was registered, or checks and takes a post, then finishes with its answer as the result Intent.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Random;

public class WeiboSdkActivity extends Activity {
    /** UiError.errorCode of a refusal. */
    public static final int NO_APP_KEY = 1, NOTHING_TO_SHARE = 2, UNREADABLE_IMAGE = 3, UNREADABLE_VIDEO = 4;
    static final String TOKEN = "token", EXPIRES = "expires", UID = "uid";
    private static final String CODE = "code", APP_KEY = "appKey", SHARE = "share", TEXT = "text", IMAGE = "image",
            PAGE = "page", IMAGES = "images", VIDEO = "video";
    private static final long TOKEN_LIFE = 30L * 24 * 60 * 60 * 1000;

    /** A sign-in request, or a share request when message is not null. */
    static Intent intent(Context context, AuthInfo authInfo, WeiboMultiMessage message) {
        Intent intent = new Intent(context, WeiboSdkActivity.class);
        intent.putExtra(APP_KEY, authInfo == null ? null : authInfo.getAppKey());
        if (message == null) return intent;
        intent.putExtra(SHARE, true);
        if (message.textObject != null) intent.putExtra(TEXT, message.textObject.text);
        if (message.imageObject != null) intent.putExtra(IMAGE, message.imageObject.imageData);
        if (message.mediaObject != null) intent.putExtra(PAGE, message.mediaObject.actionUrl);
        if (message.multiImageObject != null) intent.putParcelableArrayListExtra(IMAGES, message.multiImageObject.imageList);
        if (message.videoSourceObject != null) intent.putExtra(VIDEO, message.videoSourceObject.videoPath);
        return intent;
    }

    static int code(Intent result) {
        return result.getIntExtra(CODE, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent result = new Intent();
        String appKey = request.getStringExtra(APP_KEY);
        if (TextUtils.isEmpty(appKey)) {
            result.putExtra(CODE, NO_APP_KEY);
        } else if (request.getBooleanExtra(SHARE, false)) {
            result.putExtra(CODE, check(request));
        } else {
            signIn(appKey, result);
        }
        setResult(RESULT_OK, result);
        finish();
    }

    /** The user of this device signs the app in: a new token for its key, valid for TOKEN_LIFE. */
    private void signIn(String appKey, Intent result) {
        SharedPreferences prefs = getSharedPreferences("weibo_sdk", MODE_PRIVATE);
        String uid = prefs.getString(UID, null);
        if (uid == null) {
            // The uid is a random number kept in this app's own preferences, not the id of a Weibo
            // account.
            uid = String.valueOf(1000000000L + new Random().nextInt(Integer.MAX_VALUE));
            prefs.edit().putString(UID, uid).apply();
        }
        long now = System.currentTimeMillis();
        StringBuilder token = new StringBuilder();
        try {
            // The token is a SHA-256 hash of key, uid and time cut to 32 hex characters, not one
            // issued by Weibo's servers, so no real Weibo API would accept it.
            for (byte b : MessageDigest.getInstance("SHA-256").digest((appKey + ":" + uid + ":" + now).getBytes())) {
                token.append(String.format("%02x", b));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        result.putExtra(TOKEN, token.substring(0, 32));
        result.putExtra(EXPIRES, now + TOKEN_LIFE);
        result.putExtra(UID, uid);
    }

    /** 0 when the post can be taken, else why not. */
    @SuppressWarnings("deprecation")
    private static int check(Intent post) {
        // Only local checks decide the answer: text or a page link alone is enough, while an
        // image, image list or video that cannot be read refuses the whole post.
        boolean any = !TextUtils.isEmpty(post.getStringExtra(TEXT)) || !TextUtils.isEmpty(post.getStringExtra(PAGE));
        if (post.hasExtra(IMAGE)) {
            byte[] image = post.getByteArrayExtra(IMAGE);
            if (image == null || image.length == 0) return UNREADABLE_IMAGE;
            any = true;
        }
        ArrayList<Uri> images = post.getParcelableArrayListExtra(IMAGES);
        for (int i = 0; images != null && i < images.size(); i++) {
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            String path = images.get(i).getPath();
            if (path == null || !new File(path).canRead()) return UNREADABLE_IMAGE;
            BitmapFactory.decodeFile(path, size);
            if (size.outWidth <= 0) return UNREADABLE_IMAGE;
            any = true;
        }
        Uri video = post.getParcelableExtra(VIDEO);
        if (video != null) {
            File file = new File(String.valueOf(video.getPath()));
            if (!file.isFile() || !file.canRead()) return UNREADABLE_VIDEO;
            any = true;
        }
        return any ? 0 : NOTHING_TO_SHARE;
    }
}
