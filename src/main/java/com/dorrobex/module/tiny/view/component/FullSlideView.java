/*
 * Serves as the full-screen overlay of one slide-style video page. It draws a cover image, a play
 * button, a thin loading bar, a draggable seek bar and optional controls laid out from a JSON
 * style list. setHodeData resets the page, reads options from the UZModuleContext, positions each
 * control from the VideoInfoModel's styles and then fills texts and images from its userInfo.
 * Player callbacks update the bars and the cover. Each user action or state change becomes a
 * JSONObject with a numeric code, many also carrying vid and userInfo, which is passed to the
 * OnActionListener. attach and setHodeData must run before playback callbacks and clicks, since
 * those read mControlWrapper and bean.
 */
package com.dorrobex.module.tiny.view.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.module.tiny.live.adapter.ChatMessageAdapter;
import com.dorrobex.module.tiny.live.entity.TextChatMsg;
import com.dorrobex.module.tiny.util.AnimationUtil;
import com.dorrobex.module.tiny.util.JsParamsUtil;
import com.dorrobex.module.tiny.view.FullBaseView;
import com.dorrobex.module.tiny.widget.AnimationImageView;
import com.dorrobex.module.tiny.widget.CoverImageView;
import com.dorrobex.module.tiny.widget.FocusButton;
import com.dorrobex.module.tiny.widget.HeartLayout;
import com.dorrobex.module.tiny.widget.ImageTextButton;
import com.dorrobex.module.tiny.widget.LikeButton;
import com.dorrobex.module.tiny.widget.ListViewForScrollView;
import com.dorrobex.module.tiny.widget.MarqueeText;
import com.dorrobex.module.tiny.widget.MusicalNoteLayout;
import com.dorrobex.module.tiny.widget.SmartImageView;
import com.dorrobex.module.tiny.widget.VodSeekBar;
import com.dorrobex.module.tiny.widget.material.LoadProgressBar;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.L;
import com.ox.player.exo.player.VideoView;
import com.bumptech.glide.Glide;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SeekBar.OnSeekBarChangeListener for its own seek bar, so dragging goes through
 * onStartTrackingTouch and onStopTrackingTouch below. Built-in controls are found once in initView
 * and reused for every item. setHodeData only moves, restyles, shows or hides them, while custom
 * buttons are created on each call and tracked in components.
 */
