/*
 * Shrinks or enlarges a bitmap by a scale factor and blurs it with the RenderScript blur
 * intrinsic. It also writes the source size, the radius and the elapsed time as labelled text into
 * a StringBuilder that the caller supplies. Each call creates and destroys its own RenderScript
 * context, so calls share no state.
 */
package com.dorrobex.module.tiny.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtil {
    /**
     * Returns a new bitmap at the scaled size. For example, a 400 * 300 input with scale 0.5 gives
     * a blurred 200 * 150 result. The radius goes to the intrinsic unchanged, and the intrinsic
     * accepts only values above 0 and up to 25.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float blurRadios, float scale, StringBuilder result) {

        long startTime = System.currentTimeMillis();
        result.append("图片原始宽高" + bitmap.getWidth() + " * " + bitmap.getHeight());
        result.append("\n");
        result.append("模糊半径" + blurRadios);
        result.append("\n");
        // Scaling comes first, so with a scale below 1 the blur runs on fewer pixels, and the
        // radius acts on the reduced image; false selects unfiltered sampling.
        bitmap = Bitmap.createScaledBitmap(bitmap,
                Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), false);

        // Copy of the scaled bitmap, with the same size and config, which receives the blurred
        // pixels.
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap);
        final RenderScript rs = RenderScript.create(context);
        final ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        intrinsicBlur.setRadius(blurRadios);
        intrinsicBlur.setInput(tmpIn);
        intrinsicBlur.forEach(tmpOut);
        // forEach writes only into the allocation, so this copy is what puts the result into
        // outputBitmap; the destroys must follow it.
        tmpOut.copyTo(outputBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        intrinsicBlur.destroy();
        rs.destroy();

        // Elapsed milliseconds, appended without a trailing newline.
        result.append("耗时 " + (System.currentTimeMillis() - startTime));
        return outputBitmap;
    }

}
