/*
 * Wires the object graph for the account-completion screen. An Application and a ServiceManager
 * come from an AppComponent, followed by thirteen local-store classes, AuthRepository,
 * UserInfoRepository2, BaseDynamicRepository, the presenter and finally the activity. The builder
 * must receive both a CompleteAccountPresenterModule and an AppComponent before build(), which
 * hands itself to the private constructor. initialize then creates every provider in dependency
 * order, each capturing the providers it needs. inject and injectActivity only run the activity
 * injector, which pulls one shared presenter per component; the repositories and stores are
 * obtained from their providers when that presenter is built.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.ConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DiggBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DiggBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DraftBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DraftBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FriendBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FriendBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GroupBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.MessageBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.MessageBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.NoticeBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.NoticeBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository2_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository2_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompleteAccountComponent implements CompleteAccountComponent {
    /**
     * Built last in initialize and the only injector inject and injectActivity use, so every other
     * provider is reached through it.
     */
    private MembersInjector<CompleteAccountActivity> activityInjector;

    /**
     * Wrapped in DoubleCheck, so every activity injected through this component instance gets the
     * same presenter.
     */
    private Provider<CompleteAccountPresenter> presenterProvider;

    private Provider<CompleteAccountContract.View> viewProvider;

    private MembersInjector<CompleteAccountPresenter> presenterInjector;

    private MembersInjector<UserInfoRepository2> userInfoRepositoryInjector;

    /**
     * Feeds the presenter; each UserInfoRepository2 it yields gets its AuthRepository member from
     * repositoryProvider.
     */
    private Provider<UserInfoRepository2> userInfoRepositoryProvider;

    private MembersInjector<AuthRepository> repositoryInjector;

    private Provider<AuthRepository> repositoryProvider;

    /**
     * Delegates to the AppComponent on every get() and caches nothing itself.
     */
    private Provider<Application> applicationProvider;

    private Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoImplProvider;

    private Provider<UserBeanGreenDaoImpl> userRepositoryProvider;

    private Provider<MessageBeanGreenDaoImpl> messageRepositoryProvider;

    private Provider<GroupBeanGreenDaoImpl> groupRepositoryProvider;

    private Provider<DynamicBeanGreenDaoImpl> dynamicBeanGreenDaoImplProvider;

    private Provider<FriendBeanGreenDaoImpl> friendRepositoryProvider;

    private Provider<CommentBeanGreenDaoImpl> commentBeanGreenDaoImplProvider;

    private Provider<DiggBeanGreenDaoImpl> diggBeanGreenDaoImplProvider;

    private Provider<TopicBeanGreenDaoImpl> topicBeanGreenDaoImplProvider;

    private Provider<NoticeBeanGreenDaoImpl> noticeBeanGreenDaoImplProvider;

    private Provider<ConversationBeanGreenDaoImpl> conversationBeanGreenDaoImplProvider;

    private Provider<DraftBeanGreenDaoImpl> draftBeanGreenDaoImplProvider;

    private Provider<TagBeanGreenDaoImpl> tagBeanGreenDaoImplProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    @SuppressWarnings("unchecked")
    @Override
    public void inject(Object arg0) {
        // The cast throws ClassCastException for anything other than a CompleteAccountActivity,
        // the only type this component fills.
        injectActivity((CompleteAccountActivity) arg0);
    }

    private DaggerCompleteAccountComponent(CompleteAccountComponentBuilder builder) {
        // Checked only under enabled assertions; build() is the only caller of this private
        // constructor and passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static CompleteAccountComponentBuilder builder() {
        return new CompleteAccountComponentBuilder();
    }

    private void initialize(final CompleteAccountComponentBuilder builder) {
        // The anonymous factory copies builder.appComponent when initialize runs, so later builder
        // changes don't reach it; each get() calls the AppComponent again and throws
        // NullPointerException if it returns null.
        this.applicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Same pattern as the Application provider: the ServiceManager is looked up on every get()
        // and a null result is rejected.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Created before the presenter injector that needs it; BaseDynamicRepositoryFactory
        // receives only the ServiceManager provider.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepositoryFactory.create(serviceManagerProvider);
        // Each local-store factory gets a no-op members injector and the Application provider, so
        // these stores take no field injection and depend only on the Application; none is wrapped
        // in DoubleCheck here.
        this.accountBeanGreenDaoImplProvider = AccountBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.userRepositoryProvider = UserBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.messageRepositoryProvider = MessageBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.groupRepositoryProvider = GroupBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.dynamicBeanGreenDaoImplProvider = DynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.friendRepositoryProvider = FriendBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.commentBeanGreenDaoImplProvider = CommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.diggBeanGreenDaoImplProvider = DiggBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.topicBeanGreenDaoImplProvider = TopicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.noticeBeanGreenDaoImplProvider = NoticeBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.conversationBeanGreenDaoImplProvider = ConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.draftBeanGreenDaoImplProvider = DraftBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.tagBeanGreenDaoImplProvider = TagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);
        // AuthRepository receives the Application and all thirteen local-store providers as
        // members, so every store provider above must already exist at this point.
        this.repositoryInjector =
                AuthRepository_MembersInjector.create(
                        applicationProvider,
                        accountBeanGreenDaoImplProvider,
                        userRepositoryProvider,
                        messageRepositoryProvider,
                        groupRepositoryProvider,
                        dynamicBeanGreenDaoImplProvider,
                        friendRepositoryProvider,
                        commentBeanGreenDaoImplProvider,
                        diggBeanGreenDaoImplProvider,
                        topicBeanGreenDaoImplProvider,
                        noticeBeanGreenDaoImplProvider,
                        conversationBeanGreenDaoImplProvider,
                        draftBeanGreenDaoImplProvider,
                        tagBeanGreenDaoImplProvider);
        // Pairs repositoryInjector with the ServiceManager provider; this same provider is then
        // handed to both UserInfoRepository2 and the presenter.
        this.repositoryProvider =
                AuthRepository_Factory.create(repositoryInjector, serviceManagerProvider);
        // UserInfoRepository2 gets its AuthRepository member from repositoryProvider, which is why
        // the auth provider is built first.
        this.userInfoRepositoryInjector = UserInfoRepository2_MembersInjector.create(this.repositoryProvider);
        this.userInfoRepositoryProvider =
                UserInfoRepository2_Factory.create(userInfoRepositoryInjector, serviceManagerProvider);
        // Shares applicationProvider, repositoryProvider and accountBeanGreenDaoImplProvider with
        // the repositories above; the providers are shared, but instances are shared only if those
        // providers cache.
        this.presenterInjector =
                CompleteAccountMembersInjector.create(
                        applicationProvider,
                        baseDynamicRepositoryProvider,
                        userInfoRepositoryProvider,
                        repositoryProvider,
                        accountBeanGreenDaoImplProvider);
        // The view comes from the module set on the builder, which build() guarantees is non-null.
        this.viewProvider = CompleteAccountPresenterModule_ProvideViewFactory.create(builder.module);
        // DoubleCheck keeps the first presenter built, so the presenter injector and view provider
        // run once per component; a new component gives a new presenter.
        this.presenterProvider = DoubleCheck.provider(CompleteAccountPresenter_Factory.create(presenterInjector, viewProvider));
        this.activityInjector = CompleteAccountActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Typed entry point; inject(Object) casts and lands here.
     */
    public void injectActivity(CompleteAccountActivity arg0) {
        activityInjector.injectMembers(arg0);
    }

    public static final class CompleteAccountComponentBuilder {
        private CompleteAccountPresenterModule module;

        private AppComponent appComponent;

        private CompleteAccountComponentBuilder() {}

        /**
         * Missing either input throws IllegalStateException naming the missing class, and no
         * component is built.
         */
        public CompleteAccountComponent build() {
            if (module == null) {
                throw new IllegalStateException(CompleteAccountPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCompleteAccountComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException, so build() only ever sees an unset
         * field, never an explicit null.
         */
        public CompleteAccountComponentBuilder setModule(CompleteAccountPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same null rule as setModule; the AppComponent is read only when initialize's factories
         * capture it.
         */
        public CompleteAccountComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
