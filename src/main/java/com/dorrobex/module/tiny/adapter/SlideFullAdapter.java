/*
 * Binds video items into a RecyclerView, where each row shows either an ad view or a video page
 * with a cover, a title and style data. With caching on, binding a non-ad item queues a preload of
 * its URL at its position. Detaching that row removes the task, using the item stored in the
 * holder. The list and the cache flag come from the constructor or updateAdapter, and
 * setStyleListenr supplies the listener and module context handed to each video page. None of
 * these setters refreshes rows by itself.
 */
package com.dorrobex.module.tiny.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.module.tiny.cache.PreloadManager;
import com.dorrobex.module.tiny.view.FullBaseView;
import com.dorrobex.module.tiny.view.component.FullSlideView;
import com.dorrobex.module.tiny.widget.CoverImageView;
import com.dorrobex.sdk.tinyplayer.R;
import android.support.v7.widget.RecyclerView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.List;

import org.json.JSONException;

/**
 * 描述：TikTok带预加载列表Adapter
 */
public class SlideFullAdapter extends RecyclerView.Adapter<SlideFullAdapter.ViewHolder> {

    /**
     * Kept by reference, so getItemCount and binding see the caller's current contents.
     */
    private List<VideoInfoModel> mVideoBeans;

    private UZModuleContext mContext;
    private FullBaseView.OnActionListener mListener;
    /**
     * When true, non-ad items are queued for preload on bind and their tasks are removed on
     * detach.
     */
    private boolean openCache;



    public SlideFullAdapter(List<VideoInfoModel> videoBeans, boolean openCache) {
        this.mVideoBeans = videoBeans;
        this.openCache = openCache;
    }

    public void updateAdapter(List<VideoInfoModel> videoBeans, boolean openCache) {
        this.mVideoBeans = videoBeans;
        this.openCache = openCache;

    }


    /**
     * Only later binds use these values. Rows that are already bound keep the listener and context
     * they were given.
     */
    public void setStyleListenr(FullBaseView.OnActionListener listener, UZModuleContext context) {
        mContext = context;
        mListener = listener;
    }

    private static final String TAG = "SlideFullAdapter";

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder: ");
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView does the attaching.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_slide_full_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder: " + position);
        // Skips all binding work when the list is empty.
        if (mVideoBeans.size() > 0) {
            VideoInfoModel bean = mVideoBeans.get(position);
            // Ad items are never queued, matching the detach step, which also skips them.
            if (openCache && !bean.isAd())
                //根据position提前预加载视频
                PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(bean.getUrl(), position);

            try {
                // Saved so that onViewDetachedFromWindow can find the item for this holder and
                // remove its preload task, even after the list was replaced.
                holder.mPosition = position;
                holder.mBean = bean;
                // Ad and video layers share the row. Each branch shows one layer and hides the
                // other, because a recycled holder may last have shown the other kind.
                if (bean.isAd()) {

                    holder.mTikTokView.setVisibility(View.INVISIBLE);
                    holder.adLayout.setVisibility(View.VISIBLE);
                    // Clears the ad view this holder held before, so the container holds only this
                    // item's ad.
                    holder.adLayout.removeAllViews();

                    //广告View可能已挂在其他容器上，先从原父容器移除
                    View view = bean.getAdView();
                    ViewGroup viewGroup = (ViewGroup) view.getParent();
                    if (viewGroup != null) viewGroup.removeView(view);
                    holder.adLayout.addView(view);
                } else {
                    holder.adLayout.setVisibility(View.INVISIBLE);
                    holder.mTikTokView.setVisibility(View.VISIBLE);
                    try {
                        // If this throws JSONException, the finally block runs first and the outer
                        // catch then drops the exception, so the row still binds.
                        holder.mTikTokView.setHodeData(bean,mListener,mContext);
                    } finally {
                        // A style that fails to parse still leaves the row its own cover and title.
                        holder.mThumb.setImageUrl(bean.getThumb());
                        holder.mTitle.setText(bean.getTitle());
                    }
                }


            } catch (JSONException e) {
            }

        }

    }


    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Mirrors the bind step: a task is removed only when caching is on and the item is not an
        // ad.
        if (openCache) {
            // Uses the item saved at bind time.
            VideoInfoModel bean = holder.mBean;
            if (!bean.isAd())
                //复杂的逻辑，先移除此url的预加载任务，然后再判断此url是否已经开始预加载，是否需要取消预加载
                PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(bean.getUrl());
        }

    }



    @Override
    public int getItemCount() {
        return mVideoBeans.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public FullSlideView mTikTokView;
        public TextView mTitle;
        public CoverImageView mThumb;
        public FrameLayout mPlayerContainer;
        public int mPosition;
        public VideoInfoModel mBean;
        public RelativeLayout adLayout;


        /**
         * Title and cover are looked up inside the video page view, not the whole row. The holder
         * is also stored as the row's tag.
         */
        ViewHolder(View itemView) {
            super(itemView);
            adLayout = itemView.findViewById(R.id.ad_view);
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mTitle = mTikTokView.findViewById(R.id.tv_title);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            itemView.setTag(this);
        }
    }


}
