/*
 * Hosts VideoListFragment, built from the launching intent's extras, and injects its presenter
 * through DaggerVideoListComponent, whose view module wraps that same fragment; back presses go to
 * the fragment first.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.ArrayList;

/**
 * The short-video pager, opened at a video dynamic; more videos of the feed follow it.
 */
public class VideoListActivity extends TSActivity<VideoListPresenter, VideoListFragment> {

    @Override
    protected Fragment getFragment() {
        // All extras go to the fragment, including the one-item dynamic list and the type that
        // start puts in.
        return VideoListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerVideoListComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .videoListViewModule(new VideoListViewModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // The fragment consumes the press by returning true; only when it returns false does the
        // activity handle it as usual.
        if (!mContanierFragment.backPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Opens the pager at the dynamic, the recommended videos (dynamic_video) following it.
     */
    public static void start(Context context, DynamicDetailBean dynamic) {
        ArrayList<DynamicDetailBean> dynamics = new ArrayList<>();
        // The one dynamic is wrapped in a list because the extra is a parcelable array list.
        dynamics.add(dynamic);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("dynamic", dynamics);
        bundle.putString("dynamic_type", "dynamic_video");
        context.startActivity(new Intent(context, VideoListActivity.class).putExtras(bundle));
    }
}
