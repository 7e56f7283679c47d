// Stand-in for the outside list view com.ox.widget.support.widget.RecyclerView, which can't be had: it hands on to
// the served support library's RecyclerView, so that its nested Adapter, ViewHolder and LayoutManager serve the
// callers and layouts can name this class.
package com.ox.widget.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends android.support.v7.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
