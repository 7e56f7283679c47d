/*
 * Shows an image, a coloured backdrop and either plain text or HTML over an RCRelativeLayout base,
 * using views from a layout inflated in the constructor. Images come through Glide or a bitmap and
 * can be placed with a rectangle in dips. Text goes to a TextView, or for HTML to a WebView
 * wrapped in a transparent page, with only one of the two visible at a time.
 */
package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrobex.sdk.tinyplayer.R;
import com.bumptech.glide.Glide;
import com.uzmap.pkg.uzkit.UZUtility;

import org.json.JSONObject;

public class ImageTextButton extends RCRelativeLayout {
    private ImageView imgView;
    private TextView textView;
    private View backgroud;
    private WebView webView;

    public ImageTextButton(Context context) {
        this(context,null);
    }

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.img_text_bt, this, true);
        backgroud = findViewById(R.id.tv_backgroud);
        webView = findViewById(R.id.tv_webview);
        imgView = findViewById(R.id.tv_imgview);
        textView = findViewById(R.id.tv_textview);
    }

    public void setBackground(String bg) {
        String url = bg;
        // widget paths are served from the app's assets
        if (bg.startsWith("widget")) {
            url = "file:///android_asset/" + bg.replace(":/", "");
        }
        // The suffix test uses bg, not url, and matches only all-lower or all-upper "gif"; other
        // sources take the default Glide load.
        if (bg.endsWith("gif") || bg.endsWith("GIF")) {
            Glide.with(this).asGif().load(url).into(imgView);
        }else {
            Glide.with(this).load(url).into(imgView);
        }
    }

    public void setBackgroundImage(Bitmap bitmap){
        if (null != bitmap){
            imgView.setImageBitmap(bitmap);
        }
    }

    /**
     * Values are dips converted to pixels; a null rect or missing keys give 0, so the image gets a
     * 0 by 0 size at the top left.
     */
    public void setImageRect(JSONObject rect){
        int x = 0,y= 0,width= 0,height = 0;
        if (null != rect){
            x = UZUtility.dipToPix(rect.optInt("x",0));
            y = UZUtility.dipToPix(rect.optInt("y",0));
            width = UZUtility.dipToPix(rect.optInt("w",0));
            height = UZUtility.dipToPix(rect.optInt("h",0));
        }
        // New params replace any layout rules the inflated layout gave the image.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);
        params.leftMargin = x ;
        params.topMargin = y;
        imgView.setLayoutParams(params);
    }

    public void setBackgrundColor(String color,float alpha){
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the alpha
        // applies only to the backdrop view.
        backgroud.setBackgroundColor(Color.parseColor(color));
        webView.setBackgroundColor(Color.TRANSPARENT);
        backgroud.setAlpha(alpha);
    }
    public void setText(String text,boolean isHtml){
        if (isHtml){
            textView.setVisibility(GONE);
            webView.setVisibility(VISIBLE);
            // The body is wrapped by getHtmlData and loaded with no base URL.
            webView.loadDataWithBaseURL(null,getHtmlData(text),"text/html","utf-8",null);
        } else {
            textView.setVisibility(VISIBLE);
            webView.setVisibility(GONE);
            textView.setText(text);
        }
    }

    private String getHtmlData(String bodyHTML) {
        // Fixed viewport without user zoom and a transparent body, so what lies behind the WebView
        // shows through.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> </head><body style=\"background-color:transparent\">";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }

    public void setTextFont(Typeface typeface){
        textView.setTypeface(typeface);
    }

    public void setTextColor(int color){
        textView.setTextColor(color);
    }
    public void setTextSize(float size){
        textView.setTextSize(size);
    }

    /**
     * Exposes the TextView for settings these methods do not cover.
     */
    public TextView getTextView(){
        return textView;
    }
}
