/*
 * Lists video entries by their index text and keeps one row highlighted red as the current
 * selection, with every other row translucent. The selected position lives in mCurIndex, which
 * setCurIndex sets from outside and a tap sets from inside. A tap on a different row updates it,
 * redraws the rows and then calls the listener with that model and position. A tap on the row that
 * is already selected does nothing.
 */
package com.dorrobex.module.tiny.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.sdk.tinyplayer.R;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends BaseAdapter {

    private List<VideoInfoModel> mSourceData = new ArrayList<>();
    private Context mContext;
    private onSelectListener mListener;

    /**
     * Position of the highlighted row. It is 0 by default, so the first row starts selected.
     * setCurIndex changes it without redrawing any rows.
     */
    private int mCurIndex = 0;


    public SelectAdapter(Context context) {
        mContext = context;

    }

    public void setSourceDatas(List<VideoInfoModel> datas) {
        mSourceData = datas;
    }

    public List<VideoInfoModel> getSourceDatas() {
        return mSourceData;
    }

    public void  setCurIndex(int curIndex) {
        mCurIndex = curIndex;

    }

    @Override
    public int getCount() {
        return mSourceData.size();
    }

    @Override
    public Object getItem(int position) {
        return mSourceData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_item, null);
            holder.textView = convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();

        }
        VideoInfoModel model = mSourceData.get(position);
        holder.textView.setText(model.getIndex());
        // The click handler only receives the clicked view, so it reads this tagged position back
        // to find the row.
        holder.textView.setTag(position);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view is the row, whose tag is the Holder stored when it was
                // inflated.
                Holder holder = (Holder) view.getTag();
                int position = (int) holder.textView.getTag();

                // Example: with row 2 selected, a tap on row 2 returns here and the listener is
                // not called again. A tap on row 5 sets mCurIndex to 5 and reports item 5.
                if (mCurIndex == position) return;
                // Paints the tapped row at once, before the redraw reaches it.
                view.setBackgroundColor(Color.RED);
                mCurIndex = position;
                // Rebinds the rows, so the row highlighted before is reset.
                notifyDataSetChanged();

                if (mListener != null)
                    mListener.onClick(mSourceData.get(position), position);
            }
        });
        // Each bind sets the background explicitly, because a recycled row may still be red from
        // the position it showed before.
        if (mCurIndex == position)
            convertView.setBackgroundColor(Color.RED);
        else
            convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dkplayer_translucent_color));

        return convertView;
    }

    public void setOnSelectListener(onSelectListener listener) {
        mListener = listener;
    }

    public interface onSelectListener {
        public void onClick(VideoInfoModel model, int position);
    }

    class Holder {
        private TextView textView;
    }
}
