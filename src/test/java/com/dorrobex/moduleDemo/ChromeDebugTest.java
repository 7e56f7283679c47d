/*
 * Calls the ChromeDebug module's openDebug and closeDebug through Host, which runs a module method
 * by class name and returns the replies it sent. The DebugFlag shadow stands in for WebView's
 * static debugging switch, so the test can read what the module set.
 */
package com.dorrobex.moduleDemo;

import android.webkit.WebView;

import com.uzmap.host.Host;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChromeDebugTest.DebugFlag.class)
public class ChromeDebugTest {
    /** Records the switch that Robolectric's own WebView shadow drops. */
    @Implements(WebView.class)
    public static class DebugFlag extends ShadowWebView {
        /**
         * Static, so a value can carry from one test to the next. The close test therefore opens
         * first, and its false can only come from closeDebug.
         */
        static boolean enabled;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean on) {
            enabled = on;
        }
    }

    private static final String MODULE = "com.dorrobex.moduleDemo.ChromeDebug";

    @Test
    public void openDebugTurnsDebuggingOn() throws Throwable {
        // A fresh Host per test; a successful open replies once.
        List<Host.Reply> replies = new Host().call(MODULE, "openDebug", new JSONObject());
        assertEquals(1, replies.size());
        assertTrue(replies.get(0).success);
        assertEquals("success", replies.get(0).ret.getString("result"));
        assertEquals(1000, replies.get(0).ret.getInt("code"));
        assertTrue(DebugFlag.enabled);
    }

    @Test
    public void closeDebugTurnsDebuggingOff() throws Throwable {
        Host host = new Host();
        host.call(MODULE, "openDebug", new JSONObject());
        List<Host.Reply> replies = host.call(MODULE, "closeDebug", new JSONObject());
        // The close reply, compared in its string form, carries only the result and no code.
        assertEquals("[ChromeDebug.closeDebug success {\"result\":\"success\"}]", replies.toString());
        assertFalse(DebugFlag.enabled);
    }
}
