/*
 * Lists one user's dynamics as a DynamicFragment whose feed is chosen by the type "users" and the
 * user's id. It also serves as PersonalCenterPresenter's view. The user is read from the arguments
 * and then reloaded through the presenter. Results go to the parent fragment, which must implement
 * OnUserInfoChangeLisener. Follow, share and blacklist taps return to the presenter with the
 * latest user kept in mUserInfoBean.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.personal_center.container.OnUserInfoChangeLisener;
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment;

/**
 * A user's or an organisation's centre, its dynamic tab: the user's dynamics; it loads the user for the centre's
 * header and does the header's follow and its more menu (share, keep the user away).
 */
public class PersonalCenterFragment extends DynamicFragment implements PersonalCenterContract.View,
        PersonalCenterContainerFragment.RefreshListener {

    /**
     * The key under which the launch intent and the arguments carry the user.
     */
    public static final String PERSONAL_CENTER_DATA = "personal_center_data";

    /**
     * Set by DaggerPersonalCenterComponent.inject, which inject() triggers; it is package-private
     * so that the component can write it.
     */
    PersonalCenterPresenter mPersonalCenterPresenter;
    /**
     * Starts as the user from the arguments; setUserInfo replaces it with the server's copy, so
     * share and blacklist use the fresh values.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Holds the menu that was last built, so its item listeners hide that same window.
     */
    private ActionPopupWindow mMorePopWindow;

    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        // The cast requires UserInfoBean to be Parcelable, or the call throws ClassCastException.
        intent.putExtra(PERSONAL_CENTER_DATA, (android.os.Parcelable) userInfoBean);
        context.startActivity(intent);
    }

    /**
     * @param bundle the user under PERSONAL_CENTER_DATA
     */
    public static PersonalCenterFragment newInstance(Bundle bundle) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments must exist and hold the user, because getSourceId and initData read
        // mUserInfoBean without a null check.
        mUserInfoBean = getArguments().getParcelable(PERSONAL_CENTER_DATA);
        if (getParentFragment() instanceof OnCommentClickListener) {
            setOnCommentClickListener((OnCommentClickListener) getParentFragment());
        }
        // The user and the comment listener are set before the base onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inject() {
        DaggerPersonalCenterComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .personalCenterPresenterModule(new PersonalCenterPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String getDynamicType() {
        // Together with getSourceId, this selects the feed of this one user's dynamics.
        return "users";
    }

    @Override
    public Long getSourceId() {
        return mUserInfoBean.getUser_id();
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected void initData() {
        // The base load runs first, then the user's details are requested.
        super.initData();
        mPersonalCenterPresenter.requestUserInfo(mUserInfoBean.getUser_id());
    }

    /**
     * The parent must implement OnUserInfoChangeLisener; any other parent throws
     * ClassCastException when the header is first reached.
     */
    private OnUserInfoChangeLisener header() {
        return (OnUserInfoChangeLisener) getParentFragment();
    }

    @Override
    public void onRefresh() {
        // Called by the container's RefreshListener; only the dynamics are reloaded here, not the
        // user.
        startRefrsh();
    }

    /**
     * The centre's load-error note was tapped: the user and the dynamics load again.
     */
    @Override
    public void setLoadingViewHolderClick() {
        mPersonalCenterPresenter.requestUserInfo(mUserInfoBean.getUser_id());
        startRefrsh();
    }

    /**
     * Nothing of the tab's own is open for back to close.
     */
    public boolean backPressed() {
        return false;
    }

    /**
     * Both the header's details and its follow button are updated from the same loaded user.
     */
    @Override
    public void setUserInfo(UserInfoBean userInfoBean, boolean hasGoods, boolean hasKnowledge) {
        mUserInfoBean = userInfoBean;
        header().onUserInfoUpdate(userInfoBean, hasGoods, hasKnowledge);
        header().upDateUserFollowState(userInfoBean);
    }

    @Override
    public void setFollowState(UserInfoBean userInfoBean) {
        header().upDateUserFollowState(userInfoBean);
    }

    @Override
    public void onUserInfoLoadError() {
        header().onLoadError();
    }

    @Override
    public void onUserFollowClick(View followBtn, UserInfoBean userInfoBean) {
        mPersonalCenterPresenter.handleUserFollow(userInfoBean);
    }

    /**
     * The circle is joined on its own page.
     */
    @Override
    public void onFollowClick(View followBtn, CircleListBean circle) {
        CircleDetailActivity.startCircleDetailActivity(mActivity, circle.getId());
    }

    @Override
    public void showTopBarMorePopWindow() {
        // other is true when the shown user's id differs from the logged-in user's id.
        boolean other = mUserInfoBean.getUser_id() != AppApplication.getMyUserId();
        // Each call builds a new menu. On the user's own centre, item 3 gets an empty label. For
        // another user, its label depends on getBlacked: true offers removal from the blacklist
        // and false offers adding.
        mMorePopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.share_to_wechat))
                .item2Str(getString(R.string.share_to_moment))
                .item3Str(other ? getString(mUserInfoBean.getBlacked() ? R.string.remove_black_list : R.string.add_black_list) : "")
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> {
                    mMorePopWindow.hide();
                    // The avatar bitmap is read from the header at the moment of the tap.
                    mPersonalCenterPresenter.shareUserInfo(Share.WEIXIN, mUserInfoBean, header().getUserHeadPic());
                })
                .item2ClickListener(() -> {
                    mMorePopWindow.hide();
                    mPersonalCenterPresenter.shareUserInfo(Share.WEIXIN_CIRCLE, mUserInfoBean, header().getUserHeadPic());
                })
                .item3ClickListener(() -> {
                    mMorePopWindow.hide();
                    mPersonalCenterPresenter.handleBlackList(mUserInfoBean);
                })
                .bottomClickListener(() -> mMorePopWindow.hide())
                .build();
        mMorePopWindow.show();
    }
}
