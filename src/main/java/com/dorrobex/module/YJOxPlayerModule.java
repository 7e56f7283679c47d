/*
 * Connects a web-view script layer to native video playback. Each jsmethod_ entry point reads its
 * parameters from a UZModuleContext, acts on one of two player views, and answers through that
 * context's success callback with a JSON object that carries a code and a text. A fixed player,
 * dView, is built by fixdPlay or fixzPlay, and a scrolling list player, fView, by dbPlay or
 * zbPlay. Most control calls go to whichever of the two currently exists, and remove or onClean
 * release them. Player and ad events reach the script through the context stored by
 * addEventListener, which a fixed player captures when it is built. Around the players sit ad
 * loading into a shared model cache, preloading, HLS download with a local server, DLNA casting,
 * cover extraction and cache clearing.
 */
package com.dorrobex.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import com.dorrobex.module.dlna.DLNADeviceManager;
import com.dorrobex.module.dlna.IController;
import com.dorrobex.module.dlna.OxDlnaDv;
import com.dorrobex.module.tiny.bean.TTAdManagerHolder;
import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.module.tiny.cache.PreloadManager;
import com.dorrobex.module.tiny.cache.ProxyVideoCacheManager;
import com.dorrobex.module.tiny.cache.m3u8.M3U8Downloader;
import com.dorrobex.module.tiny.cache.m3u8.M3U8DownloaderConfig;
import com.dorrobex.module.tiny.cache.m3u8.OnDeleteTaskListener;
import com.dorrobex.module.tiny.cache.m3u8.OnM3U8DownloadListener;
import com.dorrobex.module.tiny.cache.m3u8.bean.M3U8Task;
import com.dorrobex.module.tiny.cache.m3u8.server.EncryptM3U8Server;
import com.dorrobex.module.tiny.util.JsParamsUtil;
import com.dorrobex.module.tiny.util.ModuleUtil;
import com.dorrobex.module.tiny.view.FixdPlayView;
import com.dorrobex.module.tiny.view.FixzPlayView;
import com.dorrobex.module.tiny.view.FullBaseView;
import com.dorrobex.module.tiny.view.FullPlayView;
import com.dorrobex.module.tiny.widget.SmartImageTask;
import com.dorrobex.module.tiny.widget.WebImage;
import com.dorrobex.module.tiny.widget.WebImageCache;
import com.dorrobex.module.upnp.upnp.Device;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ox.player.exo.ExoMediaPlayerFactory;
import com.ox.player.exo.ExoMediaSourceHelper;
import com.ox.player.exo.player.VideoView;
import com.ox.player.exo.player.VideoViewConfig;
import com.ox.player.exo.player.VideoViewManager;
import com.ox.player.ijk.IjkPlayerFactory;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Script calls land on the jsmethod_ methods below. Every reply in this class goes through
 * moduleContext.success: code 0 means success, code -1 failure, and a few calls use other codes
 * for progress or events. Callers must therefore check the code and not rely on a separate error
 * path.
 */
public class YJOxPlayerModule extends UZModule {

    /**
     * Single worker thread for the thumbnail prefetch tasks queued by addCacheDatas, so those
     * image downloads run one after another rather than in parallel.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    /**
     * Shared helper that reads the x, y, w and h layout parameters from a call and holds the
     * typeface set by setTTF. It gets the module context in the constructor before any call can
     * use it.
     */
    private JsParamsUtil mJsParamsUtil;
    /**
     * Context stored by addEventListener. Ad pause and completion events and list-view clicks are
     * pushed to it with the callback kept open. Each of those sites checks it for null and drops
     * the event when no listener has been registered yet.
     */
    private UZModuleContext listener;

    //我的解析播放view
    private VideoView dView;
    //我的列表播放view
    private FullBaseView fView;

    //广告缓存
    private List<VideoInfoModel> cacheModels = Collections.synchronizedList(new LinkedList<VideoInfoModel>());

    //当前时长
    private int currentDuration = 0;

    //hls下载服务
    private EncryptM3U8Server m3u8Server;

    private Device mCurDevice;
    private IController mController;

    /**
     * Runs once per module instance, before any jsmethod_ call. The PreloadManager call is made
     * only for its side effect with this context; the return value is discarded, and later calls
     * fetch it again with the same context.
     */
    public YJOxPlayerModule(UZWebView webView) {
        super(webView);
        mJsParamsUtil = JsParamsUtil.getInstance();
        mJsParamsUtil.setContext(context());
        PreloadManager.getInstance(context());
    }

    /**
     * 固定位置播放（默认exo内核）
     */
    public void jsmethod_fixdPlay(UZModuleContext moduleContext) {
        // coreType 0, the default here, selects the Exo factory and FixdPlayView; any other value
        // selects Ijk and FixzPlayView. The global VideoViewManager config is replaced before the
        // view is constructed, so the view is built after the chosen factory is in place.
        int coreType = moduleContext.optInt("coreType", 0);
        if (coreType == 0) {
            VideoViewConfig config = VideoViewConfig.newBuilder()
                    .setPlayerFactory(ExoMediaPlayerFactory.create())
                    .setEnableOrientation(false)
                    .build();
            VideoViewManager.setConfig(config);
            this.dView = new FixdPlayView(context());
        } else {
            VideoViewConfig config = VideoViewConfig.newBuilder()
                    .setPlayerFactory(IjkPlayerFactory.create())
                    .setEnableOrientation(false)
                    .build();
            VideoViewManager.setConfig(config);
            this.dView = new FixzPlayView(context());
        }
        // fixed and fixedOn go unchanged to insertViewToCurWindow. fixedOn defaults to empty and
        // fixed to true.
        boolean openCache = moduleContext.optBoolean("openCache", true);
        boolean fixed = moduleContext.optBoolean("fixed",true);
        String fixedOn = moduleContext.optString("fixedOn","");
        // radius is given in dp and converted to pixels, e.g. 8 dp becomes 24 px on a screen with
        // density 3. The default 0 gives square corners.
        int radius = UZUtility.dipToPix(moduleContext.optInt("radius", 0));
        int width = mJsParamsUtil.w(moduleContext, context());
        int height = mJsParamsUtil.h(moduleContext, context());
        int x = mJsParamsUtil.x(moduleContext);
        int y = mJsParamsUtil.y(moduleContext);
        // openCache defaults to true and then turns the view's own cache on. A false value skips
        // the call entirely and leaves whatever default the view has.
        if (openCache) {
            dView.setCacheEnabled(true);
        }
        // The listener handed over is the field's value at this moment. A later addEventListener
        // replaces the field but not the reference the view already holds, so register events
        // before building the fixed player. The false flag is what fixzPlay passes as true.
        dView.setPlayData(moduleContext, listener, false, radius);
        // The margins place the view at x, y inside its parent. The trailing true in this insert
        // is absent from the list players' inserts.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        insertViewToCurWindow(dView, params, fixedOn, fixed, true);
    }

