package com.dorrobex.weiboPlus;

import android.content.pm.PackageInfo;

import com.uzmap.host.Host;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import static com.sina.weibo.sdk.openapi.WeiboSdkActivity.NOTHING_TO_SHARE;
import static com.sina.weibo.sdk.openapi.WeiboSdkActivity.NO_APP_KEY;
import static com.sina.weibo.sdk.openapi.WeiboSdkActivity.UNREADABLE_IMAGE;
import static com.sina.weibo.sdk.openapi.WeiboSdkActivity.UNREADABLE_VIDEO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class weiboModuleTest {
    private static final String MODULE = "com.dorrobex.weiboPlus.weiboModule";
    /**
     * Rebuilt by setUp for each test, along with its files.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Written with the JVM's ImageIO, not an Android Bitmap.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png",
                new File(host.activity.getFilesDir(), "a.png"));
        // 64 zero bytes; shareVideo accepts this file, as the test below shows.
        Files.write(new File(host.activity.getFilesDir(), "clip.mp4").toPath(), new byte[64]);
    }

    private JSONObject reply(boolean success, String method, String params) throws Throwable {
        List<Host.Reply> replies = host.call(MODULE, method, new JSONObject(params));
        // On a wrong count, the message lists every reply.
        assertEquals(replies.toString(), 1, replies.size());
        // On a mismatch, the message is the reply's line field.
        assertEquals(replies.get(0).line, success, replies.get(0).success);
        return replies.get(0).ret;
    }

    private void shared(String method, String params) throws Throwable {
        assertTrue(reply(true, method, params).getBoolean("status"));
    }

    private void refused(int code, String method, String params) throws Throwable {
        assertEquals(code, reply(false, method, params).getInt("code"));
    }

    @Test
    public void authSignsInAlsoAfterAShare() throws Throwable {
        JSONObject first = reply(true, "auth", "{}");
        assertTrue(first.getBoolean("status"));
        // The token is longer than 20 characters, and expire lies in the future in epoch
        // milliseconds.
        assertTrue(first.getString("token").length() > 20);
        assertTrue(first.getLong("expire") > System.currentTimeMillis());
        shared("shareText", "{text: 'hi'}");
        // Signing in again after a share gives the same user.
        assertEquals(first.getString("userId"), reply(true, "auth", "{}").getString("userId"));
    }

    @Test
    public void authRefusedWithoutAppKey() throws Throwable {
        host.module(MODULE);
        // APP_KY is static, so both calls below see it cleared.
        weiboModule.APP_KY = null;
        refused(NO_APP_KEY, "auth", "{}");
        refused(NO_APP_KEY, "shareText", "{text: 'hi'}");
    }

    /** A job takes two good inputs and refuses a bad one with the code. */
    private void job(String method, String good, String other, int code, String bad) throws Throwable {
        shared(method, good);
        shared(method, other);
        refused(code, method, bad);
    }

    @Test
    public void shareText() throws Throwable {
        // The second accepted text is non-ASCII; empty params leave nothing to share.
        job("shareText", "{text: 'hello'}", "{text: '第二条'}", NOTHING_TO_SHARE, "{}");
    }

    @Test
    public void shareImage() throws Throwable {
        // An image is accepted with or without text; a missing file is refused as unreadable.
        job("shareImage", "{text: 'pic', imageUrl: 'fs://a.png'}", "{imageUrl: 'fs://a.png'}",
                UNREADABLE_IMAGE, "{text: 'pic', imageUrl: 'fs://none.png'}");
    }

    /** A thumb that can't be read is left out, the page still goes. */
    @Test
    public void shareWebPage() throws Throwable {
        job("shareWebPage", "{text: 't', title: 'T', description: 'D', thumb: 'fs://a.png', contentUrl: 'http://127.0.0.1/'}",
                "{title: 'T', thumb: 'fs://none.png', contentUrl: 'http://127.0.0.1/b'}",
                NOTHING_TO_SHARE, "{title: 'T', thumb: 'fs://a.png'}");
    }

    @Test
    public void shareMulitImage() throws Throwable {
        // An empty list with text is accepted, but one unreadable path refuses the whole share.
        job("shareMulitImage", "{text: 'two', mulitImage: ['fs://a.png', 'fs://a.png']}", "{text: 'none', mulitImage: []}",
                UNREADABLE_IMAGE, "{text: 'two', mulitImage: ['fs://a.png', 'fs://none.png']}");
    }

    @Test
    public void shareVideo() throws Throwable {
        // Video is accepted with or without text; a missing file is refused with its own code.
        job("shareVideo", "{text: 'v', contentUrl: 'fs://clip.mp4'}", "{contentUrl: 'fs://clip.mp4'}",
                UNREADABLE_VIDEO, "{text: 'v', contentUrl: 'fs://none.mp4'}");
    }

    @Test
    public void isInstalledAsksThePackageManager() throws Throwable {
        assertFalse(reply(true, "isInstalled", "{}").getBoolean("status"));
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        // Installing a package named com.sina.weibo in the shadow package manager turns status to
        // true.
        shadowOf(host.activity.getPackageManager()).installPackage(weibo);
        assertTrue(reply(true, "isInstalled", "{}").getBoolean("status"));
    }
}
