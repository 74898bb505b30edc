/*
 * Fills the presenter members that its constructor does not take. In order, it sets the
 * application context, runs the base presenter's method injection, and then sets the base dynamic
 * repository. The factory calls it on every newly built presenter.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListPresenter_MembersInjector
  implements MembersInjector<VideoListPresenter>
{
  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  
  public VideoListPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider)
  {
    assert (applicationProvider != null);
    this.applicationProvider = applicationProvider;
    assert (baseDynamicRepositoryProvider != null);
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }
  
  public static MembersInjector<VideoListPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider)
  {
    return new VideoListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }
  
  @Override
  public void injectMembers(VideoListPresenter presenter)
  {
    // A null presenter fails at once with an explicit NullPointerException, before any provider is
    // read.
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set first, and the dynamic repository last.
    BasePresenterInjector.injectContext(presenter, this.applicationProvider);
    BasePresenterInjector.injectMethods(presenter);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(presenter, this.baseDynamicRepositoryProvider);
  }
}
