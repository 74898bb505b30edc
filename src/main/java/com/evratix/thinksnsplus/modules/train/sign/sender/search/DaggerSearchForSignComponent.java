/*
 * Builds the search-for-sign object graph. A Builder collects a SearchForSignModule and the
 * app-wide AppComponent, build checks that both are present, and initialize wires the providers in
 * dependency order. Application and ServiceManager come from AppComponent, the repository is built
 * from the ServiceManager, and the presenter is built from its members injector and the module's
 * view. The fragment injector then hands that presenter to SearchForSignFragment when inject is
 * called.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.search;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchForSignComponent
  implements SearchForSignComponent
{
  private Provider<Application> ApplicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private MembersInjector<SearchForSignPresenter> searchForSignPresenterMembersInjector;
  private Provider<SearchForSignContract.View> provideSearchForSignContractViewProvider;
  private Provider<SearchForSignPresenter> searchForSignPresenterProvider;
  private MembersInjector<SearchForSignFragment> searchForSignFragmentMembersInjector;
  
  private DaggerSearchForSignComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    // These anonymous providers read AppComponent on every get and reject a null result with a
    // NullPointerException.
    ApplicationProvider = new Factory<Application>()
    {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public Application get()
      {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    serviceManagerProvider = new Factory<ServiceManager>()
    {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public ServiceManager get()
      {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The providers must be created in this order, because each create call takes providers made
    // on the lines above it.
    baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    searchForSignPresenterMembersInjector = SearchForSignPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    provideSearchForSignContractViewProvider = SearchForSignModule_ProvideSearchForSignContractViewFactory.create(builder.searchForSignModule);
    // DoubleCheck caches the first presenter it creates, so every get on this component returns
    // the same instance.
    searchForSignPresenterProvider = DoubleCheck.provider(SearchForSignPresenter_Factory.create(searchForSignPresenterMembersInjector, provideSearchForSignContractViewProvider));
    searchForSignFragmentMembersInjector = SearchForSignFragment_MembersInjector.create(searchForSignPresenterProvider);
  }
  
  @Override
  public void inject(SearchForSignFragment fragment)
  {
    searchForSignFragmentMembersInjector.injectMembers(fragment);
  }
  
  public static final class Builder
  {
    private SearchForSignModule searchForSignModule;
    private AppComponent appComponent;
    
    private Builder() {}
    
    public SearchForSignComponent build()
    {
      // Both dependencies are required. A missing one throws IllegalStateException naming the
      // unset class, before any provider is wired.
      if (searchForSignModule == null) {
        throw new IllegalStateException(SearchForSignModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchForSignComponent(this);
    }
    
    public Builder searchForSignModule(SearchForSignModule module)
    {
      // Null arguments are rejected here with a NullPointerException, so build's null checks only
      // catch setters that were never called.
      searchForSignModule = Preconditions.checkNotNull(module);
      return this;
    }
    
    public Builder appComponent(AppComponent component)
    {
      appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
