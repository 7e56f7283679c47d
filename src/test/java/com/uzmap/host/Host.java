package com.uzmap.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.InvocationTargetException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host example: the host app's part and no more. It shows one page window (a UZWebView in a real Activity),
 * creates modules from their class names, calls their jsmethod_ methods on the main thread, and plays the system's
 * part for the activities that a module starts. Runs under Robolectric.
 */
public class Host {
    /** One reply of a module to a call. */
    public static class Reply {
        public final String line;
        public final boolean success;
        public final JSONObject ret;

        Reply(String call, boolean success, JSONObject ret) {
            this.line = call + (success ? " success " : " error ") + ret;
            this.success = success;
            this.ret = ret;
        }

        @Override
        public String toString() {
            return line;
        }
    }

    /** A started activity, with the one that started it and the request code it asked with (-1: none). */
    private static class Started {
        final ActivityController<? extends Activity> controller;
        final Started requester;
        final Intent intent;
        final int requestCode;

        Started(ActivityController<? extends Activity> controller, Started requester, Intent intent, int requestCode) {
            this.controller = controller;
            this.requester = requester;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    public final Activity activity;
    public final UZWebView webView;
    public final List<Reply> replies = new ArrayList<>();
    private final Map<String, UZModule> modules = new LinkedHashMap<>();
    private final List<Started> stack = new ArrayList<>();

    public Host() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        webView = new UZWebView(activity);
        activity.setContentView(webView);
        stack.add(new Started(controller, null, null, -1));
    }

    public UZModule module(String className) throws Exception {
        UZModule module = modules.get(className);
        if (module == null) {
            module = (UZModule) Class.forName(className).getConstructor(UZWebView.class).newInstance(webView);
            modules.put(className, module);
        }
        return module;
    }

    /** Calls jsmethod_&lt;method&gt; of the module, settles, and returns the replies that came meanwhile. */
    public List<Reply> call(String module, String method, JSONObject params) throws Throwable {
        int before = replies.size();
        String name = module.substring(module.lastIndexOf('.') + 1) + "." + method;
        UZModuleContext context = new UZModuleContext(params, webView, (success, ret, del) -> {
            synchronized (replies) {
                replies.add(new Reply(name, success, ret));
            }
        });
        UZModule target = module(module);
        try {
            target.getClass().getMethod("jsmethod_" + method, UZModuleContext.class).invoke(target, context);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        settle(0);
        return since(before);
    }

    /** Lets the app run for ms milliseconds, then until it is quiet; returns the replies that came meanwhile. */
    public List<Reply> waitMs(long ms) {
        int before = replies.size();
        settle(ms);
        return since(before);
    }

    /** Tears every module down, as the host does when it closes the window. */
    public void clean() {
        for (UZModule module : modules.values()) {
            module.onClean();
        }
        settle(0);
    }

    private List<Reply> since(int before) {
        synchronized (replies) {
            return new ArrayList<>(replies.subList(before, replies.size()));
        }
    }

    /** Runs the main looper and hands activities on until nothing has changed for a while (a second at most). */
    private void settle(long atLeast) {
        long start = System.currentTimeMillis();
        long clock = start;
        int quiet = 0;
        while (quiet < 10 || System.currentTimeMillis() - start < atLeast) {
            int seen = replies.size();
            // the main looper's clock follows real time, so delayed work runs when it is due
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
            clock = now;
            boolean changed = handOnActivities() || replies.size() != seen;
            quiet = changed ? 0 : quiet + 1;
            if (System.currentTimeMillis() - start > atLeast + 1000) break;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The system's part: launch what was started, and hand a finished activity's result to its requester. */
    private boolean handOnActivities() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(top().controller.get()).getNextStartedActivityForResult()) != null) {
            Started requester = top();
            requester.controller.pause();
            Intent intent = next.intent;
            try {
                Class<? extends Activity> cls =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                stack.add(new Started(Robolectric.buildActivity(cls, intent).setup(), requester, intent,
                        next.requestCode));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no activity for " + intent, e);
            }
            changed = true;
        }
        for (int i = stack.size() - 1; i > 0; i--) {
            Started started = stack.get(i);
            Activity finished = started.controller.get();
            if (!finished.isFinishing()) continue;
            stack.remove(i);
            started.controller.pause();
            Activity requester = started.requester.controller.get();
            // as the system does: a requester that is finishing is gone and gets no result
            if (started.requestCode >= 0 && !requester.isFinishing()) {
                shadowOf(requester).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
            }
            if (!requester.isFinishing() && started.requester == top()) {
                started.requester.controller.resume();
            }
            started.controller.stop().destroy();
            changed = true;
        }
        return changed;
    }

    private Started top() {
        return stack.get(stack.size() - 1);
    }
}
