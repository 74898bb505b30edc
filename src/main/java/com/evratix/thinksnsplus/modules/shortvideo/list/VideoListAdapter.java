/*
 * Binds each page of the short-video pager from a DynamicDetailBean and routes its clicks to
 * listeners the host sets. convert sets up the player and cover, the author, the text, the counts
 * and the circle. It also wires the six buttons, so each click reports its index in BUTTONS and
 * then rebinds the counts through bindState. As Glide's preload providers, the adapter gives each
 * page's cover URL and the screen size to load it at. Subclasses supply the opening video's state
 * and the page the list came from.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.helper.ZhiyiVideoView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Collections;
import java.util.List;

import cn.jzvd.Jzvd;

/**
 * The short-video pager's pages: the video (its cover until it plays), its author with follow, its text, the circle
 * with follow, and the like, reward, comment, share and more buttons (OnItemClickListener types 0 to 5). The covers of
 * the next pages load ahead.
 */
public abstract class VideoListAdapter extends CommonAdapter<DynamicDetailBean> implements
        ListPreloader.PreloadModelProvider<String>, ListPreloader.PreloadSizeProvider<String> {

    /**
     * A button of the page in sight: 0 like, 1 reward, 2 comment, 3 share, 4 more, 5 follow the author.
     */
    public interface OnItemClickListener {
        void onItemClick(int type);
    }

    public interface OnClickEventListener {
        void onCloseClick();

        void onCatFollowClick(CircleListBean catInfo);

        void onCommentClick(DynamicDetailBean dynamicBean);

        void onLikeClicked(DynamicDetailBean dynamicBean);

        void onShareClicked(DynamicDetailBean dynamicBean);
    }

    /**
     * A button's index here is the type onItemClick reports, so reordering this array changes what
     * each type means.
     */
    private static final int[] BUTTONS = {R.id.tv_video_like, R.id.tv_video_reward, R.id.tv_video_comment,
            R.id.tv_video_share, R.id.tv_video_more, R.id.tv_video_follow};

    /**
     * Called on every button click without a null check, so the host must set it before pages can
     * be clicked; the close and circle clicks likewise use mOnClickEventListener.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnClickEventListener mOnClickEventListener;
    private ZhiyiVideoView.onAutoCompletionListener mOnAutoCompletionListener;
    private ZhiyiVideoView.ShareInterface mShareInterface;

    public VideoListAdapter(Context context, List<DynamicDetailBean> datas) {
        super(context, R.layout.item_video_list, datas);
    }

    /**
     * The state of the video the screen was opened with (-1 none).
     */
    protected abstract int getVideoState();

    /**
     * The screen that opened the list.
     */
    protected abstract String getPageFrom();

    @Override
    protected void convert(ViewHolder holder, DynamicDetailBean dynamic, int position) {
        ZhiyiVideoView player = holder.getView(com.rileyedu.app.R.id.videoplayer);
        // Without a video the player gets no URL or cover here, but the rest of the page is still
        // filled.
        if (dynamic.getVideo() != null) {
            player.setUp(dynamic.getVideo().getResource().getUrl(), dynamic.getFeed_content(), Jzvd.SCREEN_NORMAL);
            // A video without a cover passes null to Glide rather than skipping the load.
            Glide.with(mContext).load(dynamic.getVideo().getCover() == null ? null : dynamic.getVideo().getCover().getUrl())
                    .into(player.thumbImageView);
        }
        // ZhiyiVideoView reports this position when its video ends, which tells the completion
        // listener which page finished.
        player.positionInList = position;
        player.setOnAutoCompletionListener(mOnAutoCompletionListener);
        // A dynamic without an author shows an empty name.
        holder.setText(R.id.tv_video_name, dynamic.getUserInfoBean() == null ? "" : dynamic.getUserInfoBean().getName());
        holder.setText(R.id.tv_video_content, dynamic.getFeed_content());
        bindState(holder, dynamic);
        for (int type = 0; type < BUTTONS.length; type++) {
            // A final copy of the loop index for the lambda to capture.
            final int clicked = type;
            holder.getView(BUTTONS[type]).setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(clicked);
                // Reads the like, comment and follow state again from the same dynamic after the
                // listener ran, so changes the listener made there show at once.
                bindState(holder, dynamic);
            });
        }
        holder.getView(R.id.iv_video_close).setOnClickListener(v -> mOnClickEventListener.onCloseClick());
        // A null or empty topic list hides the circle label and leaves its text and click as they
        // were.
        boolean hasCircle = dynamic.getTopics() != null && !dynamic.getTopics().isEmpty();
        holder.setVisible(R.id.tv_video_circle, hasCircle ? View.VISIBLE : View.GONE);
        if (hasCircle) {
            // Only the first topic is shown and followed from this page.
            CircleListBean circle = dynamic.getTopics().get(0);
            holder.setText(R.id.tv_video_circle, mContext.getString(circle.isHas_followed() ? R.string.video_circle_followed
                    : R.string.video_circle_follow, circle.getName()));
            holder.getView(R.id.tv_video_circle).setOnClickListener(v -> mOnClickEventListener.onCatFollowClick(circle));
        }
    }

    /**
     * The like (liked or not, and the count), the comment count and whether the author is followed, as the page's
     * dynamic has them now.
     */
    private void bindState(ViewHolder holder, DynamicDetailBean dynamic) {
        holder.setText(R.id.tv_video_like, String.valueOf(dynamic.getFeed_digg_count()));
        holder.getTextView(R.id.tv_video_like).setSelected(dynamic.isHas_digg());
        holder.setText(R.id.tv_video_comment, String.valueOf(dynamic.getFeed_comment_count()));
        // The follow button is hidden when there is no author or the author is already followed.
        holder.setVisible(R.id.tv_video_follow, dynamic.getUserInfoBean() == null || dynamic.getUserInfoBean().isFollowing()
                ? View.GONE : View.VISIBLE);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnClickEventListener(OnClickEventListener onClickEventListener) {
        mOnClickEventListener = onClickEventListener;
    }

    public void setOnAutoCompletionListener(ZhiyiVideoView.onAutoCompletionListener onAutoCompletionListener) {
        mOnAutoCompletionListener = onAutoCompletionListener;
    }

    public void setShareInterface(ZhiyiVideoView.ShareInterface shareInterface) {
        mShareInterface = shareInterface;
    }

    /**
     * The cover of the page at that position.
     */
    @Override
    public List<String> getPreloadItems(int position) {
        DynamicDetailBean dynamic = mDatas.get(position);
        // An empty list tells the preloader there is nothing to load for that page.
        if (dynamic.getVideo() == null || dynamic.getVideo().getCover() == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(dynamic.getVideo().getCover().getUrl());
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(String url) {
        return Glide.with(mContext).load(url);
    }

    /**
     * A cover fills the screen.
     */
    @Override
    public int[] getPreloadSize(String url, int adapterPosition, int perItemPosition) {
        // Covers are preloaded at the full screen size, such as 1080 by 1920 pixels on a screen of
        // that size.
        return new int[]{mContext.getResources().getDisplayMetrics().widthPixels, mContext.getResources().getDisplayMetrics().heightPixels};
    }
}
