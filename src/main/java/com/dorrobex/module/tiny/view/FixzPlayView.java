/*
 * Clips its drawing to a rounded rectangle and plays a list of items read from a UZModuleContext,
 * wrapping each item with an optional pre-roll ad ("ad1"), an optional image overlay ("ad2") and
 * title, DLNA, bottom and danmaku control components. setPlayData must be called first: it stores
 * the contexts, registers player options, then runs one of two setup routines, fixzPlay or
 * fixdPlay, which load the list, wire the bottom view's callbacks and start the chosen item. Every
 * item switch (next, prev, playIndex, a selection from the bottom view, or auto-advance on
 * completion) releases the player, empties the controller and goes through playStart. playStart
 * plays ad1 when it is configured and then calls start, which rebuilds the components and sets the
 * URL. The shared field mCurPos holds one past the index of the current item, and events go to the
 * listener context as JSON objects tagged with a numeric "code".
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
import com.dorrobex.module.tiny.cache.PreloadManager;
import com.dorrobex.module.tiny.util.ModuleUtil;
import com.dorrobex.module.tiny.view.component.AdImageView;
import com.dorrobex.module.tiny.view.component.AdVideoView;
import com.dorrobex.module.tiny.view.component.BottomView;
import com.dorrobex.module.tiny.view.component.DlnaControlView;
import com.dorrobex.module.tiny.view.component.MDanmakuView;
import com.dorrobex.module.tiny.view.component.TitleView;
import com.dorrobex.module.tiny.view.component.VodControlView;
import com.ox.player.exo.player.VideoView;
import com.ox.player.ijk.IjkVideoView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Playback, URL, looping and option methods used below come from the IjkVideoView base class; most
 * public methods here override it and delegate to the controller, bottom view or ad view.
 */
public class FixzPlayView extends IjkVideoView {

    /**
     * Built in a field initializer, which runs after the superclass constructor, so getContext()
     * is already valid; one controller is reused for every item and only its components are
     * swapped.
     */
    private StandardVideoController mController = new StandardVideoController(getContext());
    private Context mContext;
    /**
     * Once setup has finished this is one past the index of the item playing, e.g. playing index 2
     * gives 3; next, prev, playIndex and getCurrentItem all rely on this offset.
     */
    private int mCurPos;
    /** The item start() last set playing; the progress events (code 1) report it. */
    private VideoInfoModel mPlaying;
    private TitleView titleView;
    private DlnaControlView dlnaView;
    /**
     * Created once and reused across items; each switch only refreshes its list and selection
     * through setData.
     */
    private BottomView bottomView = new BottomView(getContext());
    private List<VideoInfoModel> mBeans;
    /**
     * Created once; start() adds it to the controller, hidden, for every item, and the title
     * view's toggle shows or hides it.
     */
    private MDanmakuView danmakuView = new MDanmakuView(getContext());
    private JSONArray mStyles;
    private boolean selectAutoPlay;
    private AdVideoView adControlView;
    /**
     * Pre-roll ad settings; null until the first playStart reads "ad1", and replaced by adUpdate.
     */
    private JSONObject adVideo;
    /**
     * Receives the JSON events this view reports; each send is skipped while it is null.
     */
    private UZModuleContext listener;
    private boolean openCache;
    /**
     * Set only by setCacheEnabled(true); start() reads it only while openCache is true.
     */
    private PreloadManager mPreloadManager;
    /**
     * Corner radius for dispatchDraw; it stays 0, a plain rectangle, until setPlayData sets it.
     */
    private int radius = 0;
    private UZModuleContext uzContext;
    /**
     * Read from "forceDeviceOrientation" with default true; fixdPlay and enterFullScreen pass its
     * negation on, while fixzPlay passes it unchanged.
     */
    private boolean forceDeviceOrientation;

    public FixzPlayView(Context context) {
        super(context);
    }

