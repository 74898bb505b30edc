/*
 * Dagger factory for the presenter: each get() takes the view and three repositories from their
 * providers, calls the injecting constructor, and then runs the members injector on the new
 * instance before returning it. Provider non-null checks are plain asserts, so they run only when
 * the JVM has assertions enabled.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.thinksnsplus.data.source.local.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoListPresenter_Factory
  implements Factory<VideoListPresenter>
{
  private final MembersInjector<VideoListPresenter> membersInjector;
  private final Provider<DynamicRepository> dynamicRepositoryProvider;
  private final Provider<BaseCircleRepository> repositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<VideoListContract.View> viewProvider;
  
  /**
   * The parameter order is view, user repository, circle repository, dynamic repository; the field
   * order differs, so match parameters by name.
   */
  public VideoListPresenter_Factory(MembersInjector<VideoListPresenter> membersInjector, Provider<VideoListContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider, Provider<BaseCircleRepository> repositoryProvider, Provider<DynamicRepository> dynamicRepositoryProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (viewProvider != null);
    this.viewProvider = viewProvider;
    assert (userRepositoryProvider != null);
    this.userRepositoryProvider = userRepositoryProvider;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
    assert (dynamicRepositoryProvider != null);
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }
  
  /**
   * Static entry point that wraps the same constructor, taking the same parameters in the same
   * order.
   */
  public static Factory<VideoListPresenter> create(MembersInjector<VideoListPresenter> membersInjector, Provider<VideoListContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider, Provider<BaseCircleRepository> repositoryProvider, Provider<DynamicRepository> dynamicRepositoryProvider)
  {
    return new VideoListPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider, repositoryProvider, dynamicRepositoryProvider);
  }
  
  @Override
  public VideoListPresenter get()
  {
    // Builds a new presenter on every call with no caching. Members are injected after
    // construction, so the constructor cannot rely on them.
    return MembersInjectors.injectMembers(this.membersInjector, new VideoListPresenter(this.viewProvider.get(), this.userRepositoryProvider.get(), this.repositoryProvider.get(), this.dynamicRepositoryProvider.get()));
  }
}
