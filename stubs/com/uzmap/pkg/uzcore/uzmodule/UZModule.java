// Stand-in for the host app framework's UZModule, which can't be had: the base class of a hosted module. The host
// creates a module through its (UZWebView) constructor, calls its public jsmethod_<name>(UZModuleContext) methods
// by name, and calls onClean when it tears the module down.
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import com.uzmap.pkg.uzcore.UZWebView;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

public class UZModule {
    private final UZWebView webView;

    public UZModule(UZWebView webView) {
        this.webView = webView;
    }

    public Context context() {
        return webView.getContext();
    }

    public Activity activity() {
        return (Activity) webView.getContext();
    }

    public Context getContext() {
        return webView.getContext();
    }

    public void startActivity(Intent intent) {
        context().startActivity(intent);
    }

    public String makeRealPath(String path) {
        return UZModuleContext.realPath(context(), path);
    }

    /** Reads param `key` of feature `module` from the app's feature configuration, widget/config.xml. */
    public String getFeatureValue(String module, String key) {
        try (InputStream in = context().getAssets().open("widget/config.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            String feature = null;
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("feature".equals(parser.getName())) {
                    feature = parser.getAttributeValue(null, "name");
                } else if ("param".equals(parser.getName()) && module.equals(feature)
                        && key.equals(parser.getAttributeValue(null, "name"))) {
                    return parser.getAttributeValue(null, "value");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void insertViewToCurWindow(View view, FrameLayout.LayoutParams params, String fixedOn, boolean fixed) {
        insertViewToCurWindow(view, params, fixedOn, fixed, false);
    }

    /** Puts the view into the page window at the x/y of the given margins, with AbsoluteLayout params. */
    public void insertViewToCurWindow(View view, FrameLayout.LayoutParams params, String fixedOn, boolean fixed,
                                      boolean flag) {
        removeViewFromCurWindow(view);
        // fixedOn, fixed and flag are ignored, so the view always goes into this one window. The
        // host instead puts it in the frame fixedOn names and lets fixed decide whether it scrolls
        // with the page.
        webView.addView(view, new AbsoluteLayout.LayoutParams(params.width, params.height,
                params.leftMargin, params.topMargin));
    }

    public void removeViewFromCurWindow(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void onClean() {
    }
}
