/*
 * Plays a list of videos inside a module view clipped to rounded corners, with an optional video
 * ad before each item and an image ad, title bar, danmaku layer and bottom bar around it.
 * setPlayData must be called first: it stores the module context and callback, then fixdPlay() or
 * fixzPlay() reads the item list and settings, wires the bottom bar and completion listeners, and
 * starts the first item. Every switch (completion, next, prev, playIndex or a selection in the
 * bottom bar) releases the player, strips the controller's components and calls playStart().
 * playStart() runs the ad, and start() rebuilds the components and loads the item. mBeans and
 * mCurPos hold the shared position, and events go back to the listener context as JSON objects
 * with a numeric code.
 */
package com.dorrobex.module.tiny.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Toast;

import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.module.tiny.util.ModuleUtil;
import com.dorrobex.module.tiny.view.component.AdImageView;
import com.dorrobex.module.tiny.view.component.AdVideoView;
import com.dorrobex.module.tiny.view.component.BottomView;
import com.dorrobex.module.tiny.view.component.DlnaControlView;
import com.dorrobex.module.tiny.view.component.MDanmakuView;
import com.dorrobex.module.tiny.view.component.TitleView;
import com.dorrobex.module.tiny.view.component.VodControlView;
import com.ox.player.exo.player.ExoVideoView;
import com.ox.player.exo.player.VideoView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FixdPlayView extends ExoVideoView {
    /**
     * Field initializers run after the ExoVideoView constructor returns, so getContext() is
     * already set here. The controller, bottom bar and danmaku view are created once and reused
     * for every item; only the components attached to the controller change.
     */
    private StandardVideoController mController = new StandardVideoController(getContext());
    private BottomView bottomView = new BottomView(getContext());
    /**
     * start() makes a new title bar for each item, so showDlnaView() reaches the one made last; it
     * stays null until the first start().
     */
    private TitleView titleView;
    /**
     * Created once during setup and handed to every start() through addDefaultControlComponent.
     */
    private DlnaControlView dlnaView;
    /**
     * Source of every module option read later (styles, ad1, ad2, autoPlay, hideControl, index and
     * the rest), so it must stay set for the life of the view.
     */
    private UZModuleContext uzContext;
    private Context mContext;
    /**
     * Receives every event object; each send checks it for null, so a null listener only silences
     * events.
     */
    private UZModuleContext listener;
    private MDanmakuView danmakuView = new MDanmakuView(getContext());
    private JSONArray mStyles;
    /**
     * Defaults to true. fixdPlay() and enterFullScreen() pass its inverse on, while fixzPlay()
     * passes it as is.
     */
    private boolean forceDeviceOrientation;
    /**
     * Read only by the selection handler that fixdPlay() installs.
     */
    private boolean selectAutoPlay;
    private List<VideoInfoModel> mBeans;
    /**
     * One past the index of the item playing: with index 2 started it holds 3, so next() plays
     * mBeans.get(mCurPos) and prev() plays mCurPos - 2.
     */
    private int mCurPos;
    /** The item start() last set playing; the progress events (code 1) report it. */
    private VideoInfoModel mPlaying;
    private AdVideoView adControlView;
    /**
     * The video ad config: null until the first playStart() reads "ad1", and replaced by
     * adUpdate().
     */
    private JSONObject adVideo;
    /**
     * Used as both corner radii of the clip path; 0 gives a plain rectangle.
     */
    private int radius = 0;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rebuilt on every draw from the measured size, so the clip follows size changes.
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), radius, radius, Path.Direction.CW);
        // From API 28 the Region.Op overload only takes intersect and difference, so the
        // one-argument call, which intersects, is used there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            canvas.clipPath(path);
        } else {
            canvas.clipPath(path, Region.Op.REPLACE);
        }
        // Children are drawn after the clip is set, so the video and all controls get the rounded
        // corners.
        super.dispatchDraw(canvas);
    }

    @Override
    public void setPlayData(UZModuleContext context, UZModuleContext listener, boolean isfixz, int radius) {
        // Called before any item is loaded, so accurate seeking is on from the first item.
        setEnableAccurateSeek(true);
        this.radius = radius;
        uzContext = context;
        this.listener = listener;
        // Ad views are later built with this context rather than the view's own.
        mContext = context.getContext();
        mStyles = context.optJSONArray("styles");
        forceDeviceOrientation = context.optBoolean("forceDeviceOrientation", true);
        // isfixz picks between the two list setups; both end by starting the item at "index".
        if (isfixz) {
            fixzPlay();
        } else {
            fixdPlay();
        }
    }

    public FixdPlayView(Context context) {
        super(context);
    }

    public FixdPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixdPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets up the list mode driven by the module flags: bottom progress, selection, speed,
     * looping, drag and gesture switches. It reports bottom-bar selections as code 11 and switches
     * to them only when selectAutoPlay is set.
     */
    public void fixdPlay() {
        boolean showBottomProcess = uzContext.optBoolean("showBottomProcess", true);// 底部状态
        boolean showSelect = uzContext.optBoolean("showSelect", true);
        boolean speedFlag = uzContext.optBoolean("showSpeed", true);
        boolean looping = uzContext.optBoolean("loop", false);
        boolean smallGeture = uzContext.optBoolean("smallGestureSlide", false);
        boolean fullGeture = uzContext.optBoolean("fullGestureSlide", true);
        boolean isDrag = uzContext.optBoolean("isDrag",true);
        selectAutoPlay = uzContext.optBoolean("selectAutoPlay", true);
        setLooping(looping);
        // "index" must lie inside the list returned here; mBeans.get() throws
        // IndexOutOfBoundsException otherwise, including for an empty list.
        mBeans = ModuleUtil.getfixdList(uzContext);
        setVideoController(mController);
        mCurPos = uzContext.optInt("index", 0);
        final VideoInfoModel bean = mBeans.get(mCurPos);
        bottomView.mIsShowBottomProgress = showBottomProcess;
        bottomView.setData(mBeans, mCurPos);
        bottomView.setStyles(mStyles, uzContext);
        bottomView.showSelect(showSelect);
        bottomView.showSpeed(speedFlag);
        // The bottom bar gets the inverse of forceDeviceOrientation in this mode.
        bottomView.setForceDeviceOrientation(!forceDeviceOrientation);
        bottomView.setIsDrag(isDrag);
        // Gesture sliding is controlled separately for full screen (default on) and for the normal
        // size (default off).
        mController.setEnableInFull(fullGeture);
        mController.setEnableInNormal(smallGeture);
        /*底部进度*/
        bottomView.setOnProcessListener(new VodControlView.OnProcessListener() {
            @Override
            public void onProcessChanged(int pos, int time) {
                // Reports progress as code 1 for mPlaying, which start() sets, rather than for the
                // entry at mCurPos - 1. A JSONException drops the event.
                try {
                    JSONObject ret = new JSONObject();
                    ret.put("vid", mPlaying.getVid());
                    ret.put("uid", mPlaying.getUid());
                    ret.put("url", mPlaying.getUrl());
                    ret.put("duration", time);
                    ret.put("position", pos);
                    ret.put("code", 1);
                    if (listener != null) {
                        listener.success(ret, false);
                    }
                } catch (JSONException e) {
                }
            }
        });
        bottomView.setOnRateSwitchListener(new BottomView.OnRateSwitchListener() {
            @Override
            public void onRateChange(VideoInfoModel model, int pos) {
                try {
                    // Code 11 carries the chosen index itself, not the one-past value.
                    JSONObject ret = new JSONObject();
                    ret.put("vid", model.getVid());
                    ret.put("uid", model.getUid());
                    ret.put("url", model.getUrl());
                    ret.put("index", pos);
                    ret.put("code", 11);
                    if (listener != null) {
                        listener.success(ret, false);
                    }
                } catch (JSONException e) {
                }

                // The selection is always reported. Playback, and with it mCurPos, only switches
                // when selectAutoPlay is set.
                if (selectAutoPlay) {
                    // Keeps the one-past rule: choosing pos 0 sets mCurPos to 1.
                    mCurPos = pos + 1;
                    release();
                    // Clearing the controller first means the next start() attaches its components
                    // to an empty controller.
                    mController.removeAllControlComponent();
                    playStart(model);
                }
            }
        });
        // Must exist before playStart(), because start() passes it to the controller.
        dlnaView = new DlnaControlView(getContext());
        // playStart() runs while mCurPos still equals the start index; the increment at the end of
        // this method then sets the one-past value.
        playStart(bean);
        addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Auto-advance is used only for lists with more than one item. With 3 items and
                // index 1 finishing, mCurPos is 2, so item 2 plays and mCurPos becomes 3. When
                // item 2 finishes, 3 > 2 and playback stops.
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED && mBeans.size() > 1) {
                    if (mCurPos <= mBeans.size() - 1) {
                        VideoInfoModel model = mBeans.get(mCurPos);
                        // The bottom bar is pointed at the new item's index before mCurPos moves
                        // one past it.
                        bottomView.setData(mBeans, mCurPos);
                        mCurPos += 1;
                        release();
                        mController.removeAllControlComponent();
                        playStart(model);
                    }
                }
            }
        });
        mCurPos += 1;
    }

    /**
     * Sets up the simpler list mode: no looping, gesture, select or speed flags are read. The
     * bottom bar gets forceDeviceOrientation unchanged, and a bottom-bar selection always switches
     * playback without sending an event.
     */
    public void fixzPlay() {
        mBeans = ModuleUtil.getfixzList(uzContext);
        setVideoController(mController);
        mCurPos = uzContext.optInt("index", 0);
        final VideoInfoModel bean = mBeans.get(mCurPos);
        bottomView.setData(mBeans, mCurPos);
        bottomView.setStyles(mStyles, uzContext);
        bottomView.setForceDeviceOrientation(forceDeviceOrientation);
        /*底部进度*/
        bottomView.setOnProcessListener(new VodControlView.OnProcessListener() {
            @Override
            public void onProcessChanged(int pos, int time) {
                try {
                    JSONObject ret = new JSONObject();
                    ret.put("vid", mPlaying.getVid());
                    ret.put("uid", mPlaying.getUid());
                    ret.put("url", mPlaying.getUrl());
                    ret.put("duration", time);
                    ret.put("position", pos);
                    ret.put("code", 1);
                    if (listener != null) {
                        listener.success(ret, false);
                    }
                } catch (JSONException e) {
                }
            }
        });
        bottomView.setOnRateSwitchListener(new BottomView.OnRateSwitchListener() {
            @Override
            public void onRateChange(VideoInfoModel model, int pos) {
                // Same one-past rule as the other switches: choosing pos 4 sets mCurPos to 5.
                mCurPos = pos + 1;
                release();
                mController.removeAllControlComponent();
                playStart(model);
            }
        });
        addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Same auto-advance as in fixdPlay(): the next entry plays only while mCurPos is
                // still inside the list.
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED && mBeans.size() > 1) {
                    if (mCurPos <= mBeans.size() - 1) {
                        VideoInfoModel model = mBeans.get(mCurPos);
                        bottomView.setData(mBeans, mCurPos);
                        mCurPos += 1;
                        release();
                        mController.removeAllControlComponent();
                        playStart(model);
                    }
                }
            }
        });
        dlnaView = new DlnaControlView(getContext());
        // Here the increment comes before playStart(), so mCurPos already has its one-past value
        // while the first item is set up.
        mCurPos += 1;
        playStart(bean);
    }

    /*下一集*/
    @Override
    public void next() {
        // With 4 items and item 1 playing (mCurPos 2), item 2 plays and mCurPos becomes 3. On the
        // last item a long toast is shown instead. A one-item list just restarts item 0.
        if (mBeans.size() > 1) {
            if (mCurPos <= mBeans.size() - 1) {
                VideoInfoModel model = mBeans.get(mCurPos);
                bottomView.setData(mBeans, mCurPos);
                mCurPos = mCurPos + 1;
                release();
                mController.removeAllControlComponent();
                playStart(model);
            } else {
                Toast.makeText(getContext(), "没有下一集了!", Toast.LENGTH_LONG).show();
            }
        } else {
            // The single-item branch leaves mCurPos unchanged.
            VideoInfoModel model = mBeans.get(0);
            bottomView.setData(mBeans, 0);
            release();
            mController.removeAllControlComponent();
            playStart(model);
        }
    }

    /*上一集*/
    @Override
    public void prev() {
        if (mBeans.size() > 1) {
            // mCurPos - 2 is the index before the one playing: with mCurPos 3 (item 2), item 1
            // plays and mCurPos becomes 2. With mCurPos 1 (item 0) the toast is shown.
            if (mCurPos <= mBeans.size() && mCurPos - 2 >= 0) {
                VideoInfoModel model = mBeans.get(mCurPos - 2);
                bottomView.setData(mBeans, mCurPos - 2);
                mCurPos = mCurPos - 1;
                release();
                mController.removeAllControlComponent();
                playStart(model);
            } else {
                Toast.makeText(getContext(), "没有上一集了!", Toast.LENGTH_LONG).show();
            }
        } else {
            VideoInfoModel model = mBeans.get(0);
            bottomView.setData(mBeans, 0);
            release();
            mController.removeAllControlComponent();
            playStart(model);
        }
    }

    /*根据索引来播放*/
    @Override
    public void playIndex(int index) {
        if (mBeans.size() > 1) {
            // An index outside 0 to size - 1 does nothing in a multi-item list.
            if (mCurPos <= mBeans.size() && index >= 0 && index < mBeans.size()) {
                VideoInfoModel model = mBeans.get(index);
                bottomView.setData(mBeans, index);
                // Stores index + 1 so the index-based methods stay consistent after a jump.
                mCurPos = index + 1;
                release();
                mController.removeAllControlComponent();
                playStart(model);
            }
        } else {
            // A one-item list ignores index and restarts item 0.
            VideoInfoModel model = mBeans.get(0);
            bottomView.setData(mBeans, 0);
            release();
            mController.removeAllControlComponent();
            playStart(model);
        }
    }

    /*播放开始*/
    private void playStart(final VideoInfoModel bean) {
        // "ad1" is read on the first start; each later item is preceded by the same video ad, or
        // by the one that adUpdate() gave.
        if (adVideo == null) adVideo = uzContext.optJSONObject("ad1");
        // The item starts at once when the config is null or empty, when "isShow" is false, or
        // when "url" is empty. Otherwise the defaults are a skip button, type "video" and a
        // duration of 10.
        if (adVideo != null && adVideo.length() > 0) {
            boolean isAdShow = adVideo.optBoolean("isShow", false);
            boolean showAdSkip = adVideo.optBoolean("isShowSkip", true);
            String adType = adVideo.optString("type", "video");
            int duration = adVideo.optInt("duration", 10);
            if (isAdShow) {
                // A previous ad player is released before a new one is built, so only one ad view
                // is live at a time.
                if (adControlView != null) {
                    adControlView.release();
                    adControlView = null;
                }
                String adUrl = adVideo.optString("url", "");
                if (adUrl != null && adUrl.length() > 0) {
                    adControlView = new AdVideoView(mContext);
                    // The ad's back button follows the module's "showBack" option, which defaults
                    // to true.
                    if (uzContext.optBoolean("showBack", true)) {
                        adControlView.showBack();
                    }
                    adControlView.setListener(new AdVideoView.AdVideoListener() {
                        @Override
                        public void onAdClick() {
                            // An ad tap is reported as code 2 together with the ad config and the
                            // item's ids.
                            try {
                                JSONObject ret = new JSONObject();
                                ret.put("ad1", adVideo);
                                ret.put("vid", bean.getVid());
                                ret.put("uid", bean.getUid());
                                ret.put("text", "ad1点击返回");
                                ret.put("code", 2);
                                if (listener != null) {
                                    listener.success(ret, false);
                                }
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onSkip() {
                            // Skipping from the ad view itself moves on to the item without
                            // sending an event.
                            release();
                            mController.removeAllControlComponent();
                            start(bean);
                        }

                        @Override
                        public void onSkipAd() {
                            // Reports code 17 first, then clears the ad and starts the item.
                            try {
                                JSONObject ret = new JSONObject();
                                ret.put("ad1", adVideo);
                                ret.put("vid", bean.getVid());
                                ret.put("uid", bean.getUid());
                                ret.put("text", "Skip点击返回");
                                ret.put("code", 17);
                                if (listener != null) {
                                    listener.success(ret, false);
                                }
                            } catch (JSONException e) {
                            }
                            release();
                            mController.removeAllControlComponent();
                            start(bean);
                        }

                        @Override
                        public void onComplete() {
                            // When the ad ends, the player and controller are cleared so start()
                            // can load the item.
                            release();
                            mController.removeAllControlComponent();
                            start(bean);
                        }

                        @Override
                        public void detail() {
                            // The details button is reported as code 18; playback of the ad goes
                            // on.
                            try {
                                JSONObject ret = new JSONObject();
                                ret.put("ad1", adVideo);
                                ret.put("vid", bean.getVid());
                                ret.put("uid", bean.getUid());
                                ret.put("text", "广告详情按钮点击");
                                ret.put("code", 18);
                                if (listener != null) {
                                    listener.success(ret, false);
                                }
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onBack() {
                            // Back is reported as code 0 only; the ad keeps playing and nothing is
                            // released here.
                            try {
                                JSONObject ret = new JSONObject();
                                ret.put("ad1", adVideo);
                                ret.put("vid", bean.getVid());
                                ret.put("uid", bean.getUid());
                                ret.put("text", "返回按钮点击");
                                ret.put("code", 0);
                                if (listener != null) {
                                    listener.success(ret, false);
                                }
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onTimeClick() {
                            // Sends the same code 17 as onSkipAd but does not start the item.
                            try {
                                JSONObject ret = new JSONObject();
                                ret.put("ad1", adVideo);
                                ret.put("vid", bean.getVid());
                                ret.put("uid", bean.getUid());
                                ret.put("text", "Skip点击返回");
                                ret.put("code", 17);
                                if (listener != null) {
                                    listener.success(ret, false);
                                }
                            } catch (JSONException e) {
                            }
                        }
                    });
                    // The ad view is attached to the controller before it starts playing.
                    mController.addControlComponent(adControlView);
                    // Paths starting with "widget" are turned into real paths by the module
                    // context; other URLs are passed through.
                    if (adUrl.startsWith("widget")) {
                        adUrl = uzContext.makeRealPath(adUrl);
                    }
                    adControlView.play(adUrl, showAdSkip, adType, duration);
                } else {
                    start(bean);
                }
            } else {
                start(bean);
            }
        } else {
            start(bean);
        }
    }

    /**
     * Builds the per-item component set and loads the item's URL. Every switch path ends here,
     * either directly or after the video ad.
     */
    private void start(final VideoInfoModel bean) {
        // "ad2" is re-read on each start, so the image ad is rebuilt with every item.
        final JSONObject adImage = uzContext.optJSONObject("ad2");
        boolean autoPlay = uzContext.optBoolean("autoPlay", true);
        boolean showShot = uzContext.optBoolean("showShot", true);
        String fontName = uzContext.optString("fontName", null);
        String title = bean.getTitle();
        boolean isLive = bean.isLive();
        String url = bean.getUrl();
        // Set here, after any video ad, so code 1 progress events name the item actually loaded.
        mPlaying = bean;
        // The image ad is added only when its config is non-empty and "isShow" is true; a tap is
        // reported as code 3.
        if (adImage != null && adImage.length() > 0 && adImage.optBoolean("isShow", false)) {
            AdImageView adDefultView = new AdImageView(mContext);
            adDefultView.setAdImage(uzContext, adImage);
            adDefultView.setListener(new AdImageView.AdImageListener() {
                @Override
                public void onAdClick() {
                    try {
                        JSONObject ret = new JSONObject();
                        ret.put("text", "ad2点击返回");
                        ret.put("vid", bean.getVid());
                        ret.put("uid", bean.getUid());
                        ret.put("ad2", adImage);
                        ret.put("code", 3);
                        if (listener != null) {
                            listener.success(ret, false);
                        }
                    } catch (JSONException e) {
                    }
                }
            });
            mController.addControlComponent(adDefultView);
        }
        titleView = new TitleView(getContext());
        titleView.setTitle(title);
        titleView.setFontName(fontName);
        // The new title bar takes the current looping flag and screen scale type, so these
        // settings carry over from item to item.
        titleView.setLoopState(mIsLooping);
        titleView.setScreenType(mCurrentScreenScaleType);
        /*循环回调*/
        titleView.setLoopListener(new TitleView.LoopListener() {
            @Override
            public void onClick(boolean loop) {
                // Sets looping on the player itself, so the next title bar reads the new state
                // from mIsLooping.
                setLooping(loop);
            }
        });

        titleView.setDunListener(new TitleView.DanmakuListener() {
            @Override
            public void onClick(boolean isOpen) {
                // Opening the danmaku also shows the bottom bar's pan; either way the state is
                // reported as code 5 with isOpen.
                if (isOpen) {
                    danmakuView.show();
                    bottomView.showPan();
                } else {
                    danmakuView.hide();
                    bottomView.hidePan();
                }
                try {
                    JSONObject ret = new JSONObject();
                    ret.put("text", "弹幕开启状态");
                    ret.put("vid", bean.getVid());
                    ret.put("uid", bean.getUid());
                    ret.put("isOpen", isOpen);
                    ret.put("code", 5);
                    if (listener != null) {
                        listener.success(ret, false);
                    }
                } catch (JSONException e) {
                }
            }
        });
        mController.showShot(showShot);
        mController.addControlComponent(danmakuView);
        // Hidden on every start, so each item begins with the danmaku off whatever the last item's
        // state was.
        danmakuView.hide();
        mController.addDefaultControlComponent(titleView, dlnaView, isLive, bottomView, uzContext, bean, listener);
        boolean isHideControl = uzContext.optBoolean("hideControl", false);
        // Runs after the components are added, so "hideControl" strips everything, including the
        // image ad and the danmaku layer.
        if (isHideControl) {
            mController.removeAllControlComponent();
        }
        // Headers are passed only when the item has them.
        if (bean.getHeaders() != null) {
            setUrl(url, bean.getHeaders());
        } else {
            setUrl(url);
        }
        // With "autoPlay" false the URL is set but playback waits for an explicit start.
        if (autoPlay) {
            start();
        }
    }

    @Override
    public void addDanmaku(String text, boolean islive) {
        if (danmakuView != null) {
            // Text added here is shown only while the danmaku layer is open.
            danmakuView.addDanmaku(text, islive);
        }
    }

    @Override
    public void addVipView() {
        bottomView.showVipView();
    }

    @Override
    public void removeVipView() {
        bottomView.hideVipView();
    }

    @Override
    public void enterFullScreen() {
        if (bottomView != null) {
            // Passes the inverse of forceDeviceOrientation, as fixdPlay() does for the bottom bar.
            mController.toggleFullScreen(!forceDeviceOrientation);
        }
    }

    @Override
    public void updateData(int pos, VideoInfoModel model) {
        // A pos past the end is left unchanged.
        if (pos < mBeans.size()) {
            // Only the list entry changes; mPlaying and the bottom bar keep the old model until
            // the next switch.
            mBeans.set(pos, model);
        }
    }

    @Override
    public void updateAll(List<VideoInfoModel> models) {
        // mCurPos is kept, so next() and prev() check it against the new size: with a new list of
        // 2 and mCurPos 3, next() shows the last-item toast.
        mBeans = models;
    }

    @Override
    public boolean isLock() {
        // Reports false until a controller exists.
        if (mController != null) {
            return mController.isLocked();
        }
        return false;
    }

    @Override
    public JSONObject getCurrentItem() {
        // Needs an item to have been started, since mCurPos - 1 must be a valid index. A
        // JSONException returns whatever fields were already set.
        JSONObject ret = new JSONObject();
        try {
            // mCurPos is one past the item now playing.
            VideoInfoModel model = mBeans.get(mCurPos - 1);
            ret.put("currentIndex", mCurPos - 1);
            ret.put("vid", model.getVid());
            ret.put("url", model.getUrl());
            ret.put("userInfo", model.getUserInfo());
        } catch (JSONException e) {
        }
        return ret;
    }

    @Override
    public void addComponent(JSONObject comp, UZModuleContext module) throws JSONException {
        if (bottomView != null) {
            // The component goes to both the bottom bar and the controller.
            bottomView.addComponent(comp, module);
        }
        mController.addComponent(comp, module);
    }

    @Override
    public void clean() {
        if (adControlView != null) {
            // The ad player is released before the main player, so a running ad stops too.
            adControlView.release();
        }
        pause();
        release();
    }

    @Override
    public void skip() {
        if (adControlView != null) {
            // Without an active ad view this does nothing.
            adControlView.skip();
        }
    }

    @Override
    public void adUpdate(JSONObject ad) {
        // Used from the next playStart() on. Passing null makes that call read "ad1" again.
        this.adVideo = ad;
    }

    @Override
    public void showSelectView() {
        if (null != bottomView) {
            bottomView.showSelectView();
        }
    }

    @Override
    public void showDlnaView() {
        if (null != titleView) {
            titleView.showDlnaView();
        }
    }

    @Override
    public void showSpeedView() {
        if (null != bottomView) {
            bottomView.showSpeedView();
        }
    }

    @Override
    public void dlnaStop() {
        if (null != mController) {
            mController.dlnaStop();
        }
    }

    @Override
    public void setTryLook(int duration) {
        if (null != mController) {
            // setTryLook and setTryDuration only forward to the controller; their limits are kept
            // there.
            mController.setTryLook(duration);
        }
    }

    public void setTryDuration(int duration) {
        if (null != mController) {
            mController.setTryDuration(duration);
        }
    }

    @Override
    public void cancalTryLook() {
        if (null != mController) {
            // Forwards to the controller to cancel the limit set by setTryLook.
            mController.cancalTryLook();
        }
    }
}
