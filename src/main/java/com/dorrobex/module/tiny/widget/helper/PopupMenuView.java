package com.dorrobex.module.tiny.widget.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrobex.sdk.tinyplayer.R;

/**
 * A small menu in a popup: one row per item, with its icon where the icon id is not 0. A tap tells the
 * listener the row's position and closes the menu; a tap outside closes it too.
 */
public class PopupMenuView extends PopupWindow {
    public interface OnMenuItemClickListener {
        void onClickItem(int position);
    }

    private OnMenuItemClickListener listener;

    public PopupMenuView(final Context context, final String[] items, final int[] icons) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_view_layout, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        ListView list = getContentView().findViewById(R.id.popview_list);
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.length;
            }

            @Override
            public Object getItem(int position) {
                return items[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.pop_menu_item_layout, parent, false);
                }
                ((TextView) view.findViewById(R.id.tv_content)).setText(items[position]);
                ImageView icon = view.findViewById(R.id.icon);
                int res = icons != null && position < icons.length ? icons[position] : 0;
                icon.setVisibility(res != 0 ? View.VISIBLE : View.GONE);
                if (res != 0) {
                    icon.setImageResource(res);
                }
                return view;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onClickItem(position);
            }
            dismiss();
        });
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }
}