public class FullSlideView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Player controller set by attach. The playback callbacks, seek handlers and setProgress
     * dereference it without a null check; only the single-tap handler tests it.
     */
    private ControlWrapper mControlWrapper;
    private CoverImageView thumb;
    private ImageView mPlayBtn;
    private VodSeekBar mVideoProgress;
    private RelativeLayout seekLayout;
    private LoadProgressBar mLoadingProgress;

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set, setProgress
     * returns at once so player ticks do not move the thumb under the user's finger, and the
     * delayed bar swap after a drag checks it too.
     */
    private boolean mIsDragging;

    private VideoInfoModel bean;
    private FullBaseView.OnActionListener listener;

    /**
     * Time in milliseconds of the last completion event (code 10). It starts at 0, so the first
     * completion is always reported; any later one within 1000 ms of it is dropped.
     */
    private long beforeMillis = 0;

    /**
     * Scaling choice from the module options. 0 chooses by aspect ratio when playback starts, 1 to
     * 3 force a fixed scale type, and any other value leaves the scale type untouched.
     */
    private int scaleMode = 0;

    /**
     * When true on a page that is not live, touching the seek strip reveals the seek bar and
     * releasing it seeks. It is read from the isDrag option, which defaults to true.
     */
    private boolean isDrag = false;

    /**
     * Set only through hideProgress. A live page ignores seek-strip touches, never toggles play on
     * tap and skips the bar swap after a drag.
     */
    private boolean isLive;

    // UI
    private LinearLayout bottom;
    private MusicalNoteLayout music;
    private AnimationImageView avatar;
    private SmartImageView share;
    private TextView shareNum;
    private SmartImageView comment;
    private TextView commentNum;
    private LikeButton like;
    private TextView likeNum;
    private TextView title;
    private TextView userName;
    private MarqueeText musicName;
    private FocusButton focus;
    private ListViewForScrollView mChatListView;
    private HeartLayout loveLayout;

    /**
     * Custom buttons added by addComponent for the current item. They are looked up by their code
     * tag to replace duplicates and are detached by hideAllControll.
     */
    private List<ImageTextButton> components = new ArrayList<>();
    /**
     * Shared singleton whose typeface is applied to any text control whose style carries a
     * fontName.
     */
    private JsParamsUtil mJsParamsUtil;
    //直播模式的聊天消息列表
    private List<TextChatMsg> mChatMsgList;
    //消息列表适配器
    private ChatMessageAdapter mChatMsgAdapter;

    /**
     * Code-created instance; it inflates the same layout as the XML constructors do.
     */
    public FullSlideView(Context context) {
        super(context);
        initView();
    }

    /**
     * Delegates with defStyleAttr 0, so every constructor path runs initView exactly once.
     */
    public FullSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the controller layout and caches every child used later, so every method after
     * construction can rely on these fields. It also installs two long-lived handlers: the seek
     * strip's drag gate and the heart layout's tap, double-tap and long-press reports.
     */
    private void initView() {
        // attachToRoot true adds the inflated children directly to this FrameLayout, which is why
        // findViewById on this works right afterwards.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_slide_full_controller, this, true);
        bottom = findViewById(R.id.bottom_container);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        seekLayout = findViewById(R.id.seek_layout);
        mVideoProgress = findViewById(R.id.seekBar);
        mLoadingProgress = findViewById(R.id.loading);
        mVideoProgress.setOnSeekBarChangeListener(this);
        music = findViewById(R.id.tv_music_note);
        avatar = findViewById(R.id.tv_head);
        share = findViewById(R.id.tv_share);
        shareNum = findViewById(R.id.tv_share_num);
        comment = findViewById(R.id.tv_comment);
        commentNum = findViewById(R.id.tv_comment_num);
        like = findViewById(R.id.tv_like);
        likeNum = findViewById(R.id.tv_like_num);
        title = findViewById(R.id.tv_title);
        userName = findViewById(R.id.tv_user_name);
        musicName = findViewById(R.id.tv_music_name);
        focus = findViewById(R.id.tv_focus);
        mChatListView = findViewById(R.id.chat_list_view);
        loveLayout = findViewById(R.id.iv_love);
        seekLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed by the strip. With dragging
                // disabled, or on a live page, the seek bar therefore stays hidden and cannot be
                // moved.
                if(!isDrag || isLive) {
                    return false;
                } else {
                    // On first finger contact the thin loading bar is swapped for the real seek
                    // bar. onStopTrackingTouch swaps them back one second after release.
                    if(event.getAction() == MotionEvent.ACTION_DOWN) {
                        mLoadingProgress.setVisibility(INVISIBLE);
                        mVideoProgress.setVisibility(VISIBLE);
                    }
                    // Returning true claims the gesture for the strip whenever dragging is
                    // allowed.
                    return true;
                }
            }
        });

        // The heart layout receives taps on the video area. setHodeData passes it the longClick
        // and showDoubleClick options, and its callbacks below turn each gesture into a listener
        // event.
        loveLayout.setOnLikeListener(new HeartLayout.OnLikeListener() {

            @Override
            public void onDobuleClick() {
                // Reported as code 3. It reads bean, so it relies on setHodeData having set it.
                if(listener != null) {
                    // 双击
                    try {
                        // Writes the like button's current state into the model's userInfo before
                        // reporting. The listener and a later updateUserInfo, which reads isLike
                        // through optString, then see the same value.
                        bean.getUserInfo().put("isLike", like.getIsLike());
                        JSONObject object = new JSONObject();
                        object.put("code", 3);
                        object.put("text", "双击事件");
                        object.put("vid", bean.getVid());
                        object.put("userInfo", bean.getUserInfo());
                        listener.onClick(object);
                    } catch (JSONException e) {
                    }
                }
            }

            @Override
            public void onClick() {
                // A single tap pauses or resumes only on-demand video. On a live page the tap is
                // still reported as code 2, but playback is left alone.
                if(!isLive && mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
                if(listener != null) {
                    // 单击
                    try {
                        bean.getUserInfo().put("isLike", like.getIsLike());
                        JSONObject object = new JSONObject();
                        object.put("code", 2);
                        object.put("text", "单击事件");
                        object.put("vid", bean.getVid());
                        object.put("userInfo", bean.getUserInfo());
                        listener.onClick(object);
                    } catch (JSONException e) {
                    }
                }
            }

            @Override
            public void onLongClick() {
                // Long press (code 11) reports userInfo as it stands, without refreshing isLike
                // first.
                if(listener != null) {
                    // 长按事件
                    try {
                        JSONObject object = new JSONObject();
                        object.put("code", 11);
                        object.put("vid", bean.getVid());
                        object.put("userInfo", bean.getUserInfo());
                        object.put("text", "长按事件");
                        listener.onClick(object);
                    } catch (JSONException e) {
                    }
                }
            }
        });
        // On API level 22 and below, the seek bar's layout height is replaced with WRAP_CONTENT;
        // newer versions keep the height from the layout file.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
        mJsParamsUtil = JsParamsUtil.getInstance();
    }

    /**
     * Called by the player host. It must happen before any playback callback, since those use
     * mControlWrapper directly.
     */
    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    /**
     * Returns this view itself as the component the player attaches.
     */
    @Override
    public View getView() {
        return this;
    }

    /**
     * Called on each progress tick, with duration and position in the same unit. It maps position
     * onto the seek bar and onto the loading bar as a per-mille value, and mirrors the buffered
     * percentage as secondary progress. It then sends a progress event (code 16) and, at the end
     * of playback, a debounced completion event (code 10).
     */
    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Scales the played fraction to the seek bar's max. Example: duration 200000,
                // position 50000 and max 1000 give pos 250; the loading bar also gets 250 from the
                // per-mille formula on the next line.
                int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
                mLoadingProgress.setProgress((int)(position * 1.0 / duration * 1000));
                if (mVideoProgress != null) {
                    mVideoProgress.setProgress(pos);
                }
            } else {
                // With no known duration the bar is disabled until a positive duration comes.
                mVideoProgress.setEnabled(false);
            }
            // The buffered percentage from the player is multiplied by 10 into secondary progress,
            // so 40 becomes 400. At 95 or more, the full max is shown instead.
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) {
                //缓冲超过95%时按已全部缓冲显示
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
            }
        }
        // Events are sent only for a positive duration, so an unknown length produces neither
        // progress nor completion reports.
        if (duration > 0) {
            // 播放进度
            if(listener != null) {
                // Per-mille of playback. The event's progress field is this value divided by 10
                // with integer truncation: 50000 of 200000 gives 250, reported as 25.
                int pos = (int) (position * 1.0 / duration * 1000);
                try {
                    JSONObject object = new JSONObject();
                    object.put("code", 16);
                    object.put("progress", pos/10);
                    object.put("position", position);
                    object.put("duration", duration);
                    object.put("vid", bean.getVid());
                    listener.onClick(object);
                } catch (JSONException e) {
                }
            }

            // 播放完毕事件
            if(position >= duration) {
                // Debounce. Ticks keep arriving with position at or past duration, but completion
                // is reported at most once per second. The return skips only the completion
                // report, since the progress event was already sent above.
                if(System.currentTimeMillis() - beforeMillis <= 1000) {
                    return;
                }
                if(listener != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("code", 10);
                        object.put("text", "播放完成");
                        object.put("vid", bean.getVid());
                        object.put("url", bean.getUrl());

                        object.put("userInfo", bean.getUserInfo());
                        listener.onClick(object);

                        // The timestamp is refreshed only when an event was actually sent, so with
                        // no listener nothing is debounced.
                        beforeMillis = System.currentTimeMillis();
                    } catch (JSONException e) {
                    }
                }
            }
        }
    }

    /**
     * Maps each VideoView play state to overlay changes and a listener event. Playing hides the
     * cover and play button, starts progress ticks, picks the scale type and sends code 6. Paused
     * shows the play button, stops ticks and sends 7. Prepared resets both bars and sends 8,
     * buffering sends 17, error sends 18 and start abort sends 9. States not listed do nothing.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                // The idle state shows the cover again, so an idle page displays its thumbnail.
                thumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                mControlWrapper.startProgress();
                // The video size is read each time playback starts. With scaleMode 0, a 1920×1080
                // or square frame keeps SCREEN_SCALE_DEFAULT, while a 720×1280 frame gets
                // SCREEN_SCALE_CENTER_CROP.
                int[] videoSize = mControlWrapper.getVideoSize();
                int width = videoSize[0];
                int height = videoSize[1];
                // 播放状态
                if(scaleMode == 0) {
                    // 智能判断
                    if(width >= height) {
                        // 横屏
                        mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                    } else {
                        // 竖屏
                        mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                    }
                } else if(scaleMode == 1) {
                    mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                } else if(scaleMode == 2) {
                    mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
                } else if(scaleMode == 3) {
                    mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                }
                if(listener != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("code", 6);
                        object.put("text", "start");
                        listener.onClick(object);
                    } catch (JSONException e) {
                    }
                }
                break;
            // Pausing keeps the cover hidden but shows the play button, and stops the ticks that
            // drive setProgress.
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                mControlWrapper.stopProgress();
                if(listener != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("code", 7);
                        object.put("text", "pause");
                        listener.onClick(object);
                    } catch (JSONException e) {
                    }
                }
                break;
            // A playback error only reports code 18; the views keep their current state.
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                if(listener != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("code", 18);
                        object.put("text", "网络错误");
                        listener.onClick(object);
                    } catch (JSONException e) {
                    }
                }
                break;
            // Both bars are zeroed before the new item's first tick, so progress left from a
            // previous video is not shown while this one prepares.
            case VideoView.STATE_PREPARED:
                mLoadingProgress.setProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                L.e("STATE_PREPARED " + hashCode());
                if(listener != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("code", 8);
                        object.put("text", "准备播放返回");
                        listener.onClick(object);
                    } catch (JSONException e) {
                    }
                }
                break;
            // Buffering switches the thin loading bar to its indeterminate animation and sends
            // code 17; the buffered state that follows only logs.
            case VideoView.STATE_BUFFERING:
                L.e("STATE_BUFFERING");
                mLoadingProgress.startIndeterminate();
                if(listener != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("code", 17);
                        object.put("text", "缓冲返回");
                        listener.onClick(object);
                    } catch (JSONException e) {
                    }
                }
                break;
            case VideoView.STATE_BUFFERED:
                L.e("STATE_BUFFERED");
                break;
            // Completion resets the bars without sending an event; the completion report comes
            // from setProgress instead.
            case VideoView.STATE_PLAYBACK_COMPLETED:
                L.e("STATE_PLAYBACK_COMPLETED");
                mLoadingProgress.setProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                break;
            // Start abort sends code 9 and changes no views.
            case VideoView.STATE_START_ABORT:
                if(listener != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("code", 9);
                        object.put("text", "播放中止");
                        listener.onClick(object);
                    } catch (JSONException e) {
                    }
                }
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * Per-change values are ignored. The new position is read once, from the final thumb position,
     * in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Stops player ticks and fade-out for the whole drag, so neither setProgress nor auto-hiding
     * interferes with the thumb.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    /**
     * Seeks to the thumb's share of the duration and restarts ticks and fade-out. On a draggable
     * on-demand page, the seek bar is hidden again one second later.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mIsDragging = false;
        long duration = mControlWrapper.getDuration();
        // Computed in long before narrowing to int. Example: duration 60000, progress 250 and max
        // 1000 give 60000 × 250 / 1000 = 15000.
        long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
        // Uses the same condition as the strip's touch gate, so the swap back happens only where
        // the swap to the seek bar could happen.
        if(isDrag && !isLive) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A new drag begun within the second keeps its seek bar.
                    if (mIsDragging) return;
                    mLoadingProgress.setVisibility(VISIBLE);
                    mVideoProgress.setVisibility(INVISIBLE);
                }
            }, 1000);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    /**
     * Records whether the page is live, for the touch, tap and drag checks. True also hides the
     * loading bar; false leaves its visibility as it is.
     */
    public void hideProgress(boolean isLive) {
        this.isLive = isLive;
        if(isLive) {
            mLoadingProgress.setVisibility(INVISIBLE);
        }
    }

    /**
     * Resets the overlay between items. Built-in controls become INVISIBLE, the music name stops
     * scrolling and every custom button is detached. components itself is not cleared here;
     * setHodeData clears it right after.
     */
    public void hideAllControll() {
        music.setVisibility(INVISIBLE);
        avatar.setVisibility(INVISIBLE);
        share.setVisibility(INVISIBLE);
        shareNum.setVisibility(INVISIBLE);
        comment.setVisibility(INVISIBLE);
        commentNum.setVisibility(INVISIBLE);
        like.setVisibility(INVISIBLE);
        likeNum.setVisibility(INVISIBLE);
        title.setVisibility(INVISIBLE);
        userName.setVisibility(INVISIBLE);
        musicName.stopScroll();
        musicName.setVisibility(INVISIBLE);
        focus.setVisibility(INVISIBLE);
        mChatListView.setVisibility(INVISIBLE);
        // Removes each custom button from this layout. The caller must still empty the list, or
        // addComponent would match stale entries by code.
        for(int i = 0; i < components.size(); i++) {
            ImageTextButton componentV = components.get(i);
            removeView(componentV);
        }
    }

    /**
     * Rebinds this page to a new item, and the order matters. Old controls are hidden and custom
     * buttons dropped before bean is replaced. Options are applied, the listener is stored, and
     * only then are styles processed, because every style handler and updateUserInfo call reads
     * bean. Throws JSONException when a style entry is not an object or a component lacks rect.
     */
    public void setHodeData(VideoInfoModel bean, FullBaseView.OnActionListener listener, UZModuleContext moduleContext) throws JSONException {
        //隐藏所有的控件
        hideAllControll();
        //清空自定义控件列表
        components.clear();
        // Set before anything else reads it: updateTitle and updateUserInfo take text, counts and
        // images from this model.
        this.bean = bean;

        // 显示比例
        scaleMode = moduleContext.optInt("scaleMode", 0);
        // Option defaults: long press off, shade on, double tap off, dragging on, no custom play
        // or heart image, and a 180 dp bottom margin.
        boolean longClick = moduleContext.optBoolean("longClick", false);
        boolean showShade = moduleContext.optBoolean("showShade", true);
        boolean showDoubleClick = moduleContext.optBoolean("showDoubleClick", false);
        isDrag = moduleContext.optBoolean("isDrag", true);
        String playBtn = moduleContext.optString("playBtn", "");
        String heartImg = moduleContext.optString("heartImg", "");
        int marginBottom = moduleContext.optInt("marginBottom", 180);

        String backgroundColor = moduleContext.optString("backgroundColor", "#000000");
        String processColor = moduleContext.optString("processColor", "#FFFFFF");

        // showShade false hides the bottom container.
        if(!showShade) {
            bottom.setVisibility(INVISIBLE);
        }
        // Colours are applied only when they start with #; any other value keeps the cover
        // background and loading bar colour already set.
        if(backgroundColor.startsWith("#")) {
            thumb.setMyBackgroundColor(backgroundColor);
        }
        if(processColor.startsWith("#")) {
            mLoadingProgress.setBackgroundColor(Color.parseColor(processColor));
        }

        String backgroundHolder = moduleContext.optString("backgroundHolder", "");
        String avatarHolder = moduleContext.optString("avatarHolder", "");

        loveLayout.setLongClick(longClick);
        loveLayout.setDoubleClick(showDoubleClick);
        if(heartImg.startsWith("widget")) {
            heartImg = "file:///android_asset/" + heartImg.replace(":/", "");
        }
        if(heartImg.length() > 0) {
            loveLayout.setHeartDrawable(heartImg);
        }
        if(playBtn.startsWith("widget")) {
            playBtn = "file:///android_asset/" + playBtn.replace(":/", "");
        }
        // The custom play image is loaded by Glide into the play button; an empty value keeps the
        // layout's own image.
        if(playBtn.length() > 0) {
            Glide.with(this).load(playBtn).into(mPlayBtn);
        }
        // Places the seek strip 26 dp lower than the configured bottom margin. For the default of
        // 180, the bottom margin is dipToPix(180) − dipToPix(26) pixels.
        int realMarginBottom = UZUtility.dipToPix(marginBottom);
        int seekLayoutHeight = UZUtility.dipToPix(26);
        LayoutParams lp = (LayoutParams) seekLayout.getLayoutParams();
        lp.bottomMargin = realMarginBottom - seekLayoutHeight;
        seekLayout.setLayoutParams(lp);
        // Placeholder images are read only from widget paths; a failed load (null bitmap) keeps
        // whatever image is already set.
        if(backgroundHolder.startsWith("widget")) {
            Bitmap bitmap = UZUtility.getLocalImage(moduleContext.makeRealPath(backgroundHolder));
            if(bitmap != null) {
                thumb.setMyBackgroundImage(bitmap);
            }
        }
        if(avatarHolder.startsWith("widget")) {
            Bitmap bitmap = UZUtility.getLocalImage(moduleContext.makeRealPath(avatarHolder));
            if(bitmap != null) {
                avatar.setImageBitmap(bitmap);
            }
        }

        // Stored before the styles are processed. Every handler created below reads this field at
        // click time rather than capturing it.
        this.listener = listener;

        // 循环处理
        JSONArray styles = bean.getmStyles();
        // A null or empty style list leaves every built-in control hidden and adds no custom
        // buttons, since hideAllControll has already run.
        if(styles != null && styles.length() > 0) {
            for(int i = 0; i < styles.length(); i++) {
                JSONObject object = styles.getJSONObject(i);
                String type = object.optString("type", "");
                // Entries with an empty or missing type are skipped entirely. Any non-empty type,
                // including an unknown one, is followed by updateUserInfo. userInfo is therefore
                // re-applied after each entry, and each control gets its data once its own entry
                // has made it visible.
                if(type.length() > 0) {
                    if(type.equals("music")) {
                        // 音乐放置
                        updateMusic(object, moduleContext);
                    } else if(type.equals("avatar")) {
                        // 作者头像
                        updateAvatar(object, moduleContext);
                    } else if(type.equals("share")) {
                        // 分享
                        updateShare(object, moduleContext);
                    } else if(type.equals("comment")) {
                        // 评论
                        updateComment(object, moduleContext);
                    } else if(type.equals("like")) {
                        // 爱心
                        updateLike(object, moduleContext);
                    } else if(type.equals("title")) {
                        // 标题
                        updateTitle(object);
                    } else if(type.equals("userName")) {
                        // 用户名
                        updateUserName(object);
                    } else if(type.equals("musicName")) {
                        // 音乐名称
                        updateMusicName(object);
                    } else if(type.equals("focus")) {
                        updateFocus(object, moduleContext);
                    } else if(type.equals("component")) {
                        // 自定义控件添加
                        addComponent(object, moduleContext);
                    } else if(type.equals("live_messages")) {
                        //直播消息列表更新
                        updateLiveMessage(object, moduleContext);
                    }
                    // 处理用户信息
                    updateUserInfo(moduleContext);
                }
            }
        }
    }


    /**
     * Shows the chat list at the style's position and size, and starts a fresh, empty message list
     * with a new adapter, dropping messages from any earlier call. sendLiveMessage depends on this
     * having run with hidden false, since only this method creates mChatMsgList and
     * mChatMsgAdapter.
     */
    public void updateLiveMessage(JSONObject object, UZModuleContext moduleContext) {
        boolean hidden = object.optBoolean("hidden", true);
        if(hidden) {
            mChatListView.setVisibility(INVISIBLE);
        } else {
            mChatListView.setVisibility(VISIBLE);

            int x = UZUtility.dipToPix(object.optInt("x", 0));
            int y = UZUtility.dipToPix(object.optInt("y", 0));
            int w = UZUtility.dipToPix(object.optInt("w", 0));
            int h = UZUtility.dipToPix(object.optInt("h", 0));
            // The style's code is captured for the item-click event. The clicked position is not
            // reported, so every row sends the same event.
            final int code = object.optInt("code", 0);

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(w, h);
            flp.leftMargin = x;
            flp.topMargin = y;
            mChatListView.setLayoutParams(flp);
            mChatListView.setTag(code);

            mChatMsgList = new ArrayList<>();
            mChatMsgAdapter = new ChatMessageAdapter(getContext(), mChatMsgList, moduleContext);
            mChatListView.setAdapter(mChatMsgAdapter);

            mChatListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(listener != null) {
                        // 滚动信息点击
                        try {
                            JSONObject object = new JSONObject();
                            object.put("code", code);
                            object.put("text", "滚动信息点击事件");
                            object.put("vid", bean.getVid());
                            object.put("userInfo", bean.getUserInfo());
                            listener.onClick(object);
                        } catch (JSONException e) {
                        }
                    }
                }
            });

        }
    }

    /**
     * Positions the follow button and wires its two callbacks to events carrying the style's code
     * and isFocus true or false. Its followed state and final visibility are set afterwards by
     * updateUserInfo, which hides the button when the user is already followed.
     */
    public void updateFocus(JSONObject object, UZModuleContext moduleContext) {
        boolean hidden = object.optBoolean("hidden", true);
        if(hidden) {
            focus.setVisibility(INVISIBLE);
        } else {
            focus.setVisibility(VISIBLE);
            int x = UZUtility.dipToPix(object.optInt("x", 0));
            int y = UZUtility.dipToPix(object.optInt("y", 0));
            int w = UZUtility.dipToPix(object.optInt("w", 0));
            int h = UZUtility.dipToPix(object.optInt("h", 0));
            String pic = object.optString("pic", "");

            // The icon comes from a local widget path, used only if it loads, or from an http URL;
            // any other value keeps the current icon.
            if(pic.startsWith("widget")) {
                Bitmap fBitmap = UZUtility.getLocalImage(moduleContext.makeRealPath(pic));
                if(fBitmap != null) {
                    focus.setIcon(fBitmap);
                }
            } else if(pic.startsWith("http")) {
                focus.setIconUrl(pic);
            }

            final int code = object.optInt("code", 0);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(w, h);
            flp.leftMargin = x;
            flp.topMargin = y;
            focus.setLayoutParams(flp);
            focus.setTag(code);
            // The two callbacks differ only in isFocus. bean is read at click time, so they report
            // the item that is current when tapped.
            focus.setOnLikeListener(new FocusButton.OnLikeListener() {
                @Override
                public void liked() {
                    if(listener != null) {
                        // 关注点击事件
                        try {
                            JSONObject object = new JSONObject();
                            object.put("code", code);
                            object.put("text", "关注按钮点击事件");
                            object.put("vid", bean.getVid());
                            object.put("userInfo", bean.getUserInfo());
                            object.put("isFocus", true);
                            listener.onClick(object);
                        } catch (JSONException e) {
                        }
                    }
                }

                @Override
                public void unLiked() {
                    if(listener != null) {
                        // 关注点击事件
                        try {
                            JSONObject object = new JSONObject();
                            object.put("code", code);
                            object.put("text", "关注按钮点击事件");
                            object.put("vid", bean.getVid());
                            object.put("userInfo", bean.getUserInfo());
                            object.put("isFocus", false);
                            listener.onClick(object);
                        } catch (JSONException e) {
                        }
                    }
                }
            });
        }
    }

    /**
     * Unlike the other controls, the music name is shown by default when hidden is absent. Only
     * position, width, colours, font and the click event are set here; updateUserInfo supplies the
     * text and starts scrolling. The height wraps the text.
     */
    public void updateMusicName(JSONObject object) {
        boolean hidden = object.optBoolean("hidden", false);
        if(hidden) {
            musicName.setVisibility(INVISIBLE);
        } else {
            musicName.setVisibility(VISIBLE);
            final int x = UZUtility.dipToPix(object.optInt("x", 0));
            final int y = UZUtility.dipToPix(object.optInt("y", 0));
            final int w = UZUtility.dipToPix(object.optInt("w", 0));
            final int code = object.optInt("code", 0);

            final int textSize = object.optInt("textSize", 12);
            // Colours that do not start with # fall back to #01000000 before reaching
            // Color.parseColor.
            String textColor = object.optString("textColor", "#01000000");
            final String fontName = object.optString("fontName", null);
            String backgroundColor = object.optString("backgroundColor", "#01000000");

            if(!textColor.startsWith("#")) {
                textColor = "#01000000";
            }
            if(!backgroundColor.startsWith("#")) {
                backgroundColor = "#01000000";
            }

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(w, LayoutParams.WRAP_CONTENT);
            flp.leftMargin = x;
            flp.topMargin = y;
            musicName.setLayoutParams(flp);
            musicName.setTag(code);
            musicName.setTextSize(textSize);
            musicName.setTextColor(Color.parseColor(textColor));
            musicName.setBackgroundColor(Color.parseColor(backgroundColor));
            musicName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // 音乐点击事件
                        try {
                            JSONObject object = new JSONObject();
                            object.put("code", code);
                            object.put("text", "音乐标题点击事件");
                            object.put("vid", bean.getVid());
                            object.put("userInfo", bean.getUserInfo());
                            object.put("music", bean.getMusic());
                            listener.onClick(object);
                        } catch (JSONException e) {
                        }
                    }
                }
            });
            // Only the presence of fontName matters. Its value is not read, and the typeface held
            // by JsParamsUtil is applied when one exists.
            if(fontName != null && fontName.length() > 0) {
                Typeface typeface = mJsParamsUtil.getTypeface();
                if(typeface != null) {
                    musicName.setTypeface(typeface);
                }
            }
        }
    }

    /**
     * Lays out the title and fills it from bean.getTitle(); a null title leaves the text already
     * in the view. The code is read before the hidden check but used only when the title is shown.
     */
    public void updateTitle(JSONObject object) {
        final int code = object.optInt("code", 0);
        boolean hidden = object.optBoolean("hidden", true);
        if(hidden) {
            title.setVisibility(INVISIBLE);
        } else {
            title.setVisibility(VISIBLE);
            final int x = UZUtility.dipToPix(object.optInt("x", 0));
            final int y = UZUtility.dipToPix(object.optInt("y", 0));
            final int w = UZUtility.dipToPix(object.optInt("w", 0));
            final int h = UZUtility.dipToPix(object.optInt("h", 0));
            final int textSize = object.optInt("textSize", 12);
            final String fontName = object.optString("fontName", null);
            String textColor = object.optString("textColor", "#FFFFFF");
            if(!textColor.startsWith("#")) {
                textColor = "#01000000";
            }

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(w, h);
            flp.leftMargin = x;
            flp.topMargin = y;
            title.setLayoutParams(flp);
            title.setTag(code);

            title.setTextSize(textSize);
            title.setTextColor(Color.parseColor(textColor));
            String titleString = bean.getTitle();
            if(titleString != null) {
                title.setText(titleString);
            }

            if(fontName != null && fontName.length() > 0) {
                Typeface typeface = mJsParamsUtil.getTypeface();
                if(typeface != null) {
                    title.setTypeface(typeface);
                }
            }

            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // 标题点击
                        try {
                            JSONObject object = new JSONObject();
                            object.put("code", code);
                            object.put("text", "title点击事件");
                            object.put("vid", bean.getVid());
                            object.put("userInfo", bean.getUserInfo());
                            object.put("music", bean.getMusic());
                            listener.onClick(object);
                        } catch (JSONException e) {
                        }
                    }
                }
            });
        }
    }

    /**
     * Lays out the user name. Its text is set later by updateUserInfo, and only when the userName
     * value is non-empty.
     */
    public void updateUserName(JSONObject object) {
        boolean hidden = object.optBoolean("hidden", true);
        if(hidden) {
            userName.setVisibility(INVISIBLE);
        } else {
            userName.setVisibility(VISIBLE);
            final int x = UZUtility.dipToPix(object.optInt("x", 0));
            final int y = UZUtility.dipToPix(object.optInt("y", 0));
            final int w = UZUtility.dipToPix(object.optInt("w", 0));
            final int h = UZUtility.dipToPix(object.optInt("h", 0));
            final int textSize = object.optInt("textSize", 12);
            int textStyle = object.optInt("textStyle", 0);
            String textColor = object.optString("textColor", "#FFFFFF");
            final String fontName = object.optString("fontName", null);
            if(!textColor.startsWith("#")) {
                textColor = "#01000000";
            }
            final int code = object.optInt("code", 0);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(w, h);
            flp.leftMargin = x;
            flp.topMargin = y;
            userName.setLayoutParams(flp);
            userName.setTag(code);
            userName.setTextSize(textSize);
            // Set or cleared each time, so a reused page drops the bold of an earlier item.
            userName.getPaint().setFakeBoldText(textStyle == 1); // 加粗
            userName.setTextColor(Color.parseColor(textColor));

            userName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // 用户名点击
                        try {
                            JSONObject object = new JSONObject();
                            object.put("code", code);
                            object.put("text", "用户名点击事件");
                            object.put("vid", bean.getVid());
                            object.put("userInfo", bean.getUserInfo());
                            listener.onClick(object);
                        } catch (JSONException e) {
                        }
                    }
                }
            });

            if(fontName != null && fontName.length() > 0) {
                Typeface typeface = mJsParamsUtil.getTypeface();
                if(typeface != null) {
                    userName.setTypeface(typeface);
                }
            }
        }
    }

    /**
     * Lays out the like button, 40 dp square by default, with its optional count label, and
     * reports taps as the style's code with isLike true or false. The liked state and the count
     * text come from updateUserInfo.
     */
    public void updateLike(JSONObject object, UZModuleContext moduleContext) {
        boolean hidden = object.optBoolean("hidden", true);
        if(hidden) {
            like.setVisibility(INVISIBLE);
        } else {
            like.setVisibility(VISIBLE);
            final int x = UZUtility.dipToPix(object.optInt("x", 0));
            final int y = UZUtility.dipToPix(object.optInt("y", 0));
            final int w = UZUtility.dipToPix(object.optInt("w", 40));
            final int h = UZUtility.dipToPix(object.optInt("h", 40));
            final int code = object.optInt("code", 0);
            final String pic = object.optString("pic", "");
            final String pic1 = object.optString("pic1", "");
            Bitmap likeBitmap = null;
            Bitmap unLikeBitmap = null;
            if(pic.startsWith("widget")) {
                likeBitmap = UZUtility.getLocalImage(moduleContext.makeRealPath(pic));
            }
            if(pic1.startsWith("widget")) {
                unLikeBitmap = UZUtility.getLocalImage(moduleContext.makeRealPath(pic1));
            }

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(w, h);
            flp.leftMargin = x;
            flp.topMargin = y;
            like.setLayoutParams(flp);
            like.setTag(code);

            // Icons are replaced only when both images are usable: two local bitmaps that loaded,
            // or two http URLs. A mixed pair, or a single failed load, keeps the previous icons.
            if(likeBitmap != null && unLikeBitmap != null) {
                like.setIcon(likeBitmap, unLikeBitmap);
            }
            if(pic.startsWith("http") && pic1.startsWith("http")) {
                like.setIconUrl(pic, pic1);
            }
            // The icon is sized to 80 % of the button width in pixels, with fractions truncated; a
            // 120 px wide button gets a 96 px icon.
            like.setIconSizePx((int)(w * 0.8));

            // Without a num object, the count label keeps the INVISIBLE state that hideAllControll
            // gave it.
            JSONObject numObj = object.optJSONObject("num");
            if(numObj != null) {
                boolean num_hidden = numObj.optBoolean("hidden", true);
                int num_x = UZUtility.dipToPix(numObj.optInt("x", 0));
                int num_y = UZUtility.dipToPix(numObj.optInt("y", 0));
                int num_w = UZUtility.dipToPix(numObj.optInt("w", 0));
                int num_h = UZUtility.dipToPix(numObj.optInt("h", 0));
                int num_textSize = numObj.optInt("textSize", 12);
                int num_textStyle = numObj.optInt("textStyle", 0);
                String num_text_color = numObj.optString("textColor", "#FFFFFF");
                if(!num_text_color.startsWith("#")) {
                    num_text_color = "#01000000";
                }

                if(num_hidden) {
                    likeNum.setVisibility(INVISIBLE);
                } else {
                    likeNum.setVisibility(VISIBLE);
                    // Count labels are tagged 1000000 plus the control's code, e.g. 1000005 for
                    // code 5, so they do not share the tag of the control they belong to.
                    likeNum.setTag(1000000 + code);
                    FrameLayout.LayoutParams numFlp = new FrameLayout.LayoutParams(num_w, num_h);
                    numFlp.leftMargin = num_x;
                    numFlp.topMargin = num_y;
                    likeNum.setLayoutParams(numFlp);
                    likeNum.setGravity(Gravity.CENTER_HORIZONTAL);
                    likeNum.setTextColor(Color.parseColor(num_text_color));
                    likeNum.setTextSize(num_textSize);

                    likeNum.getPaint().setFakeBoldText(num_textStyle == 1);
                }
            }

            like.setOnLikeListener(new LikeButton.OnLikeListener() {
                @Override
                public void liked() {
                    if(listener != null) {
                        // 爱心
                        try {
                            JSONObject object = new JSONObject();
                            object.put("code", code);
                            object.put("text", "爱心点击事件");
                            object.put("vid", bean.getVid());
                            object.put("userInfo", bean.getUserInfo());
                            object.put("isLike", true);
                            listener.onClick(object);
                        } catch (JSONException e) {
                        }
                    }
                }

                @Override
                public void unLiked() {
                    if(listener != null) {
                        // 爱心
                        try {
                            JSONObject object = new JSONObject();
                            object.put("code", code);
                            object.put("text", "爱心点击事件");
                            object.put("vid", bean.getVid());
                            object.put("userInfo", bean.getUserInfo());
                            object.put("isLike", false);
                            listener.onClick(object);
                        } catch (JSONException e) {
                        }
                    }
                }
            });
        }
    }

    /**
     * Lays out the comment icon and its optional count label. The icon and a visible count label
     * both send the same comment event with the style's code.
     */
    public void updateComment(JSONObject object, UZModuleContext moduleContext) {
        boolean hidden = object.optBoolean("hidden", true);
        if(hidden) {
            comment.setVisibility(INVISIBLE);
        } else {
            comment.setVisibility(VISIBLE);
            final int x = UZUtility.dipToPix(object.optInt("x", 0));
            final int y = UZUtility.dipToPix(object.optInt("y", 0));
            final int w = UZUtility.dipToPix(object.optInt("w", 0));
            final int h = UZUtility.dipToPix(object.optInt("h", 0));
            String pic = object.optString("pic", "");
            final int code = object.optInt("code", 0);

            // The image comes from a local widget path or an http URL; any other value leaves the
            // current image.
            if(pic.startsWith("widget")) {
                Bitmap picBitmap = UZUtility.getLocalImage(moduleContext.makeRealPath(pic));
                comment.setBackBitmap(picBitmap);
            } else if(pic.startsWith("http")) {
                comment.setImageUrl(pic);
            }

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(w, h);
            flp.leftMargin = x;
            flp.topMargin = y;
            comment.setLayoutParams(flp);
            comment.setTag(code);

            JSONObject numObj = object.optJSONObject("num");
            if(numObj != null) {
                boolean num_hidden = numObj.optBoolean("hidden", true);
                int num_x = UZUtility.dipToPix(numObj.optInt("x", 0));
                int num_y = UZUtility.dipToPix(numObj.optInt("y", 0));
                int num_w = UZUtility.dipToPix(numObj.optInt("w", 0));
                int num_h = UZUtility.dipToPix(numObj.optInt("h", 0));
                final int num_textSize = numObj.optInt("textSize", 12);
                int num_textStyle = numObj.optInt("textStyle", 0);
                String num_text_color = numObj.optString("textColor", "#FFFFFF");
                if(!num_text_color.startsWith("#")) {
                    num_text_color = "#01000000";
                }
                if(num_hidden) {
                    commentNum.setVisibility(INVISIBLE);
                } else {
                    commentNum.setVisibility(VISIBLE);
                    commentNum.setTag(1000000 + code);
                    // The count label gets its own click listener, so tapping the number reports
                    // the same event as tapping the icon.
                    commentNum.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(listener != null) {
                                // 评论点击
                                try {
                                    JSONObject object = new JSONObject();
                                    object.put("code", code);
                                    object.put("text", "评论点击事件");
                                    object.put("vid", bean.getVid());
                                    object.put("userInfo", bean.getUserInfo());
                                    listener.onClick(object);
                                } catch (JSONException e) {
                                }
                            }
                        }
                    });
                    FrameLayout.LayoutParams numFlp = new FrameLayout.LayoutParams(num_w, num_h);
                    numFlp.leftMargin = num_x;
                    numFlp.topMargin = num_y;
                    commentNum.setLayoutParams(numFlp);
                    commentNum.setGravity(Gravity.CENTER_HORIZONTAL);
                    commentNum.setTextColor(Color.parseColor(num_text_color));
                    commentNum.setTextSize(num_textSize);

                    commentNum.getPaint().setFakeBoldText(num_textStyle == 1);
                }
            }
            comment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // 评论点击
                        try {
                            JSONObject object = new JSONObject();
                            object.put("code", code);
                            object.put("text", "评论点击事件");
                            object.put("vid", bean.getVid());
                            object.put("userInfo", bean.getUserInfo());
                            listener.onClick(object);
                        } catch (JSONException e) {
                        }
                    }
                }
            });
        }
    }

    /**
     * Same structure as updateComment: an icon and an optional count label, both reporting the
     * share event with the style's code. updateUserInfo supplies the count text.
     */
    public void updateShare(JSONObject object, UZModuleContext moduleContext) {
        boolean hidden = object.optBoolean("hidden", true);
        if(hidden) {
            share.setVisibility(INVISIBLE);
        } else {
            share.setVisibility(VISIBLE);
            final int x = UZUtility.dipToPix(object.optInt("x", 0));
            final int y = UZUtility.dipToPix(object.optInt("y", 0));
            final int w = UZUtility.dipToPix(object.optInt("w", 0));
            final int h = UZUtility.dipToPix(object.optInt("h", 0));
            String pic = object.optString("pic", "");
            final int code = object.optInt("code", 0);

            if(pic.startsWith("widget")) {
                Bitmap picBitmap = UZUtility.getLocalImage(moduleContext.makeRealPath(pic));
                share.setBackBitmap(picBitmap);
            } else if(pic.startsWith("http")) {
                share.setImageUrl(pic);
            }

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(w, h);
            flp.leftMargin = x;
            flp.topMargin = y;
            share.setLayoutParams(flp);
            share.setTag(code);
            JSONObject numObj = object.optJSONObject("num");
            if(numObj != null) {
                boolean num_hidden = numObj.optBoolean("hidden", true);
                int num_x = UZUtility.dipToPix(numObj.optInt("x", 0));
                int num_y = UZUtility.dipToPix(numObj.optInt("y", 0));
                int num_w = UZUtility.dipToPix(numObj.optInt("w", 0));
                int num_h = UZUtility.dipToPix(numObj.optInt("h", 0));
                int num_textSize = numObj.optInt("textSize", 12);
                int num_textStyle = numObj.optInt("textStyle", 0);
                String num_text_color = numObj.optString("textColor", "#FFFFFF");
                if(!num_text_color.startsWith("#")) {
                    num_text_color = "#01000000";
                }

                if(num_hidden) {
                    shareNum.setVisibility(INVISIBLE);
                } else {
                    shareNum.setVisibility(VISIBLE);
                    shareNum.setTag(1000000 + code);

                    shareNum.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(listener != null) {
                                // 分享点击
                                try {
                                    JSONObject object = new JSONObject();
                                    object.put("code", code);
                                    object.put("text", "分享点击事件");
                                    object.put("vid", bean.getVid());
                                    object.put("userInfo", bean.getUserInfo());
                                    listener.onClick(object);
                                } catch (JSONException e) {
                                }
                            }
                        }
                    });

                    FrameLayout.LayoutParams numFlp = new FrameLayout.LayoutParams(num_w, num_h);
                    numFlp.leftMargin = num_x;
                    numFlp.topMargin = num_y;
                    shareNum.setLayoutParams(numFlp);
                    shareNum.setGravity(Gravity.CENTER_HORIZONTAL);
                    shareNum.setTextColor(Color.parseColor(num_text_color));
                    shareNum.setTextSize(num_textSize);

                    shareNum.getPaint().setFakeBoldText(num_textStyle == 1);
                }
            }
            share.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // 分享点击
                        try {
                            JSONObject object = new JSONObject();
                            object.put("code", code);
                            object.put("text", "分享点击事件");
                            object.put("vid", bean.getVid());
                            object.put("userInfo", bean.getUserInfo());
                            listener.onClick(object);
                        } catch (JSONException e) {
                        }
                    }
                }
            });
        }
    }

    /**
     * Lays out the avatar with a border width and colour. updateUserInfo later sets its image and
     * its setEnablePlay flag.
     */
    public void updateAvatar(JSONObject object, UZModuleContext moduleContext) {
        boolean hidden = object.optBoolean("hidden", true);
        if(hidden) {
            avatar.setVisibility(INVISIBLE);
        } else {
            avatar.setVisibility(VISIBLE);
            final int code = object.optInt("code", 0);
            final int x = UZUtility.dipToPix(object.optInt("x", 0));
            final int y = UZUtility.dipToPix(object.optInt("y", 0));
            final int w = UZUtility.dipToPix(object.optInt("w", 0));
            final int h = UZUtility.dipToPix(object.optInt("h", 0));
            // border is passed on as given, not converted from dp like the position and size.
            int border = object.optInt("border", 0);
            String borderColor = object.optString("borderColor", "#FFFFFF");
            if(!borderColor.startsWith("#")) {
                borderColor = "#01000000";
            }

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(w, h);
            flp.leftMargin = x;
            flp.topMargin = y;
            avatar.setLayoutParams(flp);
            avatar.setTag(code);
            avatar.setBorderWidth(border);
            avatar.setBorderColor(Color.parseColor(borderColor));
            avatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // 头像点击
                        try {
                            JSONObject object = new JSONObject();
                            object.put("code", code);
                            object.put("text", "头像点击事件");
                            object.put("vid", bean.getVid());
                            object.put("userInfo", bean.getUserInfo());
                            listener.onClick(object);
                        } catch (JSONException e) {
                        }
                    }
                }
            });
        }
    }

    /**
     * Lays out the music note layout and reports its taps. Its icon comes from userInfo.musicIcon
     * in updateUserInfo.
     */
    public void updateMusic(JSONObject object, UZModuleContext moduleContext) {
        boolean hidden = object.optBoolean("hidden", true);
        if(hidden) {
            music.setVisibility(INVISIBLE);
        } else {
            music.setVisibility(VISIBLE);
            int x = UZUtility.dipToPix(object.optInt("x", 0));
            int y = UZUtility.dipToPix(object.optInt("y", 0));
            int w = UZUtility.dipToPix(object.optInt("w", 0));
            int h = UZUtility.dipToPix(object.optInt("h", 0));
            final int code = object.optInt("code", 0);

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(w, h);
            flp.leftMargin = x;
            flp.topMargin = y;
            music.setLayoutParams(flp);
            music.setTag(code);

            music.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // 音乐旋转点击
                        try {
                            JSONObject object = new JSONObject();
                            object.put("code", code);
                            object.put("text", "旋转音乐点击事件");
                            object.put("vid", bean.getVid());
                            object.put("userInfo", bean.getUserInfo());
                            listener.onClick(object);
                        } catch (JSONException e) {
                        }
                    }
                }
            });
        }
    }

    /**
     * Copies userInfo values into the controls that are currently VISIBLE. When a key is missing,
     * the string defaults apply: not liked, followed, counts of 0 and not live. Any exception is
     * swallowed, so one bad value stops the remaining updates for this call without failing
     * setHodeData.
     */
    public void updateUserInfo(UZModuleContext moduleContext) {
        JSONObject userInfo = bean.getUserInfo();
        if(userInfo != null) {
            try {
                String icon = userInfo.optString("musicIcon", "");
                String userNameString = userInfo.optString("userName", "");

                // Booleans are read as strings and parsed with Boolean.parseBoolean, which yields
                // true only for "true" in any letter case. "TRUE" gives true, while "yes" or "1"
                // give false.
                String isLikeString = userInfo.optString("isLike", "false");
                String isFocusString = userInfo.optString("isFocus", "true");
                String commentNumString = userInfo.optString("commentNum", "0");
                String likeNumString = userInfo.optString("likeNum", "0");
                String shareNumString = userInfo.optString("shareNum", "0");
                String isLiveString = userInfo.optString("isLive", "false");

                boolean isLike = Boolean.parseBoolean(isLikeString);
                boolean isFocus = Boolean.parseBoolean(isFocusString);
                String avatarString = userInfo.optString("avatar", "");

                String musicNameString  = userInfo.optString("musicName", "");
                boolean isLive = Boolean.parseBoolean(isLiveString);

                if(musicName.getVisibility() == VISIBLE) {
                    musicName.setText(musicNameString);
                    musicName.startScroll();
                }

                // If the button is showing, a followed user hides it. If it is hidden, a user who
                // is not followed shows it in the unfollowed state, so isFocus false displays the
                // button even without a visible focus style entry.
                if(focus.getVisibility() == VISIBLE) {
                    focus.setLiked(isFocus);
                    if(isFocus) {
                        focus.setVisibility(INVISIBLE);
                    } else {
                        focus.setVisibility(VISIBLE);
                    }
                } else {
                    if(!isFocus) {
                        focus.setLiked(false);
                        focus.setVisibility(VISIBLE);
                    }
                }

                if( userName.getVisibility() == VISIBLE) {
                    if(userNameString.length() > 0) {
                        userName.setText(userNameString);
                    }
                }
                // Counts are written whenever the matching icon is visible, whether or not the
                // count label itself is shown.
                if(like.getVisibility() == VISIBLE) {
                    like.setLiked(isLike);
                    likeNum.setText(likeNumString);
                }
                if(comment.getVisibility() == VISIBLE) {
                    commentNum.setText(commentNumString);
                }
                if(share.getVisibility() == VISIBLE) {
                    shareNum.setText(shareNumString);
                }
                // The image is reloaded only when its string differs from the avatar's current
                // URL; a widget path that fails to load keeps the old image.
                if(avatar.getVisibility() == VISIBLE) {
                    if(!avatar.getImageUrl().equals(avatarString)) {
                        if(avatarString.startsWith("widget")) {
                            Bitmap avatarBitmap = UZUtility.getLocalImage(moduleContext.makeRealPath(avatarString));
                            if(avatarBitmap != null) {
                                avatar.setImageBitmap(avatarBitmap);
                            }
                        } else if(avatarString.startsWith("http")) {
                            avatar.setImageUrl(avatarString);
                        }
                    }
                    avatar.setEnablePlay(isLive);
                }

                // Follows the same reload rule as the avatar, keyed on userInfo.musicIcon and the
                // music layout's current URL.
                if(music.getVisibility() == VISIBLE) {
                    if(!icon.equals(music.getImageUrl())) {
                        if(icon.startsWith("widget")) {
                            Bitmap iconBitmap = UZUtility.getLocalImage(moduleContext.makeRealPath(icon));
                            if( iconBitmap != null) {
                                music.setImageBitmap(iconBitmap);
                            }
                        } else if(icon.startsWith("http")) {
                            music.setImageUrl(icon);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Creates or replaces the custom button identified by the style's code. Any existing button
     * with that code is detached and forgotten first; when hidden is true nothing new is added, so
     * hiding a code removes its button. Otherwise a new ImageTextButton is styled, positioned and
     * added in front of or behind the other children. It is then recorded in components and
     * revealed with the chosen entry animation.
     */
    public void addComponent(JSONObject object, UZModuleContext moduleContext) throws JSONException {
        final int code = object.optInt("code", 0);
        // 自定义控件
        boolean hidden = object.optBoolean("hidden", true);
        int animation = object.optInt("animation", 0);

        // Components are identified by their code tag. Re-adding the same code replaces the
        // existing component rather than adding a duplicate. A built-in control with that code
        // stays.
        View existingView = null;
        for(ImageTextButton componentV : components) {
            if(Integer.valueOf(code).equals(componentV.getTag())) existingView = componentV;
        }
        // Exit animation for a hidden button: 1 and 2 use AnimationUtils out animations, 3 uses
        // AnimationUtil.moveToViewTop and 4 uses moveToViewBottom. The view is detached right
        // after in every case.
        if(existingView != null) {
            if(hidden) {
                if(animation == 0) {
                    // 默认无动画
                    existingView.setVisibility(GONE);
                } else if(animation == 1) {
                    // 横向动画
                    existingView.setVisibility(GONE);
                    Animation outAnim = AnimationUtils.makeOutAnimation(getContext(), false);
                    existingView.setAnimation(outAnim);
                } else if(animation == 2) {
                    // 纵向动画
                    existingView.setVisibility(GONE);
                    Animation outAnim = AnimationUtils.makeOutAnimation(getContext(), true);
                    existingView.setAnimation(outAnim);
                } else if(animation == 3) {
                    // 从下到上
                    existingView.setVisibility(GONE);
                    Animation outAnim = AnimationUtil.moveToViewTop();
                    existingView.setAnimation(outAnim);
                } else if(animation == 4) {
                    // 从上到下
                    existingView.setVisibility(GONE);
                    Animation outAnim = AnimationUtil.moveToViewBottom();
                    existingView.setAnimation(outAnim);
                }
            }
            // Detaching happens whether or not hidden is set, so re-sending a visible component
            // replaces its button with a fresh one.
            removeView(existingView);
            components.remove(existingView);
        }
        if(!hidden) {
            boolean isFront = object.optBoolean("isFront", true);
            int x = UZUtility.dipToPix(object.optInt("x", 0));
            int y = UZUtility.dipToPix(object.optInt("y", 0));
            int w = UZUtility.dipToPix(object.optInt("w", 0));
            int h = UZUtility.dipToPix(object.optInt("h", 0));

            // alpha is read as a string and parsed with Float.parseFloat below; a non-numeric
            // value throws NumberFormatException out of this method.
            String alpha = object.optString("alpha", "1.0");
            final int alignment = object.optInt("alignment", 0);
            int radius = UZUtility.dipToPix(object.optInt("radius", 0));
            int textSize = object.optInt("textSize", 12);

            int border = object.optInt("border", 0);
            String fontName = object.optString("fontName", null);
            String text = object.optString("text", "");

            String borderColor = object.optString("borderColor", "#01000000");
            String textColor = object.optString("textColor", "#01000000");
            String backgroundColor = object.optString("backgroundColor", "#01000000");

            final JSONObject data = object.optJSONObject("data");
            boolean isHtml = object.optBoolean("isHtml", false);

            // Fallbacks for colours without a leading #: border and background use #01000000, and
            // text uses #000000.
            if(!borderColor.startsWith("#")) {
                borderColor = "#01000000";
            }
            if(!textColor.startsWith("#")) {
                textColor = "#000000";
            }
            if(!backgroundColor.startsWith("#")) {
                backgroundColor = "#01000000";
            }

            // rect is required. getJSONObject throws JSONException when it is missing, which ends
            // the style loop in setHodeData.
            JSONObject rect = object.getJSONObject("rect");

            String pic = object.optString("pic", "");
            ImageTextButton componentV = new ImageTextButton(getContext());
            // A pic ending in gif or GIF goes to setBackground as it is, whatever its prefix.
            // Otherwise, widget paths load a bitmap and http values load by URL.
            if(pic.endsWith("gif") || pic.endsWith("GIF")) {
                componentV.setBackground(pic);
            } else {
                if(pic.startsWith("widget")) {
                    Bitmap iconBitmap = UZUtility.getLocalImage(moduleContext.makeRealPath(pic));
                    componentV.setBackgroundImage(iconBitmap);
                } else if(pic.startsWith("http")) {
                    componentV.setBackground(pic);
                }
            }
            componentV.setText(text, isHtml);
            componentV.setTextColor(Color.parseColor(textColor));
            componentV.setTextSize(textSize);
            if(fontName != null && fontName.length() > 0) {
                Typeface typeface = mJsParamsUtil.getTypeface();
                if(typeface != null) {
                    componentV.setTextFont(typeface);
                }
            }
            // The plain view background is set transparent before setBackgrundColor receives the
            // configured colour and alpha.
            componentV.setBackgroundColor(Color.TRANSPARENT);
            componentV.setBackgrundColor(backgroundColor, Float.parseFloat(alpha));
            componentV.setImageRect(rect);
            setLabelTextPosition(componentV.getTextView(), alignment);
            componentV.setRadius(radius);
            componentV.setStrokeWidth(border);
            componentV.setStrokeColor(Color.parseColor(borderColor));

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(w, h);
            flp.leftMargin = x;
            flp.topMargin = y;
            componentV.setTag(code);
            // The button is added invisible and made visible by the animation block below; an
            // animation value outside 0 to 4 leaves it added but invisible.
            componentV.setVisibility(INVISIBLE);
            // isFront true appends the button so it draws above the existing children. False
            // inserts it at index 0, beneath all of them, including the built-in controls.
            if(isFront) {
                addView(componentV, flp);
            } else {
                addView(componentV, 0, flp);
            }
            components.add(componentV);

            // The click reports the style's data object, or an empty one when data was absent, so
            // the event always has a data key.
            componentV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        // 自定义控件点击事件
                        JSONObject obj = data;
                        if(obj == null) {
                            obj = new JSONObject();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", code);
                            jsonObject.put("text", "自定义控件点击事件");
                            jsonObject.put("data", obj);
                            jsonObject.put("vid", bean.getVid());
                            jsonObject.put("userInfo", bean.getUserInfo());
                            listener.onClick(jsonObject);
                        } catch (JSONException e) {
                        }
                    }
                }
            });

            // 动画处理
            if(animation == 0) {
                componentV.setVisibility(VISIBLE);
            } else if(animation == 1) {
                // 横向动画
                componentV.setVisibility(VISIBLE);
                Animation inAnim = AnimationUtils.makeInAnimation(getContext(), false);
                componentV.setAnimation(inAnim);
            } else if(animation == 2) {
                // 纵向动画
                componentV.setVisibility(VISIBLE);
                Animation inAnim = AnimationUtils.makeInAnimation(getContext(), true);
                componentV.setAnimation(inAnim);
            } else if(animation == 3) {
                // 从下到上
                componentV.setVisibility(VISIBLE);
                // Entry animations for 3 and 4 use the opposite helpers to the exit animations: 3
                // enters with moveToViewBottom and 4 with moveToViewTop.
                Animation inAnim = AnimationUtil.moveToViewBottom();
                componentV.setAnimation(inAnim);
            } else if(animation == 4) {
                // 从上到下
                componentV.setVisibility(VISIBLE);
                Animation inAnim = AnimationUtil.moveToViewTop();
                componentV.setAnimation(inAnim);
            }
        }
    }

    /**
     * Current item model, read by every click handler and by setProgress.
     */
    public VideoInfoModel getBean() {
        return bean;
    }

    /**
     * Replaces the model read by handlers and setProgress without re-running the styles or
     * updateUserInfo.
     */
    public void setBean(VideoInfoModel bean) {
        this.bean = bean;
    }

    /**
     * Maps the alignment number 0 to 9 to text gravity; for example, 5 gives bottom-left and 6
     * gives bottom-centre. Any other number leaves the gravity unchanged.
     */
    private void setLabelTextPosition(TextView tv, int position) {
        if(position == 0) {
            // 居中
            tv.setGravity(Gravity.CENTER);
        } else if(position == 1) {
            // 居上
            tv.setGravity(Gravity.TOP);
        } else if(position == 2) {
            // 水平居中
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if(position == 3) {
            // 居右
            tv.setGravity(Gravity.RIGHT);
        } else if(position == 4) {
            tv.setGravity(Gravity.TOP | Gravity.CLIP_HORIZONTAL);
        } else if(position == 5) {
            tv.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        } else if(position == 6) {
            tv.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        } else if(position == 7) {
            tv.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        } else if(position == 8) {
            tv.setGravity(Gravity.BOTTOM | Gravity.CLIP_HORIZONTAL);
        } else if(position == 9) {
            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.CLIP_HORIZONTAL);
        }
    }

    /**
     * Appends one chat line stamped with the current time, refreshes the adapter and scrolls to
     * the new last row. It needs updateLiveMessage to have created the list and adapter; a null
     * json does nothing.
     */
    public void sendLiveMessage(JSONObject json, UZModuleContext moduleContext){
        if(json != null){
            String color = json.optString("textColor", "#FFFFFF");
            if(!color.startsWith("#")) {
                color = "#FFFFFF";
            }
            // The message type defaults to 3. The text colour defaults to white when it is missing
            // or does not start with #.
            int type = json.optInt("type", 3);
            String icon = json.optString("icon", "");
            // The time is formatted as hours and minutes on a 24-hour clock, in the device's
            // default time zone.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");

            TextChatMsg msg = new TextChatMsg();
            msg.setTime(format.format(new Date()));
            msg.setUid(json.optString("uid", ""));
            msg.setMsg(json.optString("userMsg", ""));
            msg.setName(json.optString("userName", ""));
            msg.setTextColor(color);
            msg.setType(type);
            msg.setIcon(icon);
            // The icon string is always stored; a widget path also gets its bitmap attached when
            // that bitmap loads.
            if(icon.startsWith("widget")) {
                Bitmap bitmap = UZUtility.getLocalImage(moduleContext.makeRealPath(icon));
                if(bitmap != null) {
                    msg.setBitmap(bitmap);
                }
            }

            mChatMsgList.add(msg);
            mChatMsgAdapter.notifyDataSetChanged();
            // Posted so the selection runs after the ListView has handled notifyDataSetChanged;
            // size − 1 is the message just added.
            mChatListView.post(new Runnable() {
                @Override
                public void run() {
                    mChatListView.setSelection(mChatMsgList.size() - 1);
                }
            });
        }
    }
}
