package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * A video's cover: the thumb from a url, fitted over a background colour, with a holder image shown until the
 * thumb arrives (and kept when it fails).
 */
public class CoverImageView extends SmartImageView {

    public CoverImageView(Context context) {
        super(context);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The holder image. */
    public void setMyBackgroundImage(Bitmap bitmap) {
        setBackBitmap(bitmap);
    }

    /** A colour "#RRGGBB" or "#AARRGGBB" filling what the image leaves free. */
    public void setMyBackgroundColor(String color) {
        // Throws IllegalArgumentException for a string Color.parseColor cannot read.
        setBackgroundColor(Color.parseColor(color));
    }

    @Override
    public void setImageUrl(String url) {
        // A reused cover shows the holder, not the last video's thumb, while the new one loads.
        if (backBitmap != null) {
            // With no holder set, the previous image stays until the new thumb loads.
            setImageBitmap(backBitmap);
        }
        super.setImageUrl(url);
    }
}
