/*
 * Feeds a FragmentStatePagerAdapter from a list of TableEntity, where each entry gives the page
 * fragment and the title at the same position.
 */
package com.evratix.thinksnsplus.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.evratix.thinksnsplus.data.beans.mainv2.TableEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a tab pager, one per tab: the tab's page and its title.
 */
public class TableFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private List<TableEntity> mTableList = new ArrayList<>();

    public TableFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTableList(List<TableEntity> tableList) {
        // The caller's list is kept as given, not copied; notifyDataSetChanged then makes the
        // pager ask getCount and its pages again.
        mTableList = tableList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mTableList.get(position).getContentFragment();
    }

    @Override
    public int getCount() {
        return mTableList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTableList.get(position).getTitle();
    }
}
