package com.evratix.baseproject.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a pager: the fragments bound to it, with their titles if given. Binding again shows the new pages.
 */
public class TSViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;

    public TSViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void bindData(List<Fragment> fragments) {
        bindData(fragments, null);
    }

    public void bindData(List<Fragment> fragments, String[] titles) {
        mFragments = fragments;
        mTitles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }

    /**
     * After a bind a page still bound keeps its place (and its state); replaced pages go.
     */
    @Override
    public int getItemPosition(Object object) {
        int position = mFragments == null ? -1 : mFragments.indexOf(object);
        return position >= 0 ? position : POSITION_NONE;
    }
}
