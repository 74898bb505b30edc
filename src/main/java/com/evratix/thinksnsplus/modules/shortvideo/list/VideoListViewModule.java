/*
 * Dagger module that keeps the view instance given when the module is created and returns that
 * same instance for every request of the view type.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoListViewModule {
    VideoListContract.View view;
    public VideoListViewModule(VideoListContract.View view) {
        this.view = view;
    }

    @Provides
    VideoListContract.View provideVideoListView() {
        return this.view;
    }
}
