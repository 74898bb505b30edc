/*
 * Builds the object graph for the chapter-detail screen and uses it to fill a
 * ChapterDetailActivity. The Builder collects the presenter module and the app component, and
 * build checks both before calling the private constructor. initialize turns them into a chain of
 * providers: the app component's Application and ServiceManager feed the repositories and the
 * presenter's members injector, which lead to one presenter cached for the life of this component.
 * inject then hands that presenter to the activity through its members injector.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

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

public final class DaggerChapterDetailComponent implements ChapterDetailComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private MembersInjector<ChapterDetailPresenter> chapterDetailPresenterMembersInjector;

  private Provider<ChapterDetailContract.View> provideContractView$app_releaseProvider;

  private Provider<ChapterDetailPresenter> chapterDetailPresenterProvider;

  private MembersInjector<ChapterDetailActivity> chapterDetailActivityMembersInjector;

  private DaggerChapterDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get asks the app component again and turns a null answer into a NullPointerException
    // with a message, so a missing Application shows up here rather than later in the presenter.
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
    // Both repository factories receive the same service-manager provider. The fields are assigned
    // in dependency order because each create call captures the field as it is at that moment, so
    // a provider assigned later would be passed on as null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);
    this.chapterDetailPresenterMembersInjector =
        ChapterDetailPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    this.provideContractView$app_releaseProvider =
        ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.chapterDetailPresenterModule);
    // DoubleCheck keeps the first presenter the factory makes and returns it on every later get,
    // so every injection through this component gets the same presenter.
    this.chapterDetailPresenterProvider =
        DoubleCheck.provider(
            ChapterDetailPresenter_Factory.create(
                chapterDetailPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.chapterDetailActivityMembersInjector =
        ChapterDetailActivity_MembersInjector.create(chapterDetailPresenterProvider);
  }

  @Override
  public void inject(ChapterDetailActivity activity) {
    chapterDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChapterDetailPresenterModule chapterDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: a missing module or app component fails here with an
     * IllegalStateException naming its class, rather than at the first injection.
     */
    public ChapterDetailComponent build() {
      if (chapterDetailPresenterModule == null) {
        throw new IllegalStateException(ChapterDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChapterDetailComponent(this);
    }

    public Builder chapterDetailPresenterModule(ChapterDetailPresenterModule module) {
      this.chapterDetailPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
