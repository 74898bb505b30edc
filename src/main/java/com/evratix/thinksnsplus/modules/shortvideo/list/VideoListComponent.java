/*
 * Fragment-scoped Dagger component that takes AppComponent and VideoListViewModule and injects
 * VideoListActivity; DaggerVideoListComponent implements it.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = VideoListViewModule.class)
public interface VideoListComponent extends InjectComponent<VideoListActivity> {
}
