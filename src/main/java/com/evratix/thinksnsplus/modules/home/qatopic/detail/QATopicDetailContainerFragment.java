/*
 * Shows a Q&A topic in its own header in place of the base toolbar. initView reads the topic from
 * the arguments and wires the back and share buttons. initData looks the topic up by id, or by
 * title when it has no id, and shows any copy kept on the device at once. It then asks the
 * presenter to load the topic from the server, with a loading view only when no local copy was
 * found. The presenter answers through updateCurrentTopic, which replaces the held topic and
 * redraws the text, or through qaTopicHasBeDeleted, which shows the deleted overlay.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * A Q&A topic: its title and description, kept on the device and then loaded from the server; a topic the
 * server no longer has shows as deleted. The more button shares it.
 */
public class QATopicDetailContainerFragment extends TSFragment<QATopicDetailContanerContract.Presenter>
        implements QATopicDetailContanerContract.View {

    /**
     * Arguments key for the Parcelable topic, which initView expects to find.
     */
    public static final String BUNDLE_QA_TOPIC_DATA = "bundle_qa_topic_data";

    View mFlDeleted;
    View mShadowView;
    View mLlTabContaner;
    UserAvatarView mIvQaTopicSenderAvatar;
    TextView mTvQaTopicSenderName;
    ImageView mIvQaTopicSenderMore;
    ImageView mIvTopicBg;
    TextView mTvLargeTitle;
    TextView mTvQaDes;
    TextView mTvContentDiscuss;
    TextView mTvQaJoinNum;
    TextView mTvTabNew;
    TextView mTvTabHot;
    ImageView mIvRefresh;
    TextView mTvToolbarCenter;
    ImageView mTvToolbarLeft;
    TextView mTvDiscuss;
    Toolbar mToolbar;
    AppBarLayout mAppBarLayout;
    View mVToolbarLine;
    View mRlQaDetailCoanter;

    private QATopicListBean mCurrentTopic;

    public static QATopicDetailContainerFragment newInstance(Bundle bundle) {
        QATopicDetailContainerFragment fragment = new QATopicDetailContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_qa_topic_detail_container;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The arguments must hold the topic; without it mCurrentTopic stays null and initData
        // fails on it.
        mCurrentTopic = getArguments().getParcelable(BUNDLE_QA_TOPIC_DATA);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.onBackPressed());
        // Share reads the held topic when tapped, so after a load it shares the loaded copy.
        mIvQaTopicSenderMore.setOnClickListener(v -> mPresenter.share(mCurrentTopic));
    }

    @Override
    protected void initData() {
        // Example: a topic with id 12 is looked up as "12", and one without an id is looked up by
        // its title.
        String idOrTitle = mCurrentTopic.getId() != null ? String.valueOf(mCurrentTopic.getId()) : mCurrentTopic.getTitle();
        QATopicListBean local = mPresenter.getCurrentTopicFromLocal(idOrTitle);
        if (local != null) {
            updateCurrentTopic(local, false);
        }
        // The loading view is asked for only when nothing local could be shown first.
        mPresenter.getCurrentTopic(idOrTitle, local == null);
    }

    @Override
    public QATopicListBean getCurrenQATopic() {
        return mCurrentTopic;
    }

    @Override
    public void qaTopicHasBeDeleted() {
        mFlDeleted.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateCurrentTopic(QATopicListBean currentQATopic, boolean includeLastFeed) {
        // includeLastFeed is not read here. The held topic is replaced, so a later share uses this
        // copy.
        mCurrentTopic = currentQATopic;
        mTvToolbarCenter.setText(currentQATopic.getTitle());
        mTvLargeTitle.setText(currentQATopic.getTitle());
        mTvQaDes.setText(currentQATopic.getDescription());
    }
}
