/*
 * Holds the five bottom tabs and a pager whose position i is the page of tab i, matching the PAGE_
 * constants. initView builds the pager's adapter, selects PAGE_HOME and registers as the home
 * page's notification listener. Every tab change, whether from a tap or from that notification
 * button, goes through changeNavigationButton, which moves the pager and restyles all five tabs.
 * Through the event bus it shows or hides the message badge, and as the feed's comment listener it
 * lays a comment sheet over the whole activity.
 */
package com.evratix.thinksnsplus.modules.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.home.mainv2.MotifyMainFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationFragment;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationPresenter;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.train.TrainFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The home shell: five tabs (home, find, earn gold, message, mine) at the bottom; a tap on a tab shows its page.
 */
public class HomeFragment extends TSFragment<HomeContract.Presenter> implements HomeContract.View, DynamicFragment.OnCommentClickListener,
        MotifyMainFragment.NotificationButtonOnClickListener {

    /**
     * Pager positions. Each one also indexes the icon and title arrays in changeNavigationButton,
     * so their order must match the tab order.
     */
    public static final int PAGE_HOME = 0;
    public static final int PAGE_FIND = 1;
    public static final int PAGE_EARN_GOLD = 2;
    public static final int PAGE_MESSAGE = 3;
    public static final int PAGE_MINE = 4;
    /**
     * Fragment tag that lets showCommentView find a sheet already shown and replace it.
     */
    private static final String TAG_COMMENT = "comment";

    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.iv_find)
    ImageView mIvFind;
    @BindView(R.id.tv_find)
    TextView mTvFind;
    @BindView(R.id.iv_earn_gold)
    ImageView mIvEarnGold;
    @BindView(R.id.tv_earn_gold)
    TextView mTvEarnGold;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    /**
     * Message tab badge, toggled by setMessageTipVisable.
     */
    @BindView(R.id.v_message_tip)
    BadgeView mVMessageTip;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    @BindView(R.id.v_mine_tip)
    BadgeView mVMineTip;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    /**
     * Holds the five tab pages; tab switches move it without animation.
     */
    @BindView(R.id.vp_home)
    NoPullViewPager mVpHome;
    @BindView(R.id.ll_bottom_container)
    LinearLayout mLlBottomContainer;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Used here only to count the tabs: 5 pages, so the offscreen limit below is 4.
        final TextView[] titles = {mTvHome, mTvFind, mTvEarnGold, mTvMessage, mTvMine};
        // With a limit of 4 and five pages, every page stays attached once created, so switching
        // tabs does not rebuild them.
        mVpHome.setOffscreenPageLimit(titles.length - 1);
        mVpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions map to pages. The one position not named here, PAGE_EARN_GOLD (2),
                // falls through to the coins page at the end.
                if (position == PAGE_HOME) {
                    return MotifyMainFragment.newInstance(new ArrayList<>());
                }
                if (position == PAGE_FIND) {
                    // The find page is handed this fragment as its listener.
                    return TrainFragment.newInstance(HomeFragment.this);
                }
                if (position == PAGE_MESSAGE) {
                    return MessageConversationFragment.newInstance(false);
                }
                if (position == PAGE_MINE) {
                    return MineFragment.newInstance();
                }
                return CoinsFragment.newInstance(true);
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        // Start on home; this also colors the home tab as chosen.
        changeNavigationButton(PAGE_HOME);
        // Registered through a static method of MotifyMainFragment, not on a given page instance.
        MotifyMainFragment.setNotificationButtonOnClickListener(this);
    }

    /**
     * The home page's notification button shows the message tab.
     */
    @Override
    public void onNotificationButtonSelector() {
        changeNavigationButton(PAGE_MESSAGE);
    }

    @OnClick({R.id.ll_home, R.id.ll_find, R.id.ll_earn_gold, R.id.ll_message, R.id.ll_mine})
    public void onClick(View view) {
        // Each tab container maps to its page constant; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_home:
                changeNavigationButton(PAGE_HOME);
                break;
            case R.id.ll_find:
                changeNavigationButton(PAGE_FIND);
                break;
            case R.id.ll_earn_gold:
                changeNavigationButton(PAGE_EARN_GOLD);
                break;
            case R.id.ll_message:
                changeNavigationButton(PAGE_MESSAGE);
                break;
            case R.id.ll_mine:
                changeNavigationButton(PAGE_MINE);
                break;
            default:
        }
    }

    @Override
    protected boolean useEventBus() {
        // Needed so that setMessageTipVisable's event-bus subscription is delivered.
        return true;
    }

    /**
     * The message tab's badge: the unread messages of all conversations, hidden when there are none.
     */
    @Subscriber(tag = MessageConversationPresenter.EVENT_IM_SET_MESSAGE_TIP_VISABLE)
    public void setMessageTipVisable(int unreadCount) {
        // Example: 3 unread messages show the badge, while 0 hides it with GONE; the count itself
        // is not displayed.
        mVMessageTip.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A comment tap in a feed of the find tab: the dynamic's comment sheet over the shell (in place of one shown).
     */
    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int position, CommentFragment.OnCommentCountUpdateListener listener) {
        // The dynamic goes in as a parcelable under the comment fragment's own key.
        Bundle bundle = new Bundle();
        bundle.putParcelable(DynamicCommentFragment.BUNDLE_DYNAMIC, dynamicDetailBean);
        DynamicCommentFragment commentFragment = DynamicCommentFragment.newInstance(bundle);
        commentFragment.setOnCommentCountUpdateListener(listener);
        // Uses the activity's manager rather than the child one, so the sheet is added to
        // android.R.id.content above the pager and bottom bar.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Removing an earlier sheet in the same transaction means a second tap replaces the sheet
        // instead of stacking another.
        Fragment shown = fragmentManager.findFragmentByTag(TAG_COMMENT);
        if (shown != null) {
            transaction.remove(shown);
        }
        transaction.add(android.R.id.content, commentFragment, TAG_COMMENT).commit();
    }

    /**
     * Shows the tab's page and marks the tab as the chosen one.
     */
    private void changeNavigationButton(int position) {
        // false switches the page without a scroll animation.
        mVpHome.setCurrentItem(position, false);
        // Listed in tab order, so index i matches page i and the PAGE_ constants.
        ImageView[] icons = {mIvHome, mIvFind, mIvEarnGold, mIvMessage, mIvMine};
        TextView[] titles = {mTvHome, mTvFind, mTvEarnGold, mTvMessage, mTvMine};
        for (int i = 0; i < titles.length; i++) {
            icons[i].setSelected(i == position);
            // The chosen tab's title takes the theme color and the rest take the assist-text
            // color; each icon is marked selected only for the chosen position.
            titles[i].setTextColor(ContextCompat.getColor(mActivity, i == position ? R.color.themeColor : R.color.normal_for_assist_text));
        }
    }
}
