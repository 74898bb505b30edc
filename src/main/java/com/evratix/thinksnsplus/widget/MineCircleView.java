/*
 * Shows a user's circles as either a vertical list with a title row or a horizontal row of cards,
 * with at most three entries either way. Callers call setCurrentStyleType and setNeedBtAddMine
 * before initData, because initData reads both fields. initData then stores the list, user and
 * new-joiner tip, decides whether the whole block is shown, and hands off to the list or card
 * builder. Each build clears the container and inflates fresh item views. Clicks open the detail,
 * joined-user, create and full-list screens, and card join taps go to a registered follow
 * listener.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository;
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserActivity;
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MineCircleView extends LinearLayout implements View.OnClickListener {

    /**
     * Threshold for the "find all" link, compared with the user's feed_topics_count rather than
     * the list size; the item loops cap the rows at the literal 3.
     */
    private static final int DEFAULT_SHOW_MORE_NUMS = 3;
    protected View mBtAddMine;
    protected View mLlMineTitle;
    protected TextView mTvAddTip, mTvFindAll,mTvAddCard;
    protected TextView mTvAdd;
    protected LinearLayout mLlMineList;
    protected List<CircleListBean> mListData;
    protected UserInfoBean mUser;
    /**
     * Starts false, so the create buttons stay hidden unless setNeedBtAddMine(true) runs before
     * initData.
     */
    protected boolean mIsNeedBtAddMine = false;
    /**
     * Chooses the title text, decides whether an empty block stays visible, and sets how the join
     * button hides on the user's own circles.
     */
    protected boolean mIsMine = false;
    protected OnMineCircleFollowClickListener mOnMineCircleFollowClickListener;
    /**
     * Copied from the user in initData; compared with AppApplication.getMyUserId() and passed to
     * the full circle list screen.
     */
    protected long mUserId;
    /**
     * 加入圈子提示
     */
    private CircleNewJoinerTipBean mCircleNewJoinerTip;
    /**
     * List style unless setCurrentStyleType(ITEM_TYPE_CARD) is called before initData.
     */
    protected int mCurrentStyleType = ITEM_TYPE_LIST;
    /**
     * Divider used only in card mode; it shows only when both the add-card button and the find-all
     * link are visible.
     */
    protected View mVLineCard;
    /**
     * item 样式
     */
    public static final int ITEM_TYPE_CARD = 1;// 卡片样式
    public static final int ITEM_TYPE_LIST = 2;// 列表样式

    /**
     * The other two constructors delegate here, so init runs exactly once per instance.
     */
    public MineCircleView(@NonNull Context context, @Nullable AttributeSet attrs,
                          @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MineCircleView(@NonNull Context context) {
        this(context, null);
    }

    public MineCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view first, so the findViewById lookups below can find its
     * children; tv_add and tv_name ids come from com.rileyedu.app.R.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mine_circle, this);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        mBtAddMine = findViewById(R.id.bt_add_mine);
        mLlMineTitle = findViewById(R.id.ll_mine_title);
        mTvAddTip = (TextView) findViewById(R.id.tv_tip);
        mTvAdd = (TextView) findViewById(com.rileyedu.app.R.id.tv_add);
        mLlMineList = (LinearLayout) findViewById(R.id.ll_mine_list);
        mTvFindAll = (TextView) findViewById(R.id.tv_find_all);
        mTvAddCard = (TextView) findViewById(R.id.tv_add_card);
        mVLineCard = findViewById(R.id.v_line_card);
    }

    public void setNeedBtAddMine(boolean needBtAddMine) {
        mIsNeedBtAddMine = needBtAddMine;
    }

    /**
     * A null or empty list collapses the title, list and card controls; otherwise the block is
     * shown and rendered in the current style.
     */
    public void initData(List<CircleListBean> listData, boolean isMine, UserInfoBean user,
                         CircleNewJoinerTipBean newJoinerTip) {
        this.mCircleNewJoinerTip = newJoinerTip;
        this.mIsMine = isMine;
        // user is dereferenced here on every path, so passing null throws a NullPointerException.
        mUserId = user.getUser_id();
        mListData = listData;
        mUser = user;
        boolean isHideAddContainer = false;
        if (mListData == null || mListData.isEmpty()) {
            isHideAddContainer = true;
        }
        if (isHideAddContainer) {
            mLlMineTitle.setVisibility(View.GONE);
            mTvFindAll.setVisibility(View.GONE);
            mLlMineList.setVisibility(View.GONE);
            // Needs both conditions: on another user's profile the ids differ, so the button stays
            // hidden even when the flag is true.
            mBtAddMine.setVisibility(AppApplication.getMyUserId() == mUserId && mIsNeedBtAddMine ? View.VISIBLE : View.GONE);
            mBtAddMine.setOnClickListener(this);
            // Clears rows from an earlier call so stale items do not linger once the list becomes
            // empty.
            mLlMineList.removeAllViews();
            // With no circles, the whole widget disappears on another user's profile but stays
            // visible on the viewer's own.
            setVisibility(mIsMine ? View.VISIBLE : View.GONE);
            mVLineCard.setVisibility(View.GONE);
            mTvAddCard.setVisibility(View.GONE);
        } else {
            setVisibility(VISIBLE);
            mBtAddMine.setVisibility(View.GONE);
            mLlMineList.setVisibility(View.VISIBLE);
            mTvFindAll.setOnClickListener(this);
            mLlMineList.setOnClickListener(this);
            // Any value other than ITEM_TYPE_CARD, including an unknown int, takes the list path.
            if (mCurrentStyleType != ITEM_TYPE_CARD) {
                // Must run before setItemListData, because it sets mTvFindAll's visibility and the
                // list builder reads that visibility for its bottom padding.
                updateMoreNewJoinerTip();
                setItemListData();
            } else {
                boolean showTopicMore;
                // With feed_topics_count 4, 4 > 3 shows the link; with 3 it is hidden. Visibility
                // is set before setItemCardData, which reads it for padding.
                showTopicMore = user.getFeed_topics_count() > DEFAULT_SHOW_MORE_NUMS;
                mTvFindAll.setVisibility(showTopicMore ? View.VISIBLE : View.GONE);
                setItemCardData(user.getFeed_topics_count() > DEFAULT_SHOW_MORE_NUMS);
            }
        }

    }

    /**
     * Relies on mUser and mCircleNewJoinerTip set by initData; calling it earlier throws on mUser
     * in the fallback branch. A tip with count > 0 in list style replaces the find-all container
     * with a banner.
     */
    public void updateMoreNewJoinerTip() {
        // 圈子加入的 newbie
        if (mCircleNewJoinerTip != null && mCurrentStyleType == ITEM_TYPE_LIST && mCircleNewJoinerTip.getCount() > 0) {
            findViewById(R.id.mine_ll_circle_detail_new_join_container).setVisibility(View.VISIBLE);
            findViewById(R.id.mine_find_all_container).setVisibility(View.GONE);
            findViewById(R.id.mine_ll_circle_detail_new_join_container).setOnClickListener(this);
            UserAvatarView ivUserCircleNewJoinAvatar = (UserAvatarView) findViewById(R.id.mine_iv_circle_new_join_avatar);
            ImageUtils.loadUserHead(mCircleNewJoinerTip.getUser(), ivUserCircleNewJoinAvatar, false);
            TextView tvUserCircleNewJoinCount = (TextView) findViewById(R.id.mine_tv_circle_new_join_tip);
            // The count fills circle_new_joiner_format, for example 5 gives that string with 5
            // inserted.
            tvUserCircleNewJoinCount.setText(getResources().getString(R.string.circle_new_joiner_format, mCircleNewJoinerTip.getCount()));
            ivUserCircleNewJoinAvatar.setMemberVisible(View.GONE);
            ivUserCircleNewJoinAvatar.setVerifyVisible(View.GONE);
        } else {
            findViewById(R.id.mine_ll_circle_detail_new_join_container).setVisibility(View.GONE);
            findViewById(R.id.mine_find_all_container).setVisibility(View.VISIBLE);
            boolean showTopicMore;
            // Fallback recomputes the find-all link from the user's topic count, as the card path
            // does.
            showTopicMore = mUser.getFeed_topics_count() > DEFAULT_SHOW_MORE_NUMS;
            mTvFindAll.setVisibility(showTopicMore ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds up to three equal-width cards side by side, each with logo, name, status badge,
     * shortened intro and a join button.
     */
    private void setItemCardData(boolean showTopicMore) {
        // Divider needs own profile, the add flag and a visible find-all link together.
        mVLineCard.setVisibility(mIsMine && mIsNeedBtAddMine && showTopicMore ? VISIBLE : GONE);
        mTvAddCard.setVisibility(mIsMine && mIsNeedBtAddMine ? VISIBLE : GONE);
        mTvAddCard.setOnClickListener(this);

        mLlMineList.removeAllViews();
        mLlMineList.setOrientation(HORIZONTAL);
        int listSize;
        if (mListData.size() > 3) {
            listSize = 3;
        } else {
            listSize = mListData.size();
        }
        int padding = getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
        // The five paddings are the container's start and end padding plus three items each taking
        // two half-padding margins; for example a 1080 px screen and 30 px padding give (1080 -
        // 150) / 3 = 310 px.
        int itemWidth = (DeviceUtils.getScreenWidth(getContext()) - padding * 5) / 3;

        // Adds bottom padding only when neither the find-all link nor the add-card button shows;
        // both visibilities are set just above.
        mLlMineList.setPadding(padding, 0, padding,
                (mTvFindAll.getVisibility() == View.GONE && mTvAddCard.getVisibility() == View.GONE) ?
                        getResources().getDimensionPixelOffset(R.dimen.spacing_normal_cat) : 0);
        for (int i = 0; i < listSize; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_circle_list, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(padding / 2);
            layoutParams.setMarginEnd(padding / 2);
            view.setLayoutParams(layoutParams);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_tag_head);
            TextView tvName = (TextView) view.findViewById(com.rileyedu.app.R.id.tv_name);
            TextView tvJoin = (TextView) view.findViewById(R.id.bt_circle_join);
            // Final local captured by the click lambdas below.
            final CircleListBean mItemBean = mListData.get(i);
            ImageUtils.loadImageDefault(imageView, mItemBean.getLogoFormatUrl());
            tvName.setText(mItemBean.getName());
            TextView mTvCirleStatus = (TextView) view.findViewById(R.id.tv_cirle_status);
            // passed and unknown statuses show no badge; waiting and failed show their own text.
            if ("passed".equals(mItemBean.getStatus())) {
                mTvCirleStatus.setVisibility(GONE);
            } else if ("waiting".equals(mItemBean.getStatus())) {
                mTvCirleStatus.setVisibility(VISIBLE);
                mTvCirleStatus.setText(R.string.circle_status_waiting);
            } else if ("failed".equals(mItemBean.getStatus())) {
                mTvCirleStatus.setVisibility(VISIBLE);
                mTvCirleStatus.setText(R.string.circle_status_failed);
            } else {
                mTvCirleStatus.setVisibility(GONE);
            }

            TextView tvIntro = (TextView) view.findViewById(R.id.tv_circle_intro);
            // Keeps maxLines - 1 full lines plus 0.6 of another, measured at the card width minus
            // inner padding; for example maxLines 3 and 10 chars per line give (2 + 0.6) * 10 = 26
            // chars, then "...".
            int linePer = TextViewUtils.getLineMaxNumber(mItemBean.getDesc(), tvIntro.getPaint(),
                    itemWidth - 2 * getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small_8dp));
            int maxLine = tvIntro.getMaxLines() - 1;
            int maxSize = (int) ((maxLine + 0.6d) * linePer);
            if (maxSize > 0 && mItemBean.getDesc().length() > maxSize) {
                tvIntro.setText(mItemBean.getDesc().subSequence(0, maxSize).toString() + "...");
            } else {
                tvIntro.setText(mItemBean.getDesc());
            }
            // Tapping anywhere on the card opens the circle detail by id.
            view.setOnClickListener(view1 -> CircleDetailActivity.startCircleDetailActivity(MineCircleView.this.getContext(), mItemBean.getId()));
            // Join taps go to the follow listener; with none registered the tap does nothing.
            tvJoin.setOnClickListener(v -> {
                if (mOnMineCircleFollowClickListener != null) {
                    mOnMineCircleFollowClickListener.onFollowClick(v, mItemBean);
                }
            });

            // Base size for the button; the paid-join label below shrinks it to 10.
            tvJoin.setTextSize(11);
            // 圈主
            boolean isSelfCircle = AppApplication.getMyUserId() == mItemBean.getCreator_user_id().longValue();
            // Compares the viewer with the circle creator through longValue() on the boxed id. The
            // creator's own profile hides the button; other profiles keep its space as INVISIBLE.
            if (isSelfCircle) {
                tvJoin.setVisibility(mIsMine ? View.GONE : View.INVISIBLE);
                // Tip about new joiners appears only when logs_count is above zero.
                TextView joinTip = (TextView) view.findViewById(R.id.tv_circle_new_join_tip);
                // 根据 count 显示
                if (mItemBean.getLogs_count() > 0) {
                    joinTip.setVisibility(View.VISIBLE);
                    joinTip.setText(getResources().getString(R.string.circle_new_joiner_format, mItemBean.getLogs_count()));
                } else {
                    joinTip.setVisibility(View.GONE);
                }

                // throttleFirst drops repeat taps within one second so the joined-user screen
                // opens once; errors are only printed.
                RxView.clicks(joinTip)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                                    JoinedUserActivity.startJoinedUserActivity(getContext(), mItemBean.getId(), mItemBean.getFollowers_count(), mItemBean);
                                },
                                Throwable::printStackTrace);

            } else {
                tvJoin.setVisibility(View.VISIBLE);
            }
            // Hidden circles get a shadow over the logo and a lock icon.
            if ("hidden".equals(mItemBean.getVisible())) {
                view.findViewById(R.id.iv_tag_head_shadow).setVisibility(VISIBLE);
                view.findViewById(R.id.bt_lock).setVisibility(VISIBLE);
            } else {
                view.findViewById(R.id.iv_tag_head_shadow).setVisibility(GONE);
                view.findViewById(R.id.bt_lock).setVisibility(GONE);
            }
            // Followed circles show the joined style. Otherwise a positive expense wins first, so
            // a paid circle that needs audit still shows the price label. Next, need-audit shows
            // "in review" while an application waits and "apply" otherwise. All others get the
            // plain join label.
            if (mItemBean.isHas_followed()) {
                tvJoin.setText(R.string.joined_circle);
                tvJoin.setTextColor(ContextCompat.getColor(getContext(), R.color.colorW4));
                tvJoin.setBackgroundResource(R.drawable.bg_button_circle_joined);
            } else {
                if (mItemBean.getExpense() > 0) {
                    // Label combines the expense amount with the configured currency name.
                    tvJoin.setText(getContext().getString(R.string.circle_join_pay_format,
                            mItemBean.getExpense(), ConfigRepository.getCurrencyName(getContext().getApplicationContext())));
                    tvJoin.setBackgroundResource(R.drawable.bg_button_circle_review);
                    tvJoin.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    tvJoin.setTextSize(10);
                } else if ("need-audit".equals(mItemBean.getJoin_mode())) {
                    if ("waiting".equals(mItemBean.getApply_for_status())) {
                        tvJoin.setText(R.string.bill_doing);
                        tvJoin.setBackgroundResource(R.drawable.bg_button_circle_review);
                        tvJoin.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    } else {
                        tvJoin.setText(R.string.add_apply_join);
                        tvJoin.setBackgroundResource(R.drawable.bg_button_circle_unjoined);
                        tvJoin.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                    }

                } else {
                    tvJoin.setText(R.string.add_circle_join);
                    tvJoin.setBackgroundResource(R.drawable.bg_button_circle_unjoined);
                    tvJoin.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                }
            }
            mLlMineList.addView(view);
        }

    }

    /**
     * Vertical rows under a title that reads as mine or theirs by mIsMine; the add link follows
     * the same flags as the card add button.
     */
    private void setItemListData() {
        mLlMineTitle.setVisibility(View.VISIBLE);
        mTvAddTip.setText(getResources().getString(mIsMine ? R.string.mine_circle : R.string.ta_circle));
        mTvAdd.setVisibility(mIsMine && mIsNeedBtAddMine ? View.VISIBLE : View.GONE);
        mTvAdd.setOnClickListener(this);
        mLlMineList.removeAllViews();
        mLlMineList.setOrientation(VERTICAL);
        // Bottom padding needs a hidden find-all link and a null tip bean; a tip with count zero
        // still suppresses it.
        mLlMineList.setPadding(0, 0, 0,
                (mTvFindAll.getVisibility() == View.GONE && mCircleNewJoinerTip == null ) ?
                        getResources().getDimensionPixelOffset(R.dimen.spacing_normal_cat) : 0);
        int listSize;
        if (mListData.size() > 3) {
            listSize = 3;
        } else {
            listSize = mListData.size();
        }
        for (int i = 0; i < listSize; i++) {
            // Each row is inflated fresh because the container was just cleared.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_circle_item, null);
            RoundImageView imageView = (RoundImageView) view.findViewById(R.id.iv_head);
            TextView tvName = (TextView) view.findViewById(com.rileyedu.app.R.id.tv_name);
            TextView tvShareTip = (TextView) view.findViewById(R.id.tv_share_tip);
            View newJoinContainer = view.findViewById(R.id.ll_circle_detail_new_join_container);
            UserAvatarView ivUserCircleNewJoinAvatar = (UserAvatarView) view.findViewById(R.id.iv_circle_new_join_avatar);
            TextView tvUserCircleNewJoinCount = (TextView) view.findViewById(R.id.tv_circle_new_join_tip);
            final CircleListBean mItemBean = mListData.get(i);
            ImageUtils.loadImageDefault(imageView, mItemBean.getLogoFormatUrl());
            tvName.setText(mItemBean.getName());
            // Rows with new joiners show the first joiner's avatar and a count in place of the
            // member and feed summary.
            if (mItemBean.getLogs_count() > 0) {
                // 显示最新加入成员
                newJoinContainer.setVisibility(View.VISIBLE);
                tvShareTip.setVisibility(View.GONE);
                tvUserCircleNewJoinCount.setText(getResources().getString(R.string.circle_new_joiner_format, mItemBean.getLogs_count()));
                ImageUtils.loadUserHead(mItemBean.getFirst_log(), ivUserCircleNewJoinAvatar, false);
                ivUserCircleNewJoinAvatar.setVerifyVisible(View.GONE);
                ivUserCircleNewJoinAvatar.setMemberVisible(View.GONE);
            } else {
                newJoinContainer.setVisibility(View.GONE);
                tvShareTip.setVisibility(View.VISIBLE);
            }
            // Subscribed for every row, but a GONE container gets no taps, so only rows with
            // joiners respond.
            RxView.clicks(newJoinContainer)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                                JoinedUserActivity.startJoinedUserActivity(getContext(), mItemBean.getId(), mItemBean.getFollowers_count(), mItemBean);
                            },
                            Throwable::printStackTrace);

            // Passed circles show follower and feed counts; unmatched statuses keep the layout's
            // default text.
            if ("passed".equals(mItemBean.getStatus())) {
                tvShareTip.setText(tvShareTip.getResources().getString(R.string.circle_member_content_format,
                        mItemBean.getFollowers_count(),
                        mItemBean.getFeeds_count()));
            } else if ("waiting".equals(mItemBean.getStatus())) {
                tvShareTip.setText(R.string.circle_status_waiting);
            } else if ("failed".equals(mItemBean.getStatus())) {
                tvShareTip.setText(R.string.circle_status_failed);
            }
            view.setOnClickListener(view1 -> CircleDetailActivity.startCircleDetailActivity(MineCircleView.this.getContext(), mItemBean.getId()));
            mLlMineList.addView(view);
        }
    }

    /**
     * Handles clicks for views registered with this listener. The three add controls open circle
     * creation, and find-all or the new-joiner banner open the full list for mUserId. Other ids,
     * including the list container, fall to the empty default.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_add_mine:
                goAddCircle();
                break;
            case R.id.tv_find_all:
            case R.id.mine_ll_circle_detail_new_join_container:
                MineCircleListActivity.startMineCircleListActivity(getContext(), true, mUserId);
                break;
            case com.rileyedu.app.R.id.tv_add:
                goAddCircle();
                break;
            case R.id.tv_add_card:
                goAddCircle();
                break;
            default:

        }
    }

    private void goAddCircle() {
        CreateCircleActivity.startCreateCircleActivity(getContext());
    }

    public interface OnMineCircleFollowClickListener {
        void onFollowClick(View view, CircleListBean item);
    }

    public void setOnMineCircleFollowClickListener(OnMineCircleFollowClickListener onMineCircleFollowClickListener) {
        mOnMineCircleFollowClickListener = onMineCircleFollowClickListener;
    }

    private OnMineCircleShareClickListener mOnShareViewClickLisener;

    public interface OnMineCircleShareClickListener {
        void onShareClick(ImageView shareView, CircleListBean item);
    }

    public void setOnShareViewClickLisener(OnMineCircleShareClickListener shareViewClickLisener) {
        mOnShareViewClickLisener = shareViewClickLisener;
    }

    /**
     * Only stores the style; the view changes on the next initData call.
     */
    public void setCurrentStyleType(int currentStyleType) {
        this.mCurrentStyleType = currentStyleType;
    }
}
