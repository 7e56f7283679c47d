/*
 * A full-screen video feed that pages through a list of videos with swipes and plays them with one
 * shared IjkVideoView. setData applies the loading image, background and player options, then
 * after 500 ms loads the video list and flags, and after another 500 ms message 0 on mHandler
 * builds the adapter, layout manager, refresh direction and optional edge slider. When a page
 * becomes current, startPlay detaches the single player and re-adds it inside that page's
 * container. mCurPos is the shared cursor: the pager callbacks, next, prev, playIndex and
 * insertDataBefore all move it. Events go to the listener as JSONObjects keyed by a numeric
 * "code". The navigation methods use mBeans and the adapter, which exist only after that delayed
 * setup.
 */
package com.dorrobex.module.tiny.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorrobex.module.fresh.BothSwipeRefresh;
import com.dorrobex.module.fresh.SwipyRefreshLayout;
import com.dorrobex.module.fresh.SwipyRefreshLayoutDirection;
import com.dorrobex.module.fresh.ViewPagerLayoutManager;
import com.dorrobex.module.tiny.adapter.SlideFullAdapter;
import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.module.tiny.cache.PreloadManager;
import com.dorrobex.module.tiny.controller.SlideFullController;
import com.dorrobex.module.tiny.listener.OnViewPagerListener;
import com.dorrobex.module.tiny.util.ModuleUtil;
import com.dorrobex.module.tiny.util.Utils;
import com.dorrobex.module.tiny.widget.AroundCircleView;
import com.dorrobex.module.tiny.widget.CoverImageView;
import com.dorrobex.module.tiny.widget.OXViewSlider;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.player.VideoView;
import com.ox.player.ijk.IjkVideoView;
import android.support.v7.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the refresh listener so pulls on mRefreshLayout arrive in onRefresh, and fixes the
 * inherited player type to IjkVideoView.
 */
