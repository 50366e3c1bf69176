/*
 * Creates and connects the app's objects through a tree of Dagger Hilt components: an
 * application-scope component owns the long-lived objects, and retained-activity, activity,
 * fragment, view-model and service components are made by builders and keep references to their
 * parents. Long-lived objects come from integer-keyed switching providers wrapped in DoubleCheck,
 * so each is built on its first get() and then reused. Use cases, navigators and view models are
 * built anew by small factory methods on every request. Callers must set the application-context
 * module before build(), and nothing resolves until a get() runs after construction.
 */
package app.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.m3.mya.App;
import com.m3.mya.domain.model.LicenseMetadata;
import com.m3.mya.service.MyaFcmListenerService;
import com.m3.mya.service.MyaKeyOwnerService;
import com.m3.mya.ui.BottomDrawerFragment;
import com.m3.mya.ui.ForceUpdateActivity;
import com.m3.mya.ui.LaunchActivity;
import com.m3.mya.ui.LogoutDialogFragment;
import com.m3.mya.ui.WebActivity;
import com.m3.mya.ui.campaign.CampaignTopFragment;
import com.m3.mya.ui.components.fragment.AuthErrorDialogFragment;
import com.m3.mya.ui.coupon.CouponTopFragment;
import com.m3.mya.ui.coupon.detail.CouponDetailActivity;
import com.m3.mya.ui.coupon.winning.WinningCouponListActivity;
import com.m3.mya.ui.entertainment.EntertainmentTopFragment;
import com.m3.mya.ui.entertainment.roulette.RouletteRuleDialogFragmentInjector;
import com.m3.mya.ui.entertainment.roulette.RouletteTopFragmentInjector;
import com.m3.mya.ui.entertainment.roulette.RouletteViewModel;
import com.m3.mya.ui.entertainment.roulette.RouletteAcquisitionFragment;
import com.m3.mya.ui.entertainment.roulette.RouletteActivity;
import com.m3.mya.ui.entertainment.roulette.RouletteGameFragment;
import com.m3.mya.ui.entertainment.roulette.RouletteResultFragment;
import com.m3.mya.ui.entertainment.roulette.RouletteRuleDialogFragment;
import com.m3.mya.ui.entertainment.roulette.RouletteTopFragment;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryQuestionFragmentInjector;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryViewModel;
import com.m3.mya.ui.entertainment.trivia.TriviaNavigator;
import com.m3.mya.ui.entertainment.trivia.TriviaAcquisitionFragment;
import com.m3.mya.ui.entertainment.trivia.TriviaActivity;
import com.m3.mya.ui.entertainment.trivia.TriviaGameFragment;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryAnswerFragment;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryFragment;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryQuestionFragment;
import com.m3.mya.ui.entertainment.trivia.TriviaResultFragment;
import com.m3.mya.ui.entertainment.trivia.TriviaRuleDialogFragment;
import com.m3.mya.ui.entertainment.trivia.TriviaTopFragment;
import com.m3.mya.ui.entertainment.trivia.TriviaResultFragmentInjector;
import com.m3.mya.ui.entertainment.trivia.TriviaRuleDialogFragmentInjector;
import com.m3.mya.ui.entertainment.trivia.TriviaTopFragmentInjector;
import com.m3.mya.ui.entertainment.trivia.TriviaViewModel;
import com.m3.mya.ui.entertainment.trivia.TriviaGameFragmentInjector;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryAnswerFragmentInjector;
import com.m3.mya.ui.home.HomeFragment;
import com.m3.mya.ui.home.dialog.NewFeatureQuestDialogFragment;
import com.m3.mya.ui.home.status_up.MemberStatusActivity;
import com.m3.mya.ui.login.LoginActivity;
import com.m3.mya.ui.login.LoginFragment;
import com.m3.mya.ui.login.UsageFragment;
import com.m3.mya.ui.main.MainActivity;
import com.m3.mya.ui.pointclub.PointClubTopFragment;
import com.m3.mya.ui.pointclub.ranking.PointClubRankingActivity;
import com.m3.mya.ui.pointclub.ranking.PointClubRankingListFragment;
import com.m3.mya.ui.pointclub.ranking.PointClubRankingTopFragment;
import com.m3.mya.ui.quest.QuestTopFragment;
import com.m3.mya.ui.settings.SettingsActivity;
import com.m3.mya.ui.settings.about.AboutAppFragment;
import com.m3.mya.ui.settings.contact_us.ContactUsFragment;
import com.m3.mya.ui.settings.license.LicenseDetailActivity;
import com.m3.mya.ui.settings.license.LicenseFragment;
import com.m3.mya.ui.settings.preference.PreferenceFragment;
import com.m3.mya.ui.todo.ToDoActivity;
import com.m3.mya.ui.todo.ToDoTopFragment;
import com.m3.mya.ui.WebActivityFieldInjector;

import app.api2.TokenHolder;
import app.di2.SchedulerModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Only builder() is public here; every nested type is private and is reached only through the
 * component that build() returns and the builders that component hands out.
 */
public final class DaggerAppComponent {
    /**
     * Each call returns an independent Builder with all five module slots empty.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * appModule is the only module a caller can supply. The other four fields have no setter, so
     * build() always fills them with fresh default instances.
     */
    public static final class Builder {
        private app.di2.ServiceModule serviceModule;
        private ApplicationContextModule appModule;
        private app.di2.ClockModule clockModule;
        private app.di2.BufferPoolModule bufferPoolModule;
        /**
         * detailFactory reaches case 21 of AppSwitchingProvider, where it is the first argument to
         * CouponDetailProvider.provideCouponDetailPresenter.
         */
        private com.m3.mya.ui.coupon.detail.CouponDoubleChanceGaldaBexHolderFactory detailFactory;

        /**
         * The module goes through A8.c_2.b before it is stored. setAppModule must be called before
         * build(), which hands this field to A8.c_2.a and, unlike the other four modules, creates
         * no default for it.
         */
        public Builder setAppModule(ApplicationContextModule module) {
            // checkNotNull throws NullPointerException for null, so this slot is either unset or
            // non-null. Calling again replaces the earlier module for every later build().
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Every call returns a new AppComponentImpl. The defaults created on the first call stay
         * in the builder fields, so a second call reuses all five module instances. The two
         * components share those modules but none of their providers.
         */
        public app.di.AppComponent build() {
            // Each default is created in the builder field itself, so once build() has run, every
            // later build() keeps that same instance.
            if (this.serviceModule == null) {
                this.serviceModule = new app.di2.ServiceModule();
            }
            // Throws IllegalStateException when setAppModule was never called. serviceModule has
            // already been defaulted at that point and stays in the field.
            Preconditions.checkBuilderRequirement(this.appModule, ApplicationContextModule.class);
            if (this.clockModule == null) {
                this.clockModule = new app.di2.ClockModule();
            }
            if (this.bufferPoolModule == null) {
                this.bufferPoolModule = new app.di2.BufferPoolModule();
            }
            if (this.detailFactory == null) {
                this.detailFactory = new com.m3.mya.ui.coupon.detail.CouponDoubleChanceGaldaBexHolderFactory();
            }
            // Arguments follow the constructor's order: service, context, clock, buffer pool,
            // detail factory. The constructor stores them and allocates every provider without
            // building any dependency.
            return new AppComponentImpl(this.serviceModule, this.appModule, this.clockModule, this.bufferPoolModule, this.detailFactory);
        }

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }
    }

    /**
     * Application-scope component. It owns the cached long-lived objects and passes itself to
     * every switching provider and child builder. Its factory methods let child components build
     * unscoped objects such as ClientManager and AppNavigator.
     */
    private static final class AppComponentImpl extends app.di.AppComponent {
        /**
         * Fields come in pairs, such as couponRepositoryImplProvider and couponRepositoryProvider:
         * the Impl field holds the raw AppSwitchingProvider, and the interface-typed field holds
         * its DoubleCheck wrapper. Only the wrapper caches, so the one shared instance is reached
         * through the interface-typed field. A get() on the Impl field would build a new object
         * every time.
         */
        private Provider<app.data.CouponRepositoryImpl> couponRepositoryImplProvider;
        private Provider<data.source.SessionStore> couponRepositoryProvider;
        private Provider<app.data.QuestRepositoryImpl> questRepositoryImplProvider;
        private Provider<data.source.ResultCache> questRepositoryProvider;
        private Provider<app.data.RepositoryManagerImpl> userDataRepositoryImplProvider;
        private Provider<data.source.SyncTask> userDataRepositoryProvider;
        private Provider<app.data.GaldaBexRepositoryImpl> galdaBexRepositoryImplProvider;
        private Provider<data.source.GaldaBexRepository> galdaBexRepositoryProvider;
        private Provider<app.data.CampaignRepositoryImpl> campaignRepositoryImplProvider;
        private Provider<data.source.CampaignAreaRepository> campaignRepositoryProvider;
        private Provider<app.data.HomeRepositoryImpl> homeRepositoryImplProvider;
        private Provider<data.source.HomeRepository> homeRepositoryProvider;
        private Provider<com.m3.mya.ui.coupon.detail.CouponDoubleChanceGaldaBexHolder> couponDetailLauncherProvider;
        private Provider<app.data.EntertainmentRepositoryImpl> entertainmentRepositoryImplProvider;
        private Provider<data.source.EntertainmentRepository> entertainmentRepositoryProvider;
        private Provider<app.data.TodoLotteryRepositoryImpl> newFeatureRepositoryImplProvider;
        private Provider<data.source.TodoLotteryUserDataSource> newFeatureRepositoryProvider;
        private Provider<app.data.BottomNavigationRepositoryImpl> bottomNavRepositoryImplProvider;
        private Provider<data.source.EntrySource> bottomNavRepositoryProvider;
        private Provider<app.data.ToDoRepositoryImpl> toDoRepositoryImplProvider;
        private Provider<data.source.TodoLotteryRepository> toDoRepositoryProvider;
        private Provider<app.data.PointClubRepositoryImpl> rankingRepositoryImplProvider;
        private Provider<data.source.ItemListStore> rankingRepositoryProvider;
        private Provider<storage.PreferenceStorage> preferenceStorageProvider;
        private Provider<app.ui.PersistentCookieManager> cookieManagerProvider;
        private Provider<app.api.client.ApiModuleProvider> eopClientProvider;
        private Provider<app.eop.service.EopService> eopServiceProvider;
        private Provider<app.data.DeepLinkRepository> launchStateRepositoryImplProvider;
        private Provider<app.api2.FirebaseClient> apiSessionProvider;
        private Provider<TokenHolder> apiServiceFactoryProvider;
        private Provider<app.data.UserRepositoryImpl> configRepositoryImplProvider;
        private Provider<data.source.TodoStateSource> configRepositoryProvider;
        /**
         * Hands out a Class object, taken from serviceModule.provideKeyOwnerServiceClass() on
         * first use. launchUseCase and both logoutUseCase methods pass it on.
         */
        private Provider<Class<? extends app.session2.KeyOwnerService>> startActivityClassProvider;
        private Provider<domain.usecase.UiEvents> featureFlagsProvider;
        private Provider<app.data.AppRepository> appInfoRepositoryImplProvider;
        private Provider<data.source.LicenseRepository> appInfoRepositoryProvider;
        private Provider<app.data.NotificationRepositoryImpl> pushRepositoryImplProvider;
        private Provider<data.source.RecordStore> pushRepositoryProvider;
        private Provider<app.api3.AuthApi> authApiProvider;
        private Provider<app.service.CommonAuthClient> secureStorageProvider;
        private Provider<app.data.AuthRepositoryImpl> authRepositoryImplProvider;
        private Provider<data.source.ItemRepository> authRepositoryProvider;
        /**
         * Set by a field initializer, which Java runs before the constructor body. It is therefore
         * already non-null when initialize passes it to each AppSwitchingProvider.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * Set in the constructor before any provider is created, and final. Switching-provider
         * cases and the factory methods below read them on every call, for example
         * clockModule.provideClock() in case 16 and in several use cases.
         */
        private final app.di2.ServiceModule serviceModule;
        private final ApplicationContextModule appModule;
        private final app.di2.BufferPoolModule bufferPoolModule;
        private final app.di2.ClockModule clockModule;
        private final com.m3.mya.ui.coupon.detail.CouponDoubleChanceGaldaBexHolderFactory detailFactory;

        /**
         * Unscoped: every call builds a new CheckUpdateNoticeUseCase over the cached app-info
         * repository (id 10) and preference storage (id 1). Its only caller in this component is
         * forceUpdateChecker; ActivityComponentImpl has an identical method for LaunchActivity.
         */
        private app.startup.CheckUpdateNoticeUseCase checkForceUpdateUseCase() {
            return new app.startup.CheckUpdateNoticeUseCase(this.appInfoRepositoryProvider.get(), this.preferenceStorageProvider.get());
        }

        /**
         * Every call builds a new ClientManager, but all of them receive the one cached
         * TokenHolder (id 6), which in turn wraps the single FirebaseClient (id 7). Each
         * repository case that calls this owns a separate client object while sharing the same
         * TokenHolder instance.
         */
        private app.api2.ClientManager apiClient() {
            return new app.api2.ClientManager(this.apiServiceFactoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule));
        }

