/*
 * Checks how JsParamsUtil reads a player rect from module call JSON on a 400x700 dp xhdpi screen.
 * It also checks that ImageSaveTask writes a bitmap to the public pictures folder and hides the
 * preview, and that ModuleUtil.saveBitmap returns false when its path names a directory.
 */
package com.dorrobex.module.tiny.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifiers fix the screen at 400 dp wide and xhdpi, so each dp is 2 px and the default width
 * is 800 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp-xhdpi")
public class UtilTest {

    private static UZModuleContext call(String params) throws Exception {
        // Only the params JSON is read in these tests; the other two arguments are null.
        return new UZModuleContext(new JSONObject(params), null, null);
    }

    /** The player's rect in dp (xhdpi: 2 px a dp), each missing or non-numeric value falling back. */
    @Test
    public void playerRectIsReadFromRectWithFallbacks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JsParamsUtil util = JsParamsUtil.getInstance();
        util.setContext(context);

        UZModuleContext full = call("{\"rect\":{\"x\":10,\"y\":20,\"w\":300,\"h\":100}}");
        // Each rect value doubles: x 10 gives 20, y 20 gives 40, w 300 gives 600, h 100 gives 200.
        assertEquals(20, util.x(full));
        assertEquals(40, util.y(full));
        assertEquals(600, util.w(full, context));
        assertEquals(200, util.h(full, context));

        // no rect: top left, screen wide (400dp), 16:9 high
        UZModuleContext none = call("{\"x\":10,\"w\":300}");
        // The top-level x and w are ignored because only values inside rect count.
        assertEquals(0, util.x(none));
        assertEquals(0, util.y(none));
        assertEquals(800, util.w(none, context));
        // 800 px times 9/16 gives 450.
        assertEquals(450, util.h(none, context));

        // h missing: 16:9 of the given width; "auto" counts as missing; no context: the one set
        UZModuleContext partial = call("{\"rect\":{\"y\":5,\"w\":320,\"h\":\"auto\"}}");
        assertEquals(0, util.x(partial));
        // x is missing and falls back to 0; w 320 dp is 640 px, and 640 times 9/16 gives 360.
        assertEquals(360, util.h(partial, context));
        // With w "auto" and a null context the width is the full 800 px screen.
        assertEquals(800, util.w(call("{\"rect\":{\"w\":\"auto\"}}"), null));
    }

    @Test
    public void imageSaveTaskSavesTheShotAndHidesThePreview() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView preview = new ImageView(activity);
        activity.setContentView(preview);
        Bitmap shot = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.RED);

        // get() waits for the background work; the idle then runs what the task posted to the main
        // thread, which hides the preview.
        new ImageSaveTask(activity, preview, shot).execute().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, preview.getVisibility());
        // Only files named ox_ with a .png ending are counted, so other pictures in the folder do
        // not change the count.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.startsWith("ox_") && name.endsWith(".png"));
        assertNotNull(saved);
        assertEquals(1, saved.length);
        Bitmap back = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(6, back.getWidth());
        // Pixel (3, 2) lies inside the 6 by 4 image; reading it back red shows the PNG was written
        // and decodes intact.
        assertEquals(Color.RED, back.getPixel(3, 2));
    }

    @Test
    public void saveBitmapTellsAFileThatCannotBeOpened() {
        Context context = RuntimeEnvironment.getApplication();
        File folder = new File(context.getCacheDir(), "cover.png");
        // mkdirs turns cover.png into a directory, so it cannot be opened as a file and saveBitmap
        // must report false.
        folder.mkdirs();
        assertFalse(ModuleUtil.saveBitmap(context, folder.getPath(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), false));
    }
}
