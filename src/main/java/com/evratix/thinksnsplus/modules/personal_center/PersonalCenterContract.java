package com.evratix.thinksnsplus.modules.personal_center;

import android.graphics.Bitmap;

import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

/**
 * A user's or an organisation's centre, its dynamic tab: the user loaded, followed, shared, kept away.
 */
public interface PersonalCenterContract {

    interface View extends DynamicContract.View<DynamicContract.Presenter> {
        /**
         * The follow button of a circle in the centre's circle card.
         */
        void onFollowClick(android.view.View followBtn, CircleListBean circle);

        /**
         * The toolbar's more button: share the centre, keep the user away.
         */
        void showTopBarMorePopWindow();

        void onUserFollowClick(android.view.View followBtn, UserInfoBean userInfoBean);

        /**
         * The user as the server has them, with whether they sell goods and knowledge.
         */
        void setUserInfo(UserInfoBean userInfoBean, boolean hasGoods, boolean hasKnowledge);

        void setFollowState(UserInfoBean userInfoBean);

        void onUserInfoLoadError();
    }

    interface Presenter extends DynamicContract.Presenter {
        void requestUserInfo(long userId);

        void handleUserFollow(UserInfoBean userInfoBean);

        void shareUserInfo(Share share, UserInfoBean userInfoBean, Bitmap bitmap);

        void handleBlackList(UserInfoBean userInfoBean);
    }
}
