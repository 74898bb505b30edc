/*
 * Wires the settings screen's object graph. A Builder collects a SettingsModule and an
 * AppComponent, and build() rejects either one if it is missing. The constructor then links a
 * chain of providers once: Application and ServiceManager come from the AppComponent and feed the
 * two repositories, which together with the application feed the presenter's members injector,
 * while the module supplies the view. Injecting a SettingsActivity runs the activity injector,
 * which asks the presenter provider for a presenter built from that view and filled by the members
 * injector.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ApplicationRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;
  private MembersInjector<ServiceRepository> serviceRepositoryMembersInjector;
  private Provider<ServiceRepository> serviceRepositoryProvider;
  private MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;
  private Provider<SettingsContract.View> viewProvider;
  private Provider<SettingsPresenter> settingsPresenterProvider;
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  @SuppressWarnings("unchecked")
  @Override
  public void inject(Object instance) {
    // Any object other than a SettingsActivity fails this cast with a ClassCastException before
    // anything is injected.
    injectSettingsActivity((SettingsActivity) instance);
  }
  
  private DaggerSettingsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Order matters here: each provider is built from fields set on earlier lines, so moving a line
   * up would pass a still-null field to a factory. Nothing is resolved yet; the anonymous
   * factories read from the AppComponent only when get() is called.
   */
  private void initialize(final Builder builder) {  
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // Each get() asks the AppComponent again and throws a NullPointerException if it returns
        // null.
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.dynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    // The application provider is the only input to this step, and its result is then handed to
    // the ServiceRepository factory on the next line.
    this.serviceRepositoryMembersInjector = ApplicationRepository_Factory.create(applicationProvider);
    this.serviceRepositoryProvider = ServiceRepository_Factory.create(serviceRepositoryMembersInjector);
    this.settingsPresenterMembersInjector = SettingsPresenterMembersInjector.create(applicationProvider, dynamicRepositoryProvider, serviceRepositoryProvider);
    // The view is whatever object was passed to the SettingsModule; build() only guarantees that
    // the module itself is set.
    this.viewProvider = SettingsModule_ProvideViewFactory.create(builder.settingsModule);
    this.settingsPresenterProvider = SettingsPresenter_Factory.create(settingsPresenterMembersInjector, viewProvider);
    this.settingsActivityMembersInjector = SettingsActivityMembersInjector.create(settingsPresenterProvider);
  }
  
  public void injectSettingsActivity(SettingsActivity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder {
    private SettingsModule settingsModule;
    private AppComponent appComponent;
    
    private Builder() {
    }
    
    /**
     * The setters already reject null, so these checks only catch a setter that was never called.
     */
    public SettingsComponent build() {
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }
    
    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
