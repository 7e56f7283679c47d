/*
 * Single danmaku entry view: on construction it inflates a layout with an avatar, a name and a
 * content view into itself, and setData fills those three views from a Message.
 */
package com.dorrobex.module.tiny.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrobex.module.tiny.live.entity.Message;
import com.dorrobex.module.tiny.widget.CircleImageView;
import com.dorrobex.sdk.tinyplayer.R;

public class DanmakuView extends FrameLayout {

    public Message bean;
    public CircleImageView mAvatarView;
    public TextView mName;
    public TextView mContentView;

    public DanmakuView(Context context) {
        super(context);
        init();
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor, so the child views are found before setData can run.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_danmaku, this);
        mAvatarView = findViewById(R.id.danmu_avatar);
        mName = findViewById(R.id.danmu_name);
        mContentView = findViewById(R.id.danmu_content);
    }

    public void setData(Message bean) {
        this.bean = bean;
        // A null message is still stored, but the views keep showing their previous content.
        if (bean != null) {
            mAvatarView.setImageUrl(bean.getImg());
            mName.setText(bean.getName());
            mContentView.setText(bean.getMessage());
        }
    }
}
