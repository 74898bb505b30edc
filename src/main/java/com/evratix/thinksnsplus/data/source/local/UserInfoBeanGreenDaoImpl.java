package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

/**
 * The users kept on the device, each under its id.
 */
public class UserInfoBeanGreenDaoImpl {

    public static final String SHAREPREFERENCE_TAG_USER_INFO = "user_info_";

    private final Application mContext;

    @Inject
    public UserInfoBeanGreenDaoImpl(Application context) {
        mContext = context;
    }

    /**
     * The user kept under the id, or null when none is kept.
     */
    public UserInfoBean getSingleDataById(String userId) {
        return (UserInfoBean) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_USER_INFO + userId);
    }

    public UserInfoBean queryFirst(Long userId) {
        return getSingleDataById(String.valueOf(userId));
    }

    /**
     * Keeps the user under its id, in place of the one kept before.
     */
    public void insertOrReplace(UserInfoBean userInfoBean) {
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_TAG_USER_INFO + userInfoBean.getUser_id(), userInfoBean);
    }
}
