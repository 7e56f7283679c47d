package com.dorrobex.module.tiny.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.dorrobex.module.tiny.widget.Icon;
import com.dorrobex.module.tiny.widget.IconType;
import com.dorrobex.sdk.tinyplayer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * View and drawable helpers of the list player and the focus button.
 */
public class Utils {

    /** Detaches the view from its parent, if it has one, so that it can be added elsewhere. */
    public static void removeViewFormParent(View view) {
        // Only a ViewGroup parent can remove a child; a null view or another kind of parent is
        // left as it is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** The drawable drawn into a width x height bitmap. */
    public static Drawable resizeDrawable(Context context, Drawable drawable, int width, int height) {
        // Width and height must be above 0, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the bounds of the caller's drawable too.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** The built-in icons, one per IconType: the on (followed) and off drawables of each. */
    public static List<Icon> getIcons() {
        // The list is built anew on each call.
        List<Icon> icons = new ArrayList<>();
        icons.add(new Icon(R.drawable.oxplayer_focus_after, R.drawable.oxplayer_focus_before, IconType.Heart));
        return icons;
    }
}
