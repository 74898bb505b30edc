/*
 * Shows a toolbar screen titled "authorized content" with two tabs, goods and knowledge, each a
 * list fragment built for the same applicant id. newInstance stores that id in the arguments under
 * the activity's key, and initFragments reads it back when the pager is built. The back button
 * hides the keyboard and finishes the host activity. The tab titles and the fragments must stay in
 * the same order, because the pager pairs them by position.
 */
package com.evratix.thinksnsplus.modules.train.authorization;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist.AuthorizedGoodsListFragment;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedknownledgelist.AuthorizedKnowledgeListFragment;

import java.util.ArrayList;
import java.util.List;

public class AuthorizedContentContainerFragment extends TSViewPagerFragment {

  /**
   * Uses the same APPLICANT_ID key the activity reads, so the id passes unchanged from intent
   * extras to fragment arguments.
   */
  public static AuthorizedContentContainerFragment newInstance(long applicant_id) {
    AuthorizedContentContainerFragment authorizedContentFragmentFragment = new AuthorizedContentContainerFragment();
    Bundle bundle = new Bundle();
    bundle.putLong(AuthorizedContentActivity.APPLICANT_ID, applicant_id);
    authorizedContentFragmentFragment.setArguments(bundle);
    return authorizedContentFragmentFragment;
  }

  @Override
  protected boolean showToolbar() {
    return true;
  }

  @Override
  protected String setCenterTitle() {
    return "已授权内容";
  }

  @Override
  protected int setLeftImg() {
    return R.mipmap.topbar_back;
  }

  @Override
  protected void setLeftClick() {
    // Hides the soft keyboard before finishing so it does not stay open over the previous screen.
    DeviceUtils.hideSoftKeyboard(mActivity, mRootView);
    getActivity().finish();
  }


  /**
   * Ignores the presenter; the tabs' own fragments do the loading.
   */
  @Override
  public void setPresenter(Object presenter) {

  }

  @Override
  protected List<String> initTitles() {
    // Position 0 is goods and position 1 is knowledge, matching the order in initFragments.
    List<String> titles = new ArrayList<>();
    titles.add("商品");
    titles.add("知识");
    return titles;
  }

  @Override
  protected List<Fragment> initFragments() {
    long applicant_id = getArguments().getLong(AuthorizedContentActivity.APPLICANT_ID);
    // Creates the list only when missing; an existing list is appended to rather than replaced.
    if (mFragmentList == null) {
      mFragmentList = new ArrayList<>();
    }
    mFragmentList.add(AuthorizedGoodsListFragment.newInstance(applicant_id));
    mFragmentList.add(AuthorizedKnowledgeListFragment.newInstance(applicant_id));
    return mFragmentList;
  }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Runs after the base initView, so the left image is set to 0 on the finished toolbar.
        mTsvToolbar.setLeftImg(0);
    }

  @Override
  protected void initViewPager(View rootView) {
    super.initViewPager(rootView);
    // Adds a 15 dp left padding, converted to pixels, to the view pager only.
    mVpFragment.setPadding(ConvertUtils.dp2px(mActivity.getBaseContext(), 15), 0, 0, 0);
  }

}
