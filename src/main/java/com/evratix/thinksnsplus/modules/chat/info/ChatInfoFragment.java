/*
 * Shows a chat's information and forwards the user's actions to the presenter. initView picks the
 * single or group layout from the chat type, sets up a five-column member grid and creates the
 * photo selector. initData asks the presenter to load the chat, and the presenter answers through
 * updateUser, updateGroup and updateBlocked. Group members are kept in two lists: mMembers holds
 * all of them, and mMembersShown is the subset the grid's adapter reads. Clicks, the add-member
 * result and the chosen portrait go to the presenter, and the owner-only actions first ask
 * isGroupOwner.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.chat.info.manager.GroupManagerActivity;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.hyphenate.chat.EMGroup;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat's information: a single chat's user (the portrait opens their personal centre), or a group's members (the
 * first few, or all), name and portrait (the owner changes them), adding a member through choosing a friend, the
 * manager entry; for both, blocking the messages, clearing them, and deleting or leaving the group.
 */
public class ChatInfoFragment extends TSFragment<ChatInfoContract.Presenter> implements ChatInfoContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    /**
     * ChatInfoActivity.start stores the id and type under these keys, and its getFragment copies
     * those extras into the arguments.
     */
    public static final String BUNDLE_CHAT_ID = "bundle_chat_id";
    public static final String BUNDLE_CHAT_TYPE = "bundle_chat_type";
    /** The members shown until all are asked for. */
    private static final int MEMBERS_SHOWN = 5;
    /**
     * Tells the add-member result apart in onActivityResult, where every other result goes to the
     * photo selector.
     */
    private static final int REQUEST_CODE_ADD_MEMBER = 2001;

    UserAvatarView mIvUserPortrait;
    TextView mTvUserName;
    TextView mTvGroupHeader;
    ImageView mIvAddUser;
    LinearLayout mLlSingle;
    RecyclerView mRvMemberList;
    TextView mTvToAllMembers;
    LinearLayout mLlGroup;
    LinearLayout mLlManager;
    TextView mTvClearMessage;
    TextView mTvDeleteGroup;
    ImageView mIvGroupPortrait;
    TextView mTvGroupName;
    SwitchCompat mScBlockMessage;
    View mLlContainer;
    EmptyView mEmptyView;
    RelativeLayout mRlBlockMessage;
    View mVLineFindMember;
    View mIvGropIconArrow;
    View mIvGropNameArrow;

    /**
     * Null until updateUser runs. The portrait click passes it to the personal centre.
     */
    private UserInfoBean mUser;
    /**
     * Every member from the last updateGroup, in the order received. It is cleared and refilled on
     * each update.
     */
    private final List<UserInfoBean> mMembers = new ArrayList<>();
    /**
     * The adapter was built on this exact list, so showMembers refills it in place and never
     * replaces it.
     */
    private final List<UserInfoBean> mMembersShown = new ArrayList<>();
    /**
     * Created in initView. The portrait click and onActivityResult use it, so both require
     * initView to have run.
     */
    private PhotoSelectorImpl mPhotoSelector;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.screen_chat_info);
    }

    @Override
    public String getChatId() {
        // Gives null if the key is absent. The arguments themselves must be set, which
        // ChatInfoActivity always does.
        return getArguments().getString(BUNDLE_CHAT_ID);
    }

    @Override
    public boolean isGroup() {
        // A missing type reads as 0, which is not CHAT_TYPE_GROUP (2), so the chat is treated as
        // single.
        return getArguments().getInt(BUNDLE_CHAT_TYPE) == ChatActivity.CHAT_TYPE_GROUP;
    }

    @Override
    protected void initView(View rootView) {
        // The single and group sections are mutually exclusive, and the delete or leave entry only
        // shows for groups.
        mLlSingle.setVisibility(isGroup() ? View.GONE : View.VISIBLE);
        mLlGroup.setVisibility(isGroup() ? View.VISIBLE : View.GONE);
        mTvDeleteGroup.setVisibility(isGroup() ? View.VISIBLE : View.GONE);
        // One grid row holds exactly the MEMBERS_SHOWN members shown before the list is expanded.
        mRvMemberList.setLayoutManager(new GridLayoutManager(mActivity, MEMBERS_SHOWN));
        // The adapter reads mMembersShown directly, so later updates must change that list and
        // then call notifyDataSetChanged.
        mRvMemberList.setAdapter(new CommonAdapter<UserInfoBean>(mActivity, R.layout.item_choose_friend, mMembersShown) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(R.id.tv_name, user.getName());
                ImageUtils.loadCircleUserHeadPic(user, holder.getView(R.id.iv_headpic));
            }
        });
        // By the time the click listener runs, the switch has already toggled, so isChecked is the
        // new state sent to the presenter.
        mScBlockMessage.setOnClickListener(v -> mPresenter.setBlocked(mScBlockMessage.isChecked()));
        // The module receives this fragment as both the host and the photo listener, so the
        // results arrive in getPhotoSuccess or getPhotoFailure.
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl();
    }

    @Override
    protected void initData() {
        mPresenter.loadChat();
    }

    @Override
    public void updateUser(UserInfoBean user) {
        mUser = user;
        mTvUserName.setText(user.getName());
        ImageUtils.loadCircleUserHeadPic(user, mIvUserPortrait);
    }

    @Override
    public void updateGroup(EMGroup group, List<UserInfoBean> members) {
        // Read once, so the manager entry, both arrows and the delete label all agree with each
        // other.
        boolean owner = mPresenter.isGroupOwner();
        mTvGroupName.setText(group.getGroupName());
        ImageUtils.loadImageDefault(mIvGroupPortrait, group.getExtension());
        // The header counts every member, even when only five are shown.
        mTvGroupHeader.setText(getString(R.string.chat_info_members, members.size()));
        mMembers.clear();
        mMembers.addAll(members);
        // With 8 members, 8 <= 5 is false, so the grid shows the first five and the all-members
        // entry appears. With 3 members, all are shown and the entry is hidden.
        showMembers(members.size() <= MEMBERS_SHOWN);
        mLlManager.setVisibility(owner ? View.VISIBLE : View.GONE);
        mIvGropIconArrow.setVisibility(owner ? View.VISIBLE : View.GONE);
        mIvGropNameArrow.setVisibility(owner ? View.VISIBLE : View.GONE);
        // The owner's label reads delete and everyone else's reads leave. deleteOrLeaveGroup makes
        // the matching choice.
        mTvDeleteGroup.setText(owner ? R.string.chat_info_delete_group : R.string.chat_info_leave_group);
    }

    /**
     * all=false takes the first MEMBERS_SHOWN members. updateGroup only passes false when there
     * are more than MEMBERS_SHOWN, and subList needs that many.
     */
    private void showMembers(boolean all) {
        mMembersShown.clear();
        mMembersShown.addAll(all ? mMembers : mMembers.subList(0, MEMBERS_SHOWN));
        mRvMemberList.getAdapter().notifyDataSetChanged();
        mTvToAllMembers.setVisibility(all ? View.GONE : View.VISIBLE);
        // The divider copies the all-members entry's visibility, so the two appear and hide
        // together.
        mVLineFindMember.setVisibility(mTvToAllMembers.getVisibility());
    }

    @Override
    public void updateBlocked(boolean blocked) {
        // setChecked does not fire the click listener, so showing the presenter's state here does
        // not call setBlocked again.
        mScBlockMessage.setChecked(blocked);
    }

    @Override
    public void closeCurrentActivity() {
        mActivity.finish();
    }

    /**
     * Dispatches by view id. The group portrait and group name items do nothing for a member who
     * is not the owner.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_portrait:
                PersonalCenterFragment.startToPersonalCenter(mActivity, mUser);
                break;
            case R.id.iv_add_user:
                ChooseFriendActivity.startForMember(this, REQUEST_CODE_ADD_MEMBER);
                break;
            case R.id.tv_to_all_members:
                // Expanding is one-way: only the next updateGroup can collapse the list to five
                // again.
                showMembers(true);
                break;
            case R.id.ll_manager:
                GroupManagerActivity.start(mActivity, getChatId());
                break;
            case R.id.tv_clear_message:
                mPresenter.clearMessages();
                break;
            case R.id.tv_delete_group:
                mPresenter.deleteOrLeaveGroup();
                break;
            case R.id.ll_group_portrait:
                if (mPresenter.isGroupOwner()) {
                    mPhotoSelector.getPhotoListFromSelector(1, null);
                }
                break;
            case R.id.ll_group_name:
                if (mPresenter.isGroupOwner()) {
                    // The field starts with the current name. OK sends whatever text it then
                    // holds, and cancel leaves the name unchanged.
                    EditText name = new EditText(mActivity);
                    name.setText(mTvGroupName.getText());
                    new AlertDialog.Builder(mActivity).setTitle(R.string.chat_info_group_name).setView(name)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> mPresenter.changeGroupName(name.getText().toString()))
                            .setNegativeButton(android.R.string.cancel, null).show();
                }
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed add-member result is handled here. Every other result, including a
        // cancelled add-member, goes to the photo selector.
        if (requestCode == REQUEST_CODE_ADD_MEMBER && resultCode == Activity.RESULT_OK) {
            UserInfoBean user = data.getParcelableExtra(ChooseFriendFragment.BUNDLE_USER);
            // Only the chosen friend's user id is passed to the presenter.
            mPresenter.addMember(user.getUser_id());
            return;
        }
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // The first photo's path becomes the new group portrait.
        mPresenter.changeGroupPortrait(photoList.get(0).getImgUrl());
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        // A selector error only shows a snackbar, and the group portrait stays unchanged.
        showSnackErrorMessage(errorMsg);
    }
}