        /**
         * New AppNavigator on every call. It always uses the application context rather than an
         * activity, plus the cached cookie manager (id 0). Activities and fragments that inject it
         * each get their own instance.
         */
        private app.ui2.AppNavigator webLauncher() {
            return new app.ui2.AppNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule), this.cookieManagerProvider.get());
        }

        /**
         * Only preferenceDataStore calls this, and that is reached only from case 1. DoubleCheck
         * runs case 1 once, so in practice one factory exists per component.
         */
        private app.prefs.EncryptedPrefsFactory preferenceFileProvider() {
            return new app.prefs.EncryptedPrefsFactory(ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule));
        }

        /**
         * New on every call, each with its own CheckUpdateNoticeUseCase. MainViewModel (case 10)
         * is its only consumer here.
         */
        private com.m3.mya.app.update.ForceUpdateObserver forceUpdateChecker() {
            return new com.m3.mya.app.update.ForceUpdateObserver(checkForceUpdateUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule));
        }

        /**
         * Combines the cached feature flags (id 9) and cookie manager (id 0) with a fresh
         * webLauncher(). Each HomeFragment injection gets a new one.
         */
        private com.m3.mya.ui.home.HomeNavigatorImpl homeNavigator() {
            return new com.m3.mya.ui.home.HomeNavigatorImpl(this.featureFlagsProvider.get(), this.cookieManagerProvider.get(), webLauncher());
        }

        /**
         * Only allocates providers; no get() runs here, so no dependency is built yet. The id
         * given to each AppSwitchingProvider selects the switch case that will construct the
         * object, so every id must be unique and match its case. Ids need not follow assignment
         * order. Cookie manager is id 0 but is assigned after preference storage (id 1); this is
         * harmless because case 0 reads the storage field only when it is resolved.
         */
        private void initialize(app.di2.ServiceModule serviceModuleParam, ApplicationContextModule appModuleParam, app.di2.ClockModule clockModuleParam, app.di2.BufferPoolModule bufferPoolModuleParam, com.m3.mya.ui.coupon.detail.CouponDoubleChanceGaldaBexHolderFactory detailFactoryParam) {
            this.preferenceStorageProvider = DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 1));
            this.cookieManagerProvider = DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 0));
            this.eopClientProvider = DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 3));
            this.eopServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 2));
            this.launchStateRepositoryImplProvider = DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 4));
            this.apiSessionProvider = DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 7));
            this.apiServiceFactoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 6));
            this.configRepositoryProvider = DoubleCheck.provider((Provider) (this.configRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 5)));
            this.startActivityClassProvider = DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 8));
            this.featureFlagsProvider = DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 9));
            this.appInfoRepositoryProvider = DoubleCheck.provider((Provider) (this.appInfoRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 10)));
            this.pushRepositoryProvider = DoubleCheck.provider((Provider) (this.pushRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 11)));
            this.authApiProvider = DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 13));
            this.secureStorageProvider = DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 14));
            this.authRepositoryProvider = DoubleCheck.provider((Provider) (this.authRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 12)));
            this.couponRepositoryProvider = DoubleCheck.provider((Provider) (this.couponRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 16)));
            this.questRepositoryProvider = DoubleCheck.provider((Provider) (this.questRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 17)));
            this.userDataRepositoryProvider = DoubleCheck.provider((Provider) (this.userDataRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 15)));
        }

        /**
         * Assigns ids 18 to 26. Every provider field that any get() reads must be assigned by the
         * end of the constructor; a get() that reached a field still null would throw
         * NullPointerException.
         */
        private void initializeRemaining(app.di2.ServiceModule serviceModuleParam, ApplicationContextModule appModuleParam, app.di2.ClockModule clockModuleParam, app.di2.BufferPoolModule bufferPoolModuleParam, com.m3.mya.ui.coupon.detail.CouponDoubleChanceGaldaBexHolderFactory detailFactoryParam) {
            this.galdaBexRepositoryProvider = DoubleCheck.provider((Provider) (this.galdaBexRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 18)));
            this.campaignRepositoryProvider = DoubleCheck.provider((Provider) (this.campaignRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 19)));
            this.homeRepositoryProvider = DoubleCheck.provider((Provider) (this.homeRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 20)));
            // Has no Impl partner; the switching provider is wrapped directly. Because it is
            // cached, CouponDetailViewModel (case 2) and CouponTopViewModel (case 3) receive the
            // same launcher for as long as this component lives.
            this.couponDetailLauncherProvider = DoubleCheck.provider(new AppSwitchingProvider<>(this.appComponentImpl, 21));
            this.entertainmentRepositoryProvider = DoubleCheck.provider((Provider) (this.entertainmentRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 22)));
            this.newFeatureRepositoryProvider = DoubleCheck.provider((Provider) (this.newFeatureRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 23)));
            this.bottomNavRepositoryProvider = DoubleCheck.provider((Provider) (this.bottomNavRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 24)));
            this.toDoRepositoryProvider = DoubleCheck.provider((Provider) (this.toDoRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 25)));
            this.rankingRepositoryProvider = DoubleCheck.provider((Provider) (this.rankingRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 26)));
        }

        /**
         * The first get() on a scoped provider builds that object. So if nothing asked earlier,
         * this is where the cookie manager, preference storage, feature flags, eop service and
         * launch-state repository are created. launchUseCase adds the config repository, which
         * pulls in ClientManager, TokenHolder and FirebaseClient. The App object is filled in
         * place and returned.
         */
        private App injectAppMembers(App app) {
            // cookieManagerProvider.get() runs case 0, which itself calls
            // preferenceStorageProvider.get(). The next line therefore receives the storage
            // instance this line already cached.
            AppInjector.injectCookieManager(app, this.cookieManagerProvider.get());
            AppInjector.injectPreferenceStorage(app, this.preferenceStorageProvider.get());
            // launchUseCase() and appStartupInitializer() build new use cases; only their
            // arguments are shared singletons.
            AppInjector.injectLaunchUseCase(app, launchUseCase());
            AppInjector.injectAppStartupInitializer(app, appStartupInitializer());
            AppInjector.injectFeatureFlags(app, this.featureFlagsProvider.get());
            AppInjector.injectEopService(app, this.eopServiceProvider.get());
            AppInjector.injectLaunchStateRepository(app, this.launchStateRepositoryImplProvider.get());
            return app;
        }

        /**
         * New on every call over the cached repository (id 18). Case 21 and the Entertainment,
         * Home and Trivia view models (cases 4, 7 and 18) each get their own.
         */
        private app.galdabex.LoadGaldaBexUseCase getGaldaBexUseCase() {
            return new app.galdabex.LoadGaldaBexUseCase(this.galdaBexRepositoryProvider.get());
        }

        /**
         * The five provider arguments are cached singletons, and the context comes from appModule.
         * Resolving configRepositoryProvider (case 5) is what first builds a ClientManager, and
         * through it TokenHolder and FirebaseClient, if nothing else has. loginUseCase and
         * autoLoginUseCase in the view-model component call this too, creating another instance
         * each time.
         */
        private user.LoadNonFrequentlyChangedUserInfoUseCase launchUseCase() {
            return new user.LoadNonFrequentlyChangedUserInfoUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule), this.eopServiceProvider.get(), this.launchStateRepositoryImplProvider.get(), this.preferenceStorageProvider.get(), this.configRepositoryProvider.get(), this.startActivityClassProvider.get());
        }

        /**
         * Built over the application context and the cached cookie manager. Each MainViewModel
         * gets a fresh one.
         */
        private com.m3.mya.ui.main.HistoryNavigatorImpl mainNavigator() {
            return new com.m3.mya.ui.main.HistoryNavigatorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule), this.cookieManagerProvider.get());
        }

        /**
         * Needs only the cached preference storage; built once per App injection.
         */
        private app.startup.VersionMigrationUseCase appStartupInitializer() {
            return new app.startup.VersionMigrationUseCase(this.preferenceStorageProvider.get());
        }

        /**
         * Declared as NotificationNavigator but builds a LaunchNotificationNavigator over the
         * application context, new on every call. Injecting the FCM service therefore creates two
         * separate instances: one set directly, and one held by the NotificationPoster from
         * notificationBuilder.
         */
        private app.notification.NotificationNavigator notificationChannelManager() {
            return new app.notification.LaunchNotificationNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule));
        }

        /**
         * Takes the io scheduler from the SchedulerModule Kotlin object, not from a module
         * instance of this component. Case 21 and the view models in cases 4, 7 and 18 each get
         * their own copy over the shared repository (id 18).
         */
        private app.galdabex.ObserveGaldaBexUseCase syncGaldaBexUseCase() {
            return new app.galdabex.ObserveGaldaBexUseCase(this.featureFlagsProvider.get(), this.galdaBexRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        /**
         * New PreferenceCache over the application context on every call. The repository manager
         * (case 15) and the home repository (case 20) each hold their own.
         */
        private app.cache.PreferenceCache localStorage() {
            return new app.cache.PreferenceCache(ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule));
        }

        /**
         * Reached only from case 1, so it runs once per component. serviceModule turns the
         * returned preferences object into the cached PreferenceStorage.
         */
        private app.prefs.UserSessionPreferences preferenceDataStore() {
            return new app.prefs.UserSessionPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule), preferenceFileProvider());
        }

        /**
         * Same construction that case 21 performs inline; cases 4 and 7 receive it.
         */
        private app.galdabex.SwitchGaldaBexUseCase getCustomizeFlagsUseCase() {
            return new app.galdabex.SwitchGaldaBexUseCase(this.featureFlagsProvider.get());
        }

        /**
         * New builder on every call, bound to this component. A Service must be set on it before
         * build().
         */
        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder(this.appComponentImpl);
        }

        @Override
        public void injectApp(App app) {
            injectAppMembers(app);
        }

        /**
         * Returns an immutable empty set, so no Boolean values are contributed for this setting.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.<Boolean>emptySet();
        }

        /**
         * New builder on every call. Each retained component it builds caches its own
         * ActivityRetainedLifecycle but reads singletons from this component.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(this.appComponentImpl);
        }

        /**
         * The five module fields are assigned before initialize and initializeRemaining run because
         * the switching providers read serviceModule, appModule, bufferPoolModule,
         * clockModule and detailFactory through this instance. Neither initialize method calls
         * get(), so no provider is resolved until the constructor has returned. The split into two
         * methods has no ordering effect as long as that stays true.
         */
        private AppComponentImpl(app.di2.ServiceModule serviceModuleParam, ApplicationContextModule appModuleParam, app.di2.ClockModule clockModuleParam, app.di2.BufferPoolModule bufferPoolModuleParam, com.m3.mya.ui.coupon.detail.CouponDoubleChanceGaldaBexHolderFactory detailFactoryParam) {
            this.serviceModule = serviceModuleParam;
            this.appModule = appModuleParam;
            this.bufferPoolModule = bufferPoolModuleParam;
            this.clockModule = clockModuleParam;
            this.detailFactory = detailFactoryParam;
            initialize(serviceModuleParam, appModuleParam, clockModuleParam, bufferPoolModuleParam, detailFactoryParam);
            initializeRemaining(serviceModuleParam, appModuleParam, clockModuleParam, bufferPoolModuleParam, detailFactoryParam);
        }

        /**
         * One class serves all 27 application-scope bindings; the id fixed at construction selects
         * the switch case. It caches nothing itself: caching comes from the DoubleCheck wrapper
         * placed around each instance in initialize.
         */
        private static final class AppSwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponentImpl;
            private final int id;

            AppSwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // The (T) casts are unchecked. If a field's declared type disagrees with what its
                // id builds, no error occurs here; a ClassCastException appears where the value is
                // used. Cases that need another binding go through its cached wrapper, so case 2
                // reuses the id 3 object instead of building a second one.
                switch (id) {
                    case 0:
                        // Depends on preference storage; resolving id 0 builds id 1 first if it
                        // does not exist yet.
                        return (T) new app.ui.PersistentCookieManager(appComponentImpl.preferenceStorageProvider.get());
                    case 1:
                        // preferenceDataStore() builds the backing preferences object, and
                        // serviceModule converts it into the storage that is handed out.
                        return (T) appComponentImpl.serviceModule.provideStorage$mya(appComponentImpl.preferenceDataStore());
                    case 2:
                        return (T) appComponentImpl.serviceModule.provideBridge(appComponentImpl.eopClientProvider.get());
                    case 3:
                        // Built by serviceModule from the application context; only case 2 reads
                        // it.
                        return (T) appComponentImpl.serviceModule.provideInjector(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));
                    case 4:
                        // launchStateRepositoryImplProvider is itself the DoubleCheck wrapper,
                        // with no separate raw field, so it hands out one shared
                        // DeepLinkRepository.
                        return (T) new app.data.DeepLinkRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));
                    case 5:
                        // DoubleCheck resolves each case only once, so each repository case that
                        // calls apiClient() does so once. Here the config repository gets a
                        // ClientManager of its own.
                        return (T) new app.data.UserRepositoryImpl(appComponentImpl.apiClient());
                    case 6:
                        // TokenHolder wraps the single FirebaseClient (id 7). Case 11 also
                        // receives that client, so the notification repository and TokenHolder
                        // share one FirebaseClient.
                        return (T) new TokenHolder(appComponentImpl.apiSessionProvider.get());
                    case 7:
                        return (T) new app.api2.FirebaseClient();
                    case 8:
                        return (T) appComponentImpl.serviceModule.provideKeyOwnerServiceClass();
                    case 9:
                        // Feature flags come from serviceModule.provideSessionStore() and are
                        // cached, so every reader of featureFlagsProvider shares one object.
                        return (T) appComponentImpl.serviceModule.provideSessionStore();
                    case 10:
                        // Uses the computation scheduler, unlike the io scheduler the use cases
                        // receive, and gets a ClientManager of its own.
                        return (T) new app.data.AppRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), SchedulerModule.INSTANCE.computationScheduler(), appComponentImpl.apiClient());
                    case 11:
                        return (T) new app.data.NotificationRepositoryImpl(appComponentImpl.apiClient(), appComponentImpl.apiSessionProvider.get());
                    case 12:
                        // Java evaluates arguments left to right, so on first resolution id 13 is
                        // built before id 14. Both are then cached and shared with any later
                        // reader.
                        return (T) new app.data.AuthRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.authApiProvider.get(), appComponentImpl.secureStorageProvider.get());
                    case 13:
                        // The auth API is built from a new ApiClient.
                        return (T) appComponentImpl.apiClient().createService(kotlin.jvm.JvmClassMappingKt.getKotlinClass(app.api3.AuthApi.class));
                    case 14:
                        // bufferPoolModule is read only here; whatever provideBufferPool() returns
                        // is what secureStorageProvider hands out.
                        return (T) appComponentImpl.bufferPoolModule.provideBufferPool();
                    case 15:
                        // Receives the cached coupon (id 16) and quest (id 17) repositories, the
                        // same instances the view models get, plus a PreferenceCache of its own.
                        // Both logoutUseCase methods reach it through userDataRepositoryProvider.
                        return (T) new app.data.RepositoryManagerImpl(appComponentImpl.couponRepositoryProvider.get(), appComponentImpl.localStorage(), appComponentImpl.questRepositoryProvider.get());
                    case 16:
                        // provideClock() is called on each construction, but this case runs once
                        // per component, so the coupon repository keeps one clock. Use cases that
                        // take a clock call provideClock() again each time.
                        return (T) new app.data.CouponRepositoryImpl(appComponentImpl.apiClient(), appComponentImpl.clockModule.provideClock(), appComponentImpl.preferenceStorageProvider.get());
                    case 17:
                        return (T) new app.data.QuestRepositoryImpl(appComponentImpl.apiClient());
                    case 18:
                        return (T) new app.data.GaldaBexRepositoryImpl(appComponentImpl.apiClient());
                    case 19:
                        return (T) new app.data.CampaignRepositoryImpl(appComponentImpl.apiClient());
                    case 20:
                        // Its PreferenceCache is separate from the one case 15 holds; both wrap
                        // the application context.
                        return (T) new app.data.HomeRepositoryImpl(appComponentImpl.localStorage(), appComponentImpl.apiClient());
                    case 21:
                        // The launcher's three use cases are built through AppComponentImpl
                        // methods, each as a new object. getGaldaBexUseCase and
                        // syncGaldaBexUseCase both read galdaBexRepositoryProvider (id
                        // 18), which is assigned in initializeRemaining.
                        return (T) com.m3.mya.ui.coupon.detail.CouponDetailProvider.provideCouponDetailPresenter(appComponentImpl.detailFactory, appComponentImpl.getGaldaBexUseCase(), appComponentImpl.syncGaldaBexUseCase(), new app.galdabex.SwitchGaldaBexUseCase(appComponentImpl.featureFlagsProvider.get()));
                    case 22:
                        // Cases 22 to 26 each build a repository whose only argument is a
                        // ClientManager of its own.
                        return (T) new app.data.EntertainmentRepositoryImpl(appComponentImpl.apiClient());
                    case 23:
                        return (T) new app.data.TodoLotteryRepositoryImpl(appComponentImpl.apiClient());
                    case 24:
                        return (T) new app.data.BottomNavigationRepositoryImpl(appComponentImpl.apiClient());
                    case 25:
                        return (T) new app.data.ToDoRepositoryImpl(appComponentImpl.apiClient());
                    case 26:
                        return (T) new app.data.PointClubRepositoryImpl(appComponentImpl.apiClient());
                    default:
                        // Reached only for an id without a case; the AssertionError carries that
                        // id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component for the two injected services. It keeps only its parent, so everything it injects
     * is either a parent singleton or a new object built for that injection.
     */
    private static final class MyaServiceComponentImpl extends app.di.ServiceComponent {
        private final MyaServiceComponentImpl serviceComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * New on every injection. It reads the same cached preference storage that is also
         * injected directly into the service.
         */
        private domain.usecase.auth.GetSavedAuthUseCase keyOwnerHandler() {
            return new domain.usecase.auth.GetSavedAuthUseCase(this.appComponentImpl.preferenceStorageProvider.get());
        }

        /**
         * Three setters, each given an object built for this call. Only the push repository and
         * preference storage inside them are shared singletons.
         */
        private MyaFcmListenerService injectMembers(MyaFcmListenerService service) {
            messaging.FcmListenerServiceInjector.injectRegisterPushTokenUseCase(service, registerPushTokenUseCase());
            messaging.FcmListenerServiceInjector.injectNotificationChannelManager(service, this.appComponentImpl.notificationChannelManager());
            messaging.FcmListenerServiceInjector.injectNotificationBuilder(service, notificationBuilder());
            return service;
        }

        /**
         * Preference storage is set both directly and inside keyOwnerHandler; both refer to the
         * one cached instance.
         */
        private MyaKeyOwnerService injectMembers(MyaKeyOwnerService service) {
            messaging.KeyOwnerServiceInjector.injectPreferenceStorage(service, this.appComponentImpl.preferenceStorageProvider.get());
            messaging.KeyOwnerServiceInjector.injectKeyOwnerHandler(service, keyOwnerHandler());
            return service;
        }

        private app.notification.NotificationPoster notificationBuilder() {
            return new app.notification.NotificationPoster(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.appModule), this.appComponentImpl.notificationChannelManager());
        }

        /**
         * Same construction as ActivityComponentImpl.registerPushTokenUseCase. Each component
         * builds its own instance over the shared push repository (id 11) and storage.
         */
        private push.RegisterFcmTokenUseCase registerPushTokenUseCase() {
            return new push.RegisterFcmTokenUseCase(this.appComponentImpl.pushRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        @Override
        public void injectMyaKeyOwnerService(MyaKeyOwnerService service) {
            injectMembers(service);
        }

        @Override
        public void injectMyaFcmListenerService(MyaFcmListenerService service) {
            injectMembers(service);
        }

        private MyaServiceComponentImpl(AppComponentImpl appComponentImpl, Service service) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Its one own binding is the ActivityRetainedLifecycle, cached per instance. Activity and
     * view-model components built from it keep a reference to this component, and through it to
     * the application singletons.
     */
    private static final class ActivityRetainedComponentImpl extends app.di.ActivityRetainedComponent {
        private Provider<ActivityRetainedLifecycle> singletonProvider;
        private final ActivityRetainedComponentImpl componentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck makes every getActivityRetainedLifecycle() call on this component return
            // the same object, built on the first call.
            this.singletonProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.componentImpl, 0));
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return this.singletonProvider.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Each activity component built from this builder holds both this component and the
            // application component. It passes them down to fragment components and view-model
            // builders.
            return new ActivityComponentBuilder(this.appComponentImpl, this.componentImpl);
        }

        private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(savedStateHandleHolderParam);
        }

        /**
         * Same id-switch pattern as AppSwitchingProvider, with only id 0 defined.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponentImpl;
            private final ActivityRetainedComponentImpl componentImpl;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl componentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // singletonProvider
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Built per view model by ViewModelBuilder. It holds that view model's SavedStateHandle and
     * the providers that construct each view model. Its use-case methods build new objects on
     * every call over the application component's cached repositories, so only the two assisted
     * factories are cached here.
     */
    private static final class ViewModelComponentImpl extends app.di.ViewModelComponent {
        private Provider<com.m3.mya.ui.campaign.CampaignViewModel> campaignViewModelProvider;
        private Provider<com.m3.mya.ui.settings.contact_us.ContactUsViewModel> contactUsViewModelProvider;
        private Provider<com.m3.mya.ui.coupon.detail.CouponDetailViewModel> couponDetailViewModelProvider;
        private Provider<com.m3.mya.ui.coupon.CouponTopViewModel> couponTopViewModelProvider;
        private Provider<com.m3.mya.ui.entertainment.EntertainmentTopViewModel> entertainmentTopViewModelProvider;
        private Provider<com.m3.mya.ui.ForceUpdateViewModel> forceUpdateViewModelProvider;
        private Provider<com.m3.mya.ui.home.dialog.HomeDialogViewModel> homeDialogViewModelProvider;
        private Provider<com.m3.mya.ui.home.HomeViewModel> activityPointViewModelProvider;
        private Provider<com.m3.mya.ui.settings.license.LicenseListViewModel> licenseViewModel2Provider;
        private Provider<com.m3.mya.ui.login.LoginViewModel> loginViewModelProvider;
        private Provider<com.m3.mya.ui.main.MainViewModel> mainViewModelProvider;
        private Provider<com.m3.mya.ui.home.status_up.StatusUpViewModel> statusUpViewModelProvider;
        private Provider<com.m3.mya.ui.pointclub.PointClubViewModel> pointClubViewModelProvider;
        private Provider<viewmodel.NotificationSettingsViewModel> featureViewModelProvider;
        private Provider<com.m3.mya.ui.quest.QuestTopViewModel> questTopViewModelProvider;
        private Provider<RouletteViewModel> rouletteViewModelProvider;
        private Provider<com.m3.mya.ui.todo.ToDoViewModel> toDoViewModelProvider;
        private Provider<TriviaHistoryViewModel> triviaHistoryViewModelProvider;
        private Provider<TriviaViewModel> triviaViewModelProvider;
        private Provider<com.m3.mya.ui.coupon.winning.WinningCouponListViewModel> winningCouponViewModelProvider;
        private Provider<com.m3.mya.ui.settings.license.LicenseViewModel.LicenseViewModelFactory> licenseViewModelFactoryProvider;
        private Provider<com.m3.mya.ui.pointclub.ranking.PointClubRankingViewModel.Factory> pointClubRankingViewModelFactoryProvider;
        private final ViewModelComponentImpl componentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * The SavedStateHandle given to ViewModelBuilder; cases 2, 10, 12 and 18 pass it to their
         * view models.
         */
        private final SavedStateHandle lifecycleOwner;

        private app.activitypoint.ObserveMemberStatusSummaryUseCase getMemberStatusUseCase() {
            return new app.activitypoint.ObserveMemberStatusSummaryUseCase(this.appComponentImpl.homeRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        /**
         * Like the other entertainment observers below, this builds its own
         * entertainmentStateResolver(). Each observer therefore works over a separate resolver,
         * while the repositories beneath are shared.
         */
        private app.entertainment.usecase.ObserveNextRouletteUseCase getRouletteStatusUseCase() {
            return new app.entertainment.usecase.ObserveNextRouletteUseCase(entertainmentStateResolver(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.todo.usecase.ObserveNextToDoUseCase completeToDoUseCase() {
            return new app.todo.usecase.ObserveNextToDoUseCase(fetchToDoUseCase(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.entertainment.usecase.ObserveNextTriviaUseCase getTriviaStatusUseCase() {
            return new app.entertainment.usecase.ObserveNextTriviaUseCase(entertainmentStateResolver(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private domain.usecase.quest.AcquireQuestRewardUseCase getQuestListUseCase() {
            return new domain.usecase.quest.AcquireQuestRewardUseCase(this.appComponentImpl.questRepositoryProvider.get());
        }

        private app.entertainment.usecase.ObserveEntertainmentStateUseCase fetchTriviaHistoryUseCase() {
            return new app.entertainment.usecase.ObserveEntertainmentStateUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        /**
         * Calls appComponentImpl.launchUseCase(), so each login view model gets a new launch use
         * case over the same cached dependencies; autoLoginUseCase does the same.
         */
        private domain.usecase.auth.AutoLoginWithExternalAppCredentialsUseCase loginUseCase() {
            return new domain.usecase.auth.AutoLoginWithExternalAppCredentialsUseCase(this.appComponentImpl.authRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get(), this.appComponentImpl.launchUseCase());
        }

        private usecase.pointclub.ObservePointClubFeaturesUseCase getHomeRankingUseCase() {
            return new usecase.pointclub.ObservePointClubFeaturesUseCase(this.appComponentImpl.homeRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        /**
         * Needs the application context and the cached eop service and preference storage.
         * HomeViewModel (case 7) is its only consumer.
         */
        private app.startup.InstallReferrerTracker reviewPromptUseCase() {
            return new app.startup.InstallReferrerTracker(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.appModule), this.appComponentImpl.eopServiceProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        private usecase.pointclub.ObservePointClubOrdersUseCase fetchRankingUseCase() {
            return new usecase.pointclub.ObservePointClubOrdersUseCase(this.appComponentImpl.rankingRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        /**
         * Takes a fresh clock and nests a new getAvailableCouponsUseCase(), which takes another.
         * One CouponTopViewModel therefore receives the results of two provideClock() calls.
         */
        private app.usecase.coupon.ClearCouponBadgeUseCase getCouponTopUseCase() {
            return new app.usecase.coupon.ClearCouponBadgeUseCase(this.appComponentImpl.clockModule.provideClock(), this.appComponentImpl.couponRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get(), getAvailableCouponsUseCase());
        }

        private usecase.pointclub.ObservePointClubRecommendUseCase getRankingEventUseCase() {
            return new usecase.pointclub.ObservePointClubRecommendUseCase(this.appComponentImpl.homeRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        /**
         * Combines the cached feature flags with a fresh SendGaldaBexClickLogUseCase from
         * getCustomizeSettingUseCase; both sit on repository id 18.
         */
        private app.galdabex.ClickGaldaBexUseCase getCustomizeBannerUseCase() {
            return new app.galdabex.ClickGaldaBexUseCase(this.appComponentImpl.featureFlagsProvider.get(), getCustomizeSettingUseCase());
        }

        private quest.ObserveQuestAbTestGroupUseCase fetchHomeBannerUseCase() {
            return new quest.ObserveQuestAbTestGroupUseCase(this.appComponentImpl.homeRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.todo.usecase.CompleteToDoUseCase getToDoListUseCase() {
            return new app.todo.usecase.CompleteToDoUseCase(this.appComponentImpl.toDoRepositoryProvider.get());
        }

        private domain.usecase.quest.ObserveQuestBadgeStatusUseCase refreshQuestUseCase() {
            return new domain.usecase.quest.ObserveQuestBadgeStatusUseCase(this.appComponentImpl.questRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.todo.usecase.CreateAdditionalToDoUseCase getToDoProgressUseCase() {
            return new app.todo.usecase.CreateAdditionalToDoUseCase(this.appComponentImpl.toDoRepositoryProvider.get(), fetchToDoUseCase());
        }

        private domain.usecase.quest.ObserveQuestListUseCase fetchQuestUseCase() {
            return new domain.usecase.quest.ObserveQuestListUseCase(this.appComponentImpl.questRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.todo.lottery.DrawLotteryUseCase getNewFeatureUseCase() {
            return new app.todo.lottery.DrawLotteryUseCase(this.appComponentImpl.newFeatureRepositoryProvider.get());
        }

        /**
         * Builds two separate resolvers. One is made directly; the other comes through
         * getActivityPointSummaryUseCase, which reaches entertainmentStateResolver() via
         * getEntertainmentPointUseCase.
         */
        private app.entertainment.usecase.ObserveRouletteBonusUpNotificationUseCase getEntertainmentTopUseCase() {
            return new app.entertainment.usecase.ObserveRouletteBonusUpNotificationUseCase(entertainmentStateResolver(), getActivityPointSummaryUseCase(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private domain.usecase.auth.GetAuthInfoUseCase getLoginStateUseCase() {
            return new domain.usecase.auth.GetAuthInfoUseCase(this.appComponentImpl.authRepositoryProvider.get());
        }

        private app.entertainment.usecase.ObserveRouletteOfTodayUseCase getEntertainmentBadgeUseCase() {
            return new app.entertainment.usecase.ObserveRouletteOfTodayUseCase(entertainmentStateResolver(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.navigation.BottomNavigationItemsUseCase getBottomNavUseCase() {
            return new app.navigation.BottomNavigationItemsUseCase(this.appComponentImpl.bottomNavRepositoryProvider.get());
        }

        private app.entertainment.usecase.ObserveRouletteStatusUseCase getTriviaTopUseCase() {
            return new app.entertainment.usecase.ObserveRouletteStatusUseCase(entertainmentStateResolver(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.usecase.coupon.GetCouponByCodeUseCase useCouponUseCase() {
            return new app.usecase.coupon.GetCouponByCodeUseCase(this.appComponentImpl.couponRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.todo.usecase.ObserveToDoMissionsUseCase fetchToDoUseCase() {
            return new app.todo.usecase.ObserveToDoMissionsUseCase(this.appComponentImpl.toDoRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.usecase.CouponAvailabilityUseCase getCouponSettingUseCase() {
            return new app.usecase.CouponAvailabilityUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private app.usecase.coupon.ObserveCouponDataUseCase refreshCouponsUseCase() {
            return new app.usecase.coupon.ObserveCouponDataUseCase(this.appComponentImpl.couponRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.usecase.coupon.GetCouponUseCase getCouponDetailUseCase() {
            return new app.usecase.coupon.GetCouponUseCase(this.appComponentImpl.couponRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private quest.ObserveTodoLotteryContentUseCase getHomeDialogUseCase() {
            return new quest.ObserveTodoLotteryContentUseCase(this.appComponentImpl.homeRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.usecase.GetLicenseMetadataListUseCase getLicenseListUseCase() {
            return new app.usecase.GetLicenseMetadataListUseCase(this.appComponentImpl.appInfoRepositoryProvider.get());
        }

        private app.todo.usecase.ObserveToDoLotteryUseCase receiveToDoRewardUseCase() {
            return new app.todo.usecase.ObserveToDoLotteryUseCase(this.appComponentImpl.toDoRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.usecase.LicenseLookupUseCase getLicenseDetailUseCase() {
            return new app.usecase.LicenseLookupUseCase(this.appComponentImpl.appInfoRepositoryProvider.get());
        }

        private app.entertainment.usecase.ObserveTriviaOfTodayUseCase getEntertainmentBannerUseCase() {
            return new app.entertainment.usecase.ObserveTriviaOfTodayUseCase(entertainmentStateResolver(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.galdabex.GetGaldaBexListUseCase getCustomizeItemUseCase() {
            return new app.galdabex.GetGaldaBexListUseCase(this.appComponentImpl.galdaBexRepositoryProvider.get());
        }

        private app.entertainment.usecase.ObserveTriviaStatusUseCase getEntertainmentCampaignUseCase() {
            return new app.entertainment.usecase.ObserveTriviaStatusUseCase(entertainmentStateResolver(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.usecase.NotificationListUseCase getPushSettingUseCase() {
            return new app.usecase.NotificationListUseCase(this.appComponentImpl.pushRepositoryProvider.get());
        }

        private user.ObserveUserInfoUseCase getMemberRankUseCase() {
            return new user.ObserveUserInfoUseCase(this.appComponentImpl.homeRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private domain.usecase.quest.FetchQuestStateUseCase getNewFeatureQuestUseCase() {
            return new domain.usecase.quest.FetchQuestStateUseCase(this.appComponentImpl.questRepositoryProvider.get());
        }

        private app.usecase.coupon.ObserveCouponListUseCase fetchWinningCouponsUseCase() {
            return new app.usecase.coupon.ObserveCouponListUseCase(this.appComponentImpl.couponRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private quest.GetStatusUpActionLinkUseCase getHomeBannerUseCase() {
            return new quest.GetStatusUpActionLinkUseCase(this.appComponentImpl.homeRepositoryProvider.get());
        }

        private app.entertainment.usecase.PlayRouletteUseCase spinRouletteUseCase() {
            return new app.entertainment.usecase.PlayRouletteUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get(), entertainmentStateResolver());
        }

        private app.usecase.NotificationStatusUseCase getAppSettingUseCase() {
            return new app.usecase.NotificationStatusUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.appModule));
        }

        private app.entertainment.usecase.PlayTriviaUseCase finishTriviaUseCase() {
            return new app.entertainment.usecase.PlayTriviaUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private app.entertainment.usecase.GetTriviaInProgressUseCase getTriviaQuestionUseCase() {
            return new app.entertainment.usecase.GetTriviaInProgressUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private app.usecase.SetCouponEnabledUseCase getCouponNotificationSettingUseCase() {
            return new app.usecase.SetCouponEnabledUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private app.entertainment.usecase.GetTriviaQuizCollaborationInfoUseCase answerTriviaUseCase() {
            return new app.entertainment.usecase.GetTriviaQuizCollaborationInfoUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private app.usecase.SaveNotificationPreferenceUseCase updatePushSubscriptionUseCase() {
            return new app.usecase.SaveNotificationPreferenceUseCase(this.appComponentImpl.pushRepositoryProvider.get());
        }

        private app.entertainment.usecase.GetTriviaUseCase getTriviaHistoryUseCase() {
            return new app.entertainment.usecase.GetTriviaUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private app.galdabex.SendGaldaBexClickLogUseCase getCustomizeSettingUseCase() {
            return new app.galdabex.SendGaldaBexClickLogUseCase(this.appComponentImpl.galdaBexRepositoryProvider.get());
        }

        /**
         * Ids 0 to 19 are left unwrapped, so every get() builds a new view model and its entire
         * use-case graph. Ids 20 and 21 are wrapped in SingleCheck, which caches the factory
         * object without DoubleCheck's locking, so each view-model component keeps one factory of
         * each kind.
         */
        private void initialize(SavedStateHandle lifecycleOwnerParam, ViewModelLifecycle handle) {
            this.campaignViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 0);
            this.contactUsViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 1);
            this.couponDetailViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 2);
            this.couponTopViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 3);
            this.entertainmentTopViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 4);
            this.forceUpdateViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 5);
            this.homeDialogViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 6);
            this.activityPointViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 7);
            this.licenseViewModel2Provider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 8);
            this.loginViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 9);
            this.mainViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 10);
            this.statusUpViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 11);
            this.pointClubViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 12);
            this.featureViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 13);
            this.questTopViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 14);
            this.rouletteViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 15);
            this.toDoViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 16);
            this.triviaHistoryViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 17);
            this.triviaViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 18);
            this.winningCouponViewModelProvider = new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 19);
            this.licenseViewModelFactoryProvider = SingleCheck.provider(new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 20));
            this.pointClubRankingViewModelFactoryProvider = SingleCheck.provider(new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 21));
        }

        private app.galdabex.SendGaldaBexViewLogUseCase observeGaldaBexUseCase() {
            return new app.galdabex.SendGaldaBexViewLogUseCase(this.appComponentImpl.galdaBexRepositoryProvider.get());
        }

        private app.usecase.coupon.GetCouponRepositoryUseCase observeCouponUseCase() {
            return new app.usecase.coupon.GetCouponRepositoryUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private app.usecase.SendFeedbackUseCase getContactInfoUseCase() {
            return new app.usecase.SendFeedbackUseCase(this.appComponentImpl.appInfoRepositoryProvider.get());
        }

        private app.entertainment.usecase.LikePastTriviaUseCase getTriviaHistoryDetailUseCase() {
            return new app.entertainment.usecase.LikePastTriviaUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private app.todo.usecase.SendToDoContentLogUseCase getToDoLotteryUseCase() {
            return new app.todo.usecase.SendToDoContentLogUseCase(this.appComponentImpl.toDoRepositoryProvider.get());
        }

        private app.entertainment.usecase.LikeTriviaUseCase startTriviaUseCase() {
            return new app.entertainment.usecase.LikeTriviaUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private domain.usecase.quest.StartQuestIfNeededUseCase completeQuestUseCase() {
            return new domain.usecase.quest.StartQuestIfNeededUseCase(this.appComponentImpl.questRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        private campaigns.LoadCampaignsUseCase getCampaignEntriesUseCase() {
            return new campaigns.LoadCampaignsUseCase(this.appComponentImpl.campaignRepositoryProvider.get());
        }

        private app.usecase.coupon.UpdateCouponUsedStatusUseCase deleteWinningCouponUseCase() {
            return new app.usecase.coupon.UpdateCouponUsedStatusUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private app.entertainment.usecase.LoadEntertainmentInfoUseCase getEntertainmentRuleUseCase() {
            return new app.entertainment.usecase.LoadEntertainmentInfoUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private app.usecase.coupon.CouponPayloadApplier favoriteCouponUseCase() {
            return new app.usecase.coupon.CouponPayloadApplier(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private user.LoadHomeAndEntertainmentInfoUseCase getHomeStatusUseCase() {
            return new user.LoadHomeAndEntertainmentInfoUseCase(this.appComponentImpl.homeRepositoryProvider.get(), this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private app.entertainment.usecase.LoadPastTriviaUseCase getTriviaAnswerHistoryUseCase() {
            return new app.entertainment.usecase.LoadPastTriviaUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private usecase.pointclub.LoadPointClubOrderRankingUseCase getRankingUseCase() {
            return new usecase.pointclub.LoadPointClubOrderRankingUseCase(this.appComponentImpl.rankingRepositoryProvider.get());
        }

        private domain.usecase.quest.LoadQuestContentsIfNeededUseCase observeQuestBadgeUseCase() {
            return new domain.usecase.quest.LoadQuestContentsIfNeededUseCase(this.appComponentImpl.questRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        private app.todo.usecase.LoadToDoUseCase getToDoBannerUseCase() {
            return new app.todo.usecase.LoadToDoUseCase(this.appComponentImpl.toDoRepositoryProvider.get());
        }

        private app.usecase.coupon.LoadTodayCouponsUseCase getCouponCountUseCase() {
            return new app.usecase.coupon.LoadTodayCouponsUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private app.usecase.coupon.LoadWinningCouponsUseCase getWinningCouponUseCase() {
            return new app.usecase.coupon.LoadWinningCouponsUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private domain.usecase.auth.LoginUseCase autoLoginUseCase() {
            return new domain.usecase.auth.LoginUseCase(this.appComponentImpl.authRepositoryProvider.get(), this.appComponentImpl.launchUseCase(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        private domain.usecase.auth.LogoutUseCase logoutUseCase() {
            // Nine arguments. The last comes from serviceModule.provideCookieManager() on each
            // call, not from cookieManagerProvider; the seven between it and the context are
            // cached providers. FragmentComponentImpl builds the same use case the same way.
            return new domain.usecase.auth.LogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.appModule), this.appComponentImpl.authRepositoryProvider.get(), this.appComponentImpl.pushRepositoryProvider.get(),
                    this.appComponentImpl.preferenceStorageProvider.get(), this.appComponentImpl.userDataRepositoryProvider.get(), this.appComponentImpl.eopServiceProvider.get(), this.appComponentImpl.launchStateRepositoryImplProvider.get(),
                    this.appComponentImpl.startActivityClassProvider.get(), this.appComponentImpl.serviceModule.provideCookieManager());
        }

        private announcement.ObserveAnnouncementUseCase getLoginBonusUseCase() {
            return new announcement.ObserveAnnouncementUseCase(this.appComponentImpl.homeRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.activitypoint.ObserveCampaignContentsUseCase getActivityPointUseCase() {
            return new app.activitypoint.ObserveCampaignContentsUseCase(this.appComponentImpl.homeRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private campaigns.ObserveCampaignsUseCase getCampaignsUseCase() {
            return new campaigns.ObserveCampaignsUseCase(this.appComponentImpl.campaignRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        /**
         * Takes the cached coupon repository and storage, a provideClock() result and the io
         * scheduler. MainViewModel gets one directly, and CouponTopViewModel gets one inside
         * getCouponTopUseCase.
         */
        private app.usecase.coupon.ObserveCouponBadgeStatusUseCase getAvailableCouponsUseCase() {
            return new app.usecase.coupon.ObserveCouponBadgeStatusUseCase(this.appComponentImpl.couponRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get(), this.appComponentImpl.clockModule.provideClock(), SchedulerModule.INSTANCE.ioScheduler());
        }

        /**
         * Combines a new getDailyActivityUseCase() with a new getEntertainmentPointUseCase(); the
         * latter brings one more entertainmentStateResolver().
         */
        private app.activitypoint.ObserveDailyActivityPointUseCase getActivityPointSummaryUseCase() {
            return new app.activitypoint.ObserveDailyActivityPointUseCase(getDailyActivityUseCase(), getEntertainmentPointUseCase(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.activitypoint.ObserveDailyContentsUseCase getDailyActivityUseCase() {
            return new app.activitypoint.ObserveDailyContentsUseCase(this.appComponentImpl.homeRepositoryProvider.get(), this.appComponentImpl.clockModule.provideClock(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.activitypoint.ObserveDailyStatusUpContentsUseCase getActivityHistoryUseCase() {
            return new app.activitypoint.ObserveDailyStatusUpContentsUseCase(this.appComponentImpl.homeRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        /**
         * Every call builds a new resolver with a new SetEntertainmentStatusUseCase and
         * NotifyAtTime over the cached entertainment (id 22) and home (id 20) repositories. Worked
         * count for HomeViewModel (case 7): getActivityPointSummaryUseCase 1,
         * getEntertainmentPointUseCase 1, getTriviaTopUseCase 1, getEntertainmentBadgeUseCase 1,
         * getEntertainmentTopUseCase 2, getEntertainmentCampaignUseCase 1, so one HomeViewModel
         * holds 7 separate resolvers.
         */
        private app.entertainment.usecase.ObserveEntertainmentSchedulesUseCase entertainmentStateResolver() {
            return new app.entertainment.usecase.ObserveEntertainmentSchedulesUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get(), this.appComponentImpl.homeRepositoryProvider.get(), new app.entertainment.usecase.SetEntertainmentStatusUseCase(), new domain.timer.NotifyAtTime(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private app.entertainment.usecase.ObserveEntertainmentsOfTodayWithoutBonusUseCase getEntertainmentPointUseCase() {
            return new app.entertainment.usecase.ObserveEntertainmentsOfTodayWithoutBonusUseCase(entertainmentStateResolver(), SchedulerModule.INSTANCE.ioScheduler());
        }

        private externalservice.ObserveExternalServicesUseCase getMissionUseCase() {
            return new externalservice.ObserveExternalServicesUseCase(this.appComponentImpl.homeRepositoryProvider.get(), SchedulerModule.INSTANCE.ioScheduler());
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Twenty entries, matching newMapBuilder(20). LazyClassKeyMap compares these
            // class-name keys against the requested Class, so each string must equal the fully
            // qualified name of the view model its provider builds, for example homeViewModel with
            // id 7. The map holds only providers, so building it creates no view model. The raw
            // (Map) cast gives the Object values the declared provider type.
            return (Map) LazyClassKeyMap.of(MapBuilder.<String, Object>newMapBuilder(20).put(ViewModelClassKeys.campaignViewModel, this.campaignViewModelProvider)
                    .put(ViewModelClassKeys.contactUsViewModel, this.contactUsViewModelProvider).put(ViewModelClassKeys.couponDetailViewModel, this.couponDetailViewModelProvider)
                    .put(ViewModelClassKeys.couponTopViewModel, this.couponTopViewModelProvider).put(ViewModelClassKeys.entertainmentTopViewModel, this.entertainmentTopViewModelProvider)
                    .put(ViewModelClassKeys.forceUpdateViewModel, this.forceUpdateViewModelProvider).put(ViewModelClassKeys.homeDialogViewModel, this.homeDialogViewModelProvider)
                    .put(ViewModelClassKeys.homeViewModel, this.activityPointViewModelProvider).put(ViewModelClassKeys.licenseViewModel, this.licenseViewModel2Provider)
                    .put(ViewModelClassKeys.loginViewModel, this.loginViewModelProvider).put(ViewModelClassKeys.mainViewModel, this.mainViewModelProvider)
                    .put(ViewModelClassKeys.statusUpViewModel, this.statusUpViewModelProvider).put(ViewModelClassKeys.pointClubViewModel, this.pointClubViewModelProvider)
                    .put(ViewModelClassKeys.preferenceViewModel, this.featureViewModelProvider).put(ViewModelClassKeys.questTopViewModel, this.questTopViewModelProvider)
                    .put(ViewModelClassKeys.rouletteViewModel, this.rouletteViewModelProvider).put(ViewModelClassKeys.toDoViewModel, this.toDoViewModelProvider)
                    .put(ViewModelClassKeys.triviaHistoryViewModel, this.triviaHistoryViewModelProvider).put(ViewModelClassKeys.triviaViewModel, this.triviaViewModelProvider)
                    .put(ViewModelClassKeys.winningCouponViewModel, this.winningCouponViewModelProvider).build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Values here are factory objects, not providers. get() runs while the map is built,
            // so the first call creates the license and ranking factories, and SingleCheck returns
            // the same two on later calls.
            return LazyClassKeyMap.of(MapBuilder.<String, Object>newMapBuilder(2).put(ViewModelClassKeys.licenseDetailViewModel, this.licenseViewModelFactoryProvider.get()).put(ViewModelClassKeys.pointClubRankingViewModel, this.pointClubRankingViewModelFactoryProvider.get()).build());
        }

        /**
         * appComponentImpl and activityRetainedComponentImpl must be assigned before initialize,
         * which copies them into all 22 ViewModelProvider objects. A null at that point would stay
         * null in every provider.
         */
        private ViewModelComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle lifecycleOwnerParam, ViewModelLifecycle handle) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.lifecycleOwner = lifecycleOwnerParam;
            initialize(lifecycleOwnerParam, handle);
        }

        /**
         * Same id-switch pattern as AppSwitchingProvider, with access to three component levels.
         * Arguments taken from appComponentImpl are cached singletons or its factory methods;
         * those from viewModelComponentImpl are new use cases.
         */
        private static final class ViewModelProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            private final ViewModelComponentImpl viewModelComponentImpl;
            private final int id;

            ViewModelProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Builds SendGaldaBexViewLogUseCase inline, the same construction as
                        // observeGaldaBexUseCase().
                        return (T) new com.m3.mya.ui.campaign.CampaignViewModel(appComponentImpl.featureFlagsProvider.get(), viewModelComponentImpl.getCustomizeBannerUseCase(), new app.galdabex.SendGaldaBexViewLogUseCase(appComponentImpl.galdaBexRepositoryProvider.get()),
                                appComponentImpl.eopServiceProvider.get(), viewModelComponentImpl.getCampaignsUseCase(), viewModelComponentImpl.getMemberRankUseCase(), viewModelComponentImpl.getCampaignEntriesUseCase());
                    case 1:
                        return (T) new com.m3.mya.ui.settings.contact_us.ContactUsViewModel(viewModelComponentImpl.getContactInfoUseCase(), appComponentImpl.eopServiceProvider.get());
                    case 2:
                        // Thirteen positional arguments. The launcher from id 21 is the same
                        // object CouponTopViewModel receives.
                        return (T) new com.m3.mya.ui.coupon.detail.CouponDetailViewModel(viewModelComponentImpl.lifecycleOwner, new com.m3.mya.ui.coupon.CouponDetailStateFactory(),
                                viewModelComponentImpl.getCouponDetailUseCase(), viewModelComponentImpl.useCouponUseCase(), viewModelComponentImpl.getCouponCountUseCase(), viewModelComponentImpl.getWinningCouponUseCase(), viewModelComponentImpl.observeCouponUseCase(), viewModelComponentImpl.favoriteCouponUseCase(), viewModelComponentImpl.getCustomizeBannerUseCase(), new app.galdabex.SendGaldaBexViewLogUseCase(appComponentImpl.galdaBexRepositoryProvider.get()),
                                appComponentImpl.couponDetailLauncherProvider.get(), viewModelComponentImpl.getCouponSettingUseCase(), appComponentImpl.eopServiceProvider.get());
                    case 3:
                        return (T) new com.m3.mya.ui.coupon.CouponTopViewModel(appComponentImpl.featureFlagsProvider.get(), viewModelComponentImpl.refreshCouponsUseCase(), viewModelComponentImpl.getCouponTopUseCase(), viewModelComponentImpl.getCouponCountUseCase(),
                                appComponentImpl.couponDetailLauncherProvider.get(), appComponentImpl.eopServiceProvider.get());
                    case 4:
                        // Mixes application-level factory methods (getGaldaBexUseCase,
                        // getCustomizeFlagsUseCase, syncGaldaBexUseCase) with view-model ones.
                        // Through getEntertainmentTopUseCase plus the banner and badge observers,
                        // it builds four entertainmentStateResolver instances.
                        return (T) new com.m3.mya.ui.entertainment.EntertainmentTopViewModel(appComponentImpl.featureFlagsProvider.get(), viewModelComponentImpl.getEntertainmentRuleUseCase(), appComponentImpl.getGaldaBexUseCase(),
                                viewModelComponentImpl.getCustomizeBannerUseCase(), viewModelComponentImpl.getEntertainmentTopUseCase(), viewModelComponentImpl.observeGaldaBexUseCase(), appComponentImpl.getCustomizeFlagsUseCase(), appComponentImpl.eopServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule),
                                appComponentImpl.syncGaldaBexUseCase(), viewModelComponentImpl.getEntertainmentBannerUseCase(), viewModelComponentImpl.getEntertainmentBadgeUseCase());
                    case 5:
                        return (T) new com.m3.mya.ui.ForceUpdateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.eopServiceProvider.get());
                    case 6:
                        return (T) new com.m3.mya.ui.home.dialog.HomeDialogViewModel(viewModelComponentImpl.getNewFeatureQuestUseCase(), viewModelComponentImpl.getHomeDialogUseCase(), viewModelComponentImpl.getNewFeatureUseCase(),
                                appComponentImpl.preferenceStorageProvider.get(), appComponentImpl.eopServiceProvider.get());
                    case 7:
                        // Twenty-seven positional arguments. The same use-case type may be built
                        // more than once: getEntertainmentPointUseCase is passed directly and
                        // again inside getActivityPointSummaryUseCase, and getDailyActivityUseCase
                        // likewise.
                        return (T) new com.m3.mya.ui.home.HomeViewModel(appComponentImpl.featureFlagsProvider.get(), viewModelComponentImpl.getLoginBonusUseCase(), appComponentImpl.syncGaldaBexUseCase(), viewModelComponentImpl.getActivityPointSummaryUseCase(),
                                viewModelComponentImpl.getDailyActivityUseCase(), viewModelComponentImpl.getActivityPointUseCase(), viewModelComponentImpl.getActivityHistoryUseCase(), viewModelComponentImpl.getEntertainmentPointUseCase(), viewModelComponentImpl.getTriviaTopUseCase(), viewModelComponentImpl.getEntertainmentBadgeUseCase(), viewModelComponentImpl.getEntertainmentTopUseCase(), viewModelComponentImpl.getMissionUseCase(),
                                viewModelComponentImpl.getMemberStatusUseCase(), viewModelComponentImpl.getRankingEventUseCase(), viewModelComponentImpl.getHomeRankingUseCase(), viewModelComponentImpl.getEntertainmentCampaignUseCase(), viewModelComponentImpl.getHomeDialogUseCase(), viewModelComponentImpl.fetchHomeBannerUseCase(), viewModelComponentImpl.getHomeBannerUseCase(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.eopServiceProvider.get(), viewModelComponentImpl.getCustomizeBannerUseCase(), viewModelComponentImpl.reviewPromptUseCase(), viewModelComponentImpl.getHomeStatusUseCase(), appComponentImpl.getGaldaBexUseCase(),
                                viewModelComponentImpl.observeGaldaBexUseCase(), appComponentImpl.getCustomizeFlagsUseCase());
                    case 8:
                        return (T) new com.m3.mya.ui.settings.license.LicenseListViewModel(appComponentImpl.eopServiceProvider.get(), viewModelComponentImpl.getLicenseListUseCase());
                    case 9:
                        return (T) new com.m3.mya.ui.login.LoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.eopServiceProvider.get(), viewModelComponentImpl.autoLoginUseCase(),
                                viewModelComponentImpl.getLoginStateUseCase(), viewModelComponentImpl.loginUseCase(), appComponentImpl.preferenceStorageProvider.get());
                    case 10:
                        // Receives fresh logoutUseCase(), mainNavigator() and forceUpdateChecker()
                        // objects and a provideClock() result, alongside the cached flags and eop
                        // service.
                        return (T) new com.m3.mya.ui.main.MainViewModel(viewModelComponentImpl.lifecycleOwner, appComponentImpl.clockModule.provideClock(), viewModelComponentImpl.getBottomNavUseCase(), viewModelComponentImpl.getMemberRankUseCase(),
                                viewModelComponentImpl.getAvailableCouponsUseCase(), viewModelComponentImpl.refreshQuestUseCase(), viewModelComponentImpl.refreshCouponsUseCase(), viewModelComponentImpl.getCouponCountUseCase(), viewModelComponentImpl.observeQuestBadgeUseCase(), appComponentImpl.featureFlagsProvider.get(),
                                appComponentImpl.eopServiceProvider.get(), viewModelComponentImpl.logoutUseCase(), appComponentImpl.mainNavigator(), appComponentImpl.forceUpdateChecker());
                    case 11:
                        return (T) new com.m3.mya.ui.home.status_up.StatusUpViewModel(viewModelComponentImpl.getMemberStatusUseCase(), appComponentImpl.eopServiceProvider.get());
                    case 12:
                        return (T) new com.m3.mya.ui.pointclub.PointClubViewModel(viewModelComponentImpl.lifecycleOwner, appComponentImpl.featureFlagsProvider.get(),
                                appComponentImpl.eopServiceProvider.get());
                    case 13:
                        return (T) new viewmodel.NotificationSettingsViewModel(viewModelComponentImpl.getAppSettingUseCase(), viewModelComponentImpl.getPushSettingUseCase(), viewModelComponentImpl.updatePushSubscriptionUseCase(), viewModelComponentImpl.getCouponSettingUseCase(), viewModelComponentImpl.getCouponNotificationSettingUseCase());
                    case 14:
                        return (T) new com.m3.mya.ui.quest.QuestTopViewModel(appComponentImpl.featureFlagsProvider.get(), viewModelComponentImpl.completeQuestUseCase(), viewModelComponentImpl.fetchQuestUseCase(), viewModelComponentImpl.observeQuestBadgeUseCase(),
                                viewModelComponentImpl.getQuestListUseCase(), appComponentImpl.eopServiceProvider.get());
                    case 15:
                        // Builds four entertainmentStateResolver instances: one in
                        // getRouletteStatusUseCase, two in getEntertainmentTopUseCase and one in
                        // spinRouletteUseCase.
                        return (T) new RouletteViewModel(viewModelComponentImpl.getRouletteStatusUseCase(), appComponentImpl.eopServiceProvider.get(),
                                viewModelComponentImpl.getCustomizeItemUseCase(), viewModelComponentImpl.getEntertainmentRuleUseCase(), viewModelComponentImpl.getEntertainmentTopUseCase(), viewModelComponentImpl.spinRouletteUseCase(), viewModelComponentImpl.observeGaldaBexUseCase(), viewModelComponentImpl.getCustomizeSettingUseCase());
                    case 16:
                        return (T) new com.m3.mya.ui.todo.ToDoViewModel(viewModelComponentImpl.getToDoProgressUseCase(), viewModelComponentImpl.getToDoListUseCase(), viewModelComponentImpl.getToDoBannerUseCase(), viewModelComponentImpl.fetchToDoUseCase(), viewModelComponentImpl.completeToDoUseCase(),
                                viewModelComponentImpl.getToDoLotteryUseCase(), viewModelComponentImpl.receiveToDoRewardUseCase(), appComponentImpl.eopServiceProvider.get());
                    case 17:
                        return (T) new TriviaHistoryViewModel(viewModelComponentImpl.fetchTriviaHistoryUseCase(), appComponentImpl.eopServiceProvider.get(), viewModelComponentImpl.getCustomizeItemUseCase(), viewModelComponentImpl.getTriviaAnswerHistoryUseCase(), viewModelComponentImpl.getTriviaHistoryDetailUseCase(), viewModelComponentImpl.getCustomizeSettingUseCase(),
                                viewModelComponentImpl.observeGaldaBexUseCase(), viewModelComponentImpl.getTriviaHistoryUseCase());
                    case 18:
                        // Fourteen positional arguments; getTriviaStatusUseCase and
                        // getTriviaTopUseCase each bring a resolver of their own.
                        return (T) new TriviaViewModel(viewModelComponentImpl.lifecycleOwner, viewModelComponentImpl.getTriviaStatusUseCase(), viewModelComponentImpl.getTriviaTopUseCase(), appComponentImpl.syncGaldaBexUseCase(), viewModelComponentImpl.startTriviaUseCase(), appComponentImpl.eopServiceProvider.get(),
                                viewModelComponentImpl.getCustomizeItemUseCase(), appComponentImpl.getGaldaBexUseCase(), viewModelComponentImpl.getEntertainmentRuleUseCase(), viewModelComponentImpl.getTriviaQuestionUseCase(), viewModelComponentImpl.finishTriviaUseCase(), viewModelComponentImpl.answerTriviaUseCase(), viewModelComponentImpl.getCustomizeSettingUseCase(), viewModelComponentImpl.observeGaldaBexUseCase());
                    case 19:
                        return (T) new com.m3.mya.ui.coupon.winning.WinningCouponListViewModel(viewModelComponentImpl.fetchWinningCouponsUseCase(), viewModelComponentImpl.getWinningCouponUseCase(), viewModelComponentImpl.deleteWinningCouponUseCase(),
                                appComponentImpl.eopServiceProvider.get());
                    case 20:
                        // The factory is an anonymous class that reads viewModelComponentImpl on
                        // each create(). Every LicenseViewModel gets the metadata passed in and a
                        // new LicenseLookupUseCase over the cached app-info repository.
                        return (T) new com.m3.mya.ui.settings.license.LicenseViewModel.LicenseViewModelFactory() {
                            @Override
                            public com.m3.mya.ui.settings.license.LicenseViewModel create(LicenseMetadata metadata) {
                                return new com.m3.mya.ui.settings.license.LicenseViewModel(metadata, viewModelComponentImpl.getLicenseDetailUseCase());
                            }
                        };
                    case 21:
                        return (T) new com.m3.mya.ui.pointclub.ranking.PointClubRankingViewModel.Factory() {
                            @Override
                            public com.m3.mya.ui.pointclub.ranking.PointClubRankingViewModel create(String eventCode) {
                                // eventCode is passed through as given. Each create() builds a new
                                // view model with two new ranking use cases over the cached
                                // ranking repository (id 26).
                                return new com.m3.mya.ui.pointclub.ranking.PointClubRankingViewModel(eventCode, appComponentImpl.eopServiceProvider.get(),
                                        appComponentImpl.preferenceStorageProvider.get(), viewModelComponentImpl.getRankingUseCase(),
                                        viewModelComponentImpl.fetchRankingUseCase());
                            }
                        };
                    default:
                        throw new AssertionError(id);
                }
            }
        }

        // Class names used as keys of the lazily resolved view model maps.
        private static final class ViewModelClassKeys {
            /**
             * 22 names in all. Twenty key getHiltViewModelMap, and licenseDetailViewModel and
             * pointClubRankingViewModel key the assisted map.
             */
            static String toDoViewModel = "com.m3.mya.ui.todo.ToDoViewModel";
            static String preferenceViewModel = "viewmodel.NotificationSettingsViewModel";
            static String licenseViewModel = "com.m3.mya.ui.settings.license.LicenseListViewModel";
            static String rouletteViewModel = "com.m3.mya.ui.entertainment.roulette.RouletteViewModel";
            static String entertainmentTopViewModel = "com.m3.mya.ui.entertainment.EntertainmentTopViewModel";
            static String homeViewModel = "com.m3.mya.ui.home.HomeViewModel";
            static String triviaViewModel = "com.m3.mya.ui.entertainment.trivia.TriviaViewModel";
            static String pointClubViewModel = "com.m3.mya.ui.pointclub.PointClubViewModel";
            static String contactUsViewModel = "com.m3.mya.ui.settings.contact_us.ContactUsViewModel";
            static String forceUpdateViewModel = "com.m3.mya.ui.ForceUpdateViewModel";
            static String loginViewModel = "com.m3.mya.ui.login.LoginViewModel";
            static String statusUpViewModel = "com.m3.mya.ui.home.status_up.StatusUpViewModel";
            static String campaignViewModel = "com.m3.mya.ui.campaign.CampaignViewModel";
            static String couponDetailViewModel = "com.m3.mya.ui.coupon.detail.CouponDetailViewModel";
            static String mainViewModel = "com.m3.mya.ui.main.MainViewModel";
            static String winningCouponViewModel = "com.m3.mya.ui.coupon.winning.WinningCouponListViewModel";
            static String licenseDetailViewModel = "com.m3.mya.ui.settings.license.LicenseViewModel";
            static String couponTopViewModel = "com.m3.mya.ui.coupon.CouponTopViewModel";
            static String homeDialogViewModel = "com.m3.mya.ui.home.dialog.HomeDialogViewModel";
            static String pointClubRankingViewModel = "com.m3.mya.ui.pointclub.ranking.PointClubRankingViewModel";
            static String questTopViewModel = "com.m3.mya.ui.quest.QuestTopViewModel";
            static String triviaHistoryViewModel = "com.m3.mya.ui.entertainment.trivia.TriviaHistoryViewModel";
        }
    }

    /**
     * Per-activity component. It injects activity fields, builds navigators bound to its activity,
     * supplies the view-model factory hook and creates fragment component builders.
     */
    private static final class ActivityComponentImpl extends app.di.ActivityComponent implements com.m3.mya.ui.LaunchActivityInjector, com.m3.mya.ui.main.MainActivityInjector, com.m3.mya.ui.home.status_up.MemberStatusActivityInjector {
        private final ActivityComponentImpl componentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * The activity this component was built for. The navigators below pass it to their
         * constructors, so they are tied to this activity, unlike the parent's webLauncher, which
         * uses the application context.
         */
        private final Activity activity;

        /**
         * Identical to the parent's method; gives LaunchActivity a new CheckUpdateNoticeUseCase
         * over the shared repositories.
         */
        private app.startup.CheckUpdateNoticeUseCase checkForceUpdateUseCase() {
            return new app.startup.CheckUpdateNoticeUseCase(this.appComponentImpl.appInfoRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        private com.m3.mya.ui.coupon.CouponNavigator couponNavigator() {
            // New on every call over this activity; WinningCouponListActivity and
            // CouponTopFragment each get their own.
            return new com.m3.mya.ui.coupon.CouponNavigatorImpl(this.activity);
        }

        /**
         * No dependencies. A new CustomTabsHelper is built per call, injected into
         * CouponDetailActivity and BottomDrawerFragment and held by loginNavigator.
         */
        private customtabs.CustomTabsHelper externalAppLauncher() {
            return new customtabs.CustomTabsHelper();
        }

        private com.m3.mya.ui.entertainment.EntertainmentNavigator entertainmentNavigator() {
            return new com.m3.mya.ui.entertainment.EntertainmentNavigatorImpl(this.activity);
        }

        /**
         * webLauncher() goes into injectCouponDependency and the CustomTabsHelper into
         * injectCouponPresenter; each injection builds both anew.
         */
        private CouponDetailActivity injectMembers(CouponDetailActivity instance) {
            com.m3.mya.ui.coupon.detail.CouponDetailActivityFieldInjector.injectCouponDependency(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.coupon.detail.CouponDetailActivityFieldInjector.injectCouponPresenter(instance, externalAppLauncher());
            return instance;
        }

        /**
         * Four setters. The launch-state repository and eop service are shared; the update-notice
         * use case and MainNavigator are built for this activity.
         */
        private LaunchActivity injectMembers(LaunchActivity instance) {
            com.m3.mya.ui.LaunchActivityFieldInjector.setAppsFlyerRepository(instance, this.appComponentImpl.launchStateRepositoryImplProvider.get());
            com.m3.mya.ui.LaunchActivityFieldInjector.setCheckUpdateNotice(instance, checkForceUpdateUseCase());
            com.m3.mya.ui.LaunchActivityFieldInjector.setNavigator(instance, launchNavigator());
            com.m3.mya.ui.LaunchActivityFieldInjector.setEopService(instance, this.appComponentImpl.eopServiceProvider.get());
            return instance;
        }

        private LoginActivity injectMembers(LoginActivity instance) {
            com.m3.mya.ui.login.LoginActivityInjections.injectPreferenceStorage(instance, this.appComponentImpl.preferenceStorageProvider.get());
            com.m3.mya.ui.login.LoginActivityInjections.injectLoginNavigator(instance, loginNavigator());
            com.m3.mya.ui.login.LoginActivityInjections.injectEopService(instance, this.appComponentImpl.eopServiceProvider.get());
            return instance;
        }

        /**
         * Seven setters. The sync, register and conversion use cases are new and share the cached
         * push repository (id 11), and IsUpdateRequiredUseCase is constructed with no arguments.
         */
        private MainActivity injectMembers(MainActivity instance) {
            com.m3.mya.ui.main.MainActivityFieldInjector.injectPreferenceStorage(instance, this.appComponentImpl.preferenceStorageProvider.get());
            com.m3.mya.ui.main.MainActivityFieldInjector.injectSyncNotificationChannel(instance, syncPushTokenUseCase());
            com.m3.mya.ui.main.MainActivityFieldInjector.injectRegisterFcmToken(instance, registerPushTokenUseCase());
            com.m3.mya.ui.main.MainActivityFieldInjector.injectRecordConversion(instance, updatePushSettingUseCase());
            com.m3.mya.ui.main.MainActivityFieldInjector.injectCookieManager(instance, this.appComponentImpl.cookieManagerProvider.get());
            com.m3.mya.ui.main.MainActivityFieldInjector.injectCheckInAppUpdatesRequiredUseCase(instance, new app.startup.IsUpdateRequiredUseCase());
            com.m3.mya.ui.main.MainActivityFieldInjector.injectAppDispatcher(instance, this.appComponentImpl.featureFlagsProvider.get());
            return instance;
        }

        private MemberStatusActivity injectMembers(MemberStatusActivity instance) {
            com.m3.mya.ui.home.status_up.MemberStatusActivityInjections.injectStatusProvider(instance, statusUpNavigator());
            return instance;
        }

        private PointClubRankingActivity injectMembers(PointClubRankingActivity instance) {
            com.m3.mya.ui.pointclub.ranking.PointClubRankingActivityFieldInjector.injectPointClubNavigator(instance, rankingNavigator());
            return instance;
        }

        private SettingsActivity injectMembers(SettingsActivity instance) {
            // DefaultArgsHandler is constructed directly with no dependencies.
            com.m3.mya.ui.settings.SettingsActivityFields.argsHandler(instance, new com.m3.mya.ui.settings.DefaultArgsHandler());
            com.m3.mya.ui.settings.SettingsActivityFields.presenter(instance, settingsNavigator());
            com.m3.mya.ui.settings.SettingsActivityFields.listener(instance, this.appComponentImpl.eopServiceProvider.get());
            return instance;
        }

        /**
         * DownloadHandler and LinkClassifier are new on each injection; webLauncher() comes from
         * the parent and uses the application context.
         */
        private WebActivity injectMembers(WebActivity instance) {
            WebActivityFieldInjector.setRequestDownload(instance, webViewConfigurator());
            WebActivityFieldInjector.setUrlType(instance, new app.download.LinkClassifier());
            WebActivityFieldInjector.setCommonNavigator(instance, this.appComponentImpl.webLauncher());
            return instance;
        }

        private WinningCouponListActivity injectMembers(WinningCouponListActivity instance) {
            com.m3.mya.ui.coupon.winning.WinningCouponListActivityFieldInjector.injectCouponPresenter(instance, couponNavigator());
            return instance;
        }

        /**
         * MainNavigator over this activity; LaunchActivity is its only recipient.
         */
        private com.m3.mya.ui.MainNavigator launchNavigator() {
            return new com.m3.mya.ui.MainNavigator(this.activity);
        }

        private com.m3.mya.ui.login.LoginNavigator loginNavigator() {
            // Holds this activity and a fresh CustomTabsHelper. LoginActivity and the login and
            // usage fragments each get their own.
            return new com.m3.mya.ui.login.LoginNavigatorImpl(this.activity, externalAppLauncher());
        }

        private app.ui4.UrlLinkMovementMethod statusUpNavigator() {
            return new app.ui4.UrlLinkMovementMethod(this.appComponentImpl.webLauncher());
        }

        private com.m3.mya.ui.pointclub.PointClubNavigator pointClubNavigator() {
            // pointClubNavigator and rankingNavigator take the same two arguments, this activity
            // and the cached cookie manager, but build different types.
            return new com.m3.mya.ui.pointclub.WebActivityNavigator(this.activity, this.appComponentImpl.cookieManagerProvider.get());
        }

        private com.m3.mya.ui.pointclub.ranking.DisplaySite rankingNavigator() {
            return new com.m3.mya.ui.pointclub.ranking.DisplaySite(this.activity, this.appComponentImpl.cookieManagerProvider.get());
        }

        private com.m3.mya.ui.quest.QuestNavigator questNavigator() {
            // The only call to mainScheduler() in this document; every use case receives the io
            // scheduler instead.
            return new com.m3.mya.ui.quest.QuestNavigatorImpl(this.appComponentImpl.featureFlagsProvider.get(), this.appComponentImpl.webLauncher(), SchedulerModule.INSTANCE.mainScheduler());
        }

        /**
         * Same arguments as registerPushTokenUseCase below but builds a different use case;
         * MainActivity receives both.
         */
        private push.RecordConversionUseCase updatePushSettingUseCase() {
            return new push.RecordConversionUseCase(this.appComponentImpl.pushRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        private push.RegisterFcmTokenUseCase registerPushTokenUseCase() {
            return new push.RegisterFcmTokenUseCase(this.appComponentImpl.pushRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        private app.download.DownloadHandler webViewConfigurator() {
            // Uses the application context, not this activity, although it is built in the
            // activity component.
            return new app.download.DownloadHandler(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.appModule));
        }

        private com.m3.mya.ui.entertainment.roulette.RouletteNavigator rouletteNavigator() {
            // New on every call over this activity; the four roulette fragments each receive one.
            return new com.m3.mya.ui.entertainment.roulette.RouletteNavigatorImpl(this.activity);
        }

        private com.m3.mya.ui.settings.SettingsNavigator settingsNavigator() {
            return new com.m3.mya.ui.settings.SettingsNavigatorImpl(this.activity, this.appComponentImpl.cookieManagerProvider.get());
        }

        private app.usecase.SyncNotificationChannelUseCase syncPushTokenUseCase() {
            return new app.usecase.SyncNotificationChannelUseCase(this.appComponentImpl.pushRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.appModule));
        }

        private com.m3.mya.ui.todo.LinkOpener toDoNavigator() {
            return new com.m3.mya.ui.todo.WebLinkOpener(this.activity, this.appComponentImpl.cookieManagerProvider.get());
        }

        private TriviaNavigator triviaNavigator() {
            // New on every call over this activity; the seven trivia fragments each receive one.
            return new com.m3.mya.ui.entertainment.trivia.TriviaNavigatorImpl(this.activity);
        }

        /**
         * Every key maps to true. The 22 entries are the 20 keys of getHiltViewModelMap plus the
         * two assisted ones, so a view model added to ViewModelComponentImpl must also be listed
         * here and in ViewModelKeyNames.
         */
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(22).put(ViewModelKeyNames.campaignViewModel, true)
                    .put(ViewModelKeyNames.contactUsViewModel, true).put(ViewModelKeyNames.couponDetailViewModel, true)
                    .put(ViewModelKeyNames.couponTopViewModel, true).put(ViewModelKeyNames.entertainmentTopViewModel, true)
                    .put(ViewModelKeyNames.forceUpdateViewModel, true).put(ViewModelKeyNames.homeDialogViewModel, true)
                    .put(ViewModelKeyNames.homeViewModel, true).put(ViewModelKeyNames.licenseDetailViewModel, true)
                    .put(ViewModelKeyNames.licenseViewModel, true).put(ViewModelKeyNames.loginViewModel, true)
                    .put(ViewModelKeyNames.mainViewModel, true).put(ViewModelKeyNames.statusUpViewModel, true)
                    .put(ViewModelKeyNames.pointClubRankingViewModel, true).put(ViewModelKeyNames.pointClubViewModel, true)
                    .put(ViewModelKeyNames.preferenceViewModel, true).put(ViewModelKeyNames.questTopViewModel, true).put(ViewModelKeyNames.rouletteViewModel, true)
                    .put(ViewModelKeyNames.toDoViewModel, true).put(ViewModelKeyNames.triviaHistoryViewModel, true).put(ViewModelKeyNames.triviaViewModel, true)
                    .put(ViewModelKeyNames.winningCouponViewModel, true).build());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // New on every call. ViewModelBuilder receives the application and retained components
            // but not this one, so view-model components built through it hold no reference to the
            // Activity.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilder(this.appComponentImpl, this.activityRetainedComponentImpl));
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectMembers(activity);
        }

        @Override
        public void injectWinningCouponListActivity(WinningCouponListActivity activity) {
            injectMembers(activity);
        }

        @Override
        public void injectWebActivity(WebActivity activity) {
            injectMembers(activity);
        }

        @Override
        public void injectForceUpdateActivity(ForceUpdateActivity activity) {
        }

        @Override
        public void injectPointClubRankingActivity(PointClubRankingActivity activity) {
            injectMembers(activity);
        }

        @Override
        public void inject(RouletteActivity activity) {
        }

        @Override
        public void injectToDoActivity(ToDoActivity activity) {
        }

        @Override
        public void injectLaunchActivity(LaunchActivity activity) {
            injectMembers(activity);
        }

        @Override
        public void injectTriviaActivity(TriviaActivity activity) {
        }

        @Override
        public void injectCouponDetailActivity(CouponDetailActivity activity) {
            injectMembers(activity);
        }

        @Override
        public void injectLicenseDetailActivity(LicenseDetailActivity activity) {
        }

        @Override
        public void inject(LoginActivity activity) {
            injectMembers(activity);
        }

        @Override
        public void inject(MemberStatusActivity activity) {
            injectMembers(activity);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMembers(activity);
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes all three levels down, so fragment components can call this component's
            // navigator factories and reach the application singletons.
            return new FragmentComponentBuilder(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl);
        }

        /**
         * Stores its parents and the activity; nothing resolves until an inject or factory method
         * runs.
         */
        private ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activity = activityParam;
        }

        // Class names used as keys of the lazily resolved view model map.
        private static final class ViewModelKeyNames {
            /**
             * Same 22 names as ViewModelClassKeys. The two lists must stay identical for the keys
             * in getViewModelKeys to match the maps in ViewModelComponentImpl.
             */
            static String pointClubViewModel = "com.m3.mya.ui.pointclub.PointClubViewModel";
            static String triviaViewModel = "com.m3.mya.ui.entertainment.trivia.TriviaViewModel";
            static String entertainmentTopViewModel = "com.m3.mya.ui.entertainment.EntertainmentTopViewModel";
            static String winningCouponViewModel = "com.m3.mya.ui.coupon.winning.WinningCouponListViewModel";
            static String loginViewModel = "com.m3.mya.ui.login.LoginViewModel";
            static String contactUsViewModel = "com.m3.mya.ui.settings.contact_us.ContactUsViewModel";
            static String couponTopViewModel = "com.m3.mya.ui.coupon.CouponTopViewModel";
            static String licenseViewModel = "com.m3.mya.ui.settings.license.LicenseListViewModel";
            static String licenseDetailViewModel = "com.m3.mya.ui.settings.license.LicenseViewModel";
            static String homeViewModel = "com.m3.mya.ui.home.HomeViewModel";
            static String questTopViewModel = "com.m3.mya.ui.quest.QuestTopViewModel";
            static String couponDetailViewModel = "com.m3.mya.ui.coupon.detail.CouponDetailViewModel";
            static String forceUpdateViewModel = "com.m3.mya.ui.ForceUpdateViewModel";
            static String homeDialogViewModel = "com.m3.mya.ui.home.dialog.HomeDialogViewModel";
            static String triviaHistoryViewModel = "com.m3.mya.ui.entertainment.trivia.TriviaHistoryViewModel";
            static String pointClubRankingViewModel = "com.m3.mya.ui.pointclub.ranking.PointClubRankingViewModel";
            static String mainViewModel = "com.m3.mya.ui.main.MainViewModel";
            static String toDoViewModel = "com.m3.mya.ui.todo.ToDoViewModel";
            static String statusUpViewModel = "com.m3.mya.ui.home.status_up.StatusUpViewModel";
            static String campaignViewModel = "com.m3.mya.ui.campaign.CampaignViewModel";
            static String preferenceViewModel = "viewmodel.NotificationSettingsViewModel";
            static String rouletteViewModel = "com.m3.mya.ui.entertainment.roulette.RouletteViewModel";
        }
    }

    /**
     * Per-fragment component. Every navigator it hands a fragment comes from the activity
     * component and is bound to the host activity; shared objects come from the application
     * component.
     */
    private static final class FragmentComponentImpl extends app.di.FragmentComponent implements com.m3.mya.ui.BottomDrawerFragmentInjector, com.m3.mya.ui.LogoutDialogFragmentInjector, com.m3.mya.ui.home.HomeFragmentInjector {
        private final FragmentComponentImpl componentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        /**
         * settingsNavigator comes from the activity component, so it holds the host activity and
         * the cached cookie manager.
         */
        private AboutAppFragment injectMembers(AboutAppFragment instance) {
            about.AboutAppFragmentInjector.injectSettingsNavigator(instance, this.activityComponentImpl.settingsNavigator());
            about.AboutAppFragmentInjector.injectEopService(instance, this.appComponentImpl.eopServiceProvider.get());
            return instance;
        }

        private AuthErrorDialogFragment injectMembers(AuthErrorDialogFragment instance) {
            // setViewModel receives webLauncher() and setState receives a new logoutUseCase();
            // both are built for each injection.
            com.m3.mya.ui.components.fragment.AuthErrorDialogFragmentFieldSetter.setViewModel(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.components.fragment.AuthErrorDialogFragmentFieldSetter.setState(instance, logoutUseCase());
            return instance;
        }

        private BottomDrawerFragment injectMembers(BottomDrawerFragment instance) {
            // setTracker receives the activity component's CustomTabsHelper, and setCookieManager
            // receives the cached cookie manager.
            com.m3.mya.ui.BottomDrawerFragmentFieldInjector.setTracker(instance, this.activityComponentImpl.externalAppLauncher());
            com.m3.mya.ui.BottomDrawerFragmentFieldInjector.setCookieManager(instance, this.appComponentImpl.cookieManagerProvider.get());
            return instance;
        }

        private CampaignTopFragment injectMembers(CampaignTopFragment instance) {
            com.m3.mya.ui.campaign.CampaignTopFragmentFieldSetter.setViewModel(instance, this.appComponentImpl.webLauncher());
            return instance;
        }

        private CouponTopFragment injectMembers(CouponTopFragment instance) {
            com.m3.mya.ui.coupon.CouponTopFragmentFieldInjector.injectCouponDependency(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.coupon.CouponTopFragmentFieldInjector.injectCouponPresenter(instance, this.activityComponentImpl.couponNavigator());
            return instance;
        }

        private EntertainmentTopFragment injectMembers(EntertainmentTopFragment instance) {
            com.m3.mya.ui.entertainment.EntertainmentTopFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.entertainment.EntertainmentTopFragmentInjector.injectEntertainmentNavigator(instance, this.activityComponentImpl.entertainmentNavigator());
            return instance;
        }

        private HomeFragment injectMembers(HomeFragment instance) {
            // Four setters: injectTracker gets the cached preference storage, while the common and
            // home navigators and LotteryNavigator are built for each injection.
            com.m3.mya.ui.home.HomeFragmentFieldInjector.injectTracker(instance, this.appComponentImpl.preferenceStorageProvider.get());
            com.m3.mya.ui.home.HomeFragmentFieldInjector.injectCommonNavigator(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.home.HomeFragmentFieldInjector.injectHomeNavigator(instance, this.appComponentImpl.homeNavigator());
            com.m3.mya.ui.home.HomeFragmentFieldInjector.injectTodoLotteryNavigator(instance, new com.m3.mya.ui.todo_lottery.LotteryNavigator());
            return instance;
        }

        private LicenseFragment injectMembers(LicenseFragment instance) {
            com.m3.mya.ui.settings.license.LicenseFragmentFieldInjector.injectLicenseSettings(instance, this.activityComponentImpl.settingsNavigator());
            return instance;
        }

        private LoginFragment injectMembers(LoginFragment instance) {
            // loginUrlOpener() wraps its own webLauncher(); the login navigator comes from the
            // activity component.
            com.m3.mya.ui.login.LoginFragmentInjections.injectLinkMovementMethod(instance, loginUrlOpener());
            com.m3.mya.ui.login.LoginFragmentInjections.injectPreferenceStorage(instance, this.appComponentImpl.preferenceStorageProvider.get());
            com.m3.mya.ui.login.LoginFragmentInjections.injectLoginNavigator(instance, this.activityComponentImpl.loginNavigator());
            return instance;
        }

        private NewFeatureQuestDialogFragment injectMembers(NewFeatureQuestDialogFragment instance) {
            com.m3.mya.ui.home.dialog.NewFeatureQuestDialogFragmentInjections.injectFactory(instance, this.appComponentImpl.featureFlagsProvider.get());
            return instance;
        }

        private PointClubTopFragment injectMembers(PointClubTopFragment instance) {
            com.m3.mya.ui.pointclub.PointClubTopFragmentFieldInjector.injectNavigator(instance, this.activityComponentImpl.pointClubNavigator());
            return instance;
        }

        private QuestTopFragment injectMembers(QuestTopFragment instance) {
            com.m3.mya.ui.quest.QuestTopFragmentFields.callbacks(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.quest.QuestTopFragmentFields.navigator(instance, this.activityComponentImpl.questNavigator());
            return instance;
        }

        private RouletteAcquisitionFragment injectMembers(RouletteAcquisitionFragment instance) {
            com.m3.mya.ui.entertainment.roulette.RouletteAcquisitionFragmentInjector.injectRouletteNavigator(instance, this.activityComponentImpl.rouletteNavigator());
            com.m3.mya.ui.entertainment.roulette.RouletteAcquisitionFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            return instance;
        }

        private RouletteGameFragment injectMembers(RouletteGameFragment instance) {
            com.m3.mya.ui.entertainment.roulette.RouletteGameFragmentInjector.injectRouletteNavigator(instance, this.activityComponentImpl.rouletteNavigator());
            return instance;
        }

        private RouletteResultFragment injectMembers(RouletteResultFragment instance) {
            com.m3.mya.ui.entertainment.roulette.RouletteResultFragmentInjector.injectRouletteNavigator(instance, this.activityComponentImpl.rouletteNavigator());
            return instance;
        }

        private RouletteRuleDialogFragment injectMembers(RouletteRuleDialogFragment instance) {
            // Sets only the cached eop service; the trivia rule dialog below receives the same
            // object.
            RouletteRuleDialogFragmentInjector.injectEopService(instance, this.appComponentImpl.eopServiceProvider.get());
            return instance;
        }

        private RouletteTopFragment injectMembers(RouletteTopFragment instance) {
            RouletteTopFragmentInjector.injectRouletteNavigator(instance, this.activityComponentImpl.rouletteNavigator());
            return instance;
        }

        private ToDoTopFragment injectMembers(ToDoTopFragment instance) {
            com.m3.mya.ui.todo.ToDoTopFragmentFieldInjector.injectCommonNavigator(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.todo.ToDoTopFragmentFieldInjector.injectToDoNavigator(instance, this.activityComponentImpl.toDoNavigator());
            com.m3.mya.ui.todo.ToDoTopFragmentFieldInjector.injectTodoLotteryNavigator(instance, new com.m3.mya.ui.todo_lottery.LotteryNavigator());
            return instance;
        }

        private TriviaAcquisitionFragment injectMembers(TriviaAcquisitionFragment instance) {
            com.m3.mya.ui.entertainment.trivia.TriviaAcquisitionFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.entertainment.trivia.TriviaAcquisitionFragmentInjector.injectTriviaNavigator(instance, this.activityComponentImpl.triviaNavigator());
            return instance;
        }

        private TriviaGameFragment injectMembers(TriviaGameFragment instance) {
            TriviaGameFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            TriviaGameFragmentInjector.injectTriviaNavigator(instance, this.activityComponentImpl.triviaNavigator());
            return instance;
        }

        private TriviaHistoryAnswerFragment injectMembers(TriviaHistoryAnswerFragment instance) {
            TriviaHistoryAnswerFragmentInjector.injectTriviaNavigator(instance, this.activityComponentImpl.triviaNavigator());
            return instance;
        }

        private TriviaHistoryFragment injectMembers(TriviaHistoryFragment instance) {
            com.m3.mya.ui.entertainment.trivia.TriviaHistoryFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.entertainment.trivia.TriviaHistoryFragmentInjector.injectTriviaNavigator(instance, this.activityComponentImpl.triviaNavigator());
            return instance;
        }

        private TriviaHistoryQuestionFragment injectMembers(TriviaHistoryQuestionFragment instance) {
            TriviaHistoryQuestionFragmentInjector.injectTriviaNavigator(instance, this.activityComponentImpl.triviaNavigator());
            return instance;
        }

        private TriviaResultFragment injectMembers(TriviaResultFragment instance) {
            TriviaResultFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            TriviaResultFragmentInjector.injectTriviaNavigator(instance, this.activityComponentImpl.triviaNavigator());
            return instance;
        }

        private TriviaRuleDialogFragment injectMembers(TriviaRuleDialogFragment instance) {
            TriviaRuleDialogFragmentInjector.injectEopService(instance, this.appComponentImpl.eopServiceProvider.get());
            return instance;
        }

        private TriviaTopFragment injectMembers(TriviaTopFragment instance) {
            TriviaTopFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            TriviaTopFragmentInjector.injectTriviaNavigator(instance, this.activityComponentImpl.triviaNavigator());
            return instance;
        }

        private UsageFragment injectMembers(UsageFragment instance) {
            com.m3.mya.ui.login.UsageFragmentInjections.injectLoginNavigator(instance, this.activityComponentImpl.loginNavigator());
            return instance;
        }

        private com.m3.mya.ui.login.LoginUrlNavigator loginUrlOpener() {
            // New on every call over a fresh webLauncher().
            return new com.m3.mya.ui.login.LoginUrlNavigator(this.appComponentImpl.webLauncher());
        }

        /**
         * Duplicates ViewModelComponentImpl.logoutUseCase. AuthErrorDialogFragment gets a new one
         * on each injection.
         */
        private domain.usecase.auth.LogoutUseCase logoutUseCase() {
            return new domain.usecase.auth.LogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.appModule), this.appComponentImpl.authRepositoryProvider.get(), this.appComponentImpl.pushRepositoryProvider.get(),
                    this.appComponentImpl.preferenceStorageProvider.get(), this.appComponentImpl.userDataRepositoryProvider.get(), this.appComponentImpl.eopServiceProvider.get(), this.appComponentImpl.launchStateRepositoryImplProvider.get(),
                    this.appComponentImpl.startActivityClassProvider.get(), this.appComponentImpl.serviceModule.provideCookieManager());
        }

        @Override
        public void injectLogoutDialogFragment(LogoutDialogFragment fragment) {
        }

        @Override
        public void injectPointClubRankingTopFragment(PointClubRankingTopFragment fragment) {
        }

        @Override
        public void inject(NewFeatureQuestDialogFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(UsageFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(CampaignTopFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(RouletteGameFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectContactUsFragment(ContactUsFragment fragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so fragments use the same key set and a
            // view-model builder rooted in the same retained component.
            return this.activityComponentImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectToDoTopFragment(ToDoTopFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectRouletteTopFragment(RouletteTopFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(QuestTopFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectTriviaHistoryAnswerFragment(TriviaHistoryAnswerFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(RouletteRuleDialogFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectTriviaHistoryQuestionFragment(TriviaHistoryQuestionFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectTriviaGameFragment(TriviaGameFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectTriviaAcquisitionFragment(TriviaAcquisitionFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectTriviaRuleDialogFragment(TriviaRuleDialogFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectPointClubRankingListFragment(PointClubRankingListFragment fragment) {
        }

        @Override
        public void inject(LoginFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectTriviaResultFragment(TriviaResultFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectBottomDrawerFragment(BottomDrawerFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(RouletteResultFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectPreferenceFragment(PreferenceFragment fragment) {
        }

        @Override
        public void inject(AuthErrorDialogFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectPointClubTopFragment(PointClubTopFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectLicenseFragment(LicenseFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectTriviaTopFragment(TriviaTopFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(RouletteAcquisitionFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectEntertainmentTopFragment(EntertainmentTopFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(AboutAppFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(TriviaHistoryFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectCouponTopFragment(CouponTopFragment fragment) {
            injectMembers(fragment);
        }

        private FragmentComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, Fragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Collects the one required Service. build() without it throws IllegalStateException, and
     * service(null) throws NullPointerException.
     */
    private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        private Service service;
        private final AppComponentImpl appComponentImpl;

        @Override
        public app.di.ServiceComponent build() {
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new MyaServiceComponentImpl(this.appComponentImpl, this.service);
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Both setters must be called, in any order, before build(); the stored handle becomes the
     * view model's lifecycleOwner.
     */
    private static final class ViewModelBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private SavedStateHandle lifecycleOwner;
        private ViewModelLifecycle savedStateRegistryOwner;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public app.di.ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(this.lifecycleOwner, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.savedStateRegistryOwner, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.lifecycleOwner, this.savedStateRegistryOwner);
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle lifecycleOwner) {
            this.lifecycleOwner = Preconditions.checkNotNull(lifecycleOwner);
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle savedStateRegistryOwner) {
            this.savedStateRegistryOwner = Preconditions.checkNotNull(savedStateRegistryOwner);
            return this;
        }

        private ViewModelBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Requires a Fragment before build(). The fragment goes into FragmentComponentImpl's
     * constructor, while the three parent references come from the activity component that made
     * this builder.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        @Override
        public app.di.FragmentComponent build() {
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityComponentImpl, this.fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        private FragmentComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Requires an Activity before build(); that activity is what the navigators in
     * ActivityComponentImpl receive.
     */
    private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private Activity activity;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public app.di.ActivityComponent build() {
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activity);
        }

        private ActivityComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Requires a SavedStateHandleHolder before build(); the holder is checked here and passed to
     * the retained component's constructor.
     */
    private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private SavedStateHandleHolder savedStateHandleHolder;
        private final AppComponentImpl appComponentImpl;

        @Override
        public app.di.ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(this.appComponentImpl, this.savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder handle) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(handle);
            return this;
        }

        private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
}
