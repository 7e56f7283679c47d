// Stand-in for the Weibo SDK's WebpageObject, which can't be had: a web page card of a post.
package com.sina.weibo.sdk.api;

public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;
    public String defaultText;
}