    /**
     * 设置播放器Layout
     */
    public void jsmethod_setLayout(UZModuleContext moduleContext) {
        // Does nothing when no fixed player exists. The view's current LayoutParams object is
        // edited in place and set again, so the new position and size take effect on the next
        // layout pass.
        if(dView!=null) {
            int width = mJsParamsUtil.w(moduleContext, context());
            int height = mJsParamsUtil.h(moduleContext, context());
            int x = mJsParamsUtil.x(moduleContext);
            int y = mJsParamsUtil.y(moduleContext);
            AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams)dView.getLayoutParams();
            params.x = x;
            params.y = y;
            params.width = width;
            params.height = height;
            dView.setLayoutParams(params);
        }
    }

    /**
     * 固定位置播放（默认ijk内核）
     */
    public void jsmethod_fixzPlay(UZModuleContext moduleContext) {
        // Same flow as fixdPlay, but coreType defaults to 1. Without a value, the Ijk core and
        // FixzPlayView are therefore used.
        int coreType = moduleContext.optInt("coreType", 1);
        if (coreType == 0) {
            VideoViewConfig config = VideoViewConfig.newBuilder()
                    .setPlayerFactory(ExoMediaPlayerFactory.create())
                    .setEnableOrientation(false)
                    .build();
            VideoViewManager.setConfig(config);
            this.dView = new FixdPlayView(context());
        } else {
            VideoViewConfig config = VideoViewConfig.newBuilder()
                    .setPlayerFactory(IjkPlayerFactory.create())
                    .setEnableOrientation(false)
                    .build();
            VideoViewManager.setConfig(config);
            this.dView = new FixzPlayView(context());
        }
        boolean openCache = moduleContext.optBoolean("openCache", true);
        boolean fixed = moduleContext.optBoolean("fixed",true);
        String fixedOn = moduleContext.optString("fixedOn","");
        int radius = UZUtility.dipToPix(moduleContext.optInt("radius", 0));
        int width = mJsParamsUtil.w(moduleContext, context());
        int height = mJsParamsUtil.h(moduleContext, context());
        int x = mJsParamsUtil.x(moduleContext);
        int y = mJsParamsUtil.y(moduleContext);
        // Here openCache true switches the view's built-in cache off. With false, setCacheEnabled
        // is not called at all.
        if (openCache) {
            //使用代理缓存
            dView.setCacheEnabled(false);
        }
        // Passes true where fixdPlay passes false. Together with the cache call and the coreType
        // default, this is all that separates the two entry points.
        dView.setPlayData(moduleContext, listener, true, radius);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        insertViewToCurWindow(dView, params, fixedOn, fixed, true);
    }

    /**
     * 短视频
     */
    public void jsmethod_dbPlay(UZModuleContext moduleContext) {
        // The list player always uses the Ijk core; coreType is not read. The global config is
        // replaced before the FullPlayView is constructed.
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())//IjkPlayerFactory.create()用ijk内核ExoMediaPlayerFactory.create()exo内核
                .setEnableOrientation(false)
                .build();
        VideoViewManager.setConfig(config);
        boolean fixed = moduleContext.optBoolean("fixed",true);
        String fixedOn = moduleContext.optString("fixedOn","");
        int width = mJsParamsUtil.w(moduleContext, context());
        int height = mJsParamsUtil.h(moduleContext, context());
        int x = mJsParamsUtil.x(moduleContext);
        int y = mJsParamsUtil.y(moduleContext);
        fView = new FullPlayView(context());
        // The click callback reads the listener field at click time. Unlike the fixed player, it
        // therefore picks up an addEventListener made after this call; clicks before any
        // registration are dropped.
        fView.setOnActionListener(new FullBaseView.OnActionListener() {
            @Override
            public void onClick(JSONObject ret) {
                if (listener != null) {
                    listener.success(ret, false);
                }
            }
        });
        // Passes false here and true in zbPlay; otherwise the two methods are identical. None of
        // the play entry points sends a reply.
        fView.setData(moduleContext, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        insertViewToCurWindow(fView, params, fixedOn, fixed);
    }

    /**
     * 直播
     */
    public void jsmethod_zbPlay(UZModuleContext moduleContext) {
        // Same steps as dbPlay: Ijk core, identical layout parameters and the same click
        // forwarding. Only the flag passed to setData differs.
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())//IjkPlayerFactory.create()用ijk内核ExoMediaPlayerFactory.create()exo内核
                .setEnableOrientation(false)
                .build();
        VideoViewManager.setConfig(config);
        boolean fixed = moduleContext.optBoolean("fixed",true);
        String fixedOn = moduleContext.optString("fixedOn","");
        int width = mJsParamsUtil.w(moduleContext, context());
        int height = mJsParamsUtil.h(moduleContext, context());
        int x = mJsParamsUtil.x(moduleContext);
        int y = mJsParamsUtil.y(moduleContext);
        fView = new FullPlayView(context());
        fView.setOnActionListener(new FullBaseView.OnActionListener() {
            @Override
            public void onClick(JSONObject ret) {
                if (listener != null) {
                    listener.success(ret, false);
                }
            }
        });
        // Passes true where dbPlay passes false.
        fView.setData(moduleContext, true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        insertViewToCurWindow(fView, params, fixedOn, fixed);
    }

    /**
     * 预缓存
     */
    public void jsmethod_addCacheDatas(UZModuleContext moduleContext) {
        // A missing data array leaves the call silent. No reply is sent in any case, so the script
        // cannot learn when prefetching finishes.
        JSONArray array = moduleContext.optJSONArray("data");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                String thumb = obj.optString("thumb","");
                String url = obj.optString("url", "");
                // Only thumbnails whose url starts with http are fetched. The completion handler
                // is empty, so nothing is done with the returned bitmap here.
                if (thumb.startsWith("http")) {
                    SmartImageTask task = new SmartImageTask(context(), new WebImage(thumb));
                    task.setOnCompleteHandler(new SmartImageTask.OnCompleteHandler() {
                        @Override
                        public void onComplete(Bitmap bitmap) {

                        }
                    });
                    task.executeOn(mExecutorService);
                }
                // Video urls starting with http are queued for preloading with their array
                // position as the second argument, e.g. the third entry passes 2. Local paths and
                // empty urls are skipped.
                if(url.startsWith("http")) {
                    PreloadManager.getInstance(context()).addPreloadTask(url,i);
                }
            }
        }
    }

    /**
     * 初始化穿山甲广告
     */
    public void jsmethod_initTTDrawAd(UZModuleContext moduleContext){
        // appId defaults to empty and is passed to TTAdManagerHolder.init without checks.
        // addTTDrawAd calls TTAdManagerHolder.get(), so this initialisation has to run first. No
        // reply is sent.
        String appId = moduleContext.optString("appId","");
        TTAdManagerHolder.init(context(), appId);
    }

    /**
     * 插入广告
     */
    public void jsmethod_insertTTDrawAd(UZModuleContext moduleContext){
        // Both guards return without any reply, either when there is no list player or when the
        // cache is empty.
        if(fView==null)return;
        if(cacheModels.size()<=0)return;
        int index = moduleContext.optInt("index",0);
        String vid = moduleContext.optString("adId","");
        if(vid.length()>0){
            // With an adId, the cached model whose vid matches is inserted at index and stays
            // where it is in the cache. An adId with no match inserts nothing and sends no reply.
            for(VideoInfoModel model : cacheModels){
                if(model.getVid().equals(vid)) {
                    fView.addDrawAd(model,index);
                    return;
                }
            }
        }else{
            // Without an adId the head is taken in turn. A cache [A, B, C] inserts A and becomes
            // [B, C, A], so repeated calls cycle through the cached ads in order.
            VideoInfoModel infoModel = cacheModels.remove(0);
            fView.addDrawAd(infoModel,index);
            cacheModels.add(infoModel);
        }
    }

    /**
     * 添加穿山甲广告
     */
    public void jsmethod_addTTDrawAd(final UZModuleContext moduleContext){
        // The ads take the list player's size: without a list the call is refused.
        if (fView == null) {
            fail(moduleContext);
            return;
        }
        // count defaults to 1 and sets how many ads are requested. The accepted express size is
        // the list view's current pixel size, which is 0 by 0 if the view has not been laid out
        // yet.
        String adPosId = moduleContext.optString("adPosId","");
        int count = moduleContext.optInt("count",1);
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(context());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adPosId) //广告位id
                .setExpressViewAcceptedSize(fView.getWidth(),fView.getHeight())
                .setAdCount(count) //请求广告数量
                .build();
        // Replies arrive asynchronously on this call's context with the callback kept open: one
        // code -1 reply on a load error, and one code 0 reply carrying an adId for each ad that
        // renders. A count of 3 can therefore produce up to three replies.
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                try {
                    JSONObject ret = new JSONObject();
                    ret.put("code",-1);
                    ret.put("text",message);
                    moduleContext.success(ret,false);
                }catch (JSONException e ){}
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result sends no reply at all, so the script keeps waiting.
                if (ads == null || ads.size() <= 0) {
                    return;
                }
                for(final TTNativeExpressAd ad : ads){
                    // Of these video callbacks, only pause and completion do anything. They go to
                    // the event listener rather than to this call's context, as codes 7 and 10.
                    ad.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                        @Override
                        public void onVideoLoad() {

                        }

                        @Override
                        public void onVideoError(int i, int i1) {

                        }

                        @Override
                        public void onVideoAdStartPlay() {

                        }

                        @Override
                        public void onVideoAdPaused() {
                            if(listener!=null){
                                try {
                                    JSONObject ret = new JSONObject();
                                    ret.put("code",7);
                                    ret.put("text","广告暂停");
                                    listener.success(ret,false);
                                }catch (JSONException e ){}
                            }
                        }

                        @Override
                        public void onVideoAdContinuePlay() {

                        }

                        @Override
                        public void onProgressUpdate(long l, long l1) {

                        }

                        @Override
                        public void onVideoAdComplete() {
                            if(listener!=null){
                                try {
                                    JSONObject ret = new JSONObject();
                                    ret.put("code",10);
                                    ret.put("text","广告播放完成");
                                    listener.success(ret,false);
                                }catch (JSONException e ){}
                            }
                        }

                        @Override
                        public void onClickRetry() {

                        }
                    });
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            // Once an ad is shown, it is allowed to interrupt video playback.
                            ad.setCanInterruptVideoPlay(true);
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {}

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // The id is the current time in milliseconds as text. Two ads rendered
                            // in the same millisecond receive the same id, and insertTTDrawAd then
                            // matches the one added to the cache first.
                            String vid = System.currentTimeMillis()+"";
                            // The model wraps the ad's view with an empty user info and an empty
                            // style list. It joins the cache before the reply is sent, so an
                            // insertTTDrawAd using the returned adId can succeed as soon as the
                            // script receives it.
                            VideoInfoModel model = new VideoInfoModel(ad.getExpressAdView());
                            model.setAd(true);
                            model.setVid(vid);
                            model.setUserInfo(new JSONObject());
                            model.setmStyles(new JSONArray());
                            cacheModels.add(model);
                            try {
                                JSONObject ret = new JSONObject();
                                ret.put("code",0);
                                ret.put("adId",vid);
                                ret.put("text","成功");
                                moduleContext.success(ret,false);
                            }catch (JSONException e ){}
                        }
                    });
                    ad.render();
                }
            }
        });

    }

    /**
     * 红包动作
     */
    public void jsmethod_hongbaoAction(UZModuleContext moduleContext) {
        // action defaults to 3. The call does nothing without a list player and never replies.
        if(fView!=null) {
            int action = moduleContext.optInt("action", 3);
            fView.hongbaoAction(action);
        }
    }

    /**
     * 更新单个数据
     */
    public void jsmethod_updateDataAtIndex(UZModuleContext moduleContext) {
        // The fixed-player branch reads the item from the data object. A url beginning with widget
        // is resolved through makeRealPath; any other url, http or local, is passed unchanged.
        if(dView!=null) {
            int index = moduleContext.optInt("index", 0);
            JSONObject params = moduleContext.optJSONObject("data");
            String vid = params.optString("vid", "");
            String uid = params.optString("uid", "");
            String title = params.optString("title", "");
            String thumb = params.optString("thumb", "");
            String url = params.optString("url", "");
            String rUrl = url;
            if(url.startsWith("widget")){
                rUrl = moduleContext.makeRealPath(url);
            }
            int screenScale = params.optInt("screenScale", 0);
            String strIndex = params.optString("index", "");

            // screenScale defaults to 0 and the string fields default to empty. index is read
            // twice: the top-level int is the position to update, and data's index string is
            // stored in the item itself.
            VideoInfoModel infoModel = new VideoInfoModel(title,thumb,rUrl,false,screenScale,strIndex,vid,uid,false);

            dView.updateData(index, infoModel);
        }
        // The list player takes index and url from the top level of the call, not from data. When
        // both players exist, one call therefore needs both shapes. Neither branch replies.
        if(fView!=null) {
            int index = moduleContext.optInt("index", 0);
            String url = moduleContext.optString("url", "");
            fView.updateDataAtIndex(index, url);
        }
    }

    /**
     * 删除某个
     */
    public void jsmethod_delAtIndex(UZModuleContext moduleContext) {
        // Deletion exists only for the list player; without one the call fails. The reply is sent
        // right after delDataAtIndex returns.
        if(fView != null) {
            int index = moduleContext.optInt("index", 0);
            fView.delDataAtIndex(index);
            success(moduleContext);
        }else{
            fail(moduleContext);
        }
    }

    /**
     * 更新数据列表
     */
    public void jsmethod_updateAll(UZModuleContext moduleContext){
        // Replaces the fixed player's whole list with the items parsed by ModuleUtil.getfixdList.
        // Without a fixed player nothing happens, and no reply is sent either way.
        if(dView!=null){
            List<VideoInfoModel> list = ModuleUtil.getfixdList(moduleContext);
            dView.updateAll(list);
        }
    }

    /**
     * 设置红包进度
     */
    public void jsmethod_setHBProgress(UZModuleContext moduleContext) {
        if(fView!=null) {
            int progress = moduleContext.optInt("progress",0);
            fView.setHBProgress(progress);
        }
    }

    /**
     * 添加覆盖组建
     */
    public void jsmethod_addComponent(UZModuleContext moduleContext){
        // One reply for the call, as the first closes its callback: a success once every player
        // there took the component, a fail with no player or unreadable parameters.
        if(dView!=null || fView!=null) {
            try {
                JSONObject res = moduleContext.asJSONObject();
                if(dView!=null) {
                    dView.addComponent(res,moduleContext);
                }
                if(fView!=null) {
                    fView.addComponent(res,moduleContext);
                }
                success(moduleContext);
            }catch (JSONException e){
                fail(moduleContext);
            }
        }else{
            fail(moduleContext);
        }
    }

    /**
     * 更新组建
     */
    public void jsmethod_updateComponent(UZModuleContext moduleContext){
        // Shares addComponent's checks and replies exactly. Whether an existing component is
        // replaced or a new one added depends on the views' addComponent.
        jsmethod_addComponent(moduleContext);
    }


    /**
     * 添加样式
     */
    public void jsmethod_addStyle(UZModuleContext moduleContext){
        // List player only. The whole parameter object goes to addStyle together with the context.
        if(fView!=null) {
            try {
                JSONObject res = moduleContext.asJSONObject();
                fView.addStyle(res,moduleContext);
                success(moduleContext);
            }catch (JSONException e){
                fail(moduleContext);
            }
        }else{
            fail(moduleContext);
        }
    }

    /**
     * 替换样式
     */
    public void jsmethod_updateStyles(UZModuleContext moduleContext){
        if(fView!=null) {
            try {
                JSONObject res = moduleContext.asJSONObject();
                // styles is null when the key is absent and is passed on as is. The reply follows
                // once updateStyles returns.
                JSONArray styles = res.optJSONArray("styles");
                fView.updateStyles(styles,moduleContext);
                success(moduleContext);
            }catch (JSONException e){
                fail(moduleContext);
            }
        }else{
            fail(moduleContext);
        }
    }

    /**
     * 更新用户信息
     */
    public void jsmethod_updateUserInfo(UZModuleContext moduleContext){
        if(fView!=null) {
            // A missing parameter object fails the call. userInfo may still be null when its key
            // is absent, and it is then passed on as is.
            JSONObject res = moduleContext.asJSONObject();
            if(res!=null){
                JSONObject userInfo = res.optJSONObject("userInfo");
                fView.updateUserInfo(userInfo);
                success(moduleContext);
            }else{
                fail(moduleContext);
            }
        }else{
            fail(moduleContext);
        }
    }

    /**
     * 后边添加
     */
    public void jsmethod_addDataAfter(UZModuleContext moduleContext){
        if(fView!=null) {
            // An empty parsed list fails the call without touching the view. addDataBefore and
            // insertDataBefore follow the same rule.
            List<VideoInfoModel> models = ModuleUtil.getdbList(moduleContext);
            if(models.size()>0) {
                fView.addDataAfter(models);
                success(moduleContext);
            }else{
                fail(moduleContext);
            }
        }else{
            fail(moduleContext);
        }
    }

    /**
     * 头部添加数据
     */
    public void jsmethod_addDataBefore(UZModuleContext moduleContext){
        if(fView!=null) {
            List<VideoInfoModel> models = ModuleUtil.getdbList(moduleContext);
            if(models.size()>0) {
                fView.addDataBefore(models);
                success(moduleContext);
            }else{
                fail(moduleContext);
            }
        }else{
            fail(moduleContext);
        }
    }

    /**
     * 插入数据
     */
    public void jsmethod_insertDataBefore(UZModuleContext moduleContext){
        if(fView!=null) {
            List<VideoInfoModel> models = ModuleUtil.getdbList(moduleContext);
            // index defaults to 0 and is passed with the parsed items.
            int index = moduleContext.optInt("index",0);
            if(models.size()>0) {
                fView.insertDataBefore(models,index);
                success(moduleContext);
            }else{
                fail(moduleContext);
            }
        }else{
            fail(moduleContext);
        }
    }

    /**
     * 显示会员看
     */
    public void jsmethod_showVipView(UZModuleContext moduleContext){
        // The member-view toggles act only on the fixed player and never reply.
        if (dView != null) {
            dView.addVipView();
        }
    }

    /**
     * 隐藏会员看
     */
    public void jsmethod_hideVipView(UZModuleContext moduleContext){
        if(dView!=null){
            dView.removeVipView();
        }
    }

    /**
     * 停止刷新状态
     */
    public void jsmethod_stopFresh(UZModuleContext moduleContext){
        // Only the list player has a refresh state to stop. No reply is sent.
        if(fView!=null){
            fView.stopFresh();
        }
    }

    /**
     * 清除缓存
     */
    public void jsmethod_clearCache(UZModuleContext moduleContext) {
        // Clears three stores in turn: the proxy video cache, the Exo media source cache and the
        // web image cache. It then replies code 0 unconditionally, since none of these calls
        // reports failure here.
        ProxyVideoCacheManager.clearAllCache(context());
        ExoMediaSourceHelper.getInstance(context()).clearCache();
        WebImageCache cache = new WebImageCache(context());
        cache.clear();
        try {
            JSONObject ret = new JSONObject();
            ret.put("code", 0);
            ret.put("text", "清除缓存完成!");
            moduleContext.success(ret, true);
        } catch (JSONException e) {
        }
    }

    /**
     * 获取缓存列表
     */
    public void jsmethod_getCacheList(UZModuleContext moduleContext) {
        // The list is the JSON array returned by ProxyVideoCacheManager.getCaches, passed through
        // unchanged under list.
        JSONArray ret = ProxyVideoCacheManager.getCaches(context());
        try {
            JSONObject res = new JSONObject();
            res.put("code", 0);
            res.put("list", ret);
            res.put("text", "缓存列表!");
            moduleContext.success(res, true);
        } catch (JSONException e) {
        }
    }

    /**
     * 下一个
     */
    public void jsmethod_next(UZModuleContext moduleContext) {
        // Navigation, like start, pause, seek, volume, mute and speed below, is sent to every
        // player that exists. None of these control calls replies.
        if (dView != null) {
            dView.next();
        }
        if (fView != null) {
            fView.next();
        }
    }

    /**
     * 上一个
     */
    public void jsmethod_prev(UZModuleContext moduleContext) {
        if (dView != null) {
            dView.prev();
        }
        if (fView != null) {
            fView.prev();
        }
    }

    /**
     * 播放某个
     */
    public void jsmethod_playIndex(UZModuleContext moduleContext) {
        // index defaults to 0, so a call without it plays the first entry of each existing player.
        int index = moduleContext.optInt("index", 0);
        if (dView != null) {
            dView.playIndex(index);
        }
        if (fView != null) {
            fView.playIndex(index);
        }
    }

    /**
     * 开始播放
     */
    public void jsmethod_start(UZModuleContext moduleContext) {
        if (dView != null) {
            dView.start();
        }
        if (fView != null) {
            fView.start();
        }
    }

    /**
     * 暂停
     */
    public void jsmethod_pause(UZModuleContext moduleContext) {
        if (dView != null) {
            dView.pause();
        }
        if (fView != null) {
            fView.pause();
        }
    }

    /**
     * 重播
     */
    public void jsmethod_replay(UZModuleContext moduleContext) {
        if (dView != null) {
            // The fixed view's replay takes true, while the list view's takes no argument.
            dView.replay(true);
        }
        if (fView != null) {
            fView.replay();
        }
    }

    /**
     * 显示播放器
     */
    public void jsmethod_showPlay(UZModuleContext moduleContext) {
        // Showing resumes the fixed player but leaves the list player paused, so a list needs a
        // separate start call to play.
        if (dView != null) {
            dView.start();
            dView.setVisibility(View.VISIBLE);
        }
        if (fView != null) {
            fView.pause();
            fView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 隐藏播放器
     */
    public void jsmethod_hidePlay(UZModuleContext moduleContext) {
        // Pausing before setting GONE keeps playback from continuing while the view is hidden.
        if (dView != null) {
            dView.pause();
            dView.setVisibility(View.GONE);
        }
        if (fView != null) {
            fView.pause();
            fView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取当前时长
     */
    public void jsmethod_duration(UZModuleContext moduleContext) {
        // Each existing player sends its own reply with the callback closed. When both players
        // exist, dView answers first; getInfo, screenShot, position and isFull behave the same
        // way.
        if (dView != null) {
            long duration = dView.getDuration();
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("duration", duration);
                moduleContext.success(ret, true);
            } catch (JSONException e) {
            }
        }
        if (fView != null) {
            long duration = fView.getDuration();
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("duration", duration);
                moduleContext.success(ret, true);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * 获取倍速
     */
    public void jsmethod_getSpeed(UZModuleContext moduleContext) {
        // Only the fixed player reports speed; without one the reply is code -1.
        if (dView != null) {
            float currentSpeed = dView.getSpeed();
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("speed", currentSpeed);
                moduleContext.success(ret, true);
            } catch (JSONException e) {
            }
        } else {
            fail(moduleContext);
        }
    }


    /**
     * 获取视频信息
     *
     */
    public void jsmethod_getInfo(UZModuleContext moduleContext) {
        if (dView != null) {
            // getVideoSize returns a two-element array, width first and height second. It is
            // called once for each element.
            int w = dView.getVideoSize()[0];
            int h = dView.getVideoSize()[1];
            long duration = dView.getDuration();
            long position = dView.getCurrentPosition();
            JSONObject item = dView.getCurrentItem();
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("w", w);
                ret.put("h", h);
                ret.put("duration", duration);
                ret.put("position", position);
                ret.put("item", item);
                moduleContext.success(ret, true);
            } catch (JSONException e) {
            }
        }
        if (fView != null) {
            int w = fView.getVideoSize()[0];
            int h = fView.getVideoSize()[1];
            long duration = fView.getDuration();
            long position = fView.getCurrentPosition();
            JSONObject item = fView.getCurrentItem();
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("w", w);
                ret.put("h", h);
                ret.put("duration", duration);
                ret.put("position", position);
                ret.put("item", item);
                moduleContext.success(ret, true);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * 截图
     */
    public void jsmethod_screenShot(UZModuleContext moduleContext) {
        if (dView != null) {
            // The frame is encoded as Base64 text. An IOException or JSONException is swallowed,
            // so the script then gets no answer at all.
            Bitmap b = dView.doScreenShot();
            try {
                String base64 = ModuleUtil.base64String(b);
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("base64", base64);
                moduleContext.success(ret, true);
            } catch (JSONException | IOException e) {
            }
        }
        if (fView != null) {
            Bitmap b = fView.doScreenShot();
            try {
                String base64 = ModuleUtil.base64String(b);
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("base64", base64);
                moduleContext.success(ret, true);
            } catch (JSONException | IOException e) {
            }
        }
    }


    /**
     * 获取当前位置
     */
    public void jsmethod_position(UZModuleContext moduleContext) {
        if (dView != null) {
            long position = dView.getCurrentPosition();
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("position", position);
                moduleContext.success(ret, true);
            } catch (JSONException e) {
            }
        }
        if (fView != null) {
            long position = fView.getCurrentPosition();
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("position", position);
                moduleContext.success(ret, true);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * 拖动位置
     */
    public void jsmethod_seekTo(UZModuleContext moduleContext) {
        // position defaults to 0, so a call without it seeks each player back to the start.
        if (dView != null) {
            long position = moduleContext.optLong("position", 0);
            dView.seekTo(position);
        }
        if (fView != null) {
            long position = moduleContext.optLong("position", 0);
            fView.seekTo(position);
        }
    }

    /**
     * 移除播放
     */
    public void jsmethod_remove(UZModuleContext moduleContext) {
        // The fixed player is paused and cleaned before it is detached. Both fields are set to
        // null, so later control calls skip them until a new play call creates a player.
        if (dView != null) {
            dView.pause();
            dView.clean();
            removeViewFromCurWindow(dView);
            dView = null;

        }
        if (fView != null) {
            fView.stop();
            removeViewFromCurWindow(fView);
            fView = null;
        }
    }

    /**
     * 是否已经全屏
     */
    public void jsmethod_isFull(UZModuleContext moduleContext) {
        if (dView != null) {
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("isFull", dView.isFullScreen());
                moduleContext.success(ret, true);
            } catch (JSONException e) {
            }
        }
        if (fView != null) {
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("isFull", fView.isFull());
                moduleContext.success(ret, true);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * 设置音量
     */
    public void jsmethod_setVolume(UZModuleContext moduleContext) {
        // Read as a long with default 0, so a call without volume sets 0. The fixed view receives
        // the same value for both of its channels.
        long volume = moduleContext.optLong("volume", 0);
        if (dView != null) {
            dView.setVolume(volume, volume);
        }

        if (fView != null) {
            fView.setVolume(volume);
        }
    }

    /**
     * 设置静音
     */
    public void jsmethod_setMuted(UZModuleContext moduleContext) {
        // isMute defaults to false, so a call without it unmutes both players.
        boolean isMute = moduleContext.optBoolean("isMute", false);
        if (dView != null) {
            dView.setMute(isMute);
        }
        if (fView != null) {
            fView.setMuted(isMute);
        }

    }

    /**
     * 设置倍数
     */
    public void jsmethod_setSpeed(UZModuleContext moduleContext) {
        // speed defaults to 1.0. Both views keep fractional speeds such as 1.5.
        double speed = moduleContext.optDouble("speed",1.0);
        if (dView != null) {
            dView.setSpeed((float) speed);
        }
        if (fView != null) {
            fView.setSpeed((float) speed);
        }
    }

    /**
     * 设置退出全屏
     */
    public void jsmethod_exitFullScreen(UZModuleContext moduleContext) {
        // The fixed views' enterFullScreen toggles, so it is called only while full screen.
        if (dView != null && dView.isFullScreen()) {
            dView.enterFullScreen();
        }
        if (fView != null) {
            fView.stopFullScreen();
        }
    }

    /**
     * 设置进入全屏
     */
    public void jsmethod_enterFullScreen(UZModuleContext moduleContext) {
        // The guard keeps an already full-screen fixed player from being toggled back. The list
        // view has separate start and stop calls, so it needs no check.
        if (dView != null && !dView.isFullScreen()) {
            dView.enterFullScreen();
        }
        if (fView != null) {
            fView.startFullScreen();
        }
    }

    /**
     * 是否锁定
     *
     */
    public void jsmethod_isLock(UZModuleContext moduleContext) {
        // Only the fixed player has a lock state. Without one, or when the reply cannot be built,
        // the answer is code -1.
        if (dView != null) {
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("isLock", dView.isLock());
                moduleContext.success(ret, true);
            } catch (JSONException e) {
                fail(moduleContext);
            }
        } else {
            fail(moduleContext);
        }
    }

    /**
     * 添加弹幕
     *
     */
    public void jsmethod_addDanmaku(UZModuleContext moduleContext) {
        // Empty text is passed on as is. Only the missing-player path replies; a successful add
        // sends nothing.
        if (dView != null) {
            boolean isSelf = moduleContext.optBoolean("isSelf", false);
            String text = moduleContext.optString("text", "");
            dView.addDanmaku(text, isSelf);
        } else {
            fail(moduleContext);
        }
    }

    /**
     * 跳过广告
     */
    public void jsmethod_adSkip(UZModuleContext moduleContext) {
        // No reply. Skipping, like adUpdate, acts on the fixed player only.
        if (dView != null) {
            dView.skip();
        }
    }

    /**
     * 更新广告
     */
    public void jsmethod_adUpdate(UZModuleContext moduleContext) {
        // The whole parameter object is used as the ad description. It is read even when there is
        // no fixed player.
        JSONObject ad = moduleContext.asJSONObject();
        if (dView != null) {
            dView.adUpdate(ad);
        }
    }

    /**
     * 获取本地缓存地址
     */
    public void jsmethod_getCacheItem(UZModuleContext moduleContext) {
        String url = moduleContext.optString("url", "");
        // cacheUrl holds whatever PreloadManager returns for the url, including for the empty
        // default when the key is missing.
        String playUrl = PreloadManager.getInstance(context()).getPlayUrl(url);
        try {
            JSONObject ret = new JSONObject();
            ret.put("code", 0);
            ret.put("cacheUrl", playUrl);
            ret.put("text", "缓存地址!");
            moduleContext.success(ret, true);
        } catch (JSONException e) {
        }
    }

    /**
     ***************************************HLS下载************************************
     */

    /**
     * 开始下载
     */
    public void jsmethod_hlsStartDownload(final UZModuleContext moduleContext) {
        // Saves go to a fixed subfolder of the external cache directory. The downloader
        // configuration is built again on every call, before the server check.
        String saveDir = context().getExternalCacheDir() + "/oxplayer-cache";
        //原始配置
        M3U8DownloaderConfig.build(activity())
                .setSaveDir(saveDir)
                .setDebugMode(true);
        //启动本地服务
        if (m3u8Server == null) {
            // The local server is created and started only on the first call and is kept in the
            // field afterwards. onDownloadSuccess uses it to turn the saved playlist path into a
            // local http url.
            m3u8Server = new EncryptM3U8Server();
            m3u8Server.execute();
        }
        String url = moduleContext.optString("url", "");
        // An empty url fails at once. Otherwise a new listener is installed on the shared
        // downloader before download starts, so the events it handles reply to this call's
        // context.
        if (!TextUtils.isEmpty(url)) {
            //启动下载
            M3U8Downloader.getInstance().setOnM3U8DownloadListener(new OnM3U8DownloadListener() {
                @Override
                public void onDownloadItem(M3U8Task task, long itemFileSize, int totalTs, int curTs) {
                    super.onDownloadItem(task, itemFileSize, totalTs, curTs);
                }

                @Override
                public void onDownloadSuccess(M3U8Task task) {
                    super.onDownloadSuccess(task);
                    try {
                        // The finished reply uses code 1, whereas progress uses 0. It closes the
                        // callback, so it is the last message this call's callback receives.
                        String localPath = M3U8Downloader.getInstance().getM3U8Path(task.getUrl());
                        String localUrl = m3u8Server.createLocalHttpUrl(localPath);
                        JSONObject ret = new JSONObject();
                        ret.put("code", 1);
                        ret.put("text", "下载完成");
                        ret.put("url", task.getUrl());
                        ret.put("localUrl", localUrl);
                        moduleContext.success(ret, true);
                    } catch (JSONException e) {

                    }
                }

                @Override
                public void onDownloadProgress(M3U8Task task) {
                    super.onDownloadProgress(task);
                    try {
                        // Progress is a fraction scaled to percent with two decimals, e.g. 0.4567
                        // becomes "45.67" and 0.05 becomes "5.00". It is sent as a string with the
                        // callback kept open.
                        DecimalFormat df = new DecimalFormat("##0.00");
                        String progress = df.format(task.getProgress() * 100);
                        JSONObject ret = new JSONObject();
                        ret.put("code", 0);
                        ret.put("progress", progress);
                        ret.put("url", task.getUrl());
                        moduleContext.success(ret, false);
                    } catch (JSONException e) {
                    }
                }

                // Errors only reach the superclass handler and are not reported to the script, so
                // a failed download never gets a final reply.
                @Override
                public void onDownloadError(M3U8Task task, Throwable errorMsg) {
                    super.onDownloadError(task, errorMsg);
                }
            });
            M3U8Downloader.getInstance().download(url);
        } else {
            fail(moduleContext);
        }
    }

    /**
     * 停止下载
     */
    public void jsmethod_hlsStopDownload(UZModuleContext moduleContext) {
        // Cancels without deleting files. The reply is sent right after cancel returns.
        String url = moduleContext.optString("url", "");
        if (!TextUtils.isEmpty(url)) {
            M3U8Downloader.getInstance().cancel(url);
            success(moduleContext);
        } else {
            fail(moduleContext);
        }
    }

    /**
     * 删除下载
     */

    public void jsmethod_hlsRemoveDownload(final UZModuleContext moduleContext) {
        String url = moduleContext.optString("url", "");
        if (!TextUtils.isEmpty(url)) {
            // The reply waits for the delete listener: success on onSuccess, failure on onFail or
            // onError. onStart sends nothing.
            M3U8Downloader.getInstance().cancelAndDelete(url, new OnDeleteTaskListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    success(moduleContext);
                }

                @Override
                public void onFail() {
                    fail(moduleContext);
                }

                @Override
                public void onError(Throwable errorMsg) {
                    fail(moduleContext);
                }
            });
        } else {
            fail(moduleContext);
        }
    }

    /**
     ***************************************dlna************************************
     */

    /**
     * 开始dlna搜索
     */
    public void jsmethod_startDlnaSearch(final UZModuleContext moduleContext) {
        // Device lists are gathered in OxDlnaDv during discovery and reported to the script when
        // discovery finishes.
        DLNADeviceManager.getInstance().startDiscovery(new DLNADeviceManager.MediaRenderDeviceChangeListener() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onDeviceListChanged(List<Device> devices) {
                // A null or empty list is ignored, so the stored devices keep their earlier value
                // rather than being cleared.
                if(devices!=null&&devices.size()>0){
                    OxDlnaDv.getInstance().setmMultiData(devices);
                }
            }

            @Override
            public void onFinished() {
                // Builds one entry with name and uuid per stored device. It replies code 0 with
                // the callback kept open, so later onFinished calls can reach the same context.
                List<Device> devices = OxDlnaDv.getInstance().getmMultiData();
                try {
                    JSONArray array = new JSONArray();
                    for (Device device : devices){
                        JSONObject de = new JSONObject();
                        de.put("name",device.getFriendlyName());
                        de.put("uuid",device.getUUID());
                        array.put(de);
                    }
                    JSONObject res = new JSONObject();
                    res.put("devices",array);
                    res.put("code",0);
                    moduleContext.success(res,false);
                }catch (JSONException e){}
            }
        });
    }

    /**
     * 停止搜索
     */
    public void jsmethod_stopDlnaSearch(UZModuleContext moduleContext){
        // Replies success right after stopDiscovery returns.
        DLNADeviceManager.getInstance().stopDiscovery();
        success(moduleContext);
    }

    /**
     * 开始投屏
     */
    public void jsmethod_startDlnaPush(UZModuleContext moduleContext){
        // The context and listener are set on OxDlnaDv before startPush runs, and the receiver is
        // registered afterwards. stopDlnaPush undoes this with stopPush and then
        // unregisterReceiver. No reply is sent from here.
        OxDlnaDv.getInstance().setContext(context());
        OxDlnaDv.getInstance().setListener(moduleContext);
        OxDlnaDv.getInstance().startPush(moduleContext.asJSONObject());
        OxDlnaDv.getInstance().registerReceiver();
    }

    /**
     * 停止投屏
     */
    public void jsmethod_stopDlnaPush(UZModuleContext moduleContext){
        OxDlnaDv.getInstance().stopPush();
        OxDlnaDv.getInstance().unregisterReceiver();
        success(moduleContext);
    }

    /**
     * 拖动
     */
    public void jsmethod_dlnaSeekTo(UZModuleContext moduleContext){
        // Seek and volume hand over the whole parameter object. Each DLNA control replies success
        // as soon as its call returns.
        OxDlnaDv.getInstance().seek(moduleContext.asJSONObject());
        success(moduleContext);
    }

    /**
     * 音量
     */
    public void jsmethod_dlnaVolume(UZModuleContext moduleContext){
        OxDlnaDv.getInstance().setVolume(moduleContext.asJSONObject());
        success(moduleContext);
    }

    /**
     * 暂停
     */
    public void jsmethod_dlnaPause(UZModuleContext moduleContext){
        OxDlnaDv.getInstance().pause();
        success(moduleContext);
    }

    /**
     * 播放
     */
    public void jsmethod_dlnaPlay(UZModuleContext moduleContext){
        OxDlnaDv.getInstance().resume();
        success(moduleContext);
    }

    /**
     * Teardown hook. DLNA discovery is stopped and the fixed player's cast ended only when a fixed
     * player exists. Both players are released and their fields cleared, and the ad cache is
     * emptied in every case.
     */
    @Override
    public void onClean() {
        if (dView != null) {
            DLNADeviceManager.getInstance().stopDiscovery();
            dView.dlnaStop();
            dView.pause();
            dView.clean();
            dView = null;
        }
        if (fView != null) {
            fView.stop();
            removeViewFromCurWindow(fView);
            fView = null;
        }
        cacheModels.clear();
    }

    /**
     * Replies code 0 with the text 成功 and closes the callback.
     */
    private void success(UZModuleContext moduleContext) {
        try {
            JSONObject ret = new JSONObject();
            ret.put("code", 0);
            ret.put("text", "成功");
            moduleContext.success(ret, true);
        } catch (JSONException e) {
        }
    }

    /**
     * Failure also goes through success, with code -1 and the callback closed, so scripts must
     * check the code.
     */
    private void fail(UZModuleContext moduleContext) {
        try {
            JSONObject ret = new JSONObject();
            ret.put("code", -1);
            ret.put("text", "失败");
            moduleContext.success(ret, true);
        } catch (JSONException e) {
        }
    }

    /**
     * A second call replaces the stored context. List-view clicks use the new one, while a fixed
     * player built earlier keeps the one it was given.
     */
    public void jsmethod_addEventListener(UZModuleContext moduleContext) {
        this.listener = moduleContext;
    }

    /**
     * 设置字体
     */
    public void jsmethod_setTTF(UZModuleContext moduleContext){
        String ttfUrl = moduleContext.optString("ttfUrl","");
        if(ttfUrl.startsWith("widget")){
            String uPath = ttfUrl.replace(":/","");
            Typeface typeface = Typeface.createFromAsset(context().getAssets(), uPath);
            if (typeface != null) {
                mJsParamsUtil.setTypeface(typeface);
                success(moduleContext);
            } else {
                fail(moduleContext);
            }
        }else{
            fail(moduleContext);
        }
    }

    public void jsmethod_setOptionValue(UZModuleContext moduleContext) {
        // The list player receives the raw object. For the fixed player, only an Ijk view
        // (FixzPlayView) takes options: category 1 is format, 2 codec, 3 sws and 4 player. Any
        // other category, or an Exo view, changes nothing, and no reply is sent.
        if(fView!=null){
            JSONObject obj = moduleContext.asJSONObject();
            fView.setOptionValue(obj);
        }
        if (dView != null) {
            JSONObject obj = moduleContext.asJSONObject();
            if(dView instanceof FixzPlayView){
                // value is read as a string with default "0". setOptionIntValue uses the same keys
                // but reads a long.
                String value = obj.optString("value","0");
                String name = obj.optString("key","");
                int category = obj.optInt("category", 0);
                FixzPlayView zView = (FixzPlayView)dView;
                if(category ==1){
                    zView.addFormatOption(name,value);
                }else if(category ==2){
                    zView.addCodecOption(name,value);
                }else if(category ==3){
                    zView.addSwsOption(name,value);
                }else if(category ==4){
                    zView.addPlayerOption(name,value);
                }
            }
        }
    }

    public void jsmethod_setOptionIntValue(UZModuleContext moduleContext) {
        if(fView!=null){
            JSONObject obj = moduleContext.asJSONObject();
            fView.setOptionIntValue(obj);
        }
        if (dView != null) {
            JSONObject obj = moduleContext.asJSONObject();
            if(dView instanceof FixzPlayView){
                // value is read as a long with default 0, which selects the numeric overloads of
                // the same four option calls.
                long value = obj.optLong("value",0);
                String name = obj.optString("key","");
                int category = obj.optInt("category", 0);
                FixzPlayView zView = (FixzPlayView)dView;
                if(category ==1){
                    zView.addFormatOption(name,value);
                }else if(category ==2){
                    zView.addCodecOption(name,value);
                }else if(category ==3){
                    zView.addSwsOption(name,value);
                }else if(category ==4){
                    zView.addPlayerOption(name,value);
                }
            }
        }
    }

    public void jsmethod_setScreenScaleType(UZModuleContext moduleContext) {
        // scaleType defaults to 0. The list player receives the raw value, while the fixed player
        // ignores anything outside 1 to 3.
        int scaleType = moduleContext.optInt("scaleType", 0);
        if(fView!=null){
            fView.setScaleType(scaleType);
        }
        if (dView != null) {
            //将传入的缩放类型映射为播放器的缩放值，其余值不处理
            if(scaleType == 1){dView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);}
            else if(scaleType == 2){dView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);}
            else if(scaleType == 3){dView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);}
        }
    }

    public void jsmethod_sendLiveMessage(UZModuleContext moduleContext) {
        // Missing parameters are ignored. The list view receives the context so that it can reply
        // itself.
        if(fView!=null){
            JSONObject obj = moduleContext.asJSONObject();
            if(obj!=null) {
                fView.sendLiveMessage(obj,moduleContext);
            }
        }
    }

    public void jsmethod_showSelectView(UZModuleContext moduleContext){
        // The selection, DLNA and speed panels open only on the fixed player, and none of these
        // calls replies.
        if (dView != null) {
            dView.showSelectView();
        }
    }

    public void jsmethod_showDlnaView(UZModuleContext moduleContext){
        if (dView != null) {
            dView.showDlnaView();
        }
    }

    public void jsmethod_showSpeedView(UZModuleContext moduleContext){
        if (dView != null) {
            dView.showSpeedView();
        }
    }

    /**
     * 设置试看
     */
    public void jsmethod_setTryLook(UZModuleContext moduleContext){
        if (dView != null) {
            // duration defaults to 5000 here and in setTryDuration. Both act only on the fixed
            // player.
            int duration = moduleContext.optInt("duration",5000);
            dView.setTryLook(duration);
        }
    }

    /**
     * 设置试看时间
     */
    public void jsmethod_setTryDuration(UZModuleContext moduleContext){
        if (dView != null) {
            int duration = moduleContext.optInt("duration",5000);
            dView.setTryDuration(duration);
        }
    }

    /**
     * 取消试看
     */
    public void jsmethod_cancalTryLook(UZModuleContext moduleContext){
        if(dView != null){
            dView.cancalTryLook();
        }
    }

    /**
     * Empty body: the call has no effect and sends no reply, the same as startFloat and
     * startFloatWindow.
     */
    public void jsmethod_stopFloatWindow(UZModuleContext moduleContext){
    }

    public void jsmethod_clearCovers(UZModuleContext moduleContext){
        // Picks the external cache directory when external storage is mounted and the internal one
        // otherwise, the same choice getMergeImageCachePath makes. It deletes that whole
        // directory, saved covers included, and sends no reply.
        String fileName = android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context().getExternalCacheDir().getAbsolutePath()
                : context().getCacheDir().getAbsolutePath();
        ModuleUtil.deleteDir(new File(fileName));
    }

    /**
     * 获取封面
     */
    public void jsmethod_getCover(final UZModuleContext moduleContext){
        // Extraction runs on a new thread and the reply is sent from it. http sources are opened
        // with an empty header map and take the sync frame closest to time 0; any other url is
        // opened as a local path and uses the retriever's default frame.
        final String url = moduleContext.optString("url","");
        final MediaMetadataRetriever media = new MediaMetadataRetriever();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    if(url.startsWith("http")){
                        media.setDataSource(url, new Hashtable<String, String>());
                        bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    }else{
                        media.setDataSource(url);
                        bitmap = media.getFrameAtTime();
                    }
                } catch (RuntimeException e) {
                    // An unreachable or invalid source is answered as no frame (code -1).
                } finally {
                    try {
                        // Release runs whether or not extraction succeeded.
                        media.release();
                    } catch (IOException e) {
                    }
                }
                // Each call gets a freshly named file, so covers from repeated calls do not
                // overwrite one another.
                String cache = getMergeImageCachePath(context());
                // A cache file, not the album's: the media store refuses its path.
                // A cover that can't be written is answered as a failure.
                if(bitmap!=null && ModuleUtil.saveBitmap(context(), cache, bitmap, false)){
                    try {
                        JSONObject ret = new JSONObject();
                        ret.put("code", 0);
                        ret.put("cover", cache);
                        ret.put("text", "成功");
                        moduleContext.success(ret, true);
                    } catch (JSONException e) {
                    }
                }else{
                    try {
                        JSONObject ret = new JSONObject();
                        ret.put("code", -1);
                        ret.put("text", "失败");
                        // A null frame or an unwritten cover is reported as code -1 through success, as
                        // fail() does.
                        moduleContext.success(ret, true);
                    } catch (JSONException e) {}
                }
            }
        }).start();
    }


    /**
     * 生成封面图片的缓存路径
     */
    public static String getMergeImageCachePath(Context context) {
        // The result has the form <cache dir>/ox_<current millis>.png, using the external cache
        // when storage is mounted.
        String cacheDirPath = android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir().getAbsolutePath()
                : context.getCacheDir().getAbsolutePath();
        String path = cacheDirPath+File.separator+"ox_"+System.currentTimeMillis()+".png";

        // Missing parent directories are created, and a file already at the path is deleted, so
        // the caller always writes to an empty path.
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        return path;
    }

    public void jsmethod_startFloat(UZModuleContext moduleContext){
    }

    public void jsmethod_startFloatWindow(UZModuleContext moduleContext){
    }


}
