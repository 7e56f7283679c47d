/*
 * Shows a list of devices, one row per device with its friendly name, and passes the tapped device
 * to one registered listener. The list is kept by reference from setDevices and read on each
 * getCount, getItem and getView call. setDevices itself does not redraw rows, and every row gets
 * the same translucent background.
 */
package com.dorrobex.module.tiny.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrobex.module.upnp.upnp.Device;
import com.dorrobex.sdk.tinyplayer.R;

import java.util.ArrayList;
import java.util.List;

public class DlnaAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 before setDevices is called. After that, changes the
     * caller makes to its own list show on the next read.
     */
    private List<Device> mDevices = new ArrayList<>();
    private Context mContext;
    private onDlnaListener mListener;


    public DlnaAdapter(Context context) {
        mContext = context;

    }

    public void setDevices(List<Device> devices) {
        mDevices = devices;
    }

    @Override
    public int getCount() {
        return mDevices.size();
    }

    @Override
    public Object getItem(int position) {
        return mDevices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        // A recycled row already carries its Holder as a tag, so the text view lookup runs only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_dlna_item, null);
            holder.textView = convertView.findViewById(R.id.dlna_textView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();

        }
        // Declared final so the click listener below captures this row's device. The listener is
        // replaced on each bind, so a recycled row reports the device it shows now.
        final Device device = mDevices.get(position);
        holder.textView.setText(device.getFriendlyName());
        holder.textView.setTag(position);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setOnDlnaListener is called are ignored.
                if (mListener != null)
                    mListener.onClick(device);
            }
        });

        convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dkplayer_translucent_color));

        return convertView;
    }

    public void setOnDlnaListener(onDlnaListener listener) {
        mListener = listener;
    }

    public interface onDlnaListener {
        public void onClick(Device device);
    }

    class Holder {
        private TextView textView;
    }
}
