/*
 * Video controller subclass with two overrides: it reports layout id 0 and returns false from the
 * network-warning check, and its constructors only forward to the base controller.
 */
package com.dorrobex.module.tiny.controller;

import android.content.Context;
import android.util.AttributeSet;

import com.ox.player.exo.BaseVideoController;

public class SlideFullController extends BaseVideoController {
    public SlideFullController(Context context) {
        super(context);
    }

    public SlideFullController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideFullController(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
