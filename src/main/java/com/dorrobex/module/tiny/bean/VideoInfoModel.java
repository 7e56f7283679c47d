/*
 * Carries the data for one video entry: text fields, live and ad flags, an optional ad View, a
 * bottom margin, JSON blocks for user info, music and styles, and a header map. Apart from the
 * View constructor, the constructors take ever longer prefixes of one argument list, and every
 * field except the View-only setup can be changed later through setters. String fields start as
 * empty strings and userInfo and music as empty JSON objects, while index, mStyles and headers
 * stay null until given. Getters hand back the stored references, so mutating a returned
 * JSONObject or map changes the model too.
 */
package com.dorrobex.module.tiny.bean;

import android.view.View;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoInfoModel implements Serializable {
    private String title = "";
    private String url = "";
    private String vid = "";
    private String uid = "";
    private String thumb = "";
    private boolean isLive;
    /**
     * Only the nine-argument constructor and setAd set this; every other constructor leaves it
     * false, including the one that takes an ad View.
     */
    private boolean isAd;
    private View adView;
    private int marginBottom;
    private JSONObject userInfo = new JSONObject();
    private JSONObject music = new JSONObject();
    private JSONArray mStyles;
    private String playbtn = "";
    private String index;
    private Map<String, String> headers;


    /**
     * Leaves every text field empty and marginBottom at zero; a null view is stored as is.
     */
    public VideoInfoModel(View adView) {
        this.adView = adView;
    }

    /**
     * Passing null for any argument replaces the empty-string default, so the matching getter can
     * then return null.
     */
    public VideoInfoModel(String title, String thumb, String url) {
        this.title = title;
        this.url = url;
        this.thumb = thumb;
    }

    public VideoInfoModel(String title, String thumb, String url, boolean isLive) {
        this.title = title;
        this.url = url;
        this.thumb = thumb;
        this.isLive = isLive;
    }


    public VideoInfoModel(String title, String thumb, String url, boolean isLive, int marginBottom) {
        this.title = title;
        this.url = url;
        this.thumb = thumb;
        this.isLive = isLive;
        this.marginBottom = marginBottom;
    }

    /**
     * index has no default and stays null when it is not passed.
     */
    public VideoInfoModel(String title, String thumb, String url, boolean isLive, int marginBottom, String index) {
        this.title = title;
        this.url = url;
        this.thumb = thumb;
        this.isLive = isLive;
        this.marginBottom = marginBottom;
        this.index = index;
    }


    /**
     * The only constructor that fills vid and uid; the shorter ones keep them as empty strings.
     */
    public VideoInfoModel(String title, String thumb, String url, boolean isLive, int marginBottom, String index, String vid, String uid, boolean isAd) {
        this.title = title;
        this.url = url;
        this.thumb = thumb;
        this.isLive = isLive;
        this.marginBottom = marginBottom;
        this.index = index;
        this.vid = vid;
        this.uid = uid;
        this.isAd = isAd;
    }


    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getThumb() {
        return thumb;
    }


    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        this.isLive = live;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public JSONObject getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(JSONObject userInfo) {
        this.userInfo = userInfo;
    }

    public JSONObject getMusic() {
        return music;
    }

    public void setMusic(JSONObject music) {
        this.music = music;
    }

    public String getPlaybtn() {
        return playbtn;
    }

    public void setPlaybtn(String playbtn) {
        this.playbtn = playbtn;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    /**
     * Returns null unless setmStyles was called, since no constructor sets it.
     */
    public JSONArray getmStyles() {
        return mStyles;
    }

    public void setmStyles(JSONArray mStyles) {
        this.mStyles = mStyles;
    }

    /**
     * Null unless setHeaders was called; the map is held by reference, so later changes to it show
     * up here.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }
}
