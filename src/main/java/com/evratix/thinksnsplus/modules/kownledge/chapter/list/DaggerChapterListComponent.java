/*
 * Wires the chapter-list screen and fills a ChapterListActivity with its presenter. Builder takes
 * the presenter module and the app component, and build refuses to go on without either.
 * initialize links the providers: the app component's Application and ServiceManager feed both
 * repositories, and those plus the context feed the presenter's members injector. The module
 * supplies the view, and the presenter factory that joins them is wrapped so that one presenter
 * serves this component instance.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepositoryFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerChapterListComponent implements ChapterListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private MembersInjector<ChapterListPresenter> chapterListPresenterMembersInjector;

  private Provider<ChapterListContract.View> provideContractView$app_releaseProvider;

  private Provider<ChapterListPresenter> chapterListPresenterProvider;

  private MembersInjector<ChapterListActivity> chapterListActivityMembersInjector;

  private DaggerChapterListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These anonymous factories hold the app component read from the builder and query it on every
    // get; a null Application or ServiceManager becomes a NullPointerException with a message.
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
    // Order matters here: each create call captures the provider fields as they are at that
    // moment, so a dependency assigned below the code that uses it would be passed on as null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);
    this.chapterListPresenterMembersInjector =
        ChapterListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    this.provideContractView$app_releaseProvider =
        ChapterListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.chapterListPresenterModule);
    // DoubleCheck remembers the first presenter made and returns it from then on, so repeated
    // inject calls on this component share one presenter.
    this.chapterListPresenterProvider =
        DoubleCheck.provider(
            ChapterListPresenter_Factory.create(
                chapterListPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.chapterListActivityMembersInjector =
        ChapterListActivity_MembersInjector.create(chapterListPresenterProvider);
  }

  @Override
  public void inject(ChapterListActivity activity) {
    chapterListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChapterListPresenterModule chapterListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChapterListComponent build() {
      if (chapterListPresenterModule == null) {
        throw new IllegalStateException(ChapterListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChapterListComponent(this);
    }

    public Builder chapterListPresenterModule(ChapterListPresenterModule module) {
      // A null module is rejected right here, so build only has to catch a setter that was never
      // called.
      this.chapterListPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
