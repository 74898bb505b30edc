package com.evratix.thinksnsplus.data.beans.mainv2;

import android.support.v4.app.Fragment;

/**
 * One home tab: its title, the count of new items shown on it, and its page.
 */
public class TableEntity {

    private String title;
    private int num;
    private Fragment contentFragment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public Fragment getContentFragment() {
        return contentFragment;
    }

    public void setContentFragment(Fragment contentFragment) {
        this.contentFragment = contentFragment;
    }
}
