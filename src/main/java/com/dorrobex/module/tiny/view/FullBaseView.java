/*
 * Runs a full-screen, paged video feed: mBeans holds the feed items, mCurPos indexes the one on
 * screen, mTiktok2Adapter shows them in the mViewPager RecyclerView, and mVideoView plays the
 * video. Every list edit follows the same order: change mBeans, hand the list to the adapter with
 * updateAdapter, send a notify, and, when the on-screen item's index moves, adjust mCurPos and
 * scroll the pager so that item stays in view. Playback calls go to mVideoView when it is set and
 * return neutral values when it is not. JSON options from the module place overlay buttons and
 * hongbaoView on this layout, or style the current page through currentSlideFullView. Clicks and
 * other events leave as JSON objects through OnActionListener.
 */
package com.dorrobex.module.tiny.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrobex.module.tiny.adapter.SlideFullAdapter;
import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.module.tiny.cache.PreloadManager;
import com.dorrobex.module.tiny.util.AnimationUtil;
import com.dorrobex.module.tiny.util.JsParamsUtil;
import com.dorrobex.module.tiny.view.component.FullSlideView;
import com.dorrobex.module.tiny.widget.AroundCircleView;
import com.dorrobex.module.tiny.widget.ImageTextButton;
import com.ox.player.ijk.IjkVideoView;
import android.support.v7.widget.RecyclerView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T lets the player field take any IjkVideoView subclass, and playback methods call it without
 * casting.
 */
public class FullBaseView<T extends IjkVideoView> extends FrameLayout {
    /**
     * Read but not assigned in this class; every playback method checks it for null first.
     */
    protected T mVideoView;
    protected RecyclerView mViewPager;
    /**
     * Not assigned in this class; list edits call it without a null check, so it must be set
     * before data is added or removed.
     */
    protected SlideFullAdapter mTiktok2Adapter;
    /**
     * mCurPos is read with mBeans.get(mCurPos) in several places with no bounds check, so it must
     * stay a valid index while the list is in use; slideType comes from the "scrollType" option in
     * setData and defaults to 0.
     */
    protected int mCurPos,slideType=0;
    protected List<VideoInfoModel> mBeans = new ArrayList<>();
    protected boolean mShowBack;
    protected String backgroundHolder,backgroundColor="#000000";
    /**
     * Passed to the adapter on every updateAdapter call, and also decides whether stop cancels the
     * PreloadManager tasks.
     */
    protected boolean openCache;
    /**
     * Set by setData; addComponent uses it to resolve "widget" picture paths and updateUserInfo
     * passes it to the page view.
     */
    protected UZModuleContext mContext;
    /**
     * Not assigned in this class; the hongbao methods call it directly, so it must exist before
     * they run.
     */
    protected AroundCircleView hongbaoView;
    protected boolean freshUp,freshDown,leftSlide,rightSlide;
    /**
     * Page view that style and live-message calls go to; addStyle, updateStyles and
     * sendLiveMessage do nothing while it is null.
     */
    protected FullSlideView currentSlideFullView;
    /**
     * Single receiver for all outgoing events; each sender checks it for null and builds the JSON
     * only when it is set.
     */
    protected OnActionListener listener;

    public FullBaseView(Context context) {
        super(context);
    }
    public FullBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FullBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * Must run before addComponent loads a "widget" picture or updateUserInfo runs, since both use
     * mContext.
     */
    public void setData(UZModuleContext context,boolean ctl){
        this.mContext=context;
        slideType=context.optInt("scrollType",0);
    }
    public void setScaleType(int scaleType){

    }
    public void setLoadGif(String loadGif) {

    }
    public void insertDataBefore(List<VideoInfoModel> data,int pin){

    }
    public void stopFresh(){

    }
    public void setOptionValue(JSONObject option){

    }
    public void setOptionIntValue(JSONObject option){

    }
    public void playIndex(int pin){

    }
    public void prev(){}
    public void next(){}

