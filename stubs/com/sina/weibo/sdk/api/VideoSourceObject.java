// Stand-in for the Weibo SDK's VideoSourceObject, which can't be had: the video file of a post.
package com.sina.weibo.sdk.api;

import android.net.Uri;

public class VideoSourceObject {
    public Uri videoPath;
}
