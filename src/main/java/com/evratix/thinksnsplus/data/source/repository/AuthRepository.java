/*
 * Keeps the current login's AuthBean, cached in memory and mirrored to shared preferences under
 * one key, and answers whether someone is logged in. getAuthBean loads the stored bean on first
 * need. saveAuthBean replaces both copies and also writes the login's user into the user-info
 * store. loginIM uses isLogin and getAuthBean to sign the user in to the Hyphenate chat client,
 * and runs the caller's work only after that login succeeds.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.MessageBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FriendBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DiggBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.NoticeBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DraftBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;

import javax.inject.Inject;

/**
 * The login kept on the device: the AuthBean the server gave at login, held in memory and in the local store.
 */
public class AuthRepository {

    /**
     * Shared-preferences key of the stored AuthBean; renaming it strands logins saved under the
     * old key.
     */
    public static final String SHAREPREFERENCE_TAG_AUTHBEAN = "authbean";

    /**
     * In-memory copy; null means not yet loaded or nothing stored.
     */
    private AuthBean mAuthBean;

    /**
     * The application and the device's stores, as AuthRepository_MembersInjector sets them.
     */
    @Inject
    Application mContext;
    @Inject
    AccountBeanGreenDaoImpl mAccountBeanGreenDao;
    @Inject
    UserBeanGreenDaoImpl mUserBeanGreenDao;
    @Inject
    MessageBeanGreenDaoImpl mMessageBeanGreenDao;
    @Inject
    GroupBeanGreenDaoImpl mGroupBeanGreenDao;
    @Inject
    DynamicBeanGreenDaoImpl mDynamicBeanGreenDao;
    @Inject
    FriendBeanGreenDaoImpl mFriendBeanGreenDao;
    @Inject
    CommentBeanGreenDaoImpl mCommentBeanGreenDao;
    @Inject
    DiggBeanGreenDaoImpl mDiggBeanGreenDao;
    @Inject
    TopicBeanGreenDaoImpl mTopicBeanGreenDao;
    @Inject
    NoticeBeanGreenDaoImpl mNoticeBeanGreenDao;
    @Inject
    ConversationBeanGreenDaoImpl mConversationBeanGreenDao;
    @Inject
    DraftBeanGreenDaoImpl mDraftBeanGreenDao;
    @Inject
    TagBeanGreenDaoImpl mTagBeanGreenDao;

    @Inject
    public AuthRepository(ServiceManager serviceManager) {
    }

    /**
     * Shared preferences are read only while the cache is null, so every call reads again while
     * nothing is stored. Once the cache is set, later changes to the stored value are not seen.
     */
    public AuthBean getAuthBean() {
        if (mAuthBean == null) {
            mAuthBean = (AuthBean) SharePreferenceUtils.getObject(AppApplication.getInstance(), SHAREPREFERENCE_TAG_AUTHBEAN);
        }
        return mAuthBean;
    }

    /**
     * Keeps the login, and its user in the device's user store.
     */
    public boolean saveAuthBean(AuthBean authBean) {
        // Memory is set before the store, so getAuthBean sees the new bean at once. A null bean
        // empties the cache, and the next getAuthBean reloads whatever the store then gives.
        mAuthBean = authBean;
        SharePreferenceUtils.saveObject(AppApplication.getInstance(), SHAREPREFERENCE_TAG_AUTHBEAN, authBean);
        if (authBean != null && authBean.getUser() != null) {
            // insertOrReplace overwrites a user already stored with the same key.
            new UserInfoBeanGreenDaoImpl(AppApplication.getInstance()).insertOrReplace(authBean.getUser());
        }
        // Always true, whatever happened above.
        return true;
    }

    /**
     * Logged in: a login with its token is kept.
     */
    public boolean isLogin() {
        AuthBean authBean = getAuthBean();
        // A login with a null or empty token counts as logged out.
        return authBean != null && !TextUtils.isEmpty(authBean.getToken());
    }

    /**
     * Logs the logged-in user in to the chat service (the user's id is the chat name), then does the work; a visitor
     * has no chat.
     */
    public void loginIM(Runnable work) {
        // Without a login the method returns at once and the work never runs.
        if (!isLogin()) {
            return;
        }
        // The chat account name is the user id as text and the password is the API token; for
        // example, user 42 logs in as "42".
        EMClient.getInstance().login(String.valueOf(getAuthBean().getUser_id()), getAuthBean().getToken(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // The work runs only here; a failed chat login leaves it unrun.
                work.run();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
