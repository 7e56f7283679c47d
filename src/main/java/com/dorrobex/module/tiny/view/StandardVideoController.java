/*
 * Builds the player's standard control layer. It looks up lock, snapshot, replay, loading and
 * error views, and addDefaultControlComponent then wires a prepare view, title bar, DLNA view,
 * gesture view and either a live bar or a bottom bar from a JSON options object. Player callbacks
 * (onPlayStateChanged, onPlayerStateChanged, onVisibilityChanged) toggle these views and report
 * events to a UZModuleContext listener as JSON through success(object, false), most tagged with
 * the bean's vid, uid and url. The listener, bean, bars and live flag are set only by
 * addDefaultControlComponent, so it must run before taps or full-screen toggles reach the bar
 * references.
 */
package com.dorrobex.module.tiny.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.module.tiny.util.ImageSaveTask;
import com.dorrobex.module.tiny.view.component.BottomView;
import com.dorrobex.module.tiny.view.component.DlnaControlView;
import com.dorrobex.module.tiny.view.component.GestureView;
import com.dorrobex.module.tiny.view.component.LiveControlView;
import com.dorrobex.module.tiny.view.component.PrepareView;
import com.dorrobex.module.tiny.view.component.TitleView;
import com.dorrobex.module.tiny.view.component.VodControlView;
import com.dorrobex.module.tiny.widget.SmartImageView;
import com.dorrobex.module.upnp.upnp.Device;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.GestureVideoController;
import com.ox.player.exo.player.L;
import com.ox.player.exo.player.PlayerUtils;
import com.ox.player.exo.player.VideoView;
import com.bumptech.glide.Glide;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandardVideoController extends GestureVideoController implements View.OnClickListener {

    protected ImageView mLockButton;
    protected ImageView mShotButton;
    private LinearLayout errorLayout;
    private ImageView loadGif;
    protected SmartImageView shotImage;
    protected ProgressBar mLoadingProgress;
    /**
     * Remembered choice from showShot(boolean), so onVisibilityChanged and onPlayerStateChanged
     * only reveal the snapshot button when it was enabled.
     */
    private boolean showShot;
    private BottomView mBottomView;
    private TitleView mTitleView;
    private DlnaControlView dlnaView;
    private ImageView replayBtn;
    private LiveControlView vlive;
    /**
     * Picks the live bar or the bottom bar in addDefaultControlComponent, and routes addComponent
     * and toggleFullScreen; stays false until that call.
     */
    private boolean isLive = false;
    /**
     * Receives every event this controller reports; null until addDefaultControlComponent, and
     * each send checks for null first.
     */
    private UZModuleContext listener;
    /**
     * Supplies vid, uid and url for outgoing events; it is read only inside listener != null
     * checks, and both are assigned in the same call.
     */
    private VideoInfoModel bean;
    /**
     * Non-empty means the GIF view is the loading indicator; null or empty means the progress bar
     * is used instead, in every branch of onPlayStateChanged.
     */
    private String loadPath;

    /**
     * Both shorter constructors chain to the three-argument one, so all setup flows through the
     * base class constructor.
     */
    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_standard_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        mLockButton = findViewById(R.id.lock);
        mShotButton = findViewById(R.id.iv_shot);
        shotImage = findViewById(R.id.snapshot_image);
        mLockButton.setOnClickListener(this);
        mShotButton.setOnClickListener(this);

        mLoadingProgress = findViewById(R.id.loading);
        loadGif = findViewById(R.id.gif_loading);
        replayBtn = findViewById(R.id.iv_replay);
        // The replay button is shown only after playback completes and restarts with replay(true).
        replayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.replay(true);
            }
        });
        errorLayout = findViewById(R.id.error_view);
        // The error retry button first hides the error layout, then restarts with replay(false),
        // so the error view does not linger while preparing again.
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setVisibility(View.GONE);
                mControlWrapper.replay(false);
            }
        });
    }

    /**
     * 是否显示截图按钮
     * @param b
     */
    public void showShot(boolean b) {
        // INVISIBLE rather than GONE keeps the button's layout space when disabled.
        showShot = b;
        if (b) {
            mShotButton.setVisibility(View.VISIBLE);
        } else {
            mShotButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Chooses how Glide loads the loading image. Paths ending in exactly "gif" or "GIF" are
     * decoded as animated GIFs; other endings, including "Gif", load as a plain image. Must not be
     * null, since endsWith is called directly.
     */
    public void setLoadPath(String loadPath) {
        this.loadPath = loadPath;
        if (loadPath.endsWith("gif") || loadPath.endsWith("GIF")) {
            if (loadPath.startsWith("widget")) {//判断是否是widget://开头,处理一下
                String surl = "file:///android_asset/" + loadPath.replace(":/", "");
                Glide.with(this).asGif().load(surl).into(loadGif);
            } else {
                Glide.with(this).asGif().load(loadPath).into(loadGif);
            }
        } else {
            Glide.with(this).load(loadPath).into(loadGif);
        }
    }

    /**
     * 开始添加组件
     * @param mTitleView
     * @param dlnaView
     * @param isLive
     * @param mBottomView
     * @param custom
     * @param bean
     * @param listener
     */
    public void addDefaultControlComponent(TitleView mTitleView, final DlnaControlView dlnaView, final boolean isLive, final BottomView mBottomView, UZModuleContext custom, final VideoInfoModel bean, final UZModuleContext listener) {
        // These three fields are stored first because the listeners created below, and later
        // player callbacks, read them.
        this.listener = listener;
        this.dlnaView = dlnaView;
        this.bean = bean;
        final JSONObject showDlna = custom.optJSONObject("showDlna");
        final JSONObject showMore = custom.optJSONObject("showMore");
        // The option is read under the key "showDunmaku"; a different key in the caller's JSON
        // leaves this null.
        final JSONObject showDanmaku = custom.optJSONObject("showDunmaku");
        String backgroundHolder = custom.optString("backgroundHolder", "");
        String loadGIf = custom.optString("loadGif", "");
        String playBtn = custom.optString("playBtn", "");
        String backgroundAlpha = custom.optString("backgroundAlpha", "1.0");
        // A non-numeric backgroundAlpha string throws NumberFormatException here, before any
        // component is added.
        float alpha = Float.parseFloat(backgroundAlpha);//背景透明度
        final boolean showBack = custom.optBoolean("showBack", true);
        boolean showDefinition = custom.optBoolean("showDefinition", true);
        mBottomView.showDefinition(showDefinition);

        // 1、Prepare 控制器
        PrepareView prepareView = new PrepareView(getContext());
        prepareView.setBackgroundHolder(backgroundHolder, bean.getThumb(), alpha);//设置封面
        prepareView.setClickStart();
        prepareView.setListener(listener);//设置点击事件返回
        prepareView.showBack(showBack);
        prepareView.setLoadPath(loadGIf);
        // Storing the same path on the controller makes onPlayStateChanged use the GIF view
        // instead of the progress bar whenever the path is non-empty.
        setLoadPath(loadGIf);
        prepareView.setPlayBtn(playBtn);//设置初始播放按钮
        mBottomView.setPlayBtn(playBtn);//设置暂停播放按钮
        // DLNA actions are forwarded unchanged, without the vid, uid and url that the bar
        // listeners add.
        dlnaView.setOnActionListener(new DlnaControlView.OnActionListener() {
            @Override
            public void onClick(JSONObject item) {
                if (listener != null) {
                    listener.success(item, false);
                }
            }
        });

        // 2、set 控制器
        mTitleView.showShotDlna(showDlna, showMore, showDanmaku);
        // Choosing a device in the title bar hands the current bean to the DLNA view before it is
        // shown, so the cast uses this video.
        mTitleView.setListener(new TitleView.DlnaListener() {
            @Override
            public void onClick(Device device) {
                dlnaView.setVideoBean(bean);
                dlnaView.dlnaShow(device);
            }
        });

        mTitleView.setOnActionListener(new TitleView.OnActionListener() {
            @Override
            public void onClick(JSONObject item) {
                if (listener != null) {
                    listener.success(item, false);
                }
            }
        });
        mTitleView.showBack(showBack);
        // Stored after wiring so onSingleTapConfirmed and onVisibilityChanged can reach the bars;
        // mBottomView is stored even for live items although it is then not added as a component.
        this.mTitleView = mTitleView;
        this.mBottomView = mBottomView;

        // 3、addControlComponent 添加控制器部件
        addControlComponent(prepareView, dlnaView,mTitleView,new GestureView(getContext()));

        // 直播使用直播控制栏，点播使用底部操作栏
        this.isLive = isLive;
        if (isLive) {
            vlive = new LiveControlView(getContext());
            vlive.showBack(showBack);
            JSONArray styles = custom.optJSONArray("styles");
            vlive.setStyles(styles, custom);
            vlive.setOnActionListener(new LiveControlView.OnActionListener() {
                @Override
                public void onClick(JSONObject item) {
                    // Each bar action is enriched with the video's ids and URL before forwarding;
                    // a JSONException is swallowed, so that event is simply not sent.
                    try {
                        item.put("vid", bean.getVid());
                        item.put("uid", bean.getUid());
                        item.put("url", bean.getUrl());
                        if (listener != null) {
                            listener.success(item, false);
                        }
                    } catch (JSONException e) {
                    }
                }
            });
            addControlComponent(vlive);
        } else {
            mBottomView.setOnActionListener(new VodControlView.OnActionListener() {
                @Override
                public void onClick(JSONObject object) {
                    try {
                        object.put("vid", bean.getVid());
                        object.put("uid", bean.getUid());
                        object.put("url", bean.getUrl());
                        if (listener != null) {
                            listener.success(object, false);
                        }
                    } catch (JSONException e) {
                    }
                }
            });
            addControlComponent(mBottomView);
        }
        // Live streams disable position changes, so gestures cannot seek.
        setCanChangePosition(!isLive);//直播时不可调节进度
    }

    /**
     * 直播时自定义添加组件
     * @param data
     * @param context
     * @throws JSONException
     */
    public void addComponent(JSONObject data, UZModuleContext context) throws JSONException {
        // Only live items have a live bar; otherwise, or before addDefaultControlComponent has
        // run, the call is ignored. vlive is always non-null when isLive is true because both are
        // set in the same branch.
        if (isLive) {
            vlive.addComponent(data, context);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lock) {
            mControlWrapper.toggleLockState();
        } else if (id == R.id.iv_shot) {
            // The captured frame is shown immediately in the snapshot view and handed to
            // ImageSaveTask only after 2000 ms. The Handler binds to the clicking thread's looper,
            // so the delayed task runs on that thread.
            final Bitmap bitmap = mControlWrapper.doScreenShot();
            shotImage.setImageBitmap(bitmap);
            shotImage.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new ImageSaveTask(getContext(), shotImage, bitmap).execute();
                }
            }, 2000);
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        // The lock button's selected state mirrors the lock, so its drawable shows the current
        // state.
        if (isLocked) {
            mLockButton.setSelected(true);
            Toast.makeText(getContext(), R.string.dkplayer_locked, Toast.LENGTH_SHORT).show();
        } else {
            mLockButton.setSelected(false);
            Toast.makeText(getContext(), R.string.dkplayer_unlocked, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 控制器的显示和隐藏回调，用于控制标题栏和底部操作栏的显示和隐藏
     * @param isVisible
     * @param anim
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        // While locked, the title and bottom bars do not follow the controller's visibility,
        // leaving only the lock button to appear so the user can unlock.
        if (!mControlWrapper.isLocked()) {
            if (null != mTitleView) {
                mTitleView.onVisibilityChanged(isVisible, anim);
            }
            if (null != mBottomView) {
                mBottomView.onVisibilityChanged(isVisible, anim);
            }
        }
        // Lock and snapshot buttons exist only in full screen; in normal mode onPlayerStateChanged
        // keeps them hidden.
        if (mControlWrapper.isFullScreen()) {
            if (isVisible) {
                // Showing only from GONE avoids replaying the animation on a button that is
                // already visible.
                if (mLockButton.getVisibility() == GONE) {
                    mLockButton.setVisibility(VISIBLE);
                    if (anim != null) {
                        mLockButton.startAnimation(anim);
                    }
                }
                if (showShot) {
                    if (mShotButton.getVisibility() == GONE) {
                        mShotButton.setVisibility(VISIBLE);
                        if (anim != null) {
                            mShotButton.startAnimation(anim);
                        }
                    }
                }
            } else {
                mLockButton.setVisibility(GONE);
                if (anim != null) {
                    mLockButton.startAnimation(anim);
                }
                if (showShot) {
                    mShotButton.setVisibility(GONE);
                    if (anim != null) {
                        mShotButton.startAnimation(anim);
                    }
                }
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // mTitleView is dereferenced without a check, so addDefaultControlComponent must have run
        // before taps arrive.
        mTitleView.hideMoreMenu();
        return super.onSingleTapConfirmed(e);
    }

    //屏幕模式（普通/全屏）变化回调
    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            case VideoView.PLAYER_NORMAL: // 普通模式
                L.e("PLAYER_NORMAL");
                // Returning to normal mode resets the controller to fill its parent and hides the
                // full-screen-only buttons, then reports isFull false with code 13.
                setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mLockButton.setVisibility(GONE);
                mShotButton.setVisibility(GONE);
                try {
                    JSONObject object = new JSONObject();
                    object.put("isFull", false);
                    object.put("code", 13);

                    if (listener != null) {
                        listener.success(object, false);
                    }
                } catch (JSONException e) {
                }
                break;
            case VideoView.PLAYER_FULL_SCREEN: // 全屏模式
                L.e("PLAYER_FULL_SCREEN");
                // Entering full screen shows the buttons only if the controller is visible at that
                // moment; otherwise they wait for onVisibilityChanged.
                if (isShowing()) {
                    mLockButton.setVisibility(VISIBLE);
                    if (showShot) {
                        mShotButton.setVisibility(VISIBLE);
                    }
                } else {
                    mLockButton.setVisibility(GONE);
                    mShotButton.setVisibility(GONE);
                }
                try {
                    JSONObject object = new JSONObject();
                    object.put("isFull", true);
                    object.put("code", 13);

                    if (listener != null) {
                        listener.success(object, false);
                    }
                } catch (JSONException e) {
                }
                break;
        }
        // On cutout screens the lock button's side margins are adjusted per requested orientation.
        // For example, at density 3 dp24 is 72 px; with an 80 px cutout, landscape gives 152 px on
        // each side, while portrait and reverse landscape get 72 px. Other orientations leave the
        // margins unchanged.
        if (mActivity != null && hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            int dp24 = PlayerUtils.dp2px(getContext(), 24);
            int cutoutHeight = getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                FrameLayout.LayoutParams lblp = (FrameLayout.LayoutParams) mLockButton.getLayoutParams();
                lblp.setMargins(dp24, 0, dp24, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                FrameLayout.LayoutParams lblp = (FrameLayout.LayoutParams) mLockButton.getLayoutParams();
                lblp.setMargins(dp24 + cutoutHeight, 0, dp24 + cutoutHeight, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                FrameLayout.LayoutParams lblp = (FrameLayout.LayoutParams) mLockButton.getLayoutParams();
                lblp.setMargins(dp24, 0, dp24, 0);
            }
        }
    }

    /**
     * 播放状态变化回调：切换加载提示、错误布局和重播按钮，并把状态回传给监听者
     * @param playState
     */
    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // Hidden on every state change, so the replay button is visible only while the last state
        // is playback completed.
        replayBtn.setVisibility(GONE);
        switch (playState) {
            case VideoView.STATE_IDLE: // 空闲
                L.e("STATE_IDLE");
                mLockButton.setSelected(false);
                // IDLE resets the lock look and hides any loading indicator and error layout, and
                // sends no event.
                if (loadPath != null && loadPath.length() > 0) {
                    loadGif.setVisibility(GONE);
                } else {
                    mLoadingProgress.setVisibility(GONE);
                }
                errorLayout.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PREPARING: // 准备中
                L.e("STATE_PREPARING");
                // Preparing and buffering show whichever loading indicator loadPath selects;
                // prepared, playing, paused, error, buffered and completed hide it.
                if (loadPath != null && loadPath.length() > 0) {
                    loadGif.setVisibility(VISIBLE);
                } else {
                    mLoadingProgress.setVisibility(VISIBLE);
                }
                break;
            case VideoView.STATE_PREPARED: // 准备完成
                L.e("STATE_PREPARED");
                if (loadPath != null && loadPath.length() > 0) {
                    loadGif.setVisibility(GONE);
                } else {
                    mLoadingProgress.setVisibility(GONE);
                }
                try {
                    if (listener != null) {
                        JSONObject object = new JSONObject();
                        object.put("vid", bean.getVid());
                        object.put("uid", bean.getUid());
                        object.put("url", bean.getUrl());
                        // Each reported state carries its own code: 15 here, then 6 playing, 7
                        // paused, 9 error, 8 buffering and 14 completed; buffered and idle send
                        // nothing.
                        object.put("code", 15);

                        listener.success(object, false);
                    }
                } catch (JSONException e) {
                }
                break;
            case VideoView.STATE_PLAYING: // 播放中
                L.e("STATE_PLAYING");
                if (loadPath != null && loadPath.length() > 0) {
                    loadGif.setVisibility(GONE);
                } else {
                    mLoadingProgress.setVisibility(GONE);
                }
                try {
                    if (listener != null) {
                        JSONObject object = new JSONObject();
                        object.put("vid", bean.getVid());
                        object.put("uid", bean.getUid());
                        object.put("url", bean.getUrl());
                        object.put("code", 6);
                        object.put("text", "播放");

                        listener.success(object, false);
                    }
                } catch (JSONException e) {
                }
                break;
            case VideoView.STATE_PAUSED: // 暂停
                L.e("STATE_PAUSED");
                if (loadPath != null && loadPath.length() > 0) {
                    loadGif.setVisibility(GONE);
                } else {
                    mLoadingProgress.setVisibility(GONE);
                }
                try {
                    if (listener != null) {
                        JSONObject object = new JSONObject();
                        object.put("vid", bean.getVid());
                        object.put("uid", bean.getUid());
                        object.put("url", bean.getUrl());
                        object.put("code", 7);
                        object.put("text", "暂停");

                        listener.success(object, false);
                    }
                } catch (JSONException e) {
                }
                break;
            case VideoView.STATE_ERROR: // 出错
                L.e("STATE_ERROR");
                if (loadPath != null && loadPath.length() > 0) {
                    loadGif.setVisibility(GONE);
                } else {
                    mLoadingProgress.setVisibility(GONE);
                }
                // The error layout stays visible until the retry button or a later IDLE state
                // hides it.
                errorLayout.setVisibility(View.VISIBLE);
                try {
                    if (listener != null) {
                        JSONObject object = new JSONObject();
                        object.put("vid", bean.getVid());
                        object.put("uid", bean.getUid());
                        object.put("url", bean.getUrl());
                        object.put("code", 9);
                        object.put("text", "连接失败");

                        listener.success(object, false);
                    }
                } catch (JSONException e) {
                }
                break;
            case VideoView.STATE_BUFFERING: // 缓冲中
                L.e("STATE_BUFFERING");
                if (loadPath != null && loadPath.length() > 0) {
                    loadGif.setVisibility(VISIBLE);
                } else {
                    mLoadingProgress.setVisibility(VISIBLE);
                }
                try {
                    if (listener != null) {
                        JSONObject object = new JSONObject();
                        object.put("vid", bean.getVid());
                        object.put("uid", bean.getUid());
                        object.put("url", bean.getUrl());
                        object.put("code", 8);
                        object.put("text", "缓冲");

                        listener.success(object, false);
                    }
                } catch (JSONException e) {
                }
                break;
            case VideoView.STATE_BUFFERED: // 缓冲结束
                L.e("STATE_BUFFERED");
                if (loadPath != null && loadPath.length() > 0) {
                    loadGif.setVisibility(GONE);
                } else {
                    mLoadingProgress.setVisibility(GONE);
                }
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED: // 播放完成
                L.e("STATE_PLAYBACK_COMPLETED");
                if (loadPath != null && loadPath.length() > 0) {
                    loadGif.setVisibility(GONE);
                } else {
                    mLoadingProgress.setVisibility(GONE);
                }
                // On completion the full-screen buttons are hidden and unlocked, and the replay
                // button becomes the only restart control.
                mLockButton.setVisibility(GONE);
                mShotButton.setVisibility(GONE);
                mLockButton.setSelected(false);
                replayBtn.setVisibility(VISIBLE);
                try {
                    if (listener != null) {
                        JSONObject object = new JSONObject();
                        object.put("vid", bean.getVid());
                        object.put("uid", bean.getUid());
                        object.put("url", bean.getUrl());
                        object.put("text", "播放结束");
                        object.put("code", 14);
                        listener.success(object, false);
                    }
                } catch (JSONException e) {
                }
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // A locked controller consumes Back and just reappears with a hint, so Back cannot leave
        // full screen while locked.
        if (isLocked()) {//锁定时只显示控制器并提示
            show();
            Toast.makeText(getContext(), R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show();
            return true;//拦截
        }
        // In full screen Back exits full screen and returns that call's result; only in normal
        // mode does the base class handle it.
        if (mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        return super.onBackPressed();
    }

    /**
     * 切换全屏: a live item has the live bar and no bottom bar, so it switches as the live bar's
     * full-screen button does; otherwise the bottom bar switches (force: always landscape).
     */
    public void toggleFullScreen(boolean force) {
        if (isLive) {
            toggleFullScreen();
        } else {
            mBottomView.toggleFullScreen(force);
        }
    }

    public void dlnaStop() {
        // dlnaView is null until addDefaultControlComponent; afterwards playback is stopped and
        // its receiver unregistered, in that order.
        if (dlnaView != null) {
            dlnaView.stop();
            dlnaView.unregisterReceiver();
        }
    }

    public void setTryLook(int duration) {
        // These bottom-bar delegates do nothing before addDefaultControlComponent sets
        // mBottomView; after it they act even for live items, whose bottom bar is stored but not
        // added.
        if (mBottomView != null) {
            mBottomView.setTryLook(duration);
        }
    }

    public void setTryDuration(int duration) {
        if (mBottomView != null) {
            mBottomView.setTryDuration(duration);
        }
    }

    public void cancalTryLook() {
        if (mBottomView != null) {
            mBottomView.cancalTryLook();
        }
    }

}