    public FixzPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixzPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A new path is built on each draw from the measured size, so the clip follows any resize.
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), radius, radius, Path.Direction.CW);
        // From Android P the one-argument clipPath is used, because clip ops that can widen the
        // clip, such as REPLACE, are rejected there; older versions keep REPLACE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipPath(path);
        } else {
            canvas.clipPath(path, Region.Op.REPLACE);
        }
        // Children are drawn only after the clip is set, so every child view is cut to the rounded
        // shape.
        super.dispatchDraw(canvas);
    }

    @Override
    public void setPlayData(UZModuleContext uzContext, UZModuleContext listener, boolean isfixz, int radius) {
        setEnableAccurateSeek(true);
        this.radius = radius;
        this.uzContext = uzContext;
        this.listener = listener;
        // mContext comes from the module context rather than the view and is what the ad views are
        // built with.
        this.mContext = uzContext.getContext();
        this.mStyles = uzContext.optJSONArray("styles");

        this.forceDeviceOrientation = uzContext.optBoolean("forceDeviceOrientation", true);

        // Each "optionValues" entry holds key, value and category; category 1 to 4 selects format,
        // codec, sws or player options, and any other category is ignored. Values are read as
        // strings with default "0", and an entry that is not an object throws JSONException and is
        // skipped by the empty catch.
        JSONArray params = uzContext.optJSONArray("optionValues");
        if (params != null && params.length() > 0) {
            for (int i = 0; i < params.length(); i++) {
                try {
                    JSONObject json = params.getJSONObject(i);
                    if (json != null) {
                        String value = json.optString("value", "0");
                        String key = json.optString("key", "");
                        int category = json.optInt("category", 0);
                        if (category == 1) {
                            addFormatOption(key, value);
                        } else if (category == 2) {
                            addCodecOption(key, value);
                        } else if (category == 3) {
                            addSwsOption(key, value);
                        } else if (category == 4) {
                            addPlayerOption(key, value);
                        }
                    }
                } catch (JSONException e) {
                }
            }
        }

        // Same layout as optionValues, but each value is read as a long with default 0 and handed
        // to the numeric overloads of the same add methods.
        JSONArray paramsInt = uzContext.optJSONArray("optionIntValues");
        if (paramsInt != null && paramsInt.length() > 0) {
            for (int i = 0; i < paramsInt.length(); i++) {
                try {
                    JSONObject json = paramsInt.getJSONObject(i);
                    if (json != null) {
                        long value = json.optLong("value", 0);
                        String key = json.optString("key", "");
                        int category = json.optInt("category", 0);
                        if (category == 1) {
                            addFormatOption(key, value);
                        } else if (category == 2) {
                            addCodecOption(key, value);
                        } else if (category == 3) {
                            addSwsOption(key, value);
                        } else if (category == 4) {
                            addPlayerOption(key, value);
                        }
                    }
                } catch (JSONException e) {
                }
            }
        }

        // All options are registered before either setup routine runs, since those routines reach
        // start(), which sets the URL and starts playback.
        if (isfixz) {
            fixzPlay();
        } else {
            fixdPlay();
        }

    }

    /**
     * Setup for the non-fixz mode: reads display flags and looping, reports progress (code 1) and
     * selection (code 11), starts the item at "index" and advances on completion. Unlike fixzPlay
     * it increments mCurPos after playStart, so a start() reached at once, with no ad, queues its
     * preload task with the raw index.
     */
    public void fixdPlay() {
        boolean showBottomProcess = uzContext.optBoolean("showBottomProcess", true);
        boolean showBottomSelect = uzContext.optBoolean("showSelect", true);
        boolean showBottomSpeed = uzContext.optBoolean("showSpeed", true);
        // "loop" defaults to false; the completion listener below reads this captured value, so it
        // also decides whether the next item is played.
        boolean loop = uzContext.optBoolean("loop", false);
        selectAutoPlay = uzContext.optBoolean("selectAutoPlay", true);
        setLooping(loop);
        mBeans = ModuleUtil.getfixdList(uzContext);
        setVideoController(mController);
        mCurPos = uzContext.optInt("index", 0);
        // List.get throws IndexOutOfBoundsException when "index" is outside the list, including
        // when the list is empty.
        final VideoInfoModel bean = mBeans.get(mCurPos);
        bottomView.mIsShowBottomProgress = showBottomProcess;
        bottomView.setData(mBeans, mCurPos);
        bottomView.setStyles(mStyles, uzContext);
        bottomView.showSelect(showBottomSelect);
        bottomView.showSpeed(showBottomSpeed);
        // Gets the negation of forceDeviceOrientation, the same value enterFullScreen passes;
        // fixzPlay passes the flag unchanged.
        bottomView.setForceDeviceOrientation(!forceDeviceOrientation);
        // Progress events describe mPlaying, the item start() last set, with the position and
        // duration the bottom view supplies.
        bottomView.setOnProcessListener(new VodControlView.OnProcessListener() {
            @Override
            public void onProcessChanged(int position, int duration) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("vid", mPlaying.getVid());
                    jsonObject.put("uid", mPlaying.getUid());
                    jsonObject.put("url", mPlaying.getUrl());
                    jsonObject.put("duration", duration);
                    jsonObject.put("position", position);
                    jsonObject.put("code", 1);
                    if (listener != null) {
                        listener.success(jsonObject, false);
                    }
                } catch (JSONException e) {
                }
            }
        });
        // A selection is always reported as code 11 with its list index before any switch happens.
        bottomView.setOnRateSwitchListener(new BottomView.OnRateSwitchListener() {
            @Override
            public void onRateChange(VideoInfoModel videoInfoModel, int index) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("vid", videoInfoModel.getVid());
                    jsonObject.put("uid", videoInfoModel.getUid());
                    jsonObject.put("url", videoInfoModel.getUrl());
                    jsonObject.put("index", index);
                    jsonObject.put("code", 11);
                    if (listener != null) {
                        listener.success(jsonObject, false);
                    }
                } catch (JSONException e) {
                }
                // When selectAutoPlay is off, only the event is sent and the current video keeps
                // playing, with its position.
                if (selectAutoPlay) {
                    // Keeps mCurPos one past the selected index, e.g. selecting index 0 sets 1, so
                    // next() afterwards plays index 1.
                    mCurPos = index + 1;
                    // The player is released and the controller emptied first, because playStart
                    // and start add a fresh set of components for the new item.
                    release();
                    mController.removeAllControlComponent();
                    playStart(videoInfoModel);
                }

            }
        });
        dlnaView = new DlnaControlView(getContext());
        playStart(bean);
        // Registered after playStart; on completion with "loop" off and more than one item it
        // calls next(), which at the last item shows a toast instead of wrapping. A single item is
        // not replayed.
        addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        if (!loop && mBeans.size() > 1) {
                            next();
                        }
                        break;
                }
            }
        });
        // Brings mCurPos to one past the starting index, e.g. "index" 0 becomes 1.
        mCurPos = mCurPos + 1;
    }

    /**
     * Setup for fixz mode: no looping, select or speed flags are read, a selection plays the
     * chosen item at once without an event, and completion advances inline rather than through
     * next(), so reaching the last item stops silently with no toast.
     */
    public void fixzPlay() {
        mBeans = ModuleUtil.getfixzList(uzContext);
        setVideoController(mController);
        mCurPos = uzContext.optInt("index", 0);
        final VideoInfoModel bean = mBeans.get(mCurPos);
        bottomView.setData(mBeans, mCurPos);
        bottomView.setStyles(mStyles, uzContext);
        bottomView.setForceDeviceOrientation(forceDeviceOrientation);
        bottomView.setOnProcessListener(new VodControlView.OnProcessListener() {
            @Override
            public void onProcessChanged(int position, int duration) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("vid", mPlaying.getVid());
                    jsonObject.put("uid", mPlaying.getUid());
                    jsonObject.put("url", mPlaying.getUrl());
                    jsonObject.put("duration", duration);
                    jsonObject.put("position", position);
                    jsonObject.put("code", 1);
                    if (listener != null) {
                        listener.success(jsonObject, false);
                    }
                } catch (JSONException e) {
                }
            }
        });
        bottomView.setOnRateSwitchListener(new BottomView.OnRateSwitchListener() {
            @Override
            public void onRateChange(VideoInfoModel videoInfoModel, int index) {
                // Same position rule as in fixdPlay: selecting index 3 leaves mCurPos at 4.
                mCurPos = index + 1;
                release();
                mController.removeAllControlComponent();
                playStart(videoInfoModel);
            }
        });
        addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        // With a single item nothing happens on completion.
                        if (mBeans.size() > 1) {
                            // As in next(): with 3 items, playing index 1 gives mCurPos 2, so
                            // item 2 is auto-played.
                            if (mCurPos <= mBeans.size() - 1) {
                                VideoInfoModel videoInfoModel = mBeans.get(mCurPos);
                                // The bottom view is given the index about to play before mCurPos
                                // moves past it.
                                bottomView.setData(mBeans, mCurPos);
                                mCurPos = mCurPos + 1;
                                release();//要释放播放器
                                mController.removeAllControlComponent();
                                playStart(videoInfoModel);
                            }
                        }
                        break;
                }
            }
        });
        dlnaView = new DlnaControlView(getContext());
        // Incremented before playStart here, so start() already sees the one-past value, e.g.
        // index 1 gives 2.
        mCurPos = mCurPos + 1;
        playStart(bean);
    }

    /**
     * mCurPos already points at the following item, so with 4 items and index 1 playing (mCurPos
     * 2) this plays index 2 and sets mCurPos to 3. At the last item mCurPos equals the size and a
     * long toast says there is no next item. With a single item it restarts that item and leaves
     * mCurPos alone.
     */
    @Override
    public void next() {
        if (mBeans.size() > 1) {
            if (mCurPos <= (mBeans.size() - 1)) {
                VideoInfoModel videoInfoModel = mBeans.get(mCurPos);
                bottomView.setData(mBeans, mCurPos);
                mCurPos = mCurPos + 1;
                release();//要释放播放器
                mController.removeAllControlComponent();
                playStart(videoInfoModel);
            } else {
                Toast.makeText(getContext(), "没有下一集了!", Toast.LENGTH_LONG).show();
            }
        } else {
            VideoInfoModel videoInfoModel = mBeans.get(0);
            bottomView.setData(mBeans, 0);
            release();//要释放播放器
            mController.removeAllControlComponent();
            playStart(videoInfoModel);
        }
    }

    /**
     * The current index is mCurPos - 1, so the previous item is mCurPos - 2: with index 2 playing
     * (mCurPos 3) this plays index 1 and sets mCurPos to 2. Playing index 0 gives mCurPos 1, which
     * fails the >= 2 test and shows a toast. A single item is restarted instead.
     */
    @Override
    public void prev() {
        if (mBeans.size() > 1) {
            if (mCurPos <= mBeans.size() && mCurPos >= 2) {
                VideoInfoModel videoInfoModel = mBeans.get(mCurPos - 2);
                bottomView.setData(mBeans, mCurPos - 2);
                mCurPos = mCurPos - 1;
                release();//要释放播放器
                mController.removeAllControlComponent();
                playStart(videoInfoModel);
            } else {
                Toast.makeText(getContext(), "没有上一集了!", Toast.LENGTH_LONG).show();
            }
        } else {
            VideoInfoModel videoInfoModel = mBeans.get(0);
            bottomView.setData(mBeans, 0);
            release();//要释放播放器
            mController.removeAllControlComponent();
            playStart(videoInfoModel);
        }
    }

    /**
     * Jumps to the given index and sets mCurPos to index + 1; an index outside the list is ignored
     * without any message. With a single item the argument is ignored and item 0 restarts.
     */
    @Override
    public void playIndex(int index) {
        if (mBeans.size() > 1) {
            if (mCurPos <= mBeans.size() && (index >= 0) && (index < mBeans.size())) {
                VideoInfoModel videoInfoModel = mBeans.get(index);
                bottomView.setData(mBeans, index);
                mCurPos = index + 1;
                release();//要释放播放器
                mController.removeAllControlComponent();
                playStart(videoInfoModel);
            }
        } else {
            VideoInfoModel videoInfoModel = mBeans.get(0);
            bottomView.setData(mBeans, 0);
            release();//要释放播放器
            mController.removeAllControlComponent();
            playStart(videoInfoModel);
        }
    }

    /**
     * Reads "ad1" from the module context on the first call; later calls keep it, or the ad that
     * adUpdate gave. If it is shown and has a URL, the ad plays first and start(bean) runs once the
     * ad completes or is skipped. Otherwise, start(bean) runs immediately.
     */
    private void playStart(final VideoInfoModel bean) {
        // adVideo is read from "ad1" only while it is null, so after adUpdate(null) the next call
        // reads "ad1" again.
        if (adVideo == null) adVideo = uzContext.optJSONObject("ad1");
        if (adVideo != null && adVideo.length() > 0) {
            // isShow defaults to false, so an ad object without it plays no ad; isShowSkip
            // defaults to true, type to "video" and duration to 10, which is passed on as the skip
            // time.
            boolean isShow = adVideo.optBoolean("isShow", false);
            boolean isSkip = adVideo.optBoolean("isShowSkip", true);
            String adtype = adVideo.optString("type", "video");
            int skipTime = adVideo.optInt("duration", 10);
            if (isShow) {
                // An earlier ad view is released and dropped before a new one is built; this only
                // happens on the shown-ad path.
                if (adControlView != null) {
                    adControlView.release();
                    adControlView = null;
                }
                String adUrl = adVideo.optString("url", "");
                if (adUrl != null && adUrl.length() > 0) {
                    adControlView = new AdVideoView(mContext);
                    if (uzContext.optBoolean("showBack", true)) {
                        adControlView.showBack();
                    }
                    // Events carry the ad JSON plus the item's vid and uid: click is code 2, skip
                    // and time click are code 17, detail is code 18 and back is code 0.
                    adControlView.setListener(new AdVideoView.AdVideoListener() {
                        @Override
                        public void onAdClick() {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("ad1", adVideo);
                                obj.put("vid", bean.getVid());
                                obj.put("uid", bean.getUid());
                                obj.put("text", "ad1点击返回");
                                obj.put("code", 2);
                                if (listener != null) {
                                    listener.success(obj, false);
                                }
                            } catch (JSONException e) {
                            }
                        }

                        // Starts the content without sending an event; onSkipAd below sends code
                        // 17 first.
                        @Override
                        public void onSkip() {
                            release();//要释放播放器
                            mController.removeAllControlComponent();
                            start(bean);
                        }

                        @Override
                        public void onSkipAd() {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("ad1", adVideo);
                                obj.put("vid", bean.getVid());
                                obj.put("uid", bean.getUid());
                                obj.put("text", "Skip点击返回");
                                obj.put("code", 17);
                                if (listener != null) {
                                    listener.success(obj, false);
                                }
                            } catch (JSONException e) {
                            }
                            release();//要释放播放器
                            mController.removeAllControlComponent();
                            start(bean);
                        }

                        @Override
                        public void onComplete() {
                            // Releases the ad's playback and clears its components so start()
                            // rebuilds the controller for the content item.
                            release();//要释放播放器
                            mController.removeAllControlComponent();
                            start(bean);
                        }

                        @Override
                        public void detail() {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("ad1", adVideo);
                                obj.put("vid", bean.getVid());
                                obj.put("uid", bean.getUid());
                                obj.put("text", "广告详情按钮点击");
                                obj.put("code", 18);
                                if (listener != null) {
                                    listener.success(obj, false);
                                }
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onBack() {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("ad1", adVideo);
                                obj.put("vid", bean.getVid());
                                obj.put("uid", bean.getUid());
                                obj.put("text", "返回按钮点击");
                                obj.put("code", 0);
                                if (listener != null) {
                                    listener.success(obj, false);
                                }
                            } catch (JSONException e) {
                            }
                        }

                        // Sends the same code 17 as onSkipAd but does not release the ad or start
                        // the content.
                        @Override
                        public void onTimeClick() {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("ad1", adVideo);
                                obj.put("vid", bean.getVid());
                                obj.put("uid", bean.getUid());
                                obj.put("text", "Skip点击返回");
                                obj.put("code", 17);
                                if (listener != null) {
                                    listener.success(obj, false);
                                }
                            } catch (JSONException e) {
                            }
                        }
                    });
                    // The ad view lives in the shared controller, so the removeAllControlComponent
                    // call that precedes start() takes it out.
                    mController.addControlComponent(adControlView);
                    // URLs beginning with "widget" are turned into a real path through the module
                    // context before playing.
                    if (adUrl.startsWith("widget")) {
                        adUrl = uzContext.makeRealPath(adUrl);
                    }
                    adControlView.play(adUrl, isSkip, adtype, skipTime);
                } else {
                    // A shown ad with no URL goes straight to the content.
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
     * Builds this item's controls and sets its URL; it is called only from playStart, directly or
     * from an ad callback, after the controller was emptied. mPlaying is set here, so progress
     * events name the new item only from now on. ad2, autoPlay, showShot, fontName and hideControl
     * are read from uzContext again on every call.
     */
    private void start(final VideoInfoModel bean) {
        JSONObject adJson = uzContext.optJSONObject("ad2");
        boolean autoPlay = uzContext.optBoolean("autoPlay", true);
        boolean isShowShot = uzContext.optBoolean("showShot", true);
        String fontName = uzContext.optString("fontName", null);
        String title = bean.getTitle();
        boolean isLive = bean.isLive();
        String url = bean.getUrl();
        mPlaying = bean;
        // The ad2 image overlay is added only when its isShow is true, and a click on it reports
        // code 3 with the ad JSON.
        if (adJson != null && adJson.length() > 0) {
            boolean isShow = adJson.optBoolean("isShow", false);
            if (isShow) {
                AdImageView aView = new AdImageView(mContext);
                aView.setAdImage(uzContext, adJson);
                aView.setListener(new AdImageView.AdImageListener() {
                    @Override
                    public void onAdClick() {
                        try {
                            JSONObject obj = new JSONObject();
                            obj.put("text", "ad2点击返回");
                            obj.put("vid", bean.getVid());
                            obj.put("uid", bean.getUid());
                            obj.put("ad2", adJson);
                            obj.put("code", 3);
                            if (listener != null) {
                                listener.success(obj, false);
                            }
                        } catch (JSONException e) {
                        }
                    }
                });
                mController.addControlComponent(aView);
            }
        }
        // A new title view is made per item; it takes looping state and screen scale type from the
        // base class fields so these carry across item switches.
        titleView = new TitleView(getContext());
        titleView.setTitle(title);
        titleView.setFontName(fontName);
        titleView.setLoopState(mIsLooping);
        titleView.setScreenType(mCurrentScreenScaleType);
        // The loop toggle changes base-class looping directly; the fixdPlay completion check still
        // uses the "loop" value read at setup.
        titleView.setLoopListener(new TitleView.LoopListener() {
            @Override
            public void onClick(boolean state) {
                setLooping(state);
            }
        });
        titleView.setDunListener(new TitleView.DanmakuListener() {
            @Override
            public void onClick(boolean isOpen) {
                // Shows or hides the danmaku and the bottom view's pan together, then reports code
                // 5 with isOpen.
                if (isOpen) {
                    danmakuView.show();
                    bottomView.showPan();
                } else {
                    danmakuView.hide();
                    bottomView.hidePan();
                }
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("text", "弹幕开启状态");
                    obj.put("vid", bean.getVid());
                    obj.put("uid", bean.getUid());
                    obj.put("isOpen", isOpen);
                    obj.put("code", 5);
                    if (listener != null) {
                        listener.success(obj, false);
                    }
                } catch (JSONException e) {
                }
            }
        });
        mController.showShot(isShowShot);
        // Added hidden for every item, so danmaku is off after each switch until toggled again.
        mController.addControlComponent(danmakuView);
        danmakuView.hide();
        // Adds the title, DLNA and bottom views, handing isLive, the item and the listener on to
        // the controller.
        mController.addDefaultControlComponent(titleView, dlnaView, isLive, bottomView, uzContext, bean, listener);
        boolean isHideControl = uzContext.optBoolean("hideControl", false);
        // hideControl removes every component added so far, including the ad2 overlay and the
        // danmaku view, but the URL is still set and playback still starts.
        if (isHideControl) {
            mController.removeAllControlComponent();
        }
        String playUrl = url;
        // With caching on, only the current URL is preloaded: all other preload tasks are
        // cancelled, the URL is queued with mCurPos, and playback uses the URL the preload manager
        // returns for it.
        if (openCache) {
            PreloadManager.getInstance(getContext()).removeAllPreloadTask();
            PreloadManager.getInstance(getContext()).addPreloadTask(url, mCurPos);
            playUrl = mPreloadManager.getPlayUrl(url);
        }
        // Headers, when present, are passed along with the URL.
        if (bean.getHeaders() != null) {
            setUrl(playUrl, bean.getHeaders());
        } else {
            setUrl(playUrl);
        }
        // With autoPlay false the URL is set but playback waits for a later start call.
        if (autoPlay) {
            start();
        }
    }

    @Override
    public void addDanmaku(String text, boolean isLive) {
        if (danmakuView != null) {
            danmakuView.addDanmaku(text, isLive);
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

    /**
     * Passes the negation of forceDeviceOrientation, the same value fixdPlay gave the bottom view;
     * with the default true this is false.
     */
    @Override
    public void enterFullScreen() {
        if (bottomView != null) {
            mController.toggleFullScreen(!forceDeviceOrientation);
        }
    }

    /**
     * Replaces one entry in place; the playing item is not restarted and the bottom view is not
     * refreshed, so the change takes effect when that entry is next played.
     */
    @Override
    public void updateData(int index, VideoInfoModel bean) {
        // An index past the end is left alone.
        if (index < mBeans.size()) {
            mBeans.set(index, bean);
        }
    }

    /**
     * Swaps the list but keeps mCurPos, so next, prev and getCurrentItem apply the old position to
     * the new list; the bottom view keeps the old list until a switch calls setData.
     */
    @Override
    public void updateAll(List<VideoInfoModel> beans) {
        this.mBeans = beans;
    }

    @Override
    public boolean isLock() {
        return mController != null ? mController.isLocked() : false;
    }

    /**
     * Reports the item at mCurPos - 1 with its index, vid, URL and userInfo; uid is not included,
     * and only JSONException is caught.
     */
    @Override
    public JSONObject getCurrentItem() {
        JSONObject jsonObject = new JSONObject();
        try {
            // mCurPos is one past the item now playing.
            VideoInfoModel videoInfoModel = mBeans.get(mCurPos - 1);
            jsonObject.put("currentIndex", mCurPos - 1);
            jsonObject.put("vid", videoInfoModel.getVid());
            jsonObject.put("url", videoInfoModel.getUrl());
            jsonObject.put("userInfo", videoInfoModel.getUserInfo());
        } catch (JSONException e) {

        }
        return jsonObject;
    }

    /**
     * Passes the same JSON description to the bottom view and then to the controller; a
     * JSONException from either reaches the caller.
     */
    @Override
    public void addComponent(JSONObject json, UZModuleContext moduleContext) throws JSONException {
        if (bottomView != null) {
            bottomView.addComponent(json, moduleContext);
        }
        mController.addComponent(json, moduleContext);
    }

    /**
     * The ad view is released before the player is paused and released, and adControlView stays
     * assigned afterwards.
     */
    @Override
    public void clean() {
        if (adControlView != null) {
            adControlView.release();
        }
        pause();
        release();
    }

    /**
     * Must be set before an item reaches start() for caching to apply, since start() checks
     * openCache when it sets the URL. Turning caching off leaves mPreloadManager assigned, but
     * start() no longer reads it.
     */
    @Override
    public void setCacheEnabled(boolean openCache) {
        this.openCache = openCache;
        if (openCache) {
            mPreloadManager = PreloadManager.getInstance(getContext());
        }
    }

    /**
     * Acts on the most recently built ad view; before any ad was built this does nothing.
     */
    @Override
    public void skip() {
        if (adControlView != null) {
            adControlView.skip();
        }
    }

    /**
     * Takes effect at the next playStart, i.e. the next item switch; an ad already playing keeps
     * its URL and settings, though its later events carry the new object.
     */
    @Override
    public void adUpdate(JSONObject jsonObject) {
        this.adVideo = jsonObject;
    }

    @Override
    public void showSelectView() {
        if (bottomView != null) {
            bottomView.showSelectView();
        }
    }

    /**
     * titleView is created in start(), so before the first item reaches start(), for example
     * during its pre-roll ad, this does nothing; afterwards it acts on the current item's title
     * view.
     */
    @Override
    public void showDlnaView() {
        if (titleView != null) {
            titleView.showDlnaView();
        }
    }

    @Override
    public void showSpeedView() {
        if (bottomView != null) {
            bottomView.showSpeedView();
        }
    }

    @Override
    public void dlnaStop() {
        if (mController != null) {
            mController.dlnaStop();
        }
    }

    @Override
    public void setTryLook(int lookTime) {
        if (mController != null) {
            mController.setTryLook(lookTime);
        }
    }

    @Override
    public void cancalTryLook() {
        if (mController != null) {
            mController.cancalTryLook();
        }
    }
}
