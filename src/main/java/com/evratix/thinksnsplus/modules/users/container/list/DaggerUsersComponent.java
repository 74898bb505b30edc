/*
 * Builds the object graph that injects MyClassMateFragment. Application and ServiceManager come
 * from the AppComponent, and the ServiceManager feeds a BaseDynamicRepository. These, together
 * with the view from UsersCardPresenterModule, make a UsersCardPresenter that is set on the
 * fragment. The Builder must be given both the module and the AppComponent before build, and
 * initialize then wires each provider from the ones created before it. The presenter provider
 * caches its first result, so every fragment injected by one component instance gets the same
 * presenter.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.modules.train.classmate.MyClassMateFragment;
import com.evratix.thinksnsplus.modules.train.classmate.MyClassMateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerUsersComponent implements UsersComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<UsersCardPresenter> usersCardPresenterMembersInjector;

  private Provider<UsersCardrContract.View> provideContractViewProvider;

  private Provider<UsersCardPresenter> usersCardPresenterProvider;

  private MembersInjector<MyClassMateFragment> myClassMateFragmentMembersInjector;

  private DaggerUsersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captures appComponent once when initialize runs. Each get asks the AppComponent again and
    // throws NullPointerException if it returns null.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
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
    // Providers are assigned in dependency order because each one is passed to the next factory as
    // a value. Creating one before its inputs would hand a null provider along.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.usersCardPresenterMembersInjector = UsersCardPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    this.provideContractViewProvider = UsersCardPresenterModule_ProvideContractViewFactory.create(builder.usersCardPresenterModule);
    // With DoubleCheck, the first get creates and injects the presenter, and every later get
    // returns that same instance, matching the fragment scope.
    this.usersCardPresenterProvider = DoubleCheck.provider(
        UsersCardPresenter_Factory.create(usersCardPresenterMembersInjector, provideContractViewProvider));
    this.myClassMateFragmentMembersInjector = MyClassMateFragment_MembersInjector.create(usersCardPresenterProvider);
  }

  @Override
  public void inject(MyClassMateFragment fragment) {
    // Sets the fragment's members from the presenter provider, so the first injection is what
    // creates the presenter.
    myClassMateFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private UsersCardPresenterModule usersCardPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UsersComponent build() {
      // Both parts are checked at build time, so a missing one fails here rather than at the first
      // injection.
      if (usersCardPresenterModule == null) {
        throw new IllegalStateException(UsersCardPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUsersComponent(this);
    }

    public Builder usersCardPresenterModule(UsersCardPresenterModule usersCardPresenterModule) {
      // Passing null throws NullPointerException at once instead of storing it.
      this.usersCardPresenterModule = Preconditions.checkNotNull(usersCardPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
