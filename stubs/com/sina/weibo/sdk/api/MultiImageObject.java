// Stand-in for the Weibo SDK's MultiImageObject, which can't be had: the pictures of a post, as file URIs.
package com.sina.weibo.sdk.api;

import android.net.Uri;

import java.util.ArrayList;

public class MultiImageObject {
    public ArrayList<Uri> imageList;
}
