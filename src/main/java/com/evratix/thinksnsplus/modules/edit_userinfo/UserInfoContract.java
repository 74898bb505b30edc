package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;

/**
 * Editing the logged-in user's profile: avatar, name, sex, city, intro and tags.
 */
public interface UserInfoContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The user as kept, to fill the form.
         */
        void setUserInfo(UserInfoBean userInfoBean);

        /**
         * The avatar or the tags changed (the rest of the form is left as typed).
         */
        void updateHeadIconAndTags(UserInfoBean userInfoBean);

        /**
         * The tags the user may choose from.
         */
        void chooseTags(List<UserTagBean> allTags);

        /**
         * The profile is saved: the screen closes.
         */
        void changeUserInfoSuccess();
    }

    interface Presenter {

        void getCurrentUserInfo();

        /**
         * Uploads the image and makes it the user's avatar.
         */
        void changeUserHeadIcon(String filePath);

        /**
         * Checks the name and saves the profile.
         */
        void changeUserInfo(String name, int sex, String location, String intro);

        void getAllTags();

        void changeUserTags(List<String> tagNames);
    }
}
