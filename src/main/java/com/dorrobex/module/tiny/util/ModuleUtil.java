/*
 * Static helpers for a module built on UZModuleContext. Most of them read the "data" parameter and
 * turn it into a list of VideoInfoModel entries; others save a bitmap to a file, Base64-encode
 * one, URL-encode a string, strip spaces or empty a directory. The parsers differ in three ways:
 * whether data is an array or a single object, whether isLive is fixed or read from the input, and
 * whether they copy headers or styles and userInfo. Each returns an empty list when the opt lookup
 * for data gives null. A url that starts with "widget" is passed through makeRealPath in every
 * parser except getzbList. No state is kept between calls.
 */
package com.dorrobex.module.tiny.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;

import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleUtil {

    /*
     *遍历删除
     */
    public static void deleteDir(File dir) {
        // Removes only the contents: dir itself is never deleted, so a call leaves it as an empty
        // folder. A null, missing or non-directory argument returns without doing anything.
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;

        for (File file : dir.listFiles()) {
            if (file.isDirectory())
                deleteDir(file);
            // A subdirectory is emptied first by the recursive call, which lets delete succeed on
            // it, because File.delete removes only empty directories.
            file.delete();
        }
    }

    /**
     * Overload that also registers the saved image in the media store.
     */
    public static boolean saveBitmap(Context context, String path, Bitmap bitmap) {
        return saveBitmap(context, path, bitmap, true);
    }

    /**
     * Writes bitmap to path. The format comes from the extension: .png is lossless, while .jpg and
     * .jpeg use JPEG at quality 100. For any other extension nothing is compressed, and the
     * created file stays empty. Returns false, having written nothing, when the file can't be
     * opened.
     */
    public static boolean saveBitmap(Context context, String path, Bitmap bitmap, boolean insetToAblum) {
        File file = new File(path);
        // The result of mkdirs is not checked, so a failure to create the folders surfaces as the
        // open below failing and returning false.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // The extension checks are case-sensitive, so ".PNG" or ".JPG" takes the no-compress path.
        // isPicture gates the media-store insert, so only png or jpeg paths are registered.
        boolean isPicture = false;
        if (path.endsWith(".png")) {
            isPicture = true;
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } else if (path.endsWith(".jpeg") || path.endsWith(".jpg")) {
            isPicture = true;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }

        // Errors on flush or close are only logged; the method still returns true.
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Inserts the absolute path and file name under the external images URI, so the file is
        // listed in the device's image collection.
        if (insetToAblum && isPicture) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DATA, path);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return true;
    }

    public static List<VideoInfoModel> getfixdList(UZModuleContext uzModuleContext) {

        List<VideoInfoModel> dataList = new ArrayList<>();
        JSONArray items = uzModuleContext.optJSONArray("data");
        if (null != items) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject object = items.optJSONObject(i);
                String vid = object.optString("vid", "");
                String uid = object.optString("uid", "");
                String title = object.optString("title", "");
                String thumb = object.optString("thumb", "");
                String url = object.optString("url", "");
                if (url.startsWith("widget")) {
                    url = uzModuleContext.makeRealPath(url);
                }
                int screenScale = object.optInt("screenScale", 0);
                String index = object.optString("index", "");

                boolean isLive = false;

                VideoInfoModel videoInfoModel = new VideoInfoModel(title, thumb,
                        url, isLive, screenScale, index, vid, uid, false);

                // Headers are copied only when they form a non-empty object. Each value is read
                // with optString, so a number such as 5 is stored as "5". Otherwise setHeaders is
                // never called.
                JSONObject headers = object.optJSONObject("headers");
                if (null != headers && headers.length() > 0) {
                    Map<String, String> tempheaders = new HashMap<>();
                    Iterator<String> it = headers.keys();
                    String key = "";
                    while (it.hasNext()) {
                        key = it.next();
                        tempheaders.put(key, headers.optString(key));
                    }
                    videoInfoModel.setHeaders(tempheaders);
                }
                dataList.add(videoInfoModel);
            }
        }
        return dataList;

    }

    /**
     * Same field mapping as getfixdList, but reads a single "data" object, marks the model as
     * live, and returns at most one entry.
     */
    public static List<VideoInfoModel> getfixzList(UZModuleContext uzModuleContext) {

        List<VideoInfoModel> dataList = new ArrayList<>();
        JSONObject items = uzModuleContext.optJSONObject("data");
        if (null != items) {

            String vid = items.optString("vid", "");
            String uid = items.optString("uid", "");
            String title = items.optString("title", "");
            String thumb = items.optString("thumb", "");
            String url = items.optString("url", "");
            if (url.startsWith("widget")) {
                url = uzModuleContext.makeRealPath(url);
            }
            int screenScale = items.optInt("screenScale", 0);
            String index = items.optString("index", "");

            boolean isLive = true;

            VideoInfoModel videoInfoModel = new VideoInfoModel(title, thumb,
                    url, isLive, screenScale, index, vid, uid, false);

            JSONObject headers = items.optJSONObject("headers");
            if (null != headers && headers.length() > 0) {
                Map<String, String> tempheaders = new HashMap<>();
                Iterator<String> it = headers.keys();
                String key = "";
                while (it.hasNext()) {
                    key = it.next();
                    tempheaders.put(key, headers.optString(key));
                }
                videoInfoModel.setHeaders(tempheaders);
            }
            dataList.add(videoInfoModel);
        }
        return dataList;

    }

    /**
     * Builds non-ad models from the "data" array. CR and LF are stripped from the title, so
     * "Part1\r\nPart2" becomes "Part1Part2". isLive is read and defaults to false. uid comes from
     * the nested userInfo object, not from the item itself, and headers are ignored.
     */
    public static List<VideoInfoModel> getdbList(UZModuleContext uzModuleContext) {
        List<VideoInfoModel> dataList = new ArrayList<>();
        JSONArray items = uzModuleContext.optJSONArray("data");
        if (null != items) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject object = items.optJSONObject(i);
                String title = object.optString("title", "");
                title = title.replace("\n", "");
                title = title.replace("\r", "");
                String thumb = object.optString("thumb", "");
                String url = object.optString("url", "");
                String vid = object.optString("vid", "");
                JSONArray styles = object.optJSONArray("styles");
                JSONObject userInfo = object.optJSONObject("userInfo");

                // Missing styles or userInfo are replaced with empty containers, so the setters
                // never receive null and the uid lookup always has an object; uid is then "".
                if (null == styles) {
                    styles = new JSONArray();
                }
                if (null == userInfo) {
                    userInfo = new JSONObject();
                }
                if (url.startsWith("widget")) {
                    url = uzModuleContext.makeRealPath(url);
                }
                boolean isLive = object.optBoolean("isLive", false);
                int screenScale = object.optInt("screenScale", 0);
                String index = object.optString("index", "");
                String uid = userInfo.optString("uid", "");
                VideoInfoModel videoInfoModel = new VideoInfoModel(title, thumb,
                        url, isLive, screenScale, index);
                videoInfoModel.setUserInfo(userInfo);
                videoInfoModel.setVid(vid);
                videoInfoModel.setUid(uid);
                videoInfoModel.setmStyles(styles);
                videoInfoModel.setAd(false);
                dataList.add(videoInfoModel);
            }
        }
        return dataList;
    }


    /**
     * Single-object variant of getdbList. isLive defaults to true when absent, the title is kept
     * as given, and url is used as given without widget resolution.
     */
    public static List<VideoInfoModel> getzbList(UZModuleContext uzModuleContext) {
        List<VideoInfoModel> dataList = new ArrayList<>();
        JSONObject object = uzModuleContext.optJSONObject("data");
        if (null != object) {

            JSONArray styles = object.optJSONArray("styles");
            String title = object.optString("title", "");
            String thumb = object.optString("thumb", "");
            String url = object.optString("url", "");
            String vid = object.optString("vid", "");
            JSONObject userInfo = object.optJSONObject("userInfo");
            if (null == styles) {
                styles = new JSONArray();
            }
            if (null == userInfo) {
                userInfo = new JSONObject();
            }
            boolean isLive = object.optBoolean("isLive", true);
            int screenScale = object.optInt("screenScale", 0);
            String index = object.optString("index", "");
            String uid = userInfo.optString("uid", "");
            VideoInfoModel videoInfoModel = new VideoInfoModel(title, thumb,
                    url, isLive, screenScale, index);
            videoInfoModel.setUserInfo(userInfo);
            videoInfoModel.setVid(vid);
            videoInfoModel.setUid(uid);
            videoInfoModel.setmStyles(styles);
            videoInfoModel.setAd(false);
            dataList.add(videoInfoModel);

        }
        return dataList;
    }

    /**
     * Takes title, url, vid and userInfo from the "data" object, but styles, playBtn and
     * marginBottom from the top level of the context. marginBottom defaults to 180 and playBtn to
     * "".
     */
    public static List<VideoInfoModel> getdbzList(UZModuleContext uzModuleContext) {
        List<VideoInfoModel> dataList = new ArrayList<>();
        JSONObject object = uzModuleContext.optJSONObject("data");
        if (null != object) {

            JSONArray styles = uzModuleContext.optJSONArray("styles");
            String title = object.optString("title", "");
            String thumb = object.optString("thumb", "");
            String url = object.optString("url", "");
            String vid = object.optString("vid", "");
            String playBtn = uzModuleContext.optString("playBtn","");
            int marginBottom = uzModuleContext.optInt("marginBottom", 180);
            JSONObject userInfo = object.optJSONObject("userInfo");
            if (null == styles) {
                styles = new JSONArray();
            }
            if (null == userInfo) {
                userInfo = new JSONObject();
            }
            if (url.startsWith("widget")) {
                url = uzModuleContext.makeRealPath(url);
            }
            boolean isLive = object.optBoolean("isLive", false);
            int screenScale = object.optInt("screenScale", 0);
            String index = object.optString("index", "");
            String uid = userInfo.optString("uid", "");
            VideoInfoModel videoInfoModel = new VideoInfoModel(title, thumb,
                    url, isLive, screenScale, index);
            videoInfoModel.setUserInfo(userInfo);
            videoInfoModel.setVid(vid);
            videoInfoModel.setUid(uid);
            videoInfoModel.setPlaybtn(playBtn);

            // styles is never null here after the substitution, so only an empty array skips this
            // step and leaves mStyles unset. Parsing the string form gives the model a separate
            // array, and a parse failure also leaves mStyles unset.
            if(styles!= null && styles.length() > 0){
                try {
                    videoInfoModel.setmStyles(new JSONArray(styles.toString()));
                }catch (JSONException e){
                }
            }

            videoInfoModel.setMarginBottom(marginBottom);
            videoInfoModel.setAd(false);

            dataList.add(videoInfoModel);

        }
        return dataList;
    }



    /**
     * Compresses the bitmap to JPEG at quality 90 in memory and Base64-encodes those bytes. The
     * DEFAULT flag wraps the output with a newline every 76 characters. Returns null when the read
     * below does not return the full byte count.
     */
    public static String base64String(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,90,baos);
        InputStream isBm = null;
        try {
            isBm = byte2Input(baos.toByteArray());
            // The read fills this array from a stream over the same bytes, so on success its
            // content is unchanged.
            byte[] buffer = baos.toByteArray();
            if(isBm.read(buffer,0,buffer.length)!=buffer.length){
                return null;
            }else{
                return Base64.encodeToString(buffer,Base64.DEFAULT);
            }
        } finally {
            isBm.close();
        }
    }

    /**
     * Wraps the array without copying it, so later changes to b show through the stream.
     */
    public static InputStream byte2Input(byte[] b) {
        return new ByteArrayInputStream(b);
    }


    /**
     * Returns "" for null input. Otherwise it applies form encoding with UTF-8, so "a b&c" becomes
     * "a+b%26c". If the charset were refused, the empty initial result would be returned.
     */
    public static String getURLEncoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            result = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * Removes only the plain space character. Tabs, newlines and other whitespace stay, so "a
     * b\tc" becomes "ab\tc".
     */
    public static String replace(String str) {
        return str.replaceAll(" ", "");
    }

}
