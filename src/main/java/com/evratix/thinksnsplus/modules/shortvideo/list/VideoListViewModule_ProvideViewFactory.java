/*
 * Dagger factory for the module's view binding. get() asks the module for the view and throws a
 * NullPointerException with a message if the module returns null; the static proxy calls the
 * module without that check.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListViewModule_ProvideViewFactory
  implements Factory<VideoListContract.View>
{
  private final VideoListViewModule module;
  
  public VideoListViewModule_ProvideViewFactory(VideoListViewModule module)
  {
    // The module is checked only by an assert, so a null module passes unless assertions are
    // enabled.
    assert (module != null);
    this.module = module;
  }
  
  public static Factory<VideoListContract.View> create(VideoListViewModule module)
  {
    return new VideoListViewModule_ProvideViewFactory(module);
  }
  
  public static VideoListContract.View proxyProvideVideoListView(VideoListViewModule module)
  {
    return module.provideVideoListView();
  }
  
  @Override
  public VideoListContract.View get()
  {
    // The module returns whatever view it was built with, so a module built with a null view fails
    // here rather than at injection.
    return Preconditions.checkNotNull(this.module.provideVideoListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
