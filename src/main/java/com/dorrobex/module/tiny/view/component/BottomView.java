/*
 * Builds the bottom control bar of an on-demand video player. It looks up its child views and
 * wires each button: pan, VIP, next-episode, definition and custom-component taps go to listener
 * as a JSONObject with a numeric code, while play, start, speed and full-screen taps act on
 * mControlWrapper directly. Player callbacks decide which of four overlay layers show: a small and
 * a full layout, each with an auto variant that also follows the bar's own visibility. Callers add
 * custom ImageTextButtons to those layers from JSON, keyed by code, and setData feeds the episode
 * grid and the index used by the next button.
 */
package com.dorrobex.module.tiny.view.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrobex.module.tiny.adapter.SelectAdapter;
import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.module.tiny.util.JsParamsUtil;
import com.dorrobex.module.tiny.widget.ImageTextButton;
import com.dorrobex.module.tiny.widget.SmartImageView;
import com.dorrobex.module.tiny.widget.helper.PopupMenuView;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.player.VideoView;
import com.bumptech.glide.Glide;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点播底部控制条
 */
public class BottomView extends VodControlView {

    /**
     * Field initializers run after the superclass constructor returns and before each constructor
     * body, so these views must already be present by then; the auto layers also follow the bar's
     * visibility, while the plain small and full layers change only with full-screen state.
     */
    private RelativeLayout autofullLayout = findViewById(R.id.auto_full_style);
    private RelativeLayout autosmallLayout = findViewById(R.id.auto_small_style);
    private RelativeLayout fullLayout = findViewById(R.id.full_style);
    private RelativeLayout smallLayout = findViewById(R.id.small_style);
    /**
     * Shown only in full screen and hidden otherwise; its side margins are reset on every
     * full-screen change.
     */
    private RelativeLayout mControllerLayout = findViewById(R.id.bottom_controller);
    /**
     * Its side margins are 10 pixels outside full screen and 100 pixels in it.
     */
    private LinearLayout bottomNormal = findViewById(R.id.bottom_normal);


    private TextView mDefinitionBtn;//清晰度按钮
    private TextView mSelectBtn;//选集按钮
    private TextView mSpeedBtn;//倍速
    private ImageView mNext;
    private ImageView tv_pan;
    private ImageView mFullScreen1;
    private ImageView mPlayButton1;



    /**
     * Gates playback: the play and start buttons toggle playback only while this overlay is GONE.
     */
    private RelativeLayout vip;
    private Button vipLogin;

    /**
     * Large start overlay, shown on pause outside full screen and hidden when playing or entering
     * full screen.
     */
    private SmartImageView mStartPlay;
    private LinearLayout mSelectLayout;//选集分集
    private GridView mSelectGridView;
    private SelectAdapter mSelectAdapter;
    /**
     * Set by setData and moved forward by the next button, which stops before the adapter's last
     * index.
     */
    private int mCurIndex;//记录当前播放视频的index



