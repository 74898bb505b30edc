/*
 * Hosts a single SearchForSignFragment inside a view pager, with the toolbar hidden and no tab
 * titles. The found user and the typed phone number arrive in the arguments bundle and are read in
 * onCreate. They are then passed unchanged into the child fragment's own arguments when the
 * fragment list is built.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SearchForSignContainerFragment extends TSViewPagerFragment {
    public static String KEY_SEARCH_USER_BY_PHONE = "key_search_user_by_phone" ;
    public static String KEY_INPUT_PHONE = "KEY_INPUT_PHONE" ;
    private UserInfoBean mUserInfoBean ;
    private String inputPhone = "" ;
    /**
     * The user is stored as a Parcelable and the phone as a string under the two public keys,
     * which SearchForSignFragment reads as well.
     */
    public static SearchForSignContainerFragment newInstance(UserInfoBean mUserInfoBean,String phone){
        SearchForSignContainerFragment fragment = new SearchForSignContainerFragment();
        Bundle bundle = new Bundle() ;
        bundle.putParcelable(KEY_SEARCH_USER_BY_PHONE,mUserInfoBean);
        bundle.putString(KEY_INPUT_PHONE,phone);
        fragment.setArguments(bundle);
        return  fragment ;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set through newInstance, since getArguments is read here
        // without a null check.
        mUserInfoBean = getArguments().getParcelable(KEY_SEARCH_USER_BY_PHONE);
        inputPhone = getArguments().getString(KEY_INPUT_PHONE);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTsvToolbar.setVisibility(View.GONE);
    }
    @Override
    protected List<String> initTitles() {
        return new ArrayList<>();
    }

    @Override
    protected List<Fragment> initFragments() {
        // Reuses an existing list if the base class has already created one, then appends the
        // child fragment.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        mFragmentList.add(SearchForSignFragment.newInstance(mUserInfoBean,inputPhone));
        return mFragmentList;
    }

    @Override
    protected void setLeftClick() {

    }

    @Override
    protected int setLeftImg() {
        // Zero is passed as the left image resource.
        return 0;
    }

    @Override
    public void setPresenter(Object presenter) {

    }
}
