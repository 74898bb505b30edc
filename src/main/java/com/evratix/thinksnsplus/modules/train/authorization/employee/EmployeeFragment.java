/*
 * Shows employees in a three-column grid under a toolbar with a fixed title. onCreate builds
 * DaggerEmployeeComponent with this fragment as the view. getAdapter installs EmployeeAdapter with
 * this fragment as its follow listener, so follow taps go to the presenter's handleFollowUser, and
 * results come back through upDateFollowFansState. Pull-to-refresh, load-more and refresh on entry
 * are all off. The company id comes from the arguments bundle.
 */
package com.evratix.thinksnsplus.modules.train.authorization.employee;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.personal_center.container.bean.Employees;
import com.evratix.thinksnsplus.modules.users.container.list.UserCardAdapter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class EmployeeFragment extends TSListFragment<EmployeeContract.Presenter, Employees> implements EmployeeContract.View, UserCardAdapter.FollowClickLisenler {
    /**
     * Number of grid columns passed to the GridLayoutManager.
     */
    private static int ITEM_NUM = 3;

    /**
     * Arguments key that getCompanyId reads.
     */
    public static String KEY_BUNDLE_EMPLOYEE_COMPANY_ID = "KEY_BUNDLE_EMPLOYEE_COMPANY_ID";

    @Inject
    EmployeePresenter mUsersCardPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new component is built on every creation, so each fragment instance gets its own
        // presenter bound to itself.
        DaggerEmployeeComponent.builder().appComponent(AppApplication.Companion.getAppComponent())
                .employeePresenterModule(new EmployeePresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new EmployeeAdapter(mActivity, R.layout.item_employee, mListDatas,this);
    }

    @Override
    protected String setCenterTitle() {
        return "课程顾问";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mActivity, ITEM_NUM);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Each cell gets 5 dp on the left and right, so two neighbouring cells sit 10 dp apart and
        // the outer edges have 5 dp. The top is 0 and the bottom is spacing_normal, so rows are
        // separated only from below.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = ConvertUtils.dp2px(mActivity, 5);
                outRect.right = ConvertUtils.dp2px(mActivity, 5);
                outRect.top = 0;
                outRect.bottom = mActivity.getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
            }
        };
    }

    /**
     * Whatever bundle is passed becomes the arguments, including a null one.
     */
    public static EmployeeFragment newInstance(Bundle bundle) {
        EmployeeFragment fragment = new EmployeeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The argument is a list index. If the user at that index is no longer followed, the whole
     * list is refreshed. Otherwise only that row is refreshed. An index out of range or an item
     * without a user throws.
     */
    @Override
    public void upDateFollowFansState(int follow) {
        List<Employees> datas = mListDatas;
        if (!datas.get(follow).getUser().isFollowing()) {
            refreshData();
        } else {
            refreshData(follow);
        }
    }

    @Override
    public void onFollowClicked(@NotNull TextView view, int position) {
        mPresenter.handleFollowUser(position);
    }

    @Override
    public List<Employees> getListDatas() {
        return super.getListDatas();
    }

    @Override
    public long getCompanyId() {
        // Returns 0 when the key is absent. Arguments must have been set, for example through
        // newInstance with a non-null bundle.
        return getArguments().getLong(KEY_BUNDLE_EMPLOYEE_COMPANY_ID, 0);
    }

    @Override
    public int getCurrentType() {
        return -1;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void refreshDataWithNoAnimation() {

    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }
}
