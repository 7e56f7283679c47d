// Stand-in for the outside image loader com.oxe.glide.Glide, which can't be had: it hands on to the served
// com.github.bumptech.glide, whose request manager takes the callers' asGif(), load(String) and into(ImageView).
package com.oxe.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;

public class Glide {
    public static RequestManager with(View view) {
        return com.bumptech.glide.Glide.with(view);
    }

    public static RequestManager with(Context context) {
        return com.bumptech.glide.Glide.with(context);
    }
}
