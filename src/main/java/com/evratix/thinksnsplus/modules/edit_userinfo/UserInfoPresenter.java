/*
 * Checks and sends profile edits, a new avatar and tag choices to the user-info repository, and
 * fetches all tags for the view to pick from. Every write ends in UserSubscriber. It stores the
 * returned user in the saved login and the local database, posts it on the event bus, and only
 * then updates the view. Each request's subscription is registered through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import org.simple.eventbus.EventBus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Saves the logged-in user's profile on the server and keeps the user it answers on the device; the other screens
 * hear of it by the event EVENT_USERINFO_UPDATE.
 */
public class UserInfoPresenter extends AppBasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {

    /**
     * Tag under which the updated UserInfoBean is posted on the EventBus after each successful
     * save; subscribers must use the same string.
     */
    public static final String EVENT_USERINFO_UPDATE = "event_userinfo_update";
    /**
     * Longest name accepted, counted in Java chars (UTF-16 units): a 12-char name passes, while a
     * 13-char one is refused before any request is sent.
     */
    private static final int NAME_MAX_LENGTH = 12;

    /**
     * Uploads the picked avatar file in changeUserHeadIcon.
     */
    UpLoadRepository mUpLoadRepository;
    LocalDataSource mLocalDataSource;

    /**
     * Only the view is passed in; getAuthRepository and getUserInfoRepository are inherited from
     * AppBasePresenter.
     */
    @Inject
    public UserInfoPresenter(UserInfoContract.View rootView) {
        super(rootView);
    }

    /**
     * Reads the user from the saved login, with no request, so the form starts from what was last
     * stored on the device.
     */
    @Override
    public void getCurrentUserInfo() {
        mRootView.setUserInfo(getAuthRepository().getAuthBean().getUser());
    }

    /**
     * Two requests in a chain: the file is uploaded with compression, then the node the upload
     * returns becomes the only changed field, avatar, of a profile update.
     */
    @Override
    public void changeUserHeadIcon(String filePath) {
        // The loading message stays until the subscriber reports success, failure or an exception.
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.upload_head_icon_doing));
        addSubscrebe(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, filePath, "public", null)
                .flatMap(result -> getUserInfoRepository().changeUserInfo(Collections.<String, Object>singletonMap("avatar", result.getNode())))
                .subscribe(new UserSubscriber(R.string.upload_head_icon_success)));
    }

    @Override
    public void changeUserInfo(String name, int sex, String location, String intro) {
        // Null and "" are both caught here, so name.length() below never sees null.
        if (TextUtils.isEmpty(name)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.name_input_hint));
            return;
        }
        // NAME_MAX_LENGTH is also the format argument of the message, so the text always names the
        // current limit.
        if (name.length() > NAME_MAX_LENGTH) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.name_too_long, NAME_MAX_LENGTH));
            return;
        }
        // All four fields are sent on every save; location and intro may be null, which HashMap
        // accepts.
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", name);
        fields.put("sex", sex);
        fields.put("location", location);
        fields.put("intro", intro);
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.edit_userinfo_doing));
        // 0 marks a full-profile save: on success the view's changeUserInfoSuccess is called
        // instead of showing a snack message.
        addSubscrebe(getUserInfoRepository().changeUserInfo(fields).subscribe(new UserSubscriber(0)));
    }

    @Override
    public void getAllTags() {
        // Tags are only fetched and handed to the view's chooser; nothing is stored here.
        addSubscrebe(getUserInfoRepository().getAllTags().subscribe(new BaseSubscriber<List<UserTagBean>>() {
            @Override
            protected void onSuccess(List<UserTagBean> data) {
                mRootView.chooseTags(data);
            }

            @Override
            protected void onFailure(String message, int code) {
                // A refusal from the server shows the server's own message; transport errors go to
                // showErrorTip instead.
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                showErrorTip(throwable);
            }
        }));
    }

    @Override
    public void changeUserTags(List<String> tagNames) {
        // No loading message is shown here. The tag list the server returns reaches the form
        // through updateHeadIconAndTags, along with the tags success text.
        addSubscrebe(getUserInfoRepository().setUserTags(tagNames).subscribe(new UserSubscriber(R.string.edit_userinfo_tags_success)));
    }

    /**
     * The user the server answers is kept as the login's and as the device's copy, and told to the other screens;
     * the form shows its avatar and tags, or (successMessage 0, the whole profile saved) closes.
     */
    private class UserSubscriber extends BaseSubscriber<UserInfoBean> {
        /**
         * A string resource id for the success snack, or 0 to close the form through
         * changeUserInfoSuccess; 0 can act as the flag because Android never assigns it to a
         * resource.
         */
        private final int mSuccessMessage;

        UserSubscriber(int successMessage) {
            mSuccessMessage = successMessage;
        }

        /**
         * Order matters: the login is updated and saved first, then the local user row, then the
         * event. The saved login therefore already holds the new user when the event goes out, and
         * the view is touched last.
         */
        @Override
        protected void onSuccess(UserInfoBean data) {
            AuthBean authBean = getAuthRepository().getAuthBean();
            authBean.setUser(data);
            getAuthRepository().saveAuthBean(authBean);
            getUserInfoBeanGreenDaoImpl().insertOrReplace(data);
            EventBus.getDefault().post(data, EVENT_USERINFO_UPDATE);
            // Example: changeUserInfo passes 0 and stops here, whereas changeUserHeadIcon passes
            // upload_head_icon_success and goes on to refresh the avatar and show that text.
            if (mSuccessMessage == 0) {
                mRootView.changeUserInfoSuccess();
                return;
            }
            mRootView.updateHeadIconAndTags(data);
            mRootView.showSnackSuccessMessage(mContext.getString(mSuccessMessage));
        }

        @Override
        protected void onFailure(String message, int code) {
            mRootView.showSnackErrorMessage(message);
        }

        @Override
        protected void onException(Throwable throwable) {
            showErrorTip(throwable);
        }
    }
}
