package com.evratix.baseproject.base;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * A screen of pages under a tab bar: one page per title, the pages from {@link #initFragments()}.
 */
public abstract class TSViewPagerFragment<P> extends TSFragment<P> {

    protected TabSelectView mTsvToolbar;
    protected ViewPager mVpFragment;
    protected List<Fragment> mFragmentList;
    protected TSViewPagerAdapter tsViewPagerAdapter;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_viewpager;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        initViewPager(rootView);
    }

    protected void initViewPager(View rootView) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        mTsvToolbar.setLeftImg(setLeftImg());
        // Set once the screen's own initView has run: a screen may read there what its right title shows.
        mTsvToolbar.post(() -> mTsvToolbar.getRightTextView().setText(setRightTitle()));
        mTsvToolbar.setLeftClickListener(this, this::setLeftClick);
        mTsvToolbar.setRightClickListener(this, this::setRightClick);
        mTsvToolbar.setTabSpacing(tabSpacing());
        mTsvToolbar.setTabNormalTextSize(getTabNormalTextSize());
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize());
        mFragmentList = initFragments();
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        mVpFragment.setAdapter(tsViewPagerAdapter);
        mVpFragment.setOffscreenPageLimit(getOffsetPage());
        mTsvToolbar.initTabView(mVpFragment, initTitles());
    }

    protected abstract List<String> initTitles();

    protected abstract List<Fragment> initFragments();

    /**
     * How many pages on each side of the shown one are kept.
     */
    protected int getOffsetPage() {
        return 3;
    }

    protected int tabSpacing() {
        return getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
    }

    protected int getTabNormalTextSize() {
        return R.dimen.size_content_assist;
    }

    protected int getTabChoosedTextSize() {
        return R.dimen.size_content_assist;
    }

    /**
     * The tab bar's left image; with a colour resource, tinted with it.
     */
    protected void setToolBarLeftImage(int resource) {
        mTsvToolbar.setLeftImg(resource);
    }

    protected void setToolBarLeftImage(int resource, int color) {
        mTsvToolbar.setLeftImg(resource);
        mTsvToolbar.tintLeftImg(ContextCompat.getColor(mActivity, color));
    }

    /**
     * The tab bar's right image; with a colour resource, tinted with it.
     */
    protected void setToolBarRightImage(int resource) {
        mTsvToolbar.setRightImg(resource);
    }

    protected void setToolBarRightImage(int resource, int color) {
        mTsvToolbar.setRightImg(resource);
        mTsvToolbar.tintRightImg(ContextCompat.getColor(mActivity, color));
    }

    /**
     * The image left of the right one; the tab bar has no place for it, screens with one set it.
     */
    protected void setToolBarRightLeftImage(int resource) {
    }

    protected void setToolBarRightLeftImage(int resource, int color) {
    }

    /**
     * A loading mark at the top left while the screen loads; the tab bar has none, screens with one show it.
     */
    protected void showLeftTopLoading() {
    }

    protected void hideLeftTopLoading() {
    }

    /**
     * How far the tab indicator sits from the bar's bottom.
     */
    protected int getYOffset() {
        return 0;
    }

    /**
     * The tab indicator line's height, an integer resource; 0 for the bar's own.
     */
    protected int setDefaultTabLineHeight() {
        return 0;
    }
}
