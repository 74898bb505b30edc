/*
 * Builds the dependency graph for the message conversation screens and hands finished objects to a
 * fragment and two activities. A Builder collects a MessageConversationModule and an AppComponent,
 * and build() passes both to the private constructor, which runs initialize() once to create every
 * provider and members injector. The Application and ServiceManager come from the AppComponent,
 * while the view comes from the module. Both are fed into the repositories and presenters. Each
 * inject method only forwards its target to a members injector prepared during initialization, so
 * these fields are read-only after construction.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryMembersInjector;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivityMembersInjector;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendPresenter;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendPresenterFactory;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMessageConversationComponent implements MessageConversationComponent {
  private Provider<ChooseFriendPresenter> privateLetterProvider;

  private Provider<MessageConversationContract.View> viewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<LocalDataSource> dataSourceProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<MessageConversationPresenter> presenterMembersInjector;

  private Provider<MessageConversationPresenter> presenterProvider;

  private MembersInjector<MessageNotifyActivity> messageNotifyActivityMembersInjector;

  private MembersInjector<MessageConversationFragment> conversationMembersInjector;

  private MembersInjector<ChooseFriendPresenter> privateLetterMembersInjector;

  private MembersInjector<ChooseFriendActivity> chooseFriendActivityMembersInjector;

  private DaggerMessageConversationComponent(Builder builder) {
    // The check runs only when JVM assertions are enabled; build() is the only caller and always
    // passes its own non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The anonymous factory keeps the AppComponent captured at initialization and asks it again on
    // every get(). A null result fails at once with a NullPointerException carrying this message,
    // instead of reaching a presenter later.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Works the same way as the Application factory, delegating each get() to the captured
    // AppComponent.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The order of steps in initialize matters. create() receives the current field value, so
    // serviceManagerProvider must already be assigned, or null would be stored inside this
    // factory.
    this.baseDynamicRepositoryProvider =
            BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    // LocalDataSource needs no field injection (noOp injector) and is built from the Application
    // provider alone.
    this.dataSourceProvider =
            LocalDataSource_Factory.create(
                    MembersInjectors.noOp(), applicationProvider);

    this.userInfoRepositoryMembersInjector =
            UserInfoRepositoryMembersInjector.create(dataSourceProvider);

    // UserInfoRepository gets its LocalDataSource through the members injector and its
    // ServiceManager through the factory.
    this.userInfoRepositoryProvider =
            UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.presenterMembersInjector =
            MessageConversationPresenterMembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider);

    // This single view provider from the module is shared by both the conversation presenter and
    // the friend-chooser presenter.
    this.viewProvider = MessageConversationModuleViewFactory.create(builder.messageConversationModule);

    // DoubleCheck keeps the first presenter it creates. As a result, the fragment and
    // MessageNotifyActivity injected by this component receive the same
    // MessageConversationPresenter instance.
    this.presenterProvider =
            DoubleCheck.provider(MessageConversationPresenterFactory.create(presenterMembersInjector, viewProvider));


    this.conversationMembersInjector = MessageConversationFragmentMembersInjector.create(presenterProvider);

    // The friend-chooser presenter uses the same Application and repository providers as the
    // conversation presenter.
    this.privateLetterMembersInjector =
            ChooseFriendPresenterMembersInjector.create(
                    applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider);

    // Unlike presenterProvider, this factory is not wrapped in DoubleCheck, so no instance is
    // cached at this level.
    this.privateLetterProvider =
            ChooseFriendPresenterFactory.create(privateLetterMembersInjector, viewProvider);

    this.chooseFriendActivityMembersInjector =
            ChooseFriendActivityMembersInjector.create(privateLetterProvider);

    this.messageNotifyActivityMembersInjector =
            MessageNotifyActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MessageConversationFragment instance) {
    conversationMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(ChooseFriendActivity instance) {
    chooseFriendActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(MessageNotifyActivity activity) {
    messageNotifyActivityMembersInjector.injectMembers(activity);
  }


  /**
   * Both setters throw a NullPointerException on a null argument. build() throws an
   * IllegalStateException naming whichever part was never set, with the module checked first.
   */
  public static final class Builder {
    private MessageConversationModule messageConversationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MessageConversationComponent build() {
      if (messageConversationModule == null) {
        throw new IllegalStateException(MessageConversationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageConversationComponent(this);
    }

    public Builder messageConversationModule(MessageConversationModule messageConversationModule) {
      this.messageConversationModule = Preconditions.checkNotNull(messageConversationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
