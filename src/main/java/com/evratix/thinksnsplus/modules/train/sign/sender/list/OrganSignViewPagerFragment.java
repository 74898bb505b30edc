/*
 * Hosts the two sign-list tabs under a custom search toolbar. onCreate injects a presenter bound
 * to this fragment, and initFragments builds a course-consultant tab and a student tab that share
 * the user id from the arguments. initView then selects the tab given by the page type argument.
 * The toolbar's search button or the keyboard search action checks the typed phone number and asks
 * the presenter to look the user up. The answer arrives in updateUIUserInfoBySearchPhone, which
 * swaps a search result fragment into the activity's container. The list-view callbacks required
 * by SignContract.View are empty here; the tabs run their own lists.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.ActivityUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.RegexUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.train.sign.sender.bean.StudentListBean;
import com.evratix.thinksnsplus.modules.train.sign.sender.search.SearchForSignContainerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class OrganSignViewPagerFragment extends TSViewPagerFragment<SignContract.Presenter> implements SignContract.View {

    protected SearchForSignContainerFragment mOrganSignSearchViewPagerFragment;
    private DeleteEditText mFragmentInfoSearchEdittext;
    private TextView mFragment_info_search_Button;

    /**
     * The bundle is stored as it is, so it must carry PAGE_DATA for the tabs and PAGE_TYPE for the
     * first tab shown.
     */
    public static OrganSignViewPagerFragment initFragment(Bundle bundle) {
        OrganSignViewPagerFragment organSignViewPagerFragment = new OrganSignViewPagerFragment();
        organSignViewPagerFragment.setArguments(bundle);
        return organSignViewPagerFragment;
    }

    @Inject
    SignPresenter organSignListPresenter;

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerSignPresenterComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .signPresenterModule(new SignPresenterModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setCurrentItem();
        mTsvToolbar.setLeftImg(0);
    }

    @Override
    protected List<String> initTitles() {
        List<String> mDatas = new ArrayList<>();
        mDatas.add(getString(R.string.course_consultant));
        mDatas.add(getString(R.string.student));
        return mDatas;
    }

    @Override
    protected List<Fragment> initFragments() {
        // The tab list is built only once, and later calls return the same fragments, so the tabs
        // are not recreated.
        if (mFragmentList == null) {
            long data = getArguments().getLong(OrganSignListFragment.PAGE_DATA);
            mFragmentList = new ArrayList<>();
            mFragmentList.add(OrganSignListFragment.initFragment(OrganSignListFragment.PAGE_COURSE_CONSULTANT,data));
            mFragmentList.add(OrganSignListFragment.initFragment(OrganSignListFragment.PAGE_STUDENT,data));
        }
        return mFragmentList;
    }

    @Override
    protected void initData() {
    }

    /**
     * 首页按传入类型 切换不同的 tab
     */
    private void setCurrentItem() {
        // The page type is used directly as the tab index. A missing value reads as 0, the
        // course-consultant tab, and PAGE_STUDENT (1) selects the student tab.
        int pageType = getArguments().getInt(OrganSignListFragment.PAGE_TYPE);
        mVpFragment.setCurrentItem(pageType);
    }

    @Override
    protected void initDefaultToolBar(View rootView) {
        // The custom toolbar layout replaces the default one, so the search field and button are
        // looked up here before the listeners are attached. The button with the cancel id is
        // relabelled 搜索 (search).
        mFragmentInfoSearchEdittext = rootView.findViewById(com.rileyedu.app.R.id.fragment_info_search_edittext);
        mFragmentInfoSearchEdittext.clearFocus();
        mFragment_info_search_Button = rootView.findViewById(com.rileyedu.app.R.id.fragment_info_search_cancle);
        mFragment_info_search_Button.setText("搜索");
        initListener();
    }

    private void initListener() {
        // The button searches even when the field is empty, and doSearch answers that with a
        // warning. The keyboard search action below returns quietly on empty text. Taps within one
        // second of the first are dropped.
        RxView.clicks(mFragment_info_search_Button)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> doSearch(mFragmentInfoSearchEdittext.getText().toString().trim()));

        RxTextView.editorActionEvents(mFragmentInfoSearchEdittext).subscribe(
                textViewEditorActionEvent -> {
                    // 进入搜索
                    if (textViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                        if (TextUtils.isEmpty(mFragmentInfoSearchEdittext.getText().toString().trim())) {
                            return;
                        }
                        doSearch(mFragmentInfoSearchEdittext.getText().toString().trim());
                    }
                }
        );
    }

    private void doSearch(String trim) {
        // Hides the keyboard and writes back the trimmed text before any check, so the field shows
        // exactly what is searched. A non-empty value that fails the mobile-number check stops
        // after checkPhone's message; a valid one goes to the presenter, and the cursor is placed
        // at its end.
        DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
        mFragmentInfoSearchEdittext.setText(trim);
        if (!TextUtils.isEmpty(trim)) {
            if (checkPhone(trim)) return;
            mPresenter.findUserInfoToSignByPhone(trim);
            mFragmentInfoSearchEdittext.setSelection(trim.length());
        } else {
            showSnackWarningMessage("请传递手机号码");
        }
    }

    @Override
    protected boolean isCustomToolBar() {
        return true;
    }

    @Override
    protected int getToolBarLayoutId() {
        return R.layout.fragment_search_contaner;
    }

    @Override
    protected int getOffsetPage() {
        return 2;
    }

    @Override
    protected int setLeftImg() {
        return 0;
    }

    @Override
    protected void setLeftClick() {

    }

    @Override
    public void updateUIUserInfoBySearchPhone(UserInfoBean userInfoBean) {
        // 搜索结果直接显示在当前页面，不单独启动用户 activity
        mOrganSignSearchViewPagerFragment = SearchForSignContainerFragment
                .newInstance(userInfoBean,
                        mFragmentInfoSearchEdittext.getText().toString().trim());
        // The search container replaces whatever the host activity holds in
        // R.id.fl_fragment_container, so getActivity() must be non-null when the result arrives.
        ActivityUtils.replaceFragmentToActivity(
                getActivity().getSupportFragmentManager(),
                mOrganSignSearchViewPagerFragment,
                R.id.fl_fragment_container);
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public List<StudentListBean.StudentBean> getListDatas() {
        return null;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void refreshData(List<StudentListBean.StudentBean> datas) {

    }

    @Override
    public void refreshRangeData(int startPosition, int itemCount) {

    }

    @Override
    public void refreshData(int newCommentCount) {

    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {

    }

    @Override
    public void startRefrsh() {

    }

    @Override
    public void showStickyHtmlMessage(@NotNull String s) {

    }

    @Override
    public void showStickyMessage(String message) {

    }

    @Override
    public void hideStickyMessage() {

    }

    @Override
    public void onNetResponseSuccess(List<StudentListBean.StudentBean> data, boolean isLoadMore) {

    }

    @Override
    public void onCacheResponseSuccess(List<StudentListBean.StudentBean> data, boolean isLoadMore) {

    }

    @Override
    public void onResponseError(@Nullable Throwable throwable, boolean isLoadMore) {

    }

    @Override
    public void setPage(int i) {

    }

    @Override
    public int getPage() {
        return 0;
    }

    @Override
    public void updateUIunSignWithHim() {

    }

    /**
     * 验证手机号码合法性
     */
    private boolean checkPhone(String phone) {
        // Returns true when the number is rejected, after showing the hint, so callers stop on
        // true.
        if (!RegexUtils.isMobileExact(phone)) {
            showMessage(mActivity.getString(R.string.phone_number_toast_hint));
            return true;
        }
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }
}
