/*
 * Shows one user ranking for a page type ("24hours", "week", "month", "city" or anything else)
 * stored in the fragment arguments. initView builds the Dagger component with this fragment as the
 * view, reads the page type and then runs the base list setup. When the presenter delivers data,
 * up to three leading entries fill fixed podium views, which are found by composed resource names.
 * The remaining entries go to the list adapter. The current user's own rank fills a separate
 * message line. Refresh and load-more are both off, so a single network request fills the page.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserRankBean;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 用户榜单 列表
 */

public class UserRankListFragment extends TSListFragment<UserRankListContract.Presenter, UserRankBean>
        implements UserRankListContract.View {
    /**
     * Bundle key written by newInstance and read back in initView.
     */
    private static final String PAGE_TYPE_KEY = "bundle_page_type";
    @Inject
    UserRankListPresenter presenter;
    private String pageType;
    /**
     * Set only when the parent fragment implements the listener; otherwise it stays null, and the
     * presenter checks for null before using it.
     */
    private CircleRankListFragment.onDataLoadedListener onDataLoadedListener;
    /**
     * Unit name fetched from the presenter in initView and appended to every podium tip; it stays
     * empty until then.
     */
    private String goldName = "";

    /**
     * Fragments must be created here, because initView reads the page type only from the arguments
     * set in this method.
     */
    public static UserRankListFragment newInstance(String user_rank_page) {
        UserRankListFragment fragment = new UserRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PAGE_TYPE_KEY, user_rank_page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isNeedRefreshAnimation() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        if (getParentFragment() instanceof CircleRankListFragment.onDataLoadedListener) {
            onDataLoadedListener = (CircleRankListFragment.onDataLoadedListener) getParentFragment();
        }
        // Injection runs before super.initView, so the presenter field is set before the base list
        // setup runs.
        DaggerUserRankListPresenterComponent.builder().setAppComponent(AppApplication.Companion.getAppComponent())
                .setModule(new UserRankListModule(this))
                .build().inject(this);
        assert getArguments() != null;
        // The page type is read before super.initView, so getPageType() already has a value during
        // the base setup.
        pageType = getArguments().getString(PAGE_TYPE_KEY);
        super.initView(rootView);
        mRlListContainer.setBackgroundResource(R.color.transparent);
        goldName = mPresenter.getGoldName();
        mRlListContainer.setBackgroundResource(R.color.white);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_user_rank_list;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    /**
     * The presenter returns null cache data, so this flag makes a network request the only source
     * of rows.
     */
    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return createAdapter();
    }

    protected CommonAdapter<UserRankBean> createAdapter() {
        return new UserRankAdapter(getContext(), R.layout.item_user_rank_list, mListDatas);
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    /**
     * With 10 entries, ranks 1–3 go to the podium and the other 7 go to the list. With 2 entries,
     * both go to the podium and the list receives an empty list. The list always receives a list,
     * even when it is empty.
     */
    @Override
    public void onNetResponseSuccess(@NonNull List<UserRankBean> data, boolean isLoadMore) {
        // 加载前三个信息
        if (data.size() > 3) {
            bindTopRankItems(data.subList(0, 3));
            super.onNetResponseSuccess(data.subList(3, data.size()), isLoadMore);
        } else {
            bindTopRankItems(data);
            super.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
        }

        // Called after both branches, so the loading view closes even when the list part is empty.
        closeLoadingView();

    }

    /**
     * Slot ids are built from the index: i = 0 looks up "iv_rank1_container", "iv_rank1_avatar",
     * "iv_rank1_name", "iv_rank1_tip" and "iv_rank1_gold". An entry without a user ends the whole
     * loop, so that slot and every later slot keep their previous content.
     */
    private void bindTopRankItems(@NonNull List<UserRankBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUser() == null) {
                return;
            }
            int rankContainerId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_container", "id", getContext());
            int rankAvatarId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_avatar", "id", getContext());
            int rankNameId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_name", "id", getContext());
            int rankMsgId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_tip", "id", getContext());
            int rankGoldId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_gold", "id", getContext());
            // 头像
            ImageUtils.loadCircleUserHeadPic(data.get(i).getUser(), (UserAvatarView) this.getView().findViewById(rankAvatarId));
            ((TextView) this.getView().findViewById(rankNameId)).setText(data.get(i).getUser().getName());
            String tip = "";
            // The tip wording depends on the page type. "city" reuses the 24-hour wording, and any
            // type not listed gets the cumulative wording; each variant ends with goldName.
            switch (this.getPageType()) {
                case "24hours":
                    tip = "24时获得" + goldName;
                    break;
                case "week":
                    tip = "7天获得" + goldName;
                    break;
                case "month":
                    tip = "30天获得" + goldName;
                    break;
                case "city":
                    tip = "24时获得" + goldName;
                    break;
                default:
                    tip = "累计获得" + goldName;
            }
            ((TextView) this.getView().findViewById(rankMsgId)).setText(tip);
            ((TextView) this.getView().findViewById(rankGoldId)).setText(String.valueOf(data.get(i).getAmount_count()));
            // A copy of the loop index, because the lambda below can only capture an effectively
            // final variable.
            int finalI = i;
            // Tapping a podium slot opens that user's personal center, with repeat taps within one
            // second dropped.
            com.jakewharton.rxbinding.view.RxView.clicks(this.getView().findViewById(rankContainerId)).
                    throttleFirst(1, TimeUnit.SECONDS).
                    subscribe(aVoid -> PersonalCenterFragment.startToPersonalCenter(mActivity, data.get(finalI).getUser()));
        }
    }

    @Override
    public void updateMyRankList(UserRankBean myRank) {
        if (myRank == null) {
            return;
        }
        TextView msgView = (TextView) this.getView().findViewById(R.id.tv_msg);
        String tip = "24hour";
        switch (this.getPageType()) {
            case "24hours":
                tip = this.getString(R.string.mycircle_rank_tip_24hour_format, myRank.getRank());
                break;
            case "week":
                tip = this.getString(R.string.mycircle_rank_tip_week_format, myRank.getRank());
                break;
            case "month":
                tip = this.getString(R.string.mycircle_rank_tip_month_format, myRank.getRank());
                break;
            case "city":
                tip = this.getString(R.string.mycircle_rank_tip_city_format, myRank.getRank());
                break;
            default:
                tip = this.getString(R.string.mycircle_rank_tip_24hour_format, myRank.getRank());
        }
        msgView.setText(tip);
        com.jakewharton.rxbinding.view.RxView.clicks(msgView).
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe(aVoid -> PersonalCenterFragment.startToPersonalCenter(mActivity, myRank.getUser()));
    }

    /**
     * May return null; see initView for when it is set.
     */
    @Override
    public CircleRankListFragment.onDataLoadedListener getOnloadListener() {
        return onDataLoadedListener;
    }
}