public class FullPlayView extends FullBaseView<IjkVideoView> implements SwipyRefreshLayout.OnRefreshListener {
    private static final String TAG = "FullPlayView";
    private BothSwipeRefresh mRefreshLayout;
    private ViewPagerLayoutManager layoutManager;
    private ImageView back;
    private LinearLayout top;
    private ProgressBar loadingView;
    private ImageView loadingGifView;
    private CoverImageView backgroud;
    private OXViewSlider slider;
    /**
     * True after onPageRelease has released the current page and already moved mCurPos, so
     * onPageSelected knows the player is stopped and the cursor is ahead of the selection event.
     */
    private boolean isRelease = false;
    /**
     * Controller of the shared player; startPlay adds each newly current page's view to it as a
     * control component.
     */
    private SlideFullController mController;
    /**
     * Created on the thread that builds the view and uses that thread's looper; only message 0 is
     * handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Builds the pager once the data from setData has been loaded
                    JSONArray components = mContext.optJSONArray("components");
                    if (components != null && components.length() > 0) {
                        for (int i = 0; i < components.length(); i++) {
                            try {
                                JSONObject componentJson = components.getJSONObject(i);
                                addComponent(componentJson, mContext);
                            } catch (JSONException e) {
                            }
                        }
                    }
                    // The adapter gets the loaded list and the cache flag, which it also receives
                    // again in insertDataBefore.
                    mTiktok2Adapter = new SlideFullAdapter(mBeans, openCache);
                    // slideType 0 pages vertically and any other value pages horizontally.
                    if (slideType == 0) {
                        layoutManager = new ViewPagerLayoutManager(getContext(), RecyclerView.VERTICAL);
                    } else {
                        layoutManager = new ViewPagerLayoutManager(getContext(), RecyclerView.HORIZONTAL);

                    }
                    // The layout manager must be set before the adapter and listener so that page
                    // snapping and callbacks work from the first layout.
                    mViewPager.setLayoutManager(layoutManager);
                    mViewPager.setAdapter(mTiktok2Adapter);
                    mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    // The pager reports page changes only through this listener, and mCurPos and
                    // playback are kept in step with the visible page here.
                    layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                        @Override
                        public void onInitComplete() {
                            if (mCurPos > mBeans.size() - 1) {
                                return;
                            }
                            VideoInfoModel videoInfoModel = mBeans.get(mCurPos);
                            if (listener != null) {
                                try {
                                    JSONObject ret = new JSONObject();
                                    // Code 5 is the page-change event, carrying the index, the
                                    // swipe direction, the video id and its user info.
                                    ret.put("code", 5);
                                    ret.put("index", mCurPos);
                                    ret.put("action", "down");
                                    ret.put("vid", videoInfoModel.getVid());
                                    ret.put("userInfo", videoInfoModel.getUserInfo());
                                    listener.onClick(ret);
                                } catch (JSONException e) {
                                }
                            }
                            startPlay(mCurPos);
                        }

                        @Override
                        public void onPageRelease(boolean isNext, int position) {
                            // Only the page that was current stops playback; releasing any other
                            // page just clears isRelease.
                            if (mCurPos == position) {
                                mVideoView.release();
                                isRelease = true;
                                if (isNext) {
                                    // With 10 items and mCurPos 8, a forward swipe sends code 4
                                    // before the cursor moves to 9, so the caller hears one page
                                    // before the last.
                                    if (mCurPos == mBeans.size() - 2) {
                                        if (listener != null) {
                                            try {
                                                JSONObject ret = new JSONObject();
                                                ret.put("code", 4);
                                                ret.put("text", "滑动到最后一个视频");
                                                listener.onClick(ret);
                                            } catch (JSONException e) {
                                            }
                                        }
                                    }
                                    // On the last page there is no next position, so mCurPos stays
                                    // unchanged and no code 5 is sent.
                                    int newposition = position + 1;
                                    if (newposition < mBeans.size()) {
                                        mCurPos = newposition;
                                        VideoInfoModel videoInfoModel = mBeans.get(mCurPos);
                                        if (listener != null) {
                                            try {
                                                JSONObject ret = new JSONObject();
                                                ret.put("code", 5);
                                                ret.put("index", newposition);
                                                ret.put("action", "down");
                                                ret.put("vid", videoInfoModel.getVid());
                                                ret.put("userInfo", videoInfoModel.getUserInfo());
                                                listener.onClick(ret);
                                            } catch (JSONException e) {
                                            }
                                        }
                                    }
                                } else {
                                    // Moving back from index 0 leaves mCurPos at 0 and sends no
                                    // event.
                                    int newposition = position - 1;
                                    if (newposition >= 0) {
                                        mCurPos = newposition;
                                        VideoInfoModel videoInfoModel = mBeans.get(newposition);
                                        if (listener != null) {
                                            try {
                                                JSONObject ret = new JSONObject();
                                                ret.put("code", 5);
                                                ret.put("index", newposition);
                                                ret.put("action", "up");
                                                ret.put("vid", videoInfoModel.getVid());
                                                ret.put("userInfo", videoInfoModel.getUserInfo());
                                                listener.onClick(ret);
                                            } catch (JSONException e) {
                                            }
                                        }
                                    }
                                }
                            } else {
                                isRelease = false;
                            }

                        }

                        @Override
                        public void onPageSelected(int position, boolean isBottom) {
                            if (isRelease) {
                                // Trace: mCurPos 3, forward swipe releases 3 and sets mCurPos 4.
                                // Selecting 4 passes both checks and plays 4. If the swipe snaps
                                // back and 3 is selected, 3 equals mCurPos minus 1 and the method
                                // returns.
                                if (mCurPos - 1 == position) {
                                    return;
                                }
                                if (mCurPos + 1 == position) {
                                    return;
                                }
                                if (position > mBeans.size() - 1) {
                                    return;
                                }
                                mCurPos = position;
                                startPlay(position);
                            } else {
                                // With no release pending, reselecting the current page is ignored
                                // so the running video is not restarted.
                                if (mCurPos == position) {
                                    return;
                                }
                                if (position > mBeans.size() - 1) {
                                    return;
                                }
                                mCurPos = position;
                                startPlay(position);
                            }

                        }
                    });
                    // The back icon starts hidden in the layout and is shown only when showBack is
                    // true, which is the default.
                    if (mShowBack) {
                        back.setVisibility(VISIBLE);
                    }
                    // Both flags allow refresh from both ends, each single flag allows one edge,
                    // and with neither flag the refresh layout is disabled entirely.
                    if (freshDown && freshUp) {
                        mRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    } else if (freshDown && !freshUp) {
                        mRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else if (!freshDown && freshUp) {
                        mRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTTOM);
                    } else {
                        mRefreshLayout.setEnabled(false);
                    }
                    // The slider is created only when at least one edge swipe is enabled;
                    // dispatchTouchEvent checks it for null.
                    if (rightSlide || leftSlide) {
                        slider = new OXViewSlider(FullPlayView.this, rightSlide, leftSlide);
                        slider.setOnSliderListener(new OXViewSlider.OnSliderListener() {

                            @Override
                            public void onComplete() {
                                // The player is released only when a listener exists, and before
                                // code 1 is reported.
                                if (listener != null) {
                                    try {
                                        mVideoView.release();
                                        JSONObject ret = new JSONObject();
                                        ret.put("code", 1);
                                        ret.put("text", "滑动事件");
                                        listener.onClick(ret);
                                    } catch (JSONException e) {
                                    }
                                }
                            }

                            @Override
                            public void onSlidling(float x, int state, int code) {
                                // Passes the slider's own code, state and x offset straight
                                // through, so the codes sent here come from OXViewSlider.
                                if (listener != null) {
                                    try {
                                        JSONObject ret = new JSONObject();
                                        ret.put("code", code);
                                        ret.put("state", state);
                                        ret.put("x", x);
                                        listener.onClick(ret);
                                    } catch (JSONException e) {
                                    }
                                }
                            }
                        });
                    }
                    // Hands the listener and context to the adapter before refresh, so pages bound
                    // afterwards can report their own events.
                    mTiktok2Adapter.setStyleListenr(listener, mContext);
                    mTiktok2Adapter.notifyDataSetChanged();
                    // Position 0 is where the pager already starts, so it scrolls only for a later
                    // start index.
                    if (mCurPos > 0) {
                        mViewPager.scrollToPosition(mCurPos);
                    }
                    // Both loading indicators are hidden once the pager is built, whichever one
                    // setLoadGif showed.
                    loadingView.setVisibility(View.INVISIBLE);
                    loadingGifView.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    };

    /**
     * All three constructors inflate the same layout before the lookups, because findViewById can
     * only find views after inflation.
     */
    public FullPlayView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_slide_full, this, true);
        initViewPager();
        initVideoView();
        top = findViewById(R.id.top_container);
        backgroud = findViewById(R.id.iv_background);
        hongbaoView = findViewById(R.id.vv_hongbao);
        loadingView = findViewById(R.id.loading);
        loadingGifView = findViewById(R.id.load_gif);
    }

    public FullPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_slide_full, this, true);
        initViewPager();
        initVideoView();
        top = findViewById(R.id.top_container);
        backgroud = findViewById(R.id.iv_background);
        hongbaoView = findViewById(R.id.vv_hongbao);
        loadingView = findViewById(R.id.loading);
        loadingGifView = findViewById(R.id.load_gif);
    }

    public FullPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_slide_full, this, true);
        initViewPager();
        initVideoView();
        top = findViewById(R.id.top_container);
        backgroud = findViewById(R.id.iv_background);
        hongbaoView = findViewById(R.id.vv_hongbao);
        loadingView = findViewById(R.id.loading);
        loadingGifView = findViewById(R.id.load_gif);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (slider != null && slider.onTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * One player instance serves every page; it loops, so a video replays until the page changes.
     */
    private void initVideoView() {
        mVideoView = new IjkVideoView(getContext());
        mVideoView.setLooping(true);
        mVideoView.setEnableAccurateSeek(true);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        mController = new SlideFullController(getContext());
        mVideoView.setVideoController(mController);
    }

    @Override
    public void setLoadGif(String loadGif) {
        super.setLoadGif(loadGif);
        if (loadGif != null && loadGif.length() > 0) {
            if (loadGif.endsWith("gif") || loadGif.endsWith("GIF")) {
                if (loadGif.startsWith("widget")) {
                    loadGif = "file:///android_asset/" + loadGif.replace(":/", "");
                }

                Glide.with(this)
                        .asGif()
                        .load(loadGif)
                        .into(loadingGifView);
            } else {
                Glide.with(this)
                        .load(loadGif)
                        .into(loadingGifView);

            }
            loadingGifView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(final UZModuleContext uzContext, final boolean isLive) {
        super.setData(uzContext, isLive);
        String loadGif = uzContext.optString("loadGif", "");
        // When showShade is false the top container is hidden; it is read from mContext, not from
        // uzContext.
        boolean showShade = mContext.optBoolean("showShade", true);
        setLoadGif(loadGif);
        backgroundColor = uzContext.optString("backgroundColor", "#000000");
        // Any color value that does not start with "#", such as "black", falls back to "#000000".
        if (!backgroundColor.startsWith("#")) {
            backgroundColor = "#000000";
        }
        backgroundHolder = uzContext.optString("backgroundHolder", "");
        setBackgroundColor(Color.parseColor(backgroundColor));
        // Only holder paths with the widget prefix are resolved and loaded; other values leave the
        // background unchanged.
        if (backgroundHolder.startsWith("widget")) {
            String imgPath = uzContext.makeRealPath(backgroundHolder);
            Bitmap bitmap = UZUtility.getLocalImage(imgPath);
            if (bitmap != null) {
                backgroud.setMyBackgroundImage(bitmap);
            }
        }

        if (!showShade) {
            top.setVisibility(INVISIBLE);
        }
        // Player options are applied here, before any URL is set, so they apply when startPlay
        // first starts playback.
        JSONArray optionValues = uzContext.optJSONArray("optionValues");
        if (optionValues != null && optionValues.length() > 0) {
            for (int i = 0; i < optionValues.length(); i++) {
                try {
                    JSONObject jsonObject = optionValues.getJSONObject(i);
                    setOptionValue(jsonObject);
                } catch (JSONException e) {
                }
            }
        }
        JSONArray optionIntValues = uzContext.optJSONArray("optionIntValues");
        if (optionIntValues != null && optionIntValues.length() > 0) {
            for (int i = 0; i < optionIntValues.length(); i++) {
                try {
                    JSONObject jsonObject = optionIntValues.getJSONObject(i);
                    setOptionIntValue(jsonObject);
                } catch (JSONException e) {
                }
            }
        }
        // Two 500 ms delays stack: the list and flags are read after 500 ms, and the pager is
        // built after another 500 ms, about one second after setData.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLive) {
                    mBeans = ModuleUtil.getzbList(uzContext);
                } else {
                    mBeans = ModuleUtil.getdbList(uzContext);
                }
                // The start index defaults to 0; onInitComplete and the scroll in message 0 both
                // rely on it.
                mCurPos = uzContext.optInt("index", 0);
                mShowBack = uzContext.optBoolean("showBack", true);
                openCache = uzContext.optBoolean("openCache", false);
                rightSlide = uzContext.optBoolean("rightSlide", false);
                leftSlide = uzContext.optBoolean("leftSlide", false);
                freshUp = uzContext.optBoolean("freshUp", false);
                freshDown = uzContext.optBoolean("freshDown", false);
                mHandler.sendEmptyMessageDelayed(0, 500);
            }
        }, 500);
    }

    /**
     * Code 0 is reported when the back icon is tapped; nothing else happens locally.
     */
    private void initViewPager() {
        back = findViewById(R.id.vv_back_icon);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    try {
                        JSONObject ret = new JSONObject();
                        ret.put("code", 0);
                        ret.put("text", "返回事件");
                        listener.onClick(ret);
                    } catch (JSONException e) {
                    }
                }
            }
        });
        mRefreshLayout = findViewById(R.id.layout_swipe_refresh);
        // Registers this view as the refresh listener, so onRefresh below receives every pull from
        // the refresh layout.
        mRefreshLayout.setProgressViewOffset(true);
        mRefreshLayout.setOnRefreshListener(this);
        mViewPager = findViewById(R.id.vvp);
    }

    /**
     * Only children currently attached to the pager are searched, so if the target position has no
     * laid-out view, nothing is played.
     */
    private void startPlay(int position) {
        View itemView;
        SlideFullAdapter.ViewHolder viewHolder;
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            itemView = mViewPager.getChildAt(i);
            // Each item view's tag is expected to be its SlideFullAdapter.ViewHolder, whose
            // mPosition identifies the list index it is bound to.
            viewHolder = (SlideFullAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position) {
                continue;
            }
            // The player must leave its old container first, because a View with a parent cannot
            // be added to another one.
            mVideoView.release();
            Utils.removeViewFormParent(mVideoView);
            VideoInfoModel videoinfo = mBeans.get(position);
            if (!videoinfo.isAd()) {
                String playUrl = videoinfo.getUrl();
                // With caching on, the URL is replaced by the one PreloadManager returns for it.
                if (openCache) {
                    PreloadManager preloadManager = PreloadManager.getInstance(getContext());
                    playUrl = preloadManager.getPlayUrl(playUrl);
                }
                mVideoView.setUrl(playUrl);
                currentSlideFullView = viewHolder.mTikTokView;
                viewHolder.mTikTokView.hideProgress(videoinfo.isLive());
                mController.addControlComponent(viewHolder.mTikTokView, true);
                // Index 0 places the player beneath the page's other children so overlays stay
                // visible.
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
            } else {
                currentSlideFullView = viewHolder.mTikTokView;
                viewHolder.mTikTokView.hideProgress(videoinfo.isLive());
                mController.addControlComponent(viewHolder.mTikTokView, true);
                viewHolder.mPlayerContainer.addView(mVideoView, 0);

            }
            break;
        }
    }


    /**
     * The playback controls delegate unchanged to FullBaseView.
     */
    @Override
    public void start() {
        super.start();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void replay() {
        super.replay();
    }

    @Override
    public void stop() {
        super.stop();
    }


    @Override
    public void next() {
        super.next();
        if (mCurPos < mBeans.size() - 1) {
            mCurPos++;
            if (mCurPos == mBeans.size() - 1) {
                if (listener != null) {
                    try {
                        JSONObject ret = new JSONObject();
                        ret.put("code", 4);
                        ret.put("text", "滑动到最后一个视频");
                        listener.onClick(ret);
                    } catch (JSONException e) {
                    }
                }
            }
            mViewPager.scrollToPosition(mCurPos);
        }
    }

    @Override
    public void prev() {
        super.prev();
        if (mCurPos > 0) {
            mCurPos--;
            mViewPager.scrollToPosition(mCurPos);
        }
    }

    @Override
    public void playIndex(int index) {
        super.prev();
        if (index <= mBeans.size() - 1) {
            mCurPos = index;
            mViewPager.scrollToPosition(mCurPos);
        }
    }

    @Override
    public void insertDataBefore(List<VideoInfoModel> beans, int position) {
        if (beans != null && beans.size() > 0) {
            mBeans.addAll(0, beans);
            mTiktok2Adapter.updateAdapter(mBeans, openCache);
            mCurPos = position;
            mTiktok2Adapter.notifyDataSetChanged();
            mViewPager.scrollToPosition(mCurPos);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (listener != null) {
                try {
                    JSONObject ret = new JSONObject();
                    ret.put("code", 14);
                    ret.put("text", "下拉");
                    listener.onClick(ret);
                } catch (JSONException e) {
                }
            }
        } else {
            if (listener != null) {
                try {
                    JSONObject ret = new JSONObject();
                    ret.put("code", 15);
                    ret.put("text", "上拉");
                    listener.onClick(ret);
                } catch (JSONException e) {
                }
            }
        }
    }

    @Override
    public void stopFresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setOptionValue(JSONObject option) {
        if (mVideoView != null) {
            String value = option.optString("value", "0");
            String key = option.optString("key", "");
            int category = option.optInt("category", 0);
            if (category == 1) {
                mVideoView.addFormatOption(key, value);
            } else if (category == 2) {
                mVideoView.addCodecOption(key, value);
            } else if (category == 3) {
                mVideoView.addSwsOption(key, value);
            } else if (category == 4) {
                mVideoView.addPlayerOption(key, value);
            }
        }
    }

    @Override
    public void setOptionIntValue(JSONObject option) {
        if (mVideoView != null) {
            long value = option.optLong("value", 0);
            String key = option.optString("key", "");
            int category = option.optInt("category", 0);
            if (category == 1) {
                mVideoView.addFormatOption(key, value);
            } else if (category == 2) {
                mVideoView.addCodecOption(key, value);
            } else if (category == 3) {
                mVideoView.addSwsOption(key, value);
            } else if (category == 4) {
                mVideoView.addPlayerOption(key, value);
            }
        }
    }

    @Override
    public void setScaleType(int scaleType) {
        if (mVideoView != null) {
            if (scaleType == 1) {
                mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
            } else if (scaleType == 2) {
                mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            } else if (scaleType == 3) {
                mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
            }
        }

    }

}
