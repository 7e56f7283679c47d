package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** A one-line title that runs as a marquee while setNeedFocus(true), focused or not. */
public class MarqueeTextView extends TextView {
    private boolean needFocus;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats without end.
        setMarqueeRepeatLimit(-1);
    }

    public void setNeedFocus(boolean needFocus) {
        this.needFocus = needFocus;
        // The marquee runs while the view is selected or focused.
        setSelected(needFocus);
    }

    @Override
    public boolean isFocused() {
        // Reporting focus while needFocus lets the marquee run without the view taking real focus.
        return needFocus || super.isFocused();
    }
}