    /**
     * Wires every child view; the other two constructors repeat the same steps, so any change here
     * has to be made in all three.
     */
    public BottomView(Context context) {
        super(context);
        tv_pan=findViewById(R.id.tv_pan);
        tv_pan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends code 10 for the pan tap; if building the JSON throws, the exception is
                // dropped and nothing is sent.
                try{
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("text","pan点击");
                    jsonObject.put("code",10);
                    if (listener!=null){
                        listener.onClick(jsonObject);
                    }
                }catch (JSONException e){
                }
            }
        });
        mDefinitionBtn = findViewById(R.id.tv_definition);
        mSelectBtn = findViewById(R.id.tv_select);
        mSpeedBtn=findViewById(R.id.tv_beishu);
        mNext=findViewById(R.id.iv_next);
        mFullScreen1=findViewById(R.id.fullscreen1);
        mFullScreen1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses forceDeviceOrientation as last set through setForceDeviceOrientation.
                toggleFullScreen(forceDeviceOrientation);
            }
        });
        mPlayButton1 = findViewById(R.id.iv_play1);
        mPlayButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // vip is assigned a few lines below, which works because it is read only when a
                // tap arrives after construction; INVISIBLE blocks the toggle just as VISIBLE
                // does, since only GONE passes.
                if(vip.getVisibility()==View.GONE){
                    mControlWrapper.togglePlay();
                }
            }
        });

        vip=findViewById(R.id.vip);
        vipLogin=findViewById(R.id.vip_login);
        vipLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends code 4 for the VIP login tap.
                try{
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("text","vip按钮点击");
                    jsonObject.put("code",4);
                    if (listener!=null){
                        listener.onClick(jsonObject);
                    }
                }catch (JSONException e){

                }
            }
        });

        mStartPlay = findViewById(R.id.start_play);
        mStartPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vip.getVisibility()==View.GONE){
                    mControlWrapper.togglePlay();
                }

            }
        });
        mNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three episodes: mCurIndex 0 becomes 1, then 1 becomes 2, each sending code
                // 16; at 2 the test 2 < 2 fails and the toast shows instead.
                if (mCurIndex < mSelectAdapter.getSourceDatas().size() - 1) {
                    mCurIndex++;
                    try{
                        JSONObject jsonObject=new JSONObject();
                        jsonObject.put("text","下一集事件");
                        jsonObject.put("code",16);
                        if (listener!=null){
                            listener.onClick(jsonObject);
                        }
                    }catch (JSONException e){

                    }
                } else {
                    // At the last episode the index stays put and no event is sent.
                    Toast.makeText(getContext(), R.string.dkplayer_complete, Toast.LENGTH_SHORT).show();
                }
            }
        });

        //选集按钮的选择事件默认显示在屏幕上
        mSelectBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView();
            }
        });

        //点击选集布局时隐藏选集
        mSelectLayout = findViewById(R.id.layout_select);
        mSelectLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSelectView();
            }
        });

        //选集布局展示
        mSelectGridView = mSelectLayout.findViewById(R.id.select_gridView);
        mSelectAdapter = new SelectAdapter(getContext());
        mSelectAdapter.setOnSelectListener(new SelectAdapter.onSelectListener() {
            @Override
            public void onClick(VideoInfoModel infoBean, int position) {
                // A grid pick goes to the rate-switch listener with the item and its position; the
                // grid closes even when no listener is set.
                if (mOnRateSwitchListener != null) {
                    mOnRateSwitchListener.onRateChange(infoBean, position);
                }
                hideSelectView();
            }
        });
        mDefinitionBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDefinitionView();
            }
        });
        // The adapter is attached after its select listener, so a pick is handled as soon as the
        // grid can show items.
        mSelectGridView.setAdapter(mSelectAdapter);
        mSpeedBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               showSpeedView();
            }
        });
        // On API 22 and lower the progress bar height is switched to WRAP_CONTENT.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ViewGroup.LayoutParams layoutParams = mVideoProgress.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Same wiring as the one-argument constructor, for inflation from XML attributes.
     */
    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tv_pan=findViewById(R.id.tv_pan);
        tv_pan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("text","pan点击");
                    jsonObject.put("code",10);
                    if (listener!=null){
                        listener.onClick(jsonObject);
                    }
                }catch (JSONException e){
                }
            }
        });
        mDefinitionBtn = findViewById(R.id.tv_definition);
        mSelectBtn = findViewById(R.id.tv_select);
        mSpeedBtn=findViewById(R.id.tv_beishu);
        mNext=findViewById(R.id.iv_next);
        mFullScreen1=findViewById(R.id.fullscreen1);
        mFullScreen1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen(forceDeviceOrientation);
            }
        });
        mPlayButton1 = findViewById(R.id.iv_play1);
        mPlayButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vip.getVisibility()==View.GONE){
                    mControlWrapper.togglePlay();
                }
            }
        });

        vip=findViewById(R.id.vip);
        vipLogin=findViewById(R.id.vip_login);
        vipLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("text","vip按钮点击");
                    jsonObject.put("code",4);
                    if (listener!=null){
                        listener.onClick(jsonObject);
                    }
                }catch (JSONException e){

                }
            }
        });

        mStartPlay = findViewById(R.id.start_play);
        mStartPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vip.getVisibility()==View.GONE){
                    mControlWrapper.togglePlay();
                }

            }
        });
        mNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurIndex < mSelectAdapter.getSourceDatas().size() - 1) {
                    mCurIndex++;
                    try{
                        JSONObject jsonObject=new JSONObject();
                        jsonObject.put("text","下一集事件");
                        jsonObject.put("code",16);
                        if (listener!=null){
                            listener.onClick(jsonObject);
                        }
                    }catch (JSONException e){

                    }
                } else {
                    Toast.makeText(getContext(), R.string.dkplayer_complete, Toast.LENGTH_SHORT).show();
                }
            }
        });

        //选集按钮的选择事件默认显示在屏幕上
        mSelectBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView();
            }
        });

        //点击选集布局时隐藏选集
        mSelectLayout = findViewById(R.id.layout_select);
        mSelectLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSelectView();
            }
        });

        //选集布局展示
        mSelectGridView = mSelectLayout.findViewById(R.id.select_gridView);
        mSelectAdapter = new SelectAdapter(getContext());
        mSelectAdapter.setOnSelectListener(new SelectAdapter.onSelectListener() {
            @Override
            public void onClick(VideoInfoModel infoBean, int position) {
                if (mOnRateSwitchListener != null) {
                    mOnRateSwitchListener.onRateChange(infoBean, position);
                }
                hideSelectView();
            }
        });
        mDefinitionBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDefinitionView();
            }
        });
        mSelectGridView.setAdapter(mSelectAdapter);
        mSpeedBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpeedView();
            }
        });
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ViewGroup.LayoutParams layoutParams = mVideoProgress.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Same wiring again, with a default style attribute.
     */
    public BottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tv_pan=findViewById(R.id.tv_pan);
        tv_pan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("text","pan点击");
                    jsonObject.put("code",10);
                    if (listener!=null){
                        listener.onClick(jsonObject);
                    }
                }catch (JSONException e){
                }
            }
        });
        mDefinitionBtn = findViewById(R.id.tv_definition);
        mSelectBtn = findViewById(R.id.tv_select);
        mSpeedBtn=findViewById(R.id.tv_beishu);
        mNext=findViewById(R.id.iv_next);
        mFullScreen1=findViewById(R.id.fullscreen1);
        mFullScreen1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen(forceDeviceOrientation);
            }
        });
        mPlayButton1 = findViewById(R.id.iv_play1);
        mPlayButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vip.getVisibility()==View.GONE){
                    mControlWrapper.togglePlay();
                }
            }
        });

        vip=findViewById(R.id.vip);
        vipLogin=findViewById(R.id.vip_login);
        vipLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("text","vip按钮点击");
                    jsonObject.put("code",4);
                    if (listener!=null){
                        listener.onClick(jsonObject);
                    }
                }catch (JSONException e){

                }
            }
        });

        mStartPlay = findViewById(R.id.start_play);
        mStartPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vip.getVisibility()==View.GONE){
                    mControlWrapper.togglePlay();
                }

            }
        });
        mNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurIndex < mSelectAdapter.getSourceDatas().size() - 1) {
                    mCurIndex++;
                    try{
                        JSONObject jsonObject=new JSONObject();
                        jsonObject.put("text","下一集事件");
                        jsonObject.put("code",16);
                        if (listener!=null){
                            listener.onClick(jsonObject);
                        }
                    }catch (JSONException e){

                    }
                } else {
                    Toast.makeText(getContext(), R.string.dkplayer_complete, Toast.LENGTH_SHORT).show();
                }
            }
        });

        //选集按钮的选择事件默认显示在屏幕上
        mSelectBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView();
            }
        });

        //点击选集布局时隐藏选集
        mSelectLayout = findViewById(R.id.layout_select);
        mSelectLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSelectView();
            }
        });

        //选集布局展示
        mSelectGridView = mSelectLayout.findViewById(R.id.select_gridView);
        mSelectAdapter = new SelectAdapter(getContext());
        mSelectAdapter.setOnSelectListener(new SelectAdapter.onSelectListener() {
            @Override
            public void onClick(VideoInfoModel infoBean, int position) {
                if (mOnRateSwitchListener != null) {
                    mOnRateSwitchListener.onRateChange(infoBean, position);
                }
                hideSelectView();
            }
        });
        mDefinitionBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDefinitionView();
            }
        });
        mSelectGridView.setAdapter(mSelectAdapter);
        mSpeedBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpeedView();
            }
        });
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ViewGroup.LayoutParams layoutParams = mVideoProgress.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Every view id looked up in this class must exist in this layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.layout_bottom_view;
    }

    //背景图片
    public void setPlayBtn(String url){
        if(url.length()>0){
            if (url.startsWith("widget")) {
                url="file:///android_asset/"+url.replace(":/","");
            }
            // Any other url, such as an http address, is handed to Glide unchanged.
            Glide.with(this).load(url).into(mStartPlay);
        }
    }

    /**
     * The auto layers follow the bar's visibility: in full screen only the auto full layer can
     * show, otherwise only the auto small layer.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        boolean isFullScreen;
        // Before mControlWrapper is set, visibility changes leave the auto layers alone.
        if (mControlWrapper != null) {
            isFullScreen = mControlWrapper.isFullScreen();
            if (isFullScreen) {
                autosmallLayout.setVisibility(INVISIBLE);
                if (isVisible) {
                    autofullLayout.setVisibility(VISIBLE);
                } else {
                    autofullLayout.setVisibility(INVISIBLE);
                }
            } else {
                autofullLayout.setVisibility(INVISIBLE);
                if (isVisible) {
                    autosmallLayout.setVisibility(VISIBLE);
                } else {
                    autosmallLayout.setVisibility(INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // Play states not listed here change nothing in this class.
        switch (playState) {
            case VideoView.STATE_PREPARED:
                autofullLayout.setVisibility(INVISIBLE);
                autosmallLayout.setVisibility(INVISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                mPlayButton1.setSelected(true);
                mStartPlay.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton1.setSelected(false);

                // In full screen the start overlay stays hidden on pause, matching the full-screen
                // branch of onPlayerStateChanged.
                if(!mControlWrapper.isFullScreen()){
                    mStartPlay.setVisibility(VISIBLE);
                }

                break;
            case VideoView.STATE_BUFFERED:
                // After buffering, the play button's selected look is synced to whether the player
                // is really playing.
                mPlayButton1.setSelected(mControlWrapper.isPlaying());
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // The default label comes first but still matches only values other than
        // PLAYER_FULL_SCREEN, so every non-full-screen state restores the small layout.
        switch (playerState) {
            default:
                RelativeLayout.LayoutParams normalBarParams = (RelativeLayout.LayoutParams) bottomNormal.getLayoutParams();
                // Margins are set in raw pixels, not dp, so their visual size depends on screen
                // density.
                normalBarParams.leftMargin=10;
                normalBarParams.rightMargin=10;
                bottomNormal.setLayoutParams(normalBarParams);

                RelativeLayout.LayoutParams normalControllerParams = (RelativeLayout.LayoutParams) mControllerLayout.getLayoutParams();
                normalControllerParams.leftMargin=10;
                normalControllerParams.rightMargin=10;
                mControllerLayout.setLayoutParams(normalControllerParams);

                mPlayButton.setVisibility(View.VISIBLE);
                mFullScreen.setVisibility(View.VISIBLE);
                mFullScreen1.setSelected(false);
                mControllerLayout.setVisibility(View.GONE);
                autofullLayout.setVisibility(View.INVISIBLE);
                autosmallLayout.setVisibility(View.VISIBLE);
                fullLayout.setVisibility(View.INVISIBLE);
                smallLayout.setVisibility(View.VISIBLE);
                break;
            case VideoView.PLAYER_FULL_SCREEN:

                RelativeLayout.LayoutParams fullBarParams = (RelativeLayout.LayoutParams) bottomNormal.getLayoutParams();
                // Full screen widens the bar margins to 100 pixels and the controller margins to
                // 50 pixels.
                fullBarParams.leftMargin=100;
                fullBarParams.rightMargin=100;
                bottomNormal.setLayoutParams(fullBarParams);

                RelativeLayout.LayoutParams fullControllerParams = (RelativeLayout.LayoutParams) mControllerLayout.getLayoutParams();
                fullControllerParams.leftMargin=50;
                fullControllerParams.rightMargin=50;
                mControllerLayout.setLayoutParams(fullControllerParams);


                mPlayButton.setVisibility(View.GONE);//全屏的时候不用显示播放按钮
                mFullScreen.setVisibility(View.GONE);//全屏时，不显示全屏按钮
                mFullScreen1.setSelected(true);
                mControllerLayout.setVisibility(View.VISIBLE);
                // The start overlay is hidden on entering full screen, and leaving full screen
                // does not bring it back.
                mStartPlay.setVisibility(GONE);

                autofullLayout.setVisibility(View.VISIBLE);
                autosmallLayout.setVisibility(View.INVISIBLE);

                fullLayout.setVisibility(View.VISIBLE);
                smallLayout.setVisibility(View.INVISIBLE);
                break;
        }
    }




    /**
     * Components are added in array order. One that throws a JSONException is skipped, and the
     * later components are still added.
     */
    public void setStyles(JSONArray components,UZModuleContext uzModuleContext){
        // A null array adds nothing.
        if (components!=null){
            for(int i=0; i<components.length();i++){
                try{
                    JSONObject jsonObject=components.getJSONObject(i);
                    addComponent(jsonObject,uzModuleContext);
                }catch (JSONException e){

                }
            }

        }
    }


    public void showPan(){
        tv_pan.setVisibility(VISIBLE);
    }


    public void hidePan(){
        tv_pan.setVisibility(INVISIBLE);
    }

    /**
     * Any earlier component with the same code in the target layer is removed first, so calling
     * again with a code replaces that button, and hidden true only removes it. type "small"
     * targets the small layers and any other value, including a missing one, the full layers;
     * autoHidden, true by default, picks the auto variant.
     */
    public void addComponent(JSONObject component, UZModuleContext uzModuleContext) throws JSONException {
        String type=component.optString("type","");
        final int code=component.optInt("code",0);
        //此按钮是否重叠显示
        Boolean autoHidden=component.optBoolean("autoHidden",true);
        //隐藏此按钮
        Boolean hidden=component.optBoolean("hidden",false);
        if(autoHidden){//此按钮重叠显示
            if(type.equals("small")){
                // Tags are boxed Integers, so findViewWithTag matches by value through equals.
                View view = autosmallLayout.findViewWithTag(code);
                if(view!=null){
                    autosmallLayout.removeView(view);
                }
            }else{
                View view = autofullLayout.findViewWithTag(code);
                if(view!=null){
                    autofullLayout.removeView(view);
                }
            }

        }else{
            if(type.equals("small")){
                View view = smallLayout.findViewWithTag(code);
                if(view!=null){
                    smallLayout.removeView(view);
                }
            }else{
                View view = fullLayout.findViewWithTag(code);
                if(view!=null){
                    fullLayout.removeView(view);
                }
            }
        }
        //此按钮隐藏显示
        if(!hidden){
            // Position and size arrive in dp and are converted to pixels; missing values become 0.
            int x=UZUtility.dipToPix(component.optInt("x",0));
            int y=UZUtility.dipToPix(component.optInt("y",0));
            int w=UZUtility.dipToPix(component.optInt("w",0));
            int h=UZUtility.dipToPix(component.optInt("h",0));
            // alpha is read as a string and later parsed with Float.parseFloat, so it must hold a
            // number; the default is "1.0".
            String alpha=component.optString("alpha","1.0");
            String fontName=component.optString("fontName",null);
            int gravity=component.optInt("alignment",0);
            int radius=UZUtility.dipToPix(component.optInt("radius",0));
            int textSize=component.optInt("textSize",12);
            int border=component.optInt("border", 0);
            String placeHolder = component.optString("text", "");
            // Colors must be strings Color.parseColor accepts; "#01000000" is ARGB black with
            // alpha 1 out of 255, so nearly transparent.
            String borderColor=component.optString("borderColor","#01000000");
            String fontColor=component.optString("textColor","#01000000");
            String bgColor=component.optString("backgroundColor","#01000000");
            String processBgColor=component.optString("processColor","#01000000");
            final JSONObject data = component.optJSONObject("data");
            boolean isHtml=component.optBoolean("isHtml",false);
            // An empty text color falls back to opaque black, while empty border and background
            // colors fall back to the near-transparent default.
            if(borderColor.length()==0){
                borderColor="#01000000";
            }
            if(fontColor.length()==0){
                fontColor="#000000";
            }
            if(bgColor.length()==0){
                bgColor="#01000000";
            }
            if(processBgColor.length()==0){
            }
            // rect is required: if it is missing a JSONException is thrown after the old button
            // was removed, so the code ends with no button.
            JSONObject rect=component.getJSONObject("rect");

            String pic = component.optString("pic","");
            ImageTextButton imageTextButton=new ImageTextButton(getContext());

            // The gif test comes first, so an http gif takes this branch; a pic matching none of
            // the three cases leaves the button without a picture.
            if(pic.endsWith("gif")||pic.endsWith("GIF")){
                imageTextButton.setBackground(pic);
            }else if(pic.startsWith("widget")){
                imageTextButton.setBackgroundImage(UZUtility.getLocalImage(uzModuleContext.makeRealPath(pic)));
            }else if(pic.startsWith("http")){
                imageTextButton.setBackground(pic);
            }

            imageTextButton.setText(placeHolder,isHtml);
            imageTextButton.setTextColor(Color.parseColor(fontColor));
            imageTextButton.setTextSize(textSize);

            // Only the presence of fontName matters; the typeface comes from JsParamsUtil and the
            // name itself is not passed on.
            if(fontName!=null&&fontName.length()>0){
                Typeface typeface = JsParamsUtil.getInstance().getTypeface();
                if(typeface!=null){
                    imageTextButton.setTextFont(typeface);
                }
            }
            imageTextButton.setBackgroundColor(Color.TRANSPARENT);
            // The view's own background is cleared first, and the color and alpha are then given
            // to the button's own setter.
            imageTextButton.setBackgrundColor(bgColor,Float.parseFloat(alpha));
            imageTextButton.setImageRect(rect);
            // alignment 0, the default, centres the label; see setLabelTextPosition for the other
            // values.
            setLabelTextPosition(imageTextButton.getTextView(), gravity);
            imageTextButton.setRadius(radius);
            imageTextButton.setStrokeWidth(border);
            imageTextButton.setStrokeColor(Color.parseColor(borderColor));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
            lp.leftMargin = x;
            lp.topMargin = y;
            // The tag is what the removal step above finds when the same code is added again.
            imageTextButton.setTag(code);
            imageTextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        // A component with no data object reports an empty object, so data is
                        // always present in the event.
                        JSONObject jData = data==null?new JSONObject():data;
                        try{
                            JSONObject ret=new JSONObject();
                            ret.put("code",code);
                            ret.put("data",jData);
                            ret.put("text","自定义控件点击事件");
                            listener.onClick(ret);
                        }catch (JSONException e){
                        }
                    }
                }
            });
            // Uses the same layer choice as the removal step, so a replacement lands where the old
            // button was.
            if(autoHidden){//此按钮重叠显示
                if(type.equals("small")){
                    autosmallLayout.addView(imageTextButton,lp);
                }else{
                    autofullLayout.addView(imageTextButton,lp);
                }
            }else{
                if(type.equals("small")){
                    smallLayout.addView(imageTextButton,lp);
                }else{
                    fullLayout.addView(imageTextButton,lp);
                }

            }
        }

    }
    /**
     * Maps alignment values 0 to 9 to gravity flags; any other value leaves the label's gravity as
     * it was.
     */
    private void setLabelTextPosition(TextView label, int position) {
        if (position == 0) {
            label.setGravity(Gravity.CENTER);
        } else if (position == 1) {
            label.setGravity(Gravity.TOP);
        } else if (position == 2) {
            label.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (position == 3) {
            label.setGravity(Gravity.RIGHT);
        } else if (position == 4) {
            label.setGravity(Gravity.TOP | Gravity.CLIP_HORIZONTAL);
        } else if (position == 5) {
            label.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        } else if (position == 6) {
            label.setGravity(Gravity.CENTER | Gravity.BOTTOM);
        } else if (position == 7) {
            label.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        } else if (position == 8) {
            label.setGravity(Gravity.BOTTOM | Gravity.CLIP_HORIZONTAL);
        } else if (position == 9) {
            label.setGravity(Gravity.CENTER_VERTICAL | Gravity.CLIP_HORIZONTAL);
        }
    }
    //显示清晰度
    public void showDefinition(boolean show){
        // Passing true does not show a hidden button again; only false has an effect.
        if (! show) {
            mDefinitionBtn.setVisibility(View.GONE);
        }
    }
    //显示选集
    public void showSelect(boolean show){
        if (! show) {
            mSelectBtn.setVisibility(View.GONE);
        }
    }
    //显示倍速
    public void showSpeed(boolean show){
        if(! show){
            mSpeedBtn.setVisibility(View.GONE);
        }
    }

    /**
     * A list of one item or less hides the select and next buttons, and true passed to showSelect
     * later does not bring them back.
     */
    public void setData(List<VideoInfoModel> dataSources, int curIndex) {
        mSelectAdapter.setSourceDatas(dataSources);
        mSelectAdapter.setCurIndex(curIndex);
        mSelectAdapter.notifyDataSetChanged();
        if (mSelectBtn != null) {
            mCurIndex= curIndex;
        }
        // dataSources must not be null, since size() is called on it.
        if (dataSources.size()<=1){
            mSelectBtn.setVisibility(GONE);
            mNext.setVisibility(GONE);
        }
    }

    /**
     * Refreshes the grid before showing it so the current index is drawn.
     */
    public void showSelectView() {
        mSelectAdapter.notifyDataSetChanged();
        mSelectLayout.setVisibility(View.VISIBLE);
    }

    private void hideSelectView() {
        mSelectLayout.setVisibility(View.GONE);
    }



    public void showDefinitionView(){


        // A new popup is built on each tap; the int array holds one entry per label.
        PopupMenuView popupMenuView = new PopupMenuView(getContext(), new String[]{"高清",
                "超清",
                "标清"}, new int[]{0, 0, 0});
        // The x offset is 186 dp, and y is the button's y plus 80 pixels.
        popupMenuView.showAtLocation(mDefinitionBtn, Gravity.BOTTOM, dip2px(186f), (int) mDefinitionBtn.getY() + 80);
        popupMenuView.setOnMenuItemClickListener(new PopupMenuView.OnMenuItemClickListener() {
            @Override
            public void onClickItem(int position) {
                // A position outside 0 to 2 leaves the button text and sends an empty definition.
                String definition="";
                if(position==0){
                   mDefinitionBtn.setText("高清");
                   definition="高清";
                }else if(position==1){
                   mDefinitionBtn.setText("超清");
                    definition="超清";
                }else if(position==2){
                   mDefinitionBtn.setText("标清");
                    definition="标清";
                }
                // Sends code 19 with the chosen definition label; no text field is added.
                try{
                    if(listener!=null){
                        JSONObject jsonObject=new JSONObject();
                        jsonObject.put("definition",definition);
                        jsonObject.put("code",19);
                        listener.onClick(jsonObject);
                    }

                }catch (JSONException e){

                }

            }
        });
    }

    public void showSpeedView(){
        // Six fixed speeds; position n in this list picks the matching setSpeed branch below.
        PopupMenuView popupMenuView = new PopupMenuView(getContext(), new String[]{"0.5X",
                "0.75X",
                "1X","1.25X","1.5X","2.0X"}, new int[]{0, 0, 0,0,0,0});
        // Starts 180 pixels further right than the definition popup.
        popupMenuView.showAtLocation(mSpeedBtn, Gravity.BOTTOM, dip2px(186f)+180, (int) mSpeedBtn.getY() + 80);
        popupMenuView.setOnMenuItemClickListener(new PopupMenuView.OnMenuItemClickListener() {
            @Override
            public void onClickItem(int position) {
                // Each choice sets the label and calls setSpeed on mControlWrapper; no event goes
                // to listener.
                if(position==0){
                    mSpeedBtn.setText("0.5X");
                    mControlWrapper.setSpeed(0.5f);
                }else if(position==1){
                    mSpeedBtn.setText("0.75X");
                    mControlWrapper.setSpeed(0.75f);
                }else if(position==2){
                    mSpeedBtn.setText("1.0X");
                    mControlWrapper.setSpeed(1.0f);
                }else if(position==3){
                    mSpeedBtn.setText("1.25X");
                    mControlWrapper.setSpeed(1.25f);
                }else if(position==4){
                    mSpeedBtn.setText("1.5X");
                    mControlWrapper.setSpeed(1.5f);
                }else if(position==5){
                    mSpeedBtn.setText("2.0X");
                    mControlWrapper.setSpeed(2.0f);
                }
            }
        });
    }

    /**
     * Rounds to nearest: at density 2.0, 186 gives 372 + 0.5 = 372.5, truncated to 372.
     */
    public int dip2px(float value){
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int)(value * scale + 0.5f);
    }

    /**
     * 切换清晰度
     */
    private void switchDefinition(VideoInfoModel videoSource, int position) {
        // Hides the controls and stops progress updates; neither argument is read.
        mControlWrapper.hide();
        mControlWrapper.stopProgress();
    }

    /**
     * Receives grid picks from the episode adapter; null means picks only close the grid.
     */
    private OnRateSwitchListener mOnRateSwitchListener;

    /**
     * Read when the full-screen button is tapped.
     */
    public void setForceDeviceOrientation(boolean forceDeviceOrientation) {
        this.forceDeviceOrientation = forceDeviceOrientation;
    }

    public void showVipView(){
         // Shown, the overlay blocks the play and start buttons.
         vip.setVisibility(VISIBLE);
    }

    /**
     * GONE is the one state in which the play and start buttons work again.
     */
    public void hideVipView(){
        vip.setVisibility(GONE);
    }

    /**
     * Replaces any earlier listener; null turns picks into a plain close of the grid.
     */
    public void setOnRateSwitchListener(OnRateSwitchListener listener) {
        mOnRateSwitchListener = listener;
    }

    public interface OnRateSwitchListener {
        void onRateChange(VideoInfoModel infoBean, int position);
    }

}
