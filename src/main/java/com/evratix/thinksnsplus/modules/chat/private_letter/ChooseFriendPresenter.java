/*
 * Supplies the choose-friend list and sends letters. requestNetData pages the logged-in user's
 * followings from the server and reports success or error back to the list view. There is no
 * cache: requestCacheData answers with null and insertOrUpdateData stores nothing. sendLetter,
 * inside the chat service login callback, sends a text message that carries the whole letter as
 * JSON.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

import javax.inject.Inject;

/**
 * The users the logged-in user follows, from the server page by page; a letter is sent to the one picked over the
 * chat service.
 */
@FragmentScoped
public class ChooseFriendPresenter extends AppBasePresenter<MessageConversationContract.View<UserInfoBean, ChooseFriendPresenter>>
        implements ITSListPresenter<UserInfoBean> {

    /** The message attribute that carries the letter. */
    public static final String MESSAGE_ATTR_LETTER = "letter";

    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    public ChooseFriendPresenter(MessageConversationContract.View<UserInfoBean, ChooseFriendPresenter> rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The offset is the number of rows already loaded on load-more and 0 on refresh; e.g. with
        // 40 rows shown, the next page starts at 40.
        addSubscrebe(mUserInfoRepository.getUserFollowings(AppApplication.getMyUserId(), TSListFragment.DEFAULT_PAGE_SIZE,
                isLoadMore ? mRootView.getListDatas().size() : 0)
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure is both shown and passed to onResponseError with the same
                        // isLoadMore flag, so the list can end the pending refresh or load-more.
                        mRootView.showSnackErrorMessage(message);
                        mRootView.onResponseError(new Throwable(message), isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Thrown errors get the base error tip and are reported to the list the
                        // same way.
                        showErrorTip(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * Sends the letter to the user as a chat message, its text the letter's description.
     */
    public void sendLetter(UserInfoBean user, Letter letter) {
        getAuthRepository().loginIM(() -> {
            // The recipient is the user id as text, the id single chats use; the body is the
            // letter's description, and the full letter is attached as JSON under
            // MESSAGE_ATTR_LETTER.
            EMMessage message = EMMessage.createTxtSendMessage(letter.getDes(), String.valueOf(user.getUser_id()));
            message.setAttribute(MESSAGE_ATTR_LETTER, new Gson().toJson(letter));
            EMClient.getInstance().chatManager().sendMessage(message);
        });
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cache: the list gets null as its cached data.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Nothing is stored; true is returned whatever the data.
        return true;
    }

    /**
     * Visibility changes need no action here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