    /**
     * Marks the model live before any check, so the caller's object changes even when it is not
     * inserted. Insertion needs pin below the list size and different from mCurPos, and the item
     * at pin must not already be an ad; pin equal to the size is rejected, so an ad is never
     * appended at the end.
     */
    public void addDrawAd(VideoInfoModel model,int pin){
        model.setLive(true);
        if (mBeans==null)return;
        if (pin<mBeans.size()&&pin != mCurPos) {
            if (!mBeans.get(pin).isAd()){
                mBeans.add(pin,model);
                mTiktok2Adapter.updateAdapter(mBeans,openCache);
                // Rebinds everything after the playing item. Example: mCurPos 2 and size 10 after
                // the insert notifies 8 items starting at 3.
                mTiktok2Adapter.notifyItemRangeChanged(mCurPos+1, mBeans.size() - mCurPos);
                // An ad before the playing item moves that item down one; the pager goes with it,
                // as in addDataBefore.
                if (pin<mCurPos){
                    // Example: mCurPos 5, pin 3; the ad takes index 3, the playing item moves to
                    // 6, and the pager scrolls to 6.
                    mCurPos++;
                    mTiktok2Adapter.notifyDataSetChanged();
                    mViewPager.scrollToPosition(mCurPos);
                }
            }
        }
    }
    /**
     * Action codes: 0 starts the view, 1 stops it, 2 only makes it visible, and any other value
     * resets progress to zero, stops it and hides it.
     */
    public void hongbaoAction(int action) {
        if (action==0){
            hongbaoView.start();
        }else if (action==1){
            hongbaoView.stop();
        }else if (action==2){
            hongbaoView.setVisibility(View.VISIBLE);
        }else {
            hongbaoView.setProgress(0.0F);
            hongbaoView.stop();
            hongbaoView.setVisibility(INVISIBLE);
        }
    }
    /**
     * Progress is applied only while the view is visible, so values sent while it is hidden are
     * dropped rather than stored.
     */
    public void setHBProgress(int progress) {
        if (hongbaoView.getVisibility()==View.VISIBLE){
            hongbaoView.setProgress(progress);
        }
    }
    /**
     * Only the stored URL changes and the adapter gets no notify. pin must not be negative, since
     * only the upper bound is checked.
     */
    public void updateDataAtIndex(int pin, String url){
        if (pin<mBeans.size()){
            VideoInfoModel model = mBeans.get(pin);
            model.setUrl(url);
        }
    }
    public void delDataAtIndex(int pin){
        if (pin<mBeans.size()){
            // The last remaining item is never removed, so this method cannot empty the list and
            // mCurPos keeps pointing at an item.
            if (mBeans.size()<=1)return;
            mBeans.remove(pin);
            mTiktok2Adapter.updateAdapter(mBeans,openCache);
            // Rebinds from the playing item on when it is deleted. Deleting a later index updates
            // the adapter data without a range notify.
            if (pin==mCurPos){
                mTiktok2Adapter.notifyItemRangeChanged(mCurPos, mBeans.size() );
            }
            // Deleting an earlier item moves the playing one up one, and deleting the playing last
            // item moves to the new last one; the pager goes with it, as in addDataBefore.
            if (pin<mCurPos||mCurPos==mBeans.size()){
                // Example: size 5 with mCurPos 4, delete pin 4; the size drops to 4, the range
                // from 4 is notified, and then mCurPos equals the size, so it drops to 3 and the
                // pager scrolls there.
                mCurPos--;
                mTiktok2Adapter.notifyDataSetChanged();
                mViewPager.scrollToPosition(mCurPos);
            }
        }
    }
    public void addDataAfter(List<VideoInfoModel> model){
        // The old size is taken before addAll, so the notify starts at the first new item.
        // Example: 10 items plus 3 new notifies 3 items from index 10. mCurPos is unchanged, since
        // nothing before it moves.
        int pin = mBeans.size();
        if (null != model && model.size() > 0) {
            mBeans.addAll(mBeans.size(),model);
            mTiktok2Adapter.updateAdapter(mBeans,openCache);
            mTiktok2Adapter.notifyItemRangeChanged(pin, model.size());
        }
    }
    public void addDataBefore(List<VideoInfoModel> model){
        if (null != model && model.size() > 0) {
            // Puts the items in front of the list; the page being watched stays, now at its index
            // plus the number added.
            mBeans.addAll(0,model);
            // Example: mCurPos 0 and two items added in front gives mCurPos 2, and the pager
            // scrolls to index 2.
            mCurPos+=model.size();
            mTiktok2Adapter.updateAdapter(mBeans,openCache);
            mTiktok2Adapter.notifyDataSetChanged();
            mViewPager.scrollToPosition(mCurPos);
        }
    }
    public void start() {
        if (null != mVideoView) {
            mVideoView.start();
        }
    }
    public void pause() {
        if (null != mVideoView) {
            mVideoView.pause();
        }
    }
    public void replay() {
        if (null != mVideoView) {
            mVideoView.replay(true);
        }
    }
    public void seekTo(long pos) {
        if (null != mVideoView) {
            mVideoView.seekTo(pos);
        }
    }
    /**
     * Needs a non-empty mBeans; an IndexOutOfBoundsException from get is not caught. A
     * JSONException is swallowed, and the fields put so far are returned.
     */
    public JSONObject getCurrentItem(){
        JSONObject object=new JSONObject();
        try {
            VideoInfoModel model = mBeans.get(mCurPos);
            object.put("currentIndex", mCurPos);
            object.put("vid", model.getVid());
            object.put("url", model.getUrl());
            object.put("userInfo", model.getUserInfo());
        } catch (JSONException e) {
        }
        return object;
    }
    /**
     * Returns null when no player is set.
     */
    public Bitmap doScreenShot() {
        if (null != mVideoView) {
           return mVideoView.doScreenShot();
        }
        return null;
    }
    public int[] getVideoSize() {
        if (null != mVideoView) {
           return mVideoView.getVideoSize();
        }
        // Returns a zero width and height when no player is set, so callers always get a
        // two-element array.
        return new int[]{0, 0};
    }
    public long getDuration() {
        if (null != mVideoView) {
           return mVideoView.getDuration();
        }
        return 0;
    }
    public long getCurrentPosition() {
        if (null != mVideoView) {
           return mVideoView.getCurrentPosition();
        }
        return 0;
    }
    /**
     * Does nothing at all without a player. With one, it releases the player, empties the item
     * list and, when caching is on, cancels pending preloads; mCurPos and the adapter are left as
     * they are.
     */
    public void stop() {
        if (mVideoView != null) {
            mVideoView.release();
            mBeans.clear();
            if (openCache){
                PreloadManager.getInstance(getContext()).removeAllPreloadTask();
            }
        }
    }
    public boolean isFull() {
        if (null != mVideoView) {
           return mVideoView.isFullScreen();
        }
        return false;
    }
    public void setVolume(long vo){
        if (null != mVideoView) {
            // The long is widened to float and used for both channels, so 1 becomes 1.0f left and
            // right.
            float volue=vo;
            mVideoView.setVolume(volue,volue);
        }
    }
    public void setMuted(boolean muted){
        if (null != mVideoView) {
            mVideoView.setMute(muted);
        }
    }
    public void setSpeed(float speed){
        if (null != mVideoView) {
            mVideoView.setSpeed(speed);
        }
    }
    public void stopFullScreen() {
        if (null != mVideoView) {
            mVideoView.stopFullScreen();
        }
    }
    public void startFullScreen() {
        if (null != mVideoView) {
            mVideoView.startFullScreen();
        }
    }
    public void setOnActionListener(OnActionListener listener) {
        this.listener=listener;
    }
    /**
     * Handles two option types, "hongbao" and "component"; any other type, or an empty one, does
     * nothing. In both, hidden defaults to true, so an option must set hidden to false to show
     * anything, and x, y, w and h are dip values turned into pixels.
     */
    public void addComponent(JSONObject option, UZModuleContext moduleContext) throws JSONException {
        String type=option.optString("type","");
        int code=option.optInt("code",0);
        if (type.length()>0){
            if (type.equals("hongbao")){
               boolean hiden=option.optBoolean("hidden",true);
               if (!hiden){
                   int x=UZUtility.dipToPix(option.optInt("x",0));
                   int y=UZUtility.dipToPix(option.optInt("y",0));
                   int w=UZUtility.dipToPix(option.optInt("w",0));
                   int h=UZUtility.dipToPix(option.optInt("h",0));
                   String pic=option.optString("pic","");
                   int time=option.optInt("time",10);
                   int finishCode=option.optInt("finishCode",0);
                   hongbaoView.setVisibility(View.VISIBLE);
                   // Reuses hongbaoView's own layout params and casts them to
                   // FrameLayout.LayoutParams, so the view must already sit in this layout.
                   LayoutParams vparams = (LayoutParams) hongbaoView.getLayoutParams();
                   vparams.width=w;
                   vparams.height=h;
                   vparams.leftMargin=x;
                   vparams.topMargin=y;
                   hongbaoView.setAroundImage(pic, moduleContext);
                   hongbaoView.setLayoutParams(vparams);
                   hongbaoView.setTime(time);
                   // Each call replaces both listeners. The completion event carries finishCode,
                   // while the click event carries code plus the current item's vid and userInfo.
                   hongbaoView.setOnCompleteListener(new AroundCircleView.OnCompleteListener() {
                       @Override
                       public void onComplete() {
                           if (listener!=null){
                               try {
                                   JSONObject object=new JSONObject();
                                   object.put("code",finishCode);
                                   object.put("text","红包旋转一圈事件");
                                   listener.onClick(object);
                               } catch (JSONException e) {
                               }
                           }
                       }
                   });
                   hongbaoView.setOnClickListener(new OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           if (listener!=null){
                               try {
                                   // Reads the item on screen at click time, not when the listener
                                   // was set, so the event follows the page being watched.
                                   VideoInfoModel model = mBeans.get(mCurPos);
                                   JSONObject object=new JSONObject();
                                   object.put("code",code);
                                   object.put("text","红包点击事件");
                                   object.put("vid", model.getVid());
                                   object.put("userInfo", model.getUserInfo());
                                   listener.onClick(object);
                               } catch (JSONException e) {
                               }
                           }
                       }
                   });
               }else {
                   hongbaoView.setVisibility(View.INVISIBLE);
                   hongbaoView.stop();
               }
            }else if (type.equals("component")){
                int animation=option.optInt("animation",0);//0:无动画 1,2：左右滑动 3,4：上下滑动
                boolean hiden=option.optBoolean("hidden",true);
               // The tag is the boxed Integer code, and findViewWithTag compares with equals, so a
               // button tagged by an earlier call with the same code is found here.
               View oldView= findViewWithTag(code);
               if (oldView!=null){
                  if (hiden){
                      if(animation==0){
                          oldView.setVisibility(View.GONE);
                      }else if (animation==1){
                          oldView.setVisibility(View.GONE);
                          oldView.setAnimation(AnimationUtils.makeOutAnimation(getContext(), false));
                      }else if (animation==2){
                          oldView.setVisibility(View.GONE);
                          oldView.setAnimation(AnimationUtils.makeOutAnimation(getContext(), true));
                      }else if (animation==3){
                          oldView.setVisibility(View.GONE);
                          oldView.setAnimation(AnimationUtil.moveToViewTop());
                      }else if (animation==4){
                          oldView.setVisibility(View.GONE);
                          oldView.setAnimation(AnimationUtil.moveToViewBottom());
                      }
                  }
                   // Any earlier view with this code is removed whether the option hides or shows,
                   // so sending the same code again replaces the button instead of stacking a
                   // second one.
                   removeView(oldView);
               };
                if (!hiden){
                    int x=UZUtility.dipToPix(option.optInt("x",0));
                    int y=UZUtility.dipToPix(option.optInt("y",0));
                    int w=UZUtility.dipToPix(option.optInt("w",0));
                    int h=UZUtility.dipToPix(option.optInt("h",0));
                    String alpha=option.optString("alpha","1.0");
                    int alignment=option.optInt("alignment",0);
                    int radius=UZUtility.dipToPix(option.optInt("radius",0));
                    int textSize=option.optInt("textSize",12);
                    int border=option.optInt("border",0);
                    String text=option.optString("text","");
                    String fontName=option.optString("fontName",null);
                    String borderColor=option.optString("borderColor","#01000000");
                    String textColor=option.optString("textColor","#01000000");
                    String bgColor=option.optString("backgroundColor","#01000000");
                    final JSONObject data=option.optJSONObject("data");
                    boolean isHtml=option.optBoolean("isHtml",false);
                    // Values without a leading "#" fall back to defaults; for the text colour the
                    // fallback is "#000000", not the "#01000000" default. A value that starts with
                    // "#" but is malformed makes Color.parseColor throw.
                    if (!borderColor.startsWith("#")){
                        borderColor="#01000000";
                    }
                    if (!textColor.startsWith("#")){
                        textColor="#000000";
                    }
                    if (!bgColor.startsWith("#")){
                        bgColor="#01000000";
                    }
                    // getJSONObject throws when "rect" is missing, so the call ends before any
                    // button is built or added.
                    JSONObject rrect = option.getJSONObject("rect");
                    String pic=option.optString("pic","");
                    final ImageTextButton ctrButton=new ImageTextButton(getContext());
                    // A picture ending in gif or GIF, or one starting with "http", goes to
                    // setBackground as a string. A "widget" path is resolved through mContext and
                    // loaded as a local image. Any other value leaves the button with no picture.
                    if (pic.endsWith("gif")||pic.endsWith("GIF")){
                        ctrButton.setBackground(pic);
                    }else {
                        if (pic.startsWith("widget")){
                            ctrButton.setBackgroundImage(UZUtility.getLocalImage(mContext.makeRealPath(pic)));
                        }else if (pic.startsWith("http")){
                            ctrButton.setBackground(pic);
                        }
                    }
                    ctrButton.setText(text,isHtml);
                    ctrButton.setTextColor(Color.parseColor(textColor));
                    ctrButton.setTextSize(textSize);
                    // fontName only switches the custom font on; the typeface itself comes from
                    // the JsParamsUtil singleton, not from the name.
                    if (fontName != null && fontName.length() > 0) {
                        Typeface typeface = JsParamsUtil.getInstance().getTypeface();
                        if (typeface != null) {
                            ctrButton.setTextFont(typeface);
                        }
                    }
                    ctrButton.setBackgroundColor(Color.TRANSPARENT);
                    // alpha is parsed from a string with default "1.0", so a non-numeric value
                    // throws NumberFormatException here.
                    ctrButton.setBackgrundColor(bgColor, Float.parseFloat(alpha));
                    ctrButton.setImageRect(rrect);
                    setLabelTextPosition(ctrButton.getTextView(),alignment);
                    ctrButton.setRadius(radius);
                    ctrButton.setStrokeWidth(border);
                    ctrButton.setStrokeColor(Color.parseColor(borderColor));
                    LayoutParams nparams = new LayoutParams(w,h);
                    nparams.leftMargin=x;
                    nparams.topMargin=y;
                    // The code tag is how later addComponent calls find and replace this button.
                    ctrButton.setTag(code);
                    // The button is added invisible and made visible only by the animation branch
                    // below, so an animation value outside 0 to 4 leaves it invisible.
                    ctrButton.setVisibility(INVISIBLE);
                    addView(ctrButton,nparams);
                    ctrButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener!=null){
                                try {
                                    VideoInfoModel model = mBeans.get(mCurPos);
                                    JSONObject object=new JSONObject();
                                    JSONObject sentData=data;
                                    // A missing "data" option is sent as an empty object, so
                                    // receivers always find a "data" key whenever the item is
                                    // non-null.
                                    if (data==null)sentData=new JSONObject();
                                    if (null != model) {
                                        object.put("code", code);
                                        object.put("text", "自定义控件点击事件");
                                        object.put("vid", model.getVid());
                                        object.put("data",sentData);
                                        object.put("userInfo", model.getUserInfo());
                                    } else {
                                        object.put("code", code);
                                        object.put("text", "自定义控件点击事件");
                                    }
                                    listener.onClick(object);
                                } catch (JSONException ignored) {
                                }
                            }
                        }
                    });
                    // Shown with no animation (0), a left or right slide-in from makeInAnimation
                    // (1, 2), or moveToViewBottom (3) and moveToViewTop (4), the reverse of the
                    // hide branch.
                    if (animation==0){
                        ctrButton.setVisibility(VISIBLE);
                    }else if (animation==1){
                        ctrButton.setVisibility(VISIBLE);
                        ctrButton.setAnimation(AnimationUtils.makeInAnimation(getContext(), false));
                    }else if (animation==2){
                        ctrButton.setVisibility(VISIBLE);
                        ctrButton.setAnimation(AnimationUtils.makeInAnimation(getContext(), true));
                    }else if (animation==3){
                        ctrButton.setVisibility(VISIBLE);
                        ctrButton.setAnimation(AnimationUtil.moveToViewBottom());
                    }else if (animation==4){
                        ctrButton.setVisibility(VISIBLE);
                        ctrButton.setAnimation(AnimationUtil.moveToViewTop());
                    }
                }
            }
        }
    }
    /**
     * Maps alignment 0 to 9 onto TextView gravity; any other value leaves the text view's current
     * gravity unchanged.
     */
    private void setLabelTextPosition(TextView textView, int positon) {
       if (positon==0){
            textView.setGravity(Gravity.CENTER);
        }else if (positon==1){
            textView.setGravity(Gravity.TOP);
        }else if (positon==2){
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }else if (positon==3){
            textView.setGravity(Gravity.RIGHT);
        }else if (positon==4){
            textView.setGravity(Gravity.TOP|Gravity.CLIP_HORIZONTAL);
        }else if (positon==5){
            textView.setGravity(Gravity.LEFT|Gravity.BOTTOM);
        }else if (positon==6){
            textView.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        }else if (positon==7){
            textView.setGravity(Gravity.RIGHT|Gravity.BOTTOM);
        }else if (positon==8){
            textView.setGravity(Gravity.BOTTOM|Gravity.CLIP_HORIZONTAL);
        }else if (positon==9){
            textView.setGravity(Gravity.CENTER_VERTICAL|Gravity.CLIP_HORIZONTAL);
        }

    }
    public void addStyle(JSONObject option, UZModuleContext moduleContext) throws JSONException {
        if (currentSlideFullView==null)return;
        int code=option.optInt("code",0);
        // A style is added only when the current page has no view tagged with its code; otherwise
        // the listener gets a code -1 event and nothing is stored.
        if (currentSlideFullView.findViewWithTag(code)==null){
            String type=option.optString("type","");
            if (type.equals("music")){
                currentSlideFullView.updateMusic(option,moduleContext);
            }else if (type.equals("avatar")){
                currentSlideFullView.updateAvatar(option,moduleContext);
            }else if (type.equals("share")){
                currentSlideFullView.updateShare(option,moduleContext);
            }else if (type.equals("comment")){
                currentSlideFullView.updateComment(option,moduleContext);
            }else if (type.equals("like")){
                currentSlideFullView.updateLike(option,moduleContext);
            }else if (type.equals("title")){
                currentSlideFullView.updateTitle(option);
            }else if (type.equals("userName")){
                currentSlideFullView.updateUserName(option);
            }else if (type.equals("musicName")){
                currentSlideFullView.updateMusicName(option);
            } else if (type.equals("focus")){
                currentSlideFullView.updateFocus(option, moduleContext);
            }else if (type.equals("component")){
                currentSlideFullView.addComponent(option,moduleContext);
            }
            // After the page is updated, the option is appended to the current item's style list,
            // even when its type matched no branch above.
            VideoInfoModel model = mBeans.get(mCurPos);
            if (model!=null&&model.getmStyles()!=null){
                model.getmStyles().put(option);
            }
        }else {
            if (listener!=null){
                try {
                    JSONObject object=new JSONObject();
                    object.put("code",-1);
                    object.put("text","组件已存在,请修改");
                    listener.onClick(object);
                } catch (JSONException e) {
                }
            }
        }

    }
    public void updateStyles(JSONArray options, UZModuleContext moduleContext) throws JSONException {
        // Returns without changes when there is no page view or the array is null or empty. A
        // non-object element makes getJSONObject throw and stops the loop partway.
        if (currentSlideFullView==null||options==null||options.length()<=0)return;
        for (int i=0;i<options.length();i++){
            JSONObject option=options.getJSONObject(i);
            String type=option.optString("type","");
            if (type.length()>0){
                if (type.equals("music")){
                    currentSlideFullView.updateMusic(option,moduleContext);
                }else if (type.equals("avatar")){
                    currentSlideFullView.updateAvatar(option,moduleContext);
                }else if (type.equals("share")){
                    currentSlideFullView.updateShare(option,moduleContext);
                }else if (type.equals("comment")){
                    currentSlideFullView.updateComment(option,moduleContext);
                }else if (type.equals("like")){
                    currentSlideFullView.updateLike(option,moduleContext);
                }else if (type.equals("title")){
                    currentSlideFullView.updateTitle(option);
                }else if (type.equals("userName")){
                    currentSlideFullView.updateUserName(option);
                }else if (type.equals("musicName")){
                    currentSlideFullView.updateMusicName(option);
                }else if (type.equals("focus")){
                    currentSlideFullView.updateFocus(option, moduleContext);
                }else if (type.equals("component")){
                    currentSlideFullView.addComponent(option,moduleContext);
                }
            }
            // Syncs each option into the current item's style list, even when its type is empty.
            // The tag lookup runs after the page update above, so a component just added by this
            // call counts as existing.
            VideoInfoModel model = mBeans.get(mCurPos);
            if (model!=null) {
                JSONArray style=model.getmStyles();
                if (style != null) {
                    int code=option.optInt("code",0);
                    if (currentSlideFullView.findViewWithTag(code)!=null){
                        for (int j=0;j<style.length();j++){
                            int cur = style.getJSONObject(j).optInt("code", 0);
                            // Replaces the first stored entry with the same code. Example: styles
                            // [{code 3}] and an option with code 3 whose view exists leaves index
                            // 0 holding the new option. If no stored entry matches, the option is
                            // not stored.
                            if (code==cur){
                                style.put(j,option);
                                model.setmStyles(style);
                                break;
                            }
                        }
                    }else {
                        model.getmStyles().put(option);
                    }
                }
            }
        }
    }

    /**
     * Sets userInfo on the item on screen, then hands that item back to the page view and asks it
     * to refresh with the context from setData.
     */
    public void updateUserInfo(JSONObject userinfo){
        VideoInfoModel model = mBeans.get(mCurPos);
        model.setUserInfo(userinfo);
        if (currentSlideFullView!=null){
            currentSlideFullView.setBean(model);
            currentSlideFullView.updateUserInfo(mContext);
        }
    }
    public void sendLiveMessage(JSONObject message, UZModuleContext context) {
        if (currentSlideFullView!=null){
            currentSlideFullView.sendLiveMessage(message,context);
        }
    }
    /**
     * Single callback for every event this view sends; each payload has "code" and "text", and the
     * click events also carry the item's "vid" and "userInfo".
     */
    public interface OnActionListener {
        void onClick(JSONObject object);
    }
}
