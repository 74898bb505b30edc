package com.evratix.thinksnsplus.modules.chat.info;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

/**
 * Shows the chat it was given: a single chat's user name, or a group's name.
 */
public class ChatInfoFragment extends TSFragment<ChatInfoContract.Presenter> implements ChatInfoContract.View {

    public static final String BUNDLE_CHAT_NAME = "bundle_chat_name";
    public static final String BUNDLE_IS_GROUP = "bundle_is_group";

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

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.screen_chat_info);
    }

    @Override
    protected void initView(View rootView) {
        boolean group = getArguments() != null && getArguments().getBoolean(BUNDLE_IS_GROUP);
        String name = getArguments() == null ? "" : getArguments().getString(BUNDLE_CHAT_NAME, "");
        mLlSingle.setVisibility(group ? View.GONE : View.VISIBLE);
        mLlGroup.setVisibility(group ? View.VISIBLE : View.GONE);
        (group ? mTvGroupName : mTvUserName).setText(name);
    }

    /**
     * The chat's actions (members, clearing, blocking) need the chat service, which this app has not got.
     */
    public void onClick(View view) {
    }
}
