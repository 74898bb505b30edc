package com.evratix.thinksnsplus.modules.personal_center.container;

import android.graphics.Bitmap;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * The centre's header, told by its dynamic tab what it loaded about the user.
 */
public interface OnUserInfoChangeLisener {

    void onUserInfoUpdate(UserInfoBean userInfoBean, boolean hasGoods, boolean hasKnowledge);

    void updatecircleNums(int circleNums);

    void upDateUserFollowState(UserInfoBean userBean);

    void updateCircles(List<CircleListBean> circleListBeans, boolean isOrgan, UserInfoBean organUserBean);

    void upDateUserCover(UserInfoBean userInfoBean);

    /**
     * The user's avatar as a picture, for sharing the centre.
     */
    Bitmap getUserHeadPic();

    void onLoadError();
}
