// Stand-in for the host app framework's UZWebView, which can't be had: here a plain view group that stands for
// the page window the host shows, into which modules insert their native views.
package com.uzmap.pkg.uzcore;

import android.content.Context;
import android.widget.AbsoluteLayout;

public class UZWebView extends AbsoluteLayout {
    public UZWebView(Context context) {
        super(context);
    }
}
