// Stand-in for the Weibo SDK's TextObject, which can't be had: the text of a post.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
