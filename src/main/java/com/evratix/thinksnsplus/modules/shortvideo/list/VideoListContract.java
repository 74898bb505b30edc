package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * The short-video list: a pager of video dynamics, the one in sight playing, with its actions.
 */
public interface VideoListContract {

    interface View extends DynamicContract.View<Presenter> {
        /**
         * The paging cursor after the items listed.
         */
        Long getMaxId();

        /**
         * The dynamic in sight.
         */
        DynamicDetailBean getCurrentDynamic();

        long getQATopicId();

        long getInfoId();

        long getActivityId();

        /**
         * Only videos are listed (the feed type of video dynamics).
         */
        Integer onlyVideo();

        String getKeyWord();

        String getRecommendedAt();

        Activity getActivity();

        void updateUserFollowState(UserInfoBean userInfoBean);

        /**
         * A dynamic sent by the user shows at that position.
         */
        void showNewDynamic(int position, boolean isShowTip);

        void showMessage(String message);

        /**
         * Answers are not adopted from the video list.
         */
        @Override
        default boolean isNeedQADopt(DynamicDetailBean dynamicBean) {
            return false;
        }
    }

    interface Presenter extends DynamicContract.Presenter {
        boolean handleTouristControl();

        SystemConfigBean getSystemConfigBean();

        String getGoldName();

        boolean isShareWindowShowing();

        /**
         * The dynamic's menu with these picks.
         */
        void shareDynamic(DynamicDetailBean dynamicBean, Bitmap bitmap, List<Share> shares);

        /**
         * Shares the dynamic to that platform.
         */
        void shareDynamic(DynamicDetailBean dynamicBean, Bitmap bitmap, SHARE_MEDIA shareMedia);

        /**
         * Likes the dynamic or no longer does (the list already shows the new state).
         */
        void handleLike(boolean isLiked, Long feedId, int position);

        void handleUserFollowState(UserInfoBean userInfoBean);

        void handleCatFollowState(Long circleId, boolean isFollowed);

        void rewardDynamic(long feedId, Long giftId, String giftIcon, String giftName, int amount, int count);

        void rewardCircle(long circleId, Long giftId, String giftIcon, String giftName, int amount, int count);

        /**
         * Tells the other lists of the dynamic in sight, changed.
         */
        void updateList();

        void updateDynamic(Bundle bundle);

        void handleSendDynamic(DynamicDetailBean dynamicBean);
    }
}
