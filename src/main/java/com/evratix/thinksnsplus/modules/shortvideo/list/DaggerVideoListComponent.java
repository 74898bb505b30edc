/*
 * Builds the video list screen's object graph from an AppComponent and a VideoListViewModule, and
 * hands one presenter to VideoListActivity. initialize turns the AppComponent's application and
 * service manager into providers and builds the repository providers on the service manager. It
 * then feeds them, with the view, into a presenter factory wrapped so the presenter is created
 * once. inject passes that provider to BaseActivityMembersInjector. Both dependencies must be
 * given to the Builder before build, and each provider in initialize must be made after the
 * providers it is built from.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.app.Application;

import com.evratix.common.base.BaseActivityMembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.UserRepository;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerVideoListComponent implements VideoListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;

  private Provider<VideoListContract.View> provideVideoListViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private Provider<DynamicRepository> dynamicRepositoryProvider;

  private Provider<VideoListPresenter> videoListPresenterProvider;

  /**
   * Only Builder.build calls this, after it has checked that both dependencies are set.
   */
  private DaggerVideoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get asks the AppComponent again; a null result throws NullPointerException with the
    // message below instead of being passed on.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Needs serviceManagerProvider, which is why it is assigned after it.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    // Fills the presenter's application and base dynamic repository once the factory has built it.
    this.videoListPresenterMembersInjector =
        VideoListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    this.provideVideoListViewProvider = VideoListViewModule_ProvideViewFactory.create(builder.videoListViewModule);
    // Every get makes a new UserRepository through its constructor.
    this.userRepositoryProvider = UserRepository::new;
    // The no-op members injector means the circle repository gets no fields injected after
    // construction.
    this.baseCircleRepositoryProvider = BaseCircleRepositoryFactory.create(MembersInjectors.<BaseCircleRepository>noOp(), serviceManagerProvider);
    this.dynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider);
    // DoubleCheck keeps the first presenter built and returns it on every later get, so every
    // inject through this component shares one presenter.
    this.videoListPresenterProvider =
        DoubleCheck.provider(
            VideoListPresenter_Factory.create(
                videoListPresenterMembersInjector,
                provideVideoListViewProvider,
                userRepositoryProvider,
                baseCircleRepositoryProvider,
                dynamicRepositoryProvider));
  }

  @Override
  public void inject(VideoListActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, videoListPresenterProvider);
  }

  public static final class Builder {
    private VideoListViewModule videoListViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The view module is checked first, so when both are missing the message names
     * VideoListViewModule.
     */
    public VideoListComponent build() {
      if (videoListViewModule == null) {
        throw new IllegalStateException(VideoListViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoListComponent(this);
    }

    public Builder videoListViewModule(VideoListViewModule module) {
      // A null module is rejected here, at the setter, rather than later in build.
      this.videoListViewModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
