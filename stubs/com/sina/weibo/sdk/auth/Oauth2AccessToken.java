// Stand-in for the Weibo SDK's Oauth2AccessToken, which can't be had: a sign-in's token, its expiry time (ms since
// the epoch) and the signed-in user's id.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private final String accessToken;
    private final long expiresTime;
    private final String uid;

    public Oauth2AccessToken(String accessToken, long expiresTime, String uid) {
        this.accessToken = accessToken;
        this.expiresTime = expiresTime;
        this.uid = uid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public String getUid() {
        return uid;
    }
}
