/*
 * Adapts a list of TextChatMsg items into chat rows that all share one inflated layout. getView
 * chooses the look by message type. Types 1 to 3 show an icon and a prefixed text line in the
 * message's colour. Type 4 hides those and renders the message as an HTML page in a WebView.
 */
package com.dorrobex.module.tiny.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrobex.module.tiny.live.entity.TextChatMsg;
import com.dorrobex.sdk.tinyplayer.R;
import com.bumptech.glide.Glide;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {

	/**
	 * Held by reference, so changes to the caller's list show up once notifyDataSetChanged is
	 * called.
	 */
	private List<TextChatMsg> textChatMsgList;
	private Context mContext;
	private UZModuleContext uzContext;

	public ChatMessageAdapter(Context context, List<TextChatMsg> textChatMsgList,UZModuleContext uzContext) {
		this.textChatMsgList = textChatMsgList;
		mContext = context;
		this.uzContext = uzContext;
	}

	@Override
	public int getCount() {
		return textChatMsgList.size();
	}

	@Override
	public Object getItem(int position) {
		return textChatMsgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so an item's id changes when items are inserted before it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextChatMsg textChatMsg = textChatMsgList.get(position);
		if (convertView == null) {
			// Inflates only when there is no row to recycle; with a null parent, the root layout
			// params from the XML are not applied.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.rtcroom_chatview_item_left,null);
		}
		/********************* 常规消息 ************************/
		TextView rtcroom_chat_msg_user_and_time_tv = convertView.findViewById(R.id.rtcroom_chat_msg_user_and_time_tv);
		ImageView rtcroom_chat_icon = convertView.findViewById(R.id.rtcroom_chat_icon);
		WebView rtcroom_chat_web = convertView.findViewById(R.id.rtcroom_chat_web);
		// Transparent so the row background shows through; getHtmlData also makes the page body
		// transparent.
		rtcroom_chat_web.setBackgroundColor(Color.TRANSPARENT);
		if (textChatMsg.getType() != 4) {
			// a recycled view may still be set up for an html message
			rtcroom_chat_icon.setVisibility(View.VISIBLE);
			rtcroom_chat_msg_user_and_time_tv.setVisibility(View.VISIBLE);
			rtcroom_chat_web.setVisibility(View.GONE);
		}
		if (textChatMsg.getType() == 1) {//系统的消息
			// The format has only two %s, so the two trailing nulls are ignored; e.g. msg "hi"
			// gives "系统消息 hi".
			rtcroom_chat_msg_user_and_time_tv.setText(String.format("%s %s", "系统消息", textChatMsg.getMsg(), null,null));
			// Color.parseColor throws IllegalArgumentException when the colour string is not
			// recognised, so each of types 1 to 3 needs a valid colour.
			rtcroom_chat_msg_user_and_time_tv.setTextColor(Color.parseColor(textChatMsg.getTextColor()));
			// A ready bitmap takes precedence, and Glide loads the icon URL only when no bitmap is
			// set.
			if(textChatMsg.getBitmap()!=null){
				rtcroom_chat_icon.setImageBitmap(textChatMsg.getBitmap());
			}else{
				Glide.with(mContext).load(textChatMsg.getIcon()).into(rtcroom_chat_icon);
			}
		} else if (textChatMsg.getType() == 2) {//我的消息
			rtcroom_chat_msg_user_and_time_tv.setText(String.format("%s %s", "我", textChatMsg.getMsg(), null,null));
			rtcroom_chat_msg_user_and_time_tv.setTextColor(Color.parseColor(textChatMsg.getTextColor()));
			if(textChatMsg.getBitmap()!=null){
				rtcroom_chat_icon.setImageBitmap(textChatMsg.getBitmap());
			}else{
				Glide.with(mContext).load(textChatMsg.getIcon()).into(rtcroom_chat_icon);
			}
		} else if (textChatMsg.getType() == 3) {//他人的消息
			rtcroom_chat_msg_user_and_time_tv.setText(String.format("%s %s", textChatMsg.getName(), textChatMsg.getMsg(), null,null));
			rtcroom_chat_msg_user_and_time_tv.setTextColor(Color.parseColor(textChatMsg.getTextColor()));
			if(textChatMsg.getBitmap()!=null){
				rtcroom_chat_icon.setImageBitmap(textChatMsg.getBitmap());
			}else{
				Glide.with(mContext).load(textChatMsg.getIcon()).into(rtcroom_chat_icon);
			}
		} else if (textChatMsg.getType() == 4) {//html消息
			rtcroom_chat_icon.setVisibility(View.GONE);
			rtcroom_chat_msg_user_and_time_tv.setVisibility(View.GONE);
			rtcroom_chat_web.setVisibility(View.VISIBLE);
			// Null base and history URLs; the raw message is wrapped into a full page before
			// loading.
			rtcroom_chat_web.loadDataWithBaseURL(null, getHtmlData(textChatMsg.getMsg()), "text/html", "utf-8",null);
		}
		return convertView;
	}


	/**
	 * Wraps a body fragment in a page with a device-width, non-zoomable viewport and a transparent
	 * body; e.g. "<b>hi</b>" becomes head + "<b>hi</b>" + "</body></html>".
	 */
	private String getHtmlData(String bodyHTML) {
		String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> </head><body style=\"background-color:transparent\">";
		String end = "</body></html>";
		return head + bodyHTML + end;
	}
}
