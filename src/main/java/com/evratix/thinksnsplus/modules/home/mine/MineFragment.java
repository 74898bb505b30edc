package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoPresenter;
import com.evratix.thinksnsplus.modules.v4.evaluation.EvaluationActivity;
import com.evratix.thinksnsplus.modules.v4.evaluation.record.EvaluationRecordListActivity;
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity;
import com.evratix.thinksnsplus.modules.home.mine.draft.DraftBoxActivity;
import com.evratix.thinksnsplus.modules.home.mine.qa.MineQAActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.exchange.ExchangeOrderContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.vip.VipActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.settings.SettingsActivity;
import com.evratix.thinksnsplus.modules.v4.exam.record.ExamRecordListActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.IconTextView;
import com.evratix.thinksnsplus.widget.MineCircleView;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The mine tab: the logged-in user's card (avatar, name, signature, certification, fans and follows) and the entries
 * to their wallet, records, VIP, settings, circles, paid content (the exchange orders), Q&A and drafts.
 */
public class MineFragment extends TSFragment<MineContract.Presenter> implements MineContract.View {

    UserAvatarView mIvHeadIcon;
    TextView mTvUserName;
    IconTextView mTvVerifyName;
    TextView mTvUserSignature;
    TextView mTvFansCount;
    TextView mTvFollowCount;
    TextView mTvInviteCount;
    CombinationButton mBtWallet;
    CombinationButton btMineIntegration;
    CombinationButton btn_exam_record;
    CombinationButton btn_evaluation_record;
    CombinationButton btnTeacher;
    BadgeView mVvFansNewCount;
    View mInviteContainer;
    View ivCircleNewJoinedTip;
    TextView tvCircleNewJoinedText;
    TextView mTvVipDes;
    TextView mTvVipTitle;
    TextView mTvVipLookMore;
    View mRlVipCard;
    View mIvRightArrow;
    LinearLayout mView_div_employees_school;
    LinearLayout mLl_employees_school_container;
    MineCircleView mMineCircleView;
    View ivQADoptedTip;
    TextView tvQAAdoptedText;

    /**
     * The presenter as MineFragment_MembersInjector sets it (the base class's field is set by the presenter itself).
     */
    @Inject
    MinePresenter mPresenter;

    private UserInfoBean mUserInfoBean;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerMinePresenterComponent.builder()
                .setAppComponent(AppApplication.Companion.getAppComponent())
                .setMineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initData() {
        mPresenter.getUserInfo();
    }

    @Override
    protected void initView(View rootView) {
        rootView.findViewById(R.id.tv_edit_userinfo).setOnClickListener(v -> startActivity(new Intent(mActivity, UserInfoActivity.class)));
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * The profile was edited: the card shows the user as saved.
     */
    @Subscriber(tag = UserInfoPresenter.EVENT_USERINFO_UPDATE)
    public void onUserInfoUpdate(UserInfoBean userInfoBean) {
        setUserInfo(userInfoBean);
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
        ImageUtils.loadCircleUserHeadPic(userInfoBean, mIvHeadIcon);
        mTvUserName.setText(userInfoBean.getName());
        mTvUserSignature.setText(TextUtils.isEmpty(userInfoBean.getIntro()) ? getString(R.string.intro_default) : userInfoBean.getIntro());
        boolean verified = userInfoBean.getVerified() != null && userInfoBean.getVerified().getStatus() == 1;
        mTvVerifyName.setVisibility(verified ? View.VISIBLE : View.GONE);
        if (verified) {
            mTvVerifyName.setTextStr(userInfoBean.getVerified().getSlogan());
            mTvVerifyName.setIconRes(ImageUtils.getVerifyResourceIdForText(userInfoBean.getVerified().getType()));
        }
        if (userInfoBean.getExtra() != null) {
            mTvFansCount.setText(String.valueOf(userInfoBean.getExtra().getFollowers_count()));
            mTvFollowCount.setText(String.valueOf(userInfoBean.getExtra().getFollowings_count()));
            mTvInviteCount.setText(String.valueOf(userInfoBean.getExtra().getInvites_count()));
        }
        mMineCircleView.initData(new ArrayList<>(), true, userInfoBean, null);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_userinfo_container:
                if (mUserInfoBean != null) {
                    PersonalCenterFragment.startToPersonalCenter(mActivity, mUserInfoBean);
                }
                break;
            case R.id.ll_fans_container:
                FollowFansListActivity.startFollowFansListActivity(mActivity, FollowFansListActivity.FANS, AppApplication.getMyUserId());
                break;
            case R.id.ll_follow_container:
                FollowFansListActivity.startFollowFansListActivity(mActivity, FollowFansListActivity.FOLLOW, AppApplication.getMyUserId());
                break;
            case R.id.bt_wallet:
            case R.id.bt_mine_integration:
                startActivity(new Intent(mActivity, MineCoinsActivity.class));
                break;
            case R.id.bt_setting:
                startActivity(new Intent(mActivity, SettingsActivity.class));
                break;
            case R.id.btn_exam_record:
                startActivity(new Intent(mActivity, ExamRecordListActivity.class));
                break;
            case R.id.btn_evaluation_record:
                startActivity(new Intent(mActivity, EvaluationRecordListActivity.class));
                break;
            case R.id.tv_vip_look_more:
                VipActivity.Companion.startVipActivity(mActivity);
                break;
            case R.id.bt_attened_circle:
                MineCircleListActivity.startMineCircleListActivity(mActivity, true, AppApplication.getMyUserId());
                break;
            case R.id.bt_mine_paied:
                startActivity(new Intent(mActivity, ExchangeOrderContainerActivity.class));
                break;
            case R.id.bt_mine_qa:
                startActivity(new Intent(mActivity, MineQAActivity.class));
                break;
            case R.id.bt_draft_box:
                startActivity(new Intent(mActivity, DraftBoxActivity.class));
                break;
            case R.id.btn_psychological_consultation_teacher:
                // The teacher's entry: the professional papers and who answered them.
                startActivity(new Intent(mActivity, EvaluationActivity.class).putExtra(EvaluationActivity.INTENT_TYPE, "11"));
                break;
            default:
        }
    }
}
