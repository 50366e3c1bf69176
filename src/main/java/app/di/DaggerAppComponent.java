package app.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.U_2;
import androidx.lifecycle.e0_2;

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
import com.m3.mya.ui.entertainment.roulette.RouletteViewModelKey;
import com.m3.mya.ui.entertainment.roulette.RouletteAcquisitionFragment;
import com.m3.mya.ui.entertainment.roulette.RouletteActivity;
import com.m3.mya.ui.entertainment.roulette.RouletteGameFragment;
import com.m3.mya.ui.entertainment.roulette.RouletteResultFragment;
import com.m3.mya.ui.entertainment.roulette.RouletteRuleDialogFragment;
import com.m3.mya.ui.entertainment.roulette.RouletteTopFragment;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryQuestionFragmentInjector;
import com.m3.mya.ui.entertainment.trivia.N_2;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryViewModelKey;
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
import com.m3.mya.ui.entertainment.trivia.j0_2;
import com.m3.mya.ui.entertainment.trivia.TriviaViewModelKey;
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
import com.m3.mya.ui.WebActivityInjector;

import api.ApiServiceFactory;

import java.util.Map;
import java.util.Set;

/**
 * builder() is the only way to get a Builder, since its constructor is private. The app component
 * is the root from which service, retained, activity, fragment and view-model components are
 * built.
 */
public final class DaggerAppComponent {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * appModule is the only module a caller can supply. The other five fields have no setter, so
     * build() always fills them with fresh default instances.
     */
    public static final class Builder {
        private network.ApiModule couponModule;
        private app.di2.ServiceModule serviceModule;
        private x8.a_2 appModule;
        private app.di2.ClockModule clockModule;
        private module.SecurityModule bufferPoolModule;
        private com.m3.mya.ui.coupon.detail.CouponDetailModule detailFactory;

        /**
         * The module goes through A8.c_2.b before it is stored. setAppModule must be called before
         * build(), which hands this field to A8.c_2.a and, unlike the other five modules, creates
         * no default for it.
         */
        public Builder setAppModule(x8.a_2 module) {
            this.appModule = A8.c_2.b(module);
            return this;
        }

        /**
         * Every call returns a new AppComponentImpl. The defaults created on the first call stay
         * in the builder fields, so a second call reuses all six module instances. The two
         * components share those modules but none of their providers.
         */
        public app.di.AppComponent build() {
            if (this.couponModule == null) {
                this.couponModule = new network.ApiModule();
            }
            if (this.serviceModule == null) {
                this.serviceModule = new app.di2.ServiceModule();
            }
            A8.c_2.a(this.appModule, x8.a_2.class);
            if (this.clockModule == null) {
                this.clockModule = new app.di2.ClockModule();
            }
            if (this.bufferPoolModule == null) {
                this.bufferPoolModule = new module.SecurityModule();
            }
            if (this.detailFactory == null) {
                this.detailFactory = new com.m3.mya.ui.coupon.detail.CouponDetailModule();
            }
            return new AppComponentImpl(this.couponModule, this.serviceModule, this.appModule, this.clockModule, this.bufferPoolModule, this.detailFactory);
        }

        private Builder() {
        }
    }

    /**
     * Objects reached through the Provider fields come from AppSwitchingProvider wrapped in
     * A8.a_2.a. The private factory methods below (apiClient, webLauncher, launchUseCase and so
     * on) construct a new object on every call, so no two callers share what they return.
     */
    private static final class AppComponentImpl extends app.di.AppComponent {
        private A8.d_2<app.data.CouponRepositoryImpl> couponRepositoryImplProvider;
        private A8.d_2<repository.CouponRepository> couponRepositoryProvider;
        private A8.d_2<app.data.QuestRepositoryImpl> questRepositoryImplProvider;
        private A8.d_2<repository.QuestRepository> questRepositoryProvider;
        private A8.d_2<data.UserDataRepositoryImpl> userDataRepositoryImplProvider;
        private A8.d_2<repository.UserDataRepository> userDataRepositoryProvider;
        private A8.d_2<app.data.GaldaBexRepositoryImpl> galdaBexRepositoryImplProvider;
        private A8.d_2<data.source.GaldaBexRepository> galdaBexRepositoryProvider;
        private A8.d_2<app.data.CampaignRepositoryImpl> campaignRepositoryImplProvider;
        private A8.d_2<repository.CampaignRepository> campaignRepositoryProvider;
        private A8.d_2<app.data.HomeRepositoryImpl> homeRepositoryImplProvider;
        private A8.d_2<data.source.HomeRepository> homeRepositoryProvider;
        private A8.d_2<com.m3.mya.ui.coupon.detail.CouponDetailLauncher> couponDetailLauncherProvider;
        private A8.d_2<app.data.EntertainmentRepositoryImpl> entertainmentRepositoryImplProvider;
        private A8.d_2<data.source.EntertainmentRepository> entertainmentRepositoryProvider;
        private A8.d_2<data.NewFeatureRepositoryImpl> newFeatureRepositoryImplProvider;
        private A8.d_2<repository.NewFeatureRepository> newFeatureRepositoryProvider;
        private A8.d_2<data.BottomNavRepositoryImpl> bottomNavRepositoryImplProvider;
        private A8.d_2<repository.BottomNavRepository> bottomNavRepositoryProvider;
        private A8.d_2<app.data.ToDoRepositoryImpl> toDoRepositoryImplProvider;
        private A8.d_2<repository.ToDoRepository> toDoRepositoryProvider;
        private A8.d_2<data.RankingRepositoryImpl> rankingRepositoryImplProvider;
        private A8.d_2<repository.RankingRepository> rankingRepositoryProvider;
        private A8.d_2<preference.PreferenceStorage> preferenceStorageProvider;
        private A8.d_2<cookie.CookieManager> cookieManagerProvider;
        private A8.d_2<eopclient.EopClient> eopClientProvider;
        private A8.d_2<app.eop.service.EopService> eopServiceProvider;
        private A8.d_2<data.LaunchStateRepositoryImpl> launchStateRepositoryImplProvider;
        private A8.d_2<api.ApiSession> apiSessionProvider;
        private A8.d_2<ApiServiceFactory> apiServiceFactoryProvider;
        private A8.d_2<data.ConfigRepositoryImpl> configRepositoryImplProvider;
        private A8.d_2<repository.ConfigRepository> configRepositoryProvider;
        private A8.d_2<Class<? extends base.BaseActivity>> startActivityClassProvider;
        private A8.d_2<feature.FeatureFlags> featureFlagsProvider;
        private A8.d_2<data.AppInfoRepositoryImpl> appInfoRepositoryImplProvider;
        private A8.d_2<repository.AppInfoRepository> appInfoRepositoryProvider;
        private A8.d_2<data.PushRepositoryImpl> pushRepositoryImplProvider;
        private A8.d_2<repository.PushRepository> pushRepositoryProvider;
        private A8.d_2<app.api3.AuthApi> authApiProvider;
        private A8.d_2<security.SecureStorage> secureStorageProvider;
        private A8.d_2<app.data.AuthRepositoryImpl> authRepositoryImplProvider;
        private A8.d_2<repository.AuthRepository> authRepositoryProvider;
        /**
         * The nested providers and builders are static classes with no implicit link to the
         * enclosing instance, so this reference is passed to them explicitly.
         */
        private final AppComponentImpl appComponentImpl = this;
        private final app.di2.ServiceModule serviceModule;
        private final x8.a_2 appModule;
        private final network.ApiModule couponModule;
        private final module.SecurityModule bufferPoolModule;
        private final app.di2.ClockModule clockModule;
        private final com.m3.mya.ui.coupon.detail.CouponDetailModule detailFactory;

        /**
         * ActivityComponentImpl.checkForceUpdateUseCase builds the same use case with the same
         * arguments. A change to its constructor must be made in both places.
         */
        private startup.CheckForceUpdateUseCase checkForceUpdateUseCase() {
            return new startup.CheckForceUpdateUseCase(this.appInfoRepositoryProvider.get(), this.preferenceStorageProvider.get());
        }

        /**
         * A new ApiClient per call. Ids 5, 10, 11, 13, 16–20 and 22–26 each receive their own, so
         * fourteen repositories hold fourteen clients. The ApiServiceFactory inside each one comes
         * from apiServiceFactoryProvider (id 6), which reads apiSessionProvider (id 7).
         */
        private api.ApiClient apiClient() {
            return new api.ApiClient(this.apiServiceFactoryProvider.get(), x8.b_2.a(this.appModule));
        }

        /**
         * A new WebLauncher per call, each reading cookieManagerProvider. Every activity and
         * fragment that injects one holds its own instance, as do HomeNavigator, StatusUpNavigator
         * and LoginUrlOpener.
         */
        private browser.WebLauncher webLauncher() {
            return new browser.WebLauncher(x8.b_2.a(this.appModule), this.cookieManagerProvider.get());
        }

        private prefs.PreferenceFileProvider preferenceFileProvider() {
            return new prefs.PreferenceFileProvider(x8.b_2.a(this.appModule));
        }

        /**
         * A fresh CheckForceUpdateUseCase for every checker. In this file, view model id 10 is the
         * only caller.
         */
        private update.ForceUpdateChecker forceUpdateChecker() {
            return new update.ForceUpdateChecker(checkForceUpdateUseCase(), x8.b_2.a(this.appModule));
        }

        /**
         * HomeNavigator gets its own webLauncher() result, so HomeFragment ends up holding two
         * WebLauncher instances: this one and the one injected into it directly.
         */
        private com.m3.mya.ui.home.HomeNavigator homeNavigator() {
            return new com.m3.mya.ui.home.HomeNavigator(this.featureFlagsProvider.get(), this.cookieManagerProvider.get(), webLauncher());
        }

        private void initialize(network.ApiModule couponModuleParam, app.di2.ServiceModule serviceModuleParam, x8.a_2 appModuleParam, app.di2.ClockModule clockModuleParam, module.SecurityModule bufferPoolModuleParam, com.m3.mya.ui.coupon.detail.CouponDetailModule detailFactoryParam) {
            // Providers are only created here, never resolved, so the assignment order does not
            // have to follow the dependencies between ids. Cookie manager (id 0) reads preference
            // storage (id 1), eop service (2) reads eop client (3), and api service factory (6)
            // reads api session (7). All of these fields are set before any get() can run.
            this.preferenceStorageProvider = A8.a_2.a(new AppSwitchingProvider<>(this.appComponentImpl, 1));
            this.cookieManagerProvider = A8.a_2.a(new AppSwitchingProvider<>(this.appComponentImpl, 0));
            this.eopClientProvider = A8.a_2.a(new AppSwitchingProvider<>(this.appComponentImpl, 3));
            this.eopServiceProvider = A8.a_2.a(new AppSwitchingProvider<>(this.appComponentImpl, 2));
            // launchStateRepositoryImplProvider has no interface counterpart. Unlike the other
            // Impl fields it holds the wrapped provider, and it is the field read by App,
            // LaunchActivity, LaunchUseCase and LogoutUseCase.
            this.launchStateRepositoryImplProvider = A8.a_2.a(new AppSwitchingProvider<>(this.appComponentImpl, 4));
            this.apiSessionProvider = A8.a_2.a(new AppSwitchingProvider<>(this.appComponentImpl, 7));
            this.apiServiceFactoryProvider = A8.a_2.a(new AppSwitchingProvider<>(this.appComponentImpl, 6));
            // For each repository that has both an Impl field and an interface field, the bare
            // AppSwitchingProvider is stored in the Impl field and the A8.a_2.a-wrapped one in the
            // interface field. Every get() in this class goes through the interface field.
            this.configRepositoryProvider = A8.a_2.a(this.configRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 5));
            this.startActivityClassProvider = A8.a_2.a(new AppSwitchingProvider<>(this.appComponentImpl, 8));
            this.featureFlagsProvider = A8.a_2.a(new AppSwitchingProvider<>(this.appComponentImpl, 9));
            this.appInfoRepositoryProvider = A8.a_2.a(this.appInfoRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 10));
            this.pushRepositoryProvider = A8.a_2.a(this.pushRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 11));
            this.authApiProvider = A8.a_2.a(new AppSwitchingProvider<>(this.appComponentImpl, 13));
            this.secureStorageProvider = A8.a_2.a(new AppSwitchingProvider<>(this.appComponentImpl, 14));
            this.authRepositoryProvider = A8.a_2.a(this.authRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 12));
            this.couponRepositoryProvider = A8.a_2.a(this.couponRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 16));
            this.questRepositoryProvider = A8.a_2.a(this.questRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 17));
            this.userDataRepositoryProvider = A8.a_2.a(this.userDataRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 15));
        }

        private void initializeRemaining(network.ApiModule couponModuleParam, app.di2.ServiceModule serviceModuleParam, x8.a_2 appModuleParam, app.di2.ClockModule clockModuleParam, module.SecurityModule bufferPoolModuleParam, com.m3.mya.ui.coupon.detail.CouponDetailModule detailFactoryParam) {
            this.galdaBexRepositoryProvider = A8.a_2.a(this.galdaBexRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 18));
            this.campaignRepositoryProvider = A8.a_2.a(this.campaignRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 19));
            this.homeRepositoryProvider = A8.a_2.a(this.homeRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 20));
            this.couponDetailLauncherProvider = A8.a_2.a(new AppSwitchingProvider<>(this.appComponentImpl, 21));
            this.entertainmentRepositoryProvider = A8.a_2.a(this.entertainmentRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 22));
            this.newFeatureRepositoryProvider = A8.a_2.a(this.newFeatureRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 23));
            this.bottomNavRepositoryProvider = A8.a_2.a(this.bottomNavRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 24));
            this.toDoRepositoryProvider = A8.a_2.a(this.toDoRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 25));
            this.rankingRepositoryProvider = A8.a_2.a(this.rankingRepositoryImplProvider = new AppSwitchingProvider<>(this.appComponentImpl, 26));
        }

        /**
         * For the App this is where providers are first resolved. launchUseCase() alone resolves
         * eop service (2, which needs 3), launch state (4), preference storage (1), config
         * repository (5, whose ApiClient needs 6 and 7) and the start activity class (8). The
         * cookie manager injected first already needs preference storage (0 → 1).
         */
        private App injectAppMembers(App app) {
            app.di.AppInjector.injectCookieManager(app, this.cookieManagerProvider.get());
            app.di.AppInjector.injectPreferenceStorage(app, this.preferenceStorageProvider.get());
            app.di.AppInjector.injectLaunchUseCase(app, launchUseCase());
            app.di.AppInjector.injectAppStartupInitializer(app, appStartupInitializer());
            app.di.AppInjector.injectFeatureFlags(app, this.featureFlagsProvider.get());
            app.di.AppInjector.injectEopService(app, this.eopServiceProvider.get());
            app.di.AppInjector.injectLaunchStateRepository(app, this.launchStateRepositoryImplProvider.get());
            return app;
        }

        private customize.GetGaldaBexUseCase getGaldaBexUseCase() {
            return new customize.GetGaldaBexUseCase(this.galdaBexRepositoryProvider.get());
        }

        /**
         * A new LaunchUseCase on each call. App, LoginUseCase and AutoLoginUseCase each hold a
         * separate instance.
         */
        private launch.LaunchUseCase launchUseCase() {
            return new launch.LaunchUseCase(x8.b_2.a(this.appModule), this.eopServiceProvider.get(), this.launchStateRepositoryImplProvider.get(), this.preferenceStorageProvider.get(), this.configRepositoryProvider.get(), this.startActivityClassProvider.get());
        }

        private com.m3.mya.ui.main.MainNavigator mainNavigator() {
            return new com.m3.mya.ui.main.MainNavigator(x8.b_2.a(this.appModule), this.cookieManagerProvider.get());
        }

        private startup.AppStartupInitializer appStartupInitializer() {
            return new startup.AppStartupInitializer(this.preferenceStorageProvider.get());
        }

        private notification.NotificationChannelManager notificationChannelManager() {
            return new notification.NotificationChannelManager(x8.b_2.a(this.appModule));
        }

        private customize.SyncGaldaBexUseCase syncGaldaBexUseCase() {
            // The dispatcher comes straight from module.IoDispatcherProvider.provide() on each
            // call, not from a provider field, so it has no switch id.
            return new customize.SyncGaldaBexUseCase(this.featureFlagsProvider.get(), this.galdaBexRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private local.LocalStorage localStorage() {
            return new local.LocalStorage(x8.b_2.a(this.appModule));
        }

        private prefs.PreferenceDataStore preferenceDataStore() {
            return new prefs.PreferenceDataStore(x8.b_2.a(this.appModule), preferenceFileProvider());
        }

        private customize.GetCustomizeFlagsUseCase getCustomizeFlagsUseCase() {
            return new customize.GetCustomizeFlagsUseCase(this.featureFlagsProvider.get());
        }

        /**
         * A new builder on each call. It must receive its Service through a(...) before d() is
         * called.
         */
        @Override
        public u8.d_2 serviceComponentBuilder() {
            return new ServiceComponentBuilder(this.appComponentImpl);
        }

        @Override
        public void injectApp(App app) {
            injectAppMembers(app);
        }

        @Override
        public Set<Boolean> getBooleanFlags() {
            return C4.r_2.z();
        }

        /**
         * A new builder on each call. Each ActivityRetainedComponentImpl it yields has its own
         * singletonProvider.
         */
        @Override
        public u8.b_2 retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(this.appComponentImpl);
        }

        /**
         * The six module fields are assigned before initialize and initializeRemaining run because
         * the switching providers read serviceModule, appModule, couponModule, bufferPoolModule,
         * clockModule and detailFactory through this instance. Neither initialize method calls
         * get(), so no provider is resolved until the constructor has returned. The split into two
         * methods has no ordering effect as long as that stays true.
         */
        private AppComponentImpl(network.ApiModule couponModuleParam, app.di2.ServiceModule serviceModuleParam, x8.a_2 appModuleParam, app.di2.ClockModule clockModuleParam, module.SecurityModule bufferPoolModuleParam, com.m3.mya.ui.coupon.detail.CouponDetailModule detailFactoryParam) {
            this.serviceModule = serviceModuleParam;
            this.appModule = appModuleParam;
            this.couponModule = couponModuleParam;
            this.bufferPoolModule = bufferPoolModuleParam;
            this.clockModule = clockModuleParam;
            this.detailFactory = detailFactoryParam;
            initialize(couponModuleParam, serviceModuleParam, appModuleParam, clockModuleParam, bufferPoolModuleParam, detailFactoryParam);
            initializeRemaining(couponModuleParam, serviceModuleParam, appModuleParam, clockModuleParam, bufferPoolModuleParam, detailFactoryParam);
        }

        private static final class AppSwitchingProvider<T> implements A8.d_2<T> {
            private final AppComponentImpl appComponentImpl;
            private final int id;

            AppSwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // The id chooses what to build and the cast to T is unchecked, so an id may only
                // be given to a field whose declared type matches what its case returns. Pairing
                // id 5 with cookieManagerProvider, for example, would compile and fail only later,
                // with a ClassCastException where the value is used. An id with no case ends in
                // the AssertionError at the bottom of the switch.
                switch (id) {
                    case 0:
                        return (T) new cookie.CookieManager(appComponentImpl.preferenceStorageProvider.get());
                    case 1:
                        // Id 1 calls preferenceDataStore(), which builds a new PreferenceDataStore
                        // around a new PreferenceFileProvider. Both are plain constructor calls
                        // made each time this case runs.
                        return (T) module.PreferenceStorageFactory.provide(appComponentImpl.serviceModule, appComponentImpl.preferenceDataStore());
                    case 2:
                        return (T) module.EopServiceFactory.provide(appComponentImpl.serviceModule, appComponentImpl.eopClientProvider.get());
                    case 3:
                        return (T) module.EopClientFactory.provide(appComponentImpl.serviceModule, x8.b_2.a(appComponentImpl.appModule));
                    case 4:
                        return (T) new data.LaunchStateRepositoryImpl(x8.b_2.a(appComponentImpl.appModule));
                    case 5:
                        return (T) new data.ConfigRepositoryImpl(appComponentImpl.apiClient());
                    case 6:
                        // The factory is tied to whatever apiSessionProvider (id 7) returns. Push
                        // repository (id 11) reads the same provider directly, alongside its own
                        // ApiClient.
                        return (T) new ApiServiceFactory(appComponentImpl.apiSessionProvider.get());
                    case 7:
                        return (T) new api.ApiSession();
                    case 8:
                        return (T) module.StartActivityClassFactory.provide(appComponentImpl.serviceModule);
                    case 9:
                        return (T) module.FeatureFlagsFactory.provide(appComponentImpl.serviceModule);
                    case 10:
                        return (T) new data.AppInfoRepositoryImpl(x8.b_2.a(appComponentImpl.appModule), module.DefaultDispatcherProvider.provide(), appComponentImpl.apiClient());
                    case 11:
                        return (T) new data.PushRepositoryImpl(appComponentImpl.apiClient(), appComponentImpl.apiSessionProvider.get());
                    case 12:
                        // Auth repository (id 12) reads authApiProvider (13) and
                        // secureStorageProvider (14). Both fields are assigned before it in
                        // initialize, though, as with every case, that order only matters if a
                        // provider is resolved during initialization.
                        return (T) new app.data.AuthRepositoryImpl(x8.b_2.a(appComponentImpl.appModule), appComponentImpl.authApiProvider.get(), appComponentImpl.secureStorageProvider.get());
                    case 13:
                        // The auth API is built from couponModule plus a new ApiClient.
                        return (T) network.AuthApiFactory.provide(appComponentImpl.couponModule, appComponentImpl.apiClient());
                    case 14:
                        return (T) module.SecureStorageFactory.provide(appComponentImpl.bufferPoolModule);
                    case 15:
                        // UserDataRepositoryImpl (id 15) reads couponRepositoryProvider (id 16)
                        // and questRepositoryProvider (id 17). In initialize both are assigned
                        // before id 15 even though their ids are higher. The chain 15 → 16/17 must
                        // not lead back to userDataRepositoryProvider, or building it would depend
                        // on itself.
                        return (T) new data.UserDataRepositoryImpl(appComponentImpl.couponRepositoryProvider.get(), appComponentImpl.localStorage(), appComponentImpl.questRepositoryProvider.get());
                    case 16:
                        return (T) new app.data.CouponRepositoryImpl(appComponentImpl.apiClient(), module.ClockFactory.provide(appComponentImpl.clockModule), appComponentImpl.preferenceStorageProvider.get());
                    case 17:
                        return (T) new app.data.QuestRepositoryImpl(appComponentImpl.apiClient());
                    case 18:
                        return (T) new app.data.GaldaBexRepositoryImpl(appComponentImpl.apiClient());
                    case 19:
                        return (T) new app.data.CampaignRepositoryImpl(appComponentImpl.apiClient());
                    case 20:
                        return (T) new app.data.HomeRepositoryImpl(appComponentImpl.localStorage(), appComponentImpl.apiClient());
                    case 21:
                        // The launcher's three use cases are built through AppComponentImpl
                        // methods, each as a new object. getGaldaBexUseCase and
                        // syncGaldaBexUseCase both read galdaBexRepositoryProvider (id
                        // 18), which is assigned in initializeRemaining.
                        return (T) com.m3.mya.ui.coupon.detail.CouponDetailLauncherFactory.provide(appComponentImpl.detailFactory, appComponentImpl.getGaldaBexUseCase(), appComponentImpl.syncGaldaBexUseCase(), appComponentImpl.getCustomizeFlagsUseCase());
                    case 22:
                        return (T) new app.data.EntertainmentRepositoryImpl(appComponentImpl.apiClient());
                    case 23:
                        return (T) new data.NewFeatureRepositoryImpl(appComponentImpl.apiClient());
                    case 24:
                        return (T) new data.BottomNavRepositoryImpl(appComponentImpl.apiClient());
                    case 25:
                        return (T) new app.data.ToDoRepositoryImpl(appComponentImpl.apiClient());
                    case 26:
                        return (T) new data.RankingRepositoryImpl(appComponentImpl.apiClient());
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Keeps only the app component, not the Service it was built for. Everything injected here
     * either comes from app providers or is constructed per injection.
     */
    private static final class MyaServiceComponentImpl extends app.di.ServiceComponent {
        private final MyaServiceComponentImpl serviceComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private account.KeyOwnerHandler keyOwnerHandler() {
            return new account.KeyOwnerHandler(this.appComponentImpl.preferenceStorageProvider.get());
        }

        /**
         * notificationChannelManager() returns a new object on each call, and it is called twice
         * per injection: once for the service field and once inside notificationBuilder(). The
         * service and its NotificationBuilder therefore hold two separate
         * NotificationChannelManager instances.
         */
        private MyaFcmListenerService injectMembers(MyaFcmListenerService service) {
            messaging.FcmListenerServiceInjector.injectRegisterPushTokenUseCase(service, registerPushTokenUseCase());
            messaging.FcmListenerServiceInjector.injectNotificationChannelManager(service, this.appComponentImpl.notificationChannelManager());
            messaging.FcmListenerServiceInjector.injectNotificationBuilder(service, notificationBuilder());
            return service;
        }

        /**
         * The service and its KeyOwnerHandler both read preferenceStorageProvider.
         */
        private MyaKeyOwnerService injectMembers(MyaKeyOwnerService service) {
            messaging.KeyOwnerServiceInjector.injectPreferenceStorage(service, this.appComponentImpl.preferenceStorageProvider.get());
            messaging.KeyOwnerServiceInjector.injectKeyOwnerHandler(service, keyOwnerHandler());
            return service;
        }

        private notification.NotificationBuilder notificationBuilder() {
            return new notification.NotificationBuilder(x8.b_2.a(this.appComponentImpl.appModule), this.appComponentImpl.notificationChannelManager());
        }

        /**
         * Same construction as ActivityComponentImpl.registerPushTokenUseCase; keep the
         * constructor arguments in step.
         */
        private push.RegisterPushTokenUseCase registerPushTokenUseCase() {
            return new push.RegisterPushTokenUseCase(this.appComponentImpl.pushRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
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
     * singletonProvider is created once, in the constructor. Every retainedLifecycle() call on one
     * instance reads that same wrapped provider, while each retained component has its own.
     */
    private static final class ActivityRetainedComponentImpl extends app.di.ActivityRetainedComponent {
        private A8.d_2<q8.a_2> singletonProvider;
        private final ActivityRetainedComponentImpl componentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(w8.g_2 savedStateHandleHolderParam) {
            this.singletonProvider = A8.a_2.a(new SwitchingProvider<>(this.appComponentImpl, this.componentImpl, 0));
        }

        @Override
        public q8.a_2 retainedLifecycle() {
            return this.singletonProvider.get();
        }

        /**
         * A new ActivityComponentBuilder per call, bound to this retained component. All activity
         * components created from it share singletonProvider.
         */
        @Override
        public u8.a_2 activityComponentBuilder() {
            return new ActivityComponentBuilder(this.appComponentImpl, this.componentImpl);
        }

        private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl, w8.g_2 savedStateHandleHolderParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(savedStateHandleHolderParam);
        }

        private static final class SwitchingProvider<T> implements A8.d_2<T> {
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
                        return (T) w8.c_2.a();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Providers 0–19 are stored bare, not wrapped. Every get() therefore builds a new view model
     * along with new instances of all the use cases it takes. Only ids 20 and 21 go through
     * A8.f_2.a.
     */
    private static final class ViewModelComponentImpl extends app.di.ViewModelComponent {
        private A8.d_2<com.m3.mya.ui.campaign.j_2> campaignViewModelProvider;
        private A8.d_2<com.m3.mya.ui.settings.contact_us.d_2> contactUsViewModelProvider;
        private A8.d_2<com.m3.mya.ui.coupon.detail.m_2> couponDetailViewModelProvider;
        private A8.d_2<com.m3.mya.ui.coupon.m_2> couponTopViewModelProvider;
        private A8.d_2<com.m3.mya.ui.entertainment.h_2> entertainmentTopViewModelProvider;
        private A8.d_2<com.m3.mya.ui.g_2> forceUpdateViewModelProvider;
        private A8.d_2<com.m3.mya.ui.home.dialog.b_2> homeDialogViewModelProvider;
        private A8.d_2<com.m3.mya.ui.home.m_2> activityPointViewModelProvider;
        private A8.d_2<com.m3.mya.ui.settings.license.j_2> licenseViewModel2Provider;
        private A8.d_2<com.m3.mya.ui.login.q_2> loginViewModelProvider;
        private A8.d_2<com.m3.mya.ui.main.h_2> mainViewModelProvider;
        private A8.d_2<com.m3.mya.ui.home.status_up.k_2> statusUpViewModelProvider;
        private A8.d_2<com.m3.mya.ui.pointclub.g_2> pointClubViewModelProvider;
        private A8.d_2<V7.e_2> featureViewModelProvider;
        private A8.d_2<com.m3.mya.ui.quest.l_2> questTopViewModelProvider;
        private A8.d_2<com.m3.mya.ui.entertainment.roulette.G_2> rouletteViewModelProvider;
        private A8.d_2<com.m3.mya.ui.todo.q_2> toDoViewModelProvider;
        private A8.d_2<N_2> triviaHistoryViewModelProvider;
        private A8.d_2<j0_2> triviaViewModelProvider;
        private A8.d_2<com.m3.mya.ui.coupon.winning.j_2> winningCouponViewModelProvider;
        private A8.d_2<com.m3.mya.ui.settings.license.e_2.Factory> licenseViewModelFactoryProvider;
        private A8.d_2<com.m3.mya.ui.pointclub.ranking.p_2.Factory> pointClubRankingViewModelFactoryProvider;
        private final ViewModelComponentImpl componentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final U_2 lifecycleOwner;

        private activitypoint.GetMemberStatusUseCase getMemberStatusUseCase() {
            return new activitypoint.GetMemberStatusUseCase(this.appComponentImpl.homeRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private entertainment.GetRouletteStatusUseCase getRouletteStatusUseCase() {
            return new entertainment.GetRouletteStatusUseCase(entertainmentStateResolver(), module.IoDispatcherProvider.provide());
        }

        /**
         * Wraps its own new FetchToDoUseCase rather than sharing one with a sibling use case.
         */
        private app.todo.usecase.CompleteToDoUseCase completeToDoUseCase() {
            return new app.todo.usecase.CompleteToDoUseCase(fetchToDoUseCase(), module.IoDispatcherProvider.provide());
        }

        private entertainment.GetTriviaStatusUseCase getTriviaStatusUseCase() {
            return new entertainment.GetTriviaStatusUseCase(entertainmentStateResolver(), module.IoDispatcherProvider.provide());
        }

        private quest.GetQuestListUseCase getQuestListUseCase() {
            return new quest.GetQuestListUseCase(this.appComponentImpl.questRepositoryProvider.get());
        }

        private entertainment.FetchTriviaHistoryUseCase fetchTriviaHistoryUseCase() {
            return new entertainment.FetchTriviaHistoryUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private domain.usecase.auth.LoginUseCase loginUseCase() {
            return new domain.usecase.auth.LoginUseCase(this.appComponentImpl.authRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get(), this.appComponentImpl.launchUseCase());
        }

        private ranking.GetHomeRankingUseCase getHomeRankingUseCase() {
            return new ranking.GetHomeRankingUseCase(this.appComponentImpl.homeRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private startup.ReviewPromptUseCase reviewPromptUseCase() {
            return new startup.ReviewPromptUseCase(x8.b_2.a(this.appComponentImpl.appModule), this.appComponentImpl.eopServiceProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        private ranking.FetchRankingUseCase fetchRankingUseCase() {
            return new ranking.FetchRankingUseCase(this.appComponentImpl.rankingRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private coupon.GetCouponTopUseCase getCouponTopUseCase() {
            // Builds its own GetAvailableCouponsUseCase. The clock is requested from
            // module.ClockFactory separately here and inside that nested use case.
            return new coupon.GetCouponTopUseCase(module.ClockFactory.provide(this.appComponentImpl.clockModule), this.appComponentImpl.couponRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get(), getAvailableCouponsUseCase());
        }

        private ranking.GetRankingEventUseCase getRankingEventUseCase() {
            return new ranking.GetRankingEventUseCase(this.appComponentImpl.homeRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private customize.GetCustomizeBannerUseCase getCustomizeBannerUseCase() {
            return new customize.GetCustomizeBannerUseCase(this.appComponentImpl.featureFlagsProvider.get(), getCustomizeSettingUseCase());
        }

        private banner.FetchHomeBannerUseCase fetchHomeBannerUseCase() {
            return new banner.FetchHomeBannerUseCase(this.appComponentImpl.homeRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private todo.GetToDoListUseCase getToDoListUseCase() {
            return new todo.GetToDoListUseCase(this.appComponentImpl.toDoRepositoryProvider.get());
        }

        private quest.RefreshQuestUseCase refreshQuestUseCase() {
            return new quest.RefreshQuestUseCase(this.appComponentImpl.questRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        /**
         * Like completeToDoUseCase, this nests a fresh FetchToDoUseCase.
         */
        private todo.GetToDoProgressUseCase getToDoProgressUseCase() {
            return new todo.GetToDoProgressUseCase(this.appComponentImpl.toDoRepositoryProvider.get(), fetchToDoUseCase());
        }

        private quest.FetchQuestUseCase fetchQuestUseCase() {
            return new quest.FetchQuestUseCase(this.appComponentImpl.questRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private newfeature.GetNewFeatureUseCase getNewFeatureUseCase() {
            return new newfeature.GetNewFeatureUseCase(this.appComponentImpl.newFeatureRepositoryProvider.get());
        }

        private entertainment.GetEntertainmentTopUseCase getEntertainmentTopUseCase() {
            return new entertainment.GetEntertainmentTopUseCase(entertainmentStateResolver(), getActivityPointSummaryUseCase(), module.IoDispatcherProvider.provide());
        }

        private account.GetLoginStateUseCase getLoginStateUseCase() {
            return new account.GetLoginStateUseCase(this.appComponentImpl.authRepositoryProvider.get());
        }

        private entertainment.GetEntertainmentBadgeUseCase getEntertainmentBadgeUseCase() {
            return new entertainment.GetEntertainmentBadgeUseCase(entertainmentStateResolver(), module.IoDispatcherProvider.provide());
        }

        private bottomnav.GetBottomNavUseCase getBottomNavUseCase() {
            return new bottomnav.GetBottomNavUseCase(this.appComponentImpl.bottomNavRepositoryProvider.get());
        }

        private entertainment.GetTriviaTopUseCase getTriviaTopUseCase() {
            return new entertainment.GetTriviaTopUseCase(entertainmentStateResolver(), module.IoDispatcherProvider.provide());
        }

        private coupon.UseCouponUseCase useCouponUseCase() {
            return new coupon.UseCouponUseCase(this.appComponentImpl.couponRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private todo.FetchToDoUseCase fetchToDoUseCase() {
            return new todo.FetchToDoUseCase(this.appComponentImpl.toDoRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private setting.GetCouponSettingUseCase getCouponSettingUseCase() {
            return new setting.GetCouponSettingUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private coupon.RefreshCouponsUseCase refreshCouponsUseCase() {
            return new coupon.RefreshCouponsUseCase(this.appComponentImpl.couponRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private coupon.GetCouponDetailUseCase getCouponDetailUseCase() {
            return new coupon.GetCouponDetailUseCase(this.appComponentImpl.couponRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private banner.GetHomeDialogUseCase getHomeDialogUseCase() {
            return new banner.GetHomeDialogUseCase(this.appComponentImpl.homeRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private setting.GetLicenseListUseCase getLicenseListUseCase() {
            return new setting.GetLicenseListUseCase(this.appComponentImpl.appInfoRepositoryProvider.get());
        }

        private todo.ReceiveToDoRewardUseCase receiveToDoRewardUseCase() {
            return new todo.ReceiveToDoRewardUseCase(this.appComponentImpl.toDoRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private setting.GetLicenseDetailUseCase getLicenseDetailUseCase() {
            return new setting.GetLicenseDetailUseCase(this.appComponentImpl.appInfoRepositoryProvider.get());
        }

        private entertainment.GetEntertainmentBannerUseCase getEntertainmentBannerUseCase() {
            return new entertainment.GetEntertainmentBannerUseCase(entertainmentStateResolver(), module.IoDispatcherProvider.provide());
        }

        private customize.GetCustomizeItemUseCase getCustomizeItemUseCase() {
            return new customize.GetCustomizeItemUseCase(this.appComponentImpl.galdaBexRepositoryProvider.get());
        }

        private entertainment.GetEntertainmentCampaignUseCase getEntertainmentCampaignUseCase() {
            return new entertainment.GetEntertainmentCampaignUseCase(entertainmentStateResolver(), module.IoDispatcherProvider.provide());
        }

        private setting.GetPushSettingUseCase getPushSettingUseCase() {
            return new setting.GetPushSettingUseCase(this.appComponentImpl.pushRepositoryProvider.get());
        }

        private launch.GetMemberRankUseCase getMemberRankUseCase() {
            return new launch.GetMemberRankUseCase(this.appComponentImpl.homeRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private quest.GetNewFeatureQuestUseCase getNewFeatureQuestUseCase() {
            return new quest.GetNewFeatureQuestUseCase(this.appComponentImpl.questRepositoryProvider.get());
        }

        private coupon.FetchWinningCouponsUseCase fetchWinningCouponsUseCase() {
            return new coupon.FetchWinningCouponsUseCase(this.appComponentImpl.couponRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private banner.GetHomeBannerUseCase getHomeBannerUseCase() {
            return new banner.GetHomeBannerUseCase(this.appComponentImpl.homeRepositoryProvider.get());
        }

        private entertainment.SpinRouletteUseCase spinRouletteUseCase() {
            return new entertainment.SpinRouletteUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get(), entertainmentStateResolver());
        }

        private setting.GetAppSettingUseCase getAppSettingUseCase() {
            return new setting.GetAppSettingUseCase(x8.b_2.a(this.appComponentImpl.appModule));
        }

        private entertainment.FinishTriviaUseCase finishTriviaUseCase() {
            return new entertainment.FinishTriviaUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private entertainment.GetTriviaQuestionUseCase getTriviaQuestionUseCase() {
            return new entertainment.GetTriviaQuestionUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private setting.GetCouponNotificationSettingUseCase getCouponNotificationSettingUseCase() {
            return new setting.GetCouponNotificationSettingUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private entertainment.AnswerTriviaUseCase answerTriviaUseCase() {
            return new entertainment.AnswerTriviaUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private setting.UpdatePushSubscriptionUseCase updatePushSubscriptionUseCase() {
            return new setting.UpdatePushSubscriptionUseCase(this.appComponentImpl.pushRepositoryProvider.get());
        }

        private entertainment.GetTriviaHistoryUseCase getTriviaHistoryUseCase() {
            return new entertainment.GetTriviaHistoryUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private customize.GetCustomizeSettingUseCase getCustomizeSettingUseCase() {
            return new customize.GetCustomizeSettingUseCase(this.appComponentImpl.galdaBexRepositoryProvider.get());
        }

        private void initialize(U_2 lifecycleOwnerParam, q8.c_2 handle) {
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
            this.licenseViewModelFactoryProvider = A8.f_2.a(new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 20));
            this.pointClubRankingViewModelFactoryProvider = A8.f_2.a(new ViewModelProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl, 21));
        }

        private app.galdabex.ObserveGaldaBexUseCase observeGaldaBexUseCase() {
            return new app.galdabex.ObserveGaldaBexUseCase(this.appComponentImpl.galdaBexRepositoryProvider.get());
        }

        private coupon.ObserveCouponUseCase observeCouponUseCase() {
            return new coupon.ObserveCouponUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private setting.GetContactInfoUseCase getContactInfoUseCase() {
            return new setting.GetContactInfoUseCase(this.appComponentImpl.appInfoRepositoryProvider.get());
        }

        private entertainment.GetTriviaHistoryDetailUseCase getTriviaHistoryDetailUseCase() {
            return new entertainment.GetTriviaHistoryDetailUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private todo.GetToDoLotteryUseCase getToDoLotteryUseCase() {
            return new todo.GetToDoLotteryUseCase(this.appComponentImpl.toDoRepositoryProvider.get());
        }

        private entertainment.StartTriviaUseCase startTriviaUseCase() {
            return new entertainment.StartTriviaUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private quest.CompleteQuestUseCase completeQuestUseCase() {
            return new quest.CompleteQuestUseCase(this.appComponentImpl.questRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        private campaign.GetCampaignEntriesUseCase getCampaignEntriesUseCase() {
            return new campaign.GetCampaignEntriesUseCase(this.appComponentImpl.campaignRepositoryProvider.get());
        }

        private coupon.DeleteWinningCouponUseCase deleteWinningCouponUseCase() {
            return new coupon.DeleteWinningCouponUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private entertainment.GetEntertainmentRuleUseCase getEntertainmentRuleUseCase() {
            return new entertainment.GetEntertainmentRuleUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private coupon.FavoriteCouponUseCase favoriteCouponUseCase() {
            return new coupon.FavoriteCouponUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private launch.GetHomeStatusUseCase getHomeStatusUseCase() {
            return new launch.GetHomeStatusUseCase(this.appComponentImpl.homeRepositoryProvider.get(), this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private entertainment.GetTriviaAnswerHistoryUseCase getTriviaAnswerHistoryUseCase() {
            return new entertainment.GetTriviaAnswerHistoryUseCase(this.appComponentImpl.entertainmentRepositoryProvider.get());
        }

        private ranking.GetRankingUseCase getRankingUseCase() {
            return new ranking.GetRankingUseCase(this.appComponentImpl.rankingRepositoryProvider.get());
        }

        private quest.ObserveQuestBadgeUseCase observeQuestBadgeUseCase() {
            return new quest.ObserveQuestBadgeUseCase(this.appComponentImpl.questRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        private todo.GetToDoBannerUseCase getToDoBannerUseCase() {
            return new todo.GetToDoBannerUseCase(this.appComponentImpl.toDoRepositoryProvider.get());
        }

        private coupon.GetCouponCountUseCase getCouponCountUseCase() {
            return new coupon.GetCouponCountUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private coupon.GetWinningCouponUseCase getWinningCouponUseCase() {
            return new coupon.GetWinningCouponUseCase(this.appComponentImpl.couponRepositoryProvider.get());
        }

        private account.AutoLoginUseCase autoLoginUseCase() {
            return new account.AutoLoginUseCase(this.appComponentImpl.authRepositoryProvider.get(), this.appComponentImpl.launchUseCase(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        /**
         * FragmentComponentImpl.logoutUseCase builds this with the same nine arguments; keep both
         * in step.
         */
        private domain.usecase.auth.LogoutUseCase logoutUseCase() {
            return new domain.usecase.auth.LogoutUseCase(x8.b_2.a(this.appComponentImpl.appModule), this.appComponentImpl.authRepositoryProvider.get(), this.appComponentImpl.pushRepositoryProvider.get(),
                    this.appComponentImpl.preferenceStorageProvider.get(), this.appComponentImpl.userDataRepositoryProvider.get(), this.appComponentImpl.eopServiceProvider.get(), this.appComponentImpl.launchStateRepositoryImplProvider.get(),
                    this.appComponentImpl.startActivityClassProvider.get(), module.AuthOptionFactory.provide(this.appComponentImpl.serviceModule));
        }

        private bonus.GetLoginBonusUseCase getLoginBonusUseCase() {
            return new bonus.GetLoginBonusUseCase(this.appComponentImpl.homeRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private activitypoint.GetActivityPointUseCase getActivityPointUseCase() {
            return new activitypoint.GetActivityPointUseCase(this.appComponentImpl.homeRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private campaign.GetCampaignsUseCase getCampaignsUseCase() {
            return new campaign.GetCampaignsUseCase(this.appComponentImpl.featureFlagsProvider.get(), this.appComponentImpl.campaignRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        private coupon.GetAvailableCouponsUseCase getAvailableCouponsUseCase() {
            return new coupon.GetAvailableCouponsUseCase(this.appComponentImpl.couponRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get(), module.ClockFactory.provide(this.appComponentImpl.clockModule), module.IoDispatcherProvider.provide());
        }

        /**
         * Nests a new GetDailyActivityUseCase and a new GetEntertainmentPointUseCase, which brings
         * its own resolver.
         */
        private activitypoint.GetActivityPointSummaryUseCase getActivityPointSummaryUseCase() {
            return new activitypoint.GetActivityPointSummaryUseCase(getDailyActivityUseCase(), getEntertainmentPointUseCase(), module.IoDispatcherProvider.provide());
        }

        private activitypoint.GetDailyActivityUseCase getDailyActivityUseCase() {
            return new activitypoint.GetDailyActivityUseCase(this.appComponentImpl.homeRepositoryProvider.get(), module.ClockFactory.provide(this.appComponentImpl.clockModule), module.IoDispatcherProvider.provide());
        }

        private activitypoint.GetActivityHistoryUseCase getActivityHistoryUseCase() {
            return new activitypoint.GetActivityHistoryUseCase(this.appComponentImpl.homeRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        /**
         * Returns a new resolver on every call, with its own new RewardMapper and DateMapper, and
         * most entertainment use cases call it. No two use cases share a resolver. View model id 4
         * ends up with four resolvers: two inside getEntertainmentTopUseCase (one direct, one via
         * the nested getEntertainmentPointUseCase), plus one each for banner and badge. Id 7 gets
         * seven and id 15 gets four.
         */
        private entertainment.EntertainmentStateResolver entertainmentStateResolver() {
            return new entertainment.EntertainmentStateResolver(this.appComponentImpl.entertainmentRepositoryProvider.get(), this.appComponentImpl.homeRepositoryProvider.get(), new entertainment.RewardMapper(), new mapper.DateMapper(), module.IoDispatcherProvider.provide());
        }

        private entertainment.GetEntertainmentPointUseCase getEntertainmentPointUseCase() {
            return new entertainment.GetEntertainmentPointUseCase(entertainmentStateResolver(), module.IoDispatcherProvider.provide());
        }

        private mission.GetMissionUseCase getMissionUseCase() {
            return new mission.GetMissionUseCase(this.appComponentImpl.homeRepositoryProvider.get(), module.IoDispatcherProvider.provide());
        }

        /**
         * The map holds providers, not view models, so nothing is constructed until a provider's
         * get() is called. The 20 passed to C4.p_2.a equals the number of .f entries; keep them
         * equal when adding one. Three keys pair with differently named fields: homeViewModel with
         * activityPointViewModelProvider, licenseViewModel with licenseViewModel2Provider, and
         * preferenceViewModel with featureViewModelProvider.
         */
        @Override
        public Map<Class<?>, f9.a_2<e0_2>> viewModelProviderMap() {
            return A8.b_2.a(C4.p_2.a(20).f(ViewModelClassKeys.campaignViewModel, this.campaignViewModelProvider)
                    .f(ViewModelClassKeys.contactUsViewModel, this.contactUsViewModelProvider).f(ViewModelClassKeys.couponDetailViewModel, this.couponDetailViewModelProvider)
                    .f(ViewModelClassKeys.couponTopViewModel, this.couponTopViewModelProvider).f(ViewModelClassKeys.entertainmentTopViewModel, this.entertainmentTopViewModelProvider)
                    .f(ViewModelClassKeys.forceUpdateViewModel, this.forceUpdateViewModelProvider).f(ViewModelClassKeys.homeDialogViewModel, this.homeDialogViewModelProvider)
                    .f(ViewModelClassKeys.homeViewModel, this.activityPointViewModelProvider).f(ViewModelClassKeys.licenseViewModel, this.licenseViewModel2Provider)
                    .f(ViewModelClassKeys.loginViewModel, this.loginViewModelProvider).f(ViewModelClassKeys.mainViewModel, this.mainViewModelProvider)
                    .f(ViewModelClassKeys.statusUpViewModel, this.statusUpViewModelProvider).f(ViewModelClassKeys.pointClubViewModel, this.pointClubViewModelProvider)
                    .f(ViewModelClassKeys.preferenceViewModel, this.featureViewModelProvider).f(ViewModelClassKeys.questTopViewModel, this.questTopViewModelProvider)
                    .f(ViewModelClassKeys.rouletteViewModel, this.rouletteViewModelProvider).f(ViewModelClassKeys.toDoViewModel, this.toDoViewModelProvider)
                    .f(ViewModelClassKeys.triviaHistoryViewModel, this.triviaHistoryViewModelProvider).f(ViewModelClassKeys.triviaViewModel, this.triviaViewModelProvider)
                    .f(ViewModelClassKeys.winningCouponViewModel, this.winningCouponViewModelProvider).a());
        }

        /**
         * Unlike viewModelProviderMap, this calls get() on both factory providers while building
         * the map, so both factories exist as soon as the map is requested. The view models
         * themselves are only built by the factories' create(). These two keys are absent from
         * viewModelProviderMap. They do appear in ActivityComponentImpl.getViewModelKeys, whose 22
         * entries are the 20 keys there plus these 2.
         */
        @Override
        public Map<Class<?>, Object> viewModelFactoryMap() {
            return A8.b_2.a(C4.p_2.l(ViewModelClassKeys.licenseDetailViewModel, this.licenseViewModelFactoryProvider.get(), ViewModelClassKeys.pointClubRankingViewModel, this.pointClubRankingViewModelFactoryProvider.get()));
        }

        /**
         * lifecycleOwner is kept because view models 2, 10, 12 and 18 take it as a constructor
         * argument.
         */
        private ViewModelComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, U_2 lifecycleOwnerParam, q8.c_2 handle) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.lifecycleOwner = lifecycleOwnerParam;
            initialize(lifecycleOwnerParam, handle);
        }

        private static final class ViewModelProvider<T> implements A8.d_2<T> {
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
                // Same rule as AppSwitchingProvider: the cast is unchecked, so each id must match
                // the declared type of the field it was assigned to in initialize.
                switch (id) {
                    case 0:
                        return (T) new com.m3.mya.ui.campaign.j_2(appComponentImpl.featureFlagsProvider.get(), viewModelComponentImpl.getCustomizeBannerUseCase(), viewModelComponentImpl.observeGaldaBexUseCase(),
                                appComponentImpl.eopServiceProvider.get(), viewModelComponentImpl.getCampaignsUseCase(), viewModelComponentImpl.getMemberRankUseCase(), viewModelComponentImpl.getCampaignEntriesUseCase());
                    case 1:
                        return (T) new com.m3.mya.ui.settings.contact_us.d_2(viewModelComponentImpl.getContactInfoUseCase(), appComponentImpl.eopServiceProvider.get());
                    case 2:
                        // Id 2 also receives a new CouponFormatter on each build. Its eleven use
                        // cases are all created fresh.
                        return (T) new com.m3.mya.ui.coupon.detail.m_2(viewModelComponentImpl.lifecycleOwner, new com.m3.mya.ui.coupon.CouponFormatter(),
                                viewModelComponentImpl.getCouponDetailUseCase(), viewModelComponentImpl.useCouponUseCase(), viewModelComponentImpl.getCouponCountUseCase(), viewModelComponentImpl.getWinningCouponUseCase(), viewModelComponentImpl.observeCouponUseCase(), viewModelComponentImpl.favoriteCouponUseCase(), viewModelComponentImpl.getCustomizeBannerUseCase(), viewModelComponentImpl.observeGaldaBexUseCase(),
                                appComponentImpl.couponDetailLauncherProvider.get(), viewModelComponentImpl.getCouponSettingUseCase(), appComponentImpl.eopServiceProvider.get());
                    case 3:
                        return (T) new com.m3.mya.ui.coupon.m_2(appComponentImpl.featureFlagsProvider.get(), viewModelComponentImpl.refreshCouponsUseCase(), viewModelComponentImpl.getCouponTopUseCase(), viewModelComponentImpl.getCouponCountUseCase(),
                                appComponentImpl.couponDetailLauncherProvider.get(), appComponentImpl.eopServiceProvider.get());
                    case 4:
                        return (T) new com.m3.mya.ui.entertainment.h_2(appComponentImpl.featureFlagsProvider.get(), viewModelComponentImpl.getEntertainmentRuleUseCase(), appComponentImpl.getGaldaBexUseCase(),
                                viewModelComponentImpl.getCustomizeBannerUseCase(), viewModelComponentImpl.getEntertainmentTopUseCase(), viewModelComponentImpl.observeGaldaBexUseCase(), appComponentImpl.getCustomizeFlagsUseCase(), appComponentImpl.eopServiceProvider.get(), x8.b_2.a(appComponentImpl.appModule),
                                appComponentImpl.syncGaldaBexUseCase(), viewModelComponentImpl.getEntertainmentBannerUseCase(), viewModelComponentImpl.getEntertainmentBadgeUseCase());
                    case 5:
                        return (T) new com.m3.mya.ui.g_2(x8.b_2.a(appComponentImpl.appModule), appComponentImpl.eopServiceProvider.get());
                    case 6:
                        return (T) new com.m3.mya.ui.home.dialog.b_2(viewModelComponentImpl.getNewFeatureQuestUseCase(), viewModelComponentImpl.getHomeDialogUseCase(), viewModelComponentImpl.getNewFeatureUseCase(),
                                appComponentImpl.preferenceStorageProvider.get(), appComponentImpl.eopServiceProvider.get());
                    case 7:
                        return (T) new com.m3.mya.ui.home.m_2(appComponentImpl.featureFlagsProvider.get(), viewModelComponentImpl.getLoginBonusUseCase(), appComponentImpl.syncGaldaBexUseCase(), viewModelComponentImpl.getActivityPointSummaryUseCase(),
                                viewModelComponentImpl.getDailyActivityUseCase(), viewModelComponentImpl.getActivityPointUseCase(), viewModelComponentImpl.getActivityHistoryUseCase(), viewModelComponentImpl.getEntertainmentPointUseCase(), viewModelComponentImpl.getTriviaTopUseCase(), viewModelComponentImpl.getEntertainmentBadgeUseCase(), viewModelComponentImpl.getEntertainmentTopUseCase(), viewModelComponentImpl.getMissionUseCase(),
                                viewModelComponentImpl.getMemberStatusUseCase(), viewModelComponentImpl.getRankingEventUseCase(), viewModelComponentImpl.getHomeRankingUseCase(), viewModelComponentImpl.getEntertainmentCampaignUseCase(), viewModelComponentImpl.getHomeDialogUseCase(), viewModelComponentImpl.fetchHomeBannerUseCase(), viewModelComponentImpl.getHomeBannerUseCase(),
                                x8.b_2.a(appComponentImpl.appModule), appComponentImpl.eopServiceProvider.get(), viewModelComponentImpl.getCustomizeBannerUseCase(), viewModelComponentImpl.reviewPromptUseCase(), viewModelComponentImpl.getHomeStatusUseCase(), appComponentImpl.getGaldaBexUseCase(),
                                viewModelComponentImpl.observeGaldaBexUseCase(), appComponentImpl.getCustomizeFlagsUseCase());
                    case 8:
                        return (T) new com.m3.mya.ui.settings.license.j_2(appComponentImpl.eopServiceProvider.get(), viewModelComponentImpl.getLicenseListUseCase());
                    case 9:
                        return (T) new com.m3.mya.ui.login.q_2(x8.b_2.a(appComponentImpl.appModule), appComponentImpl.eopServiceProvider.get(), viewModelComponentImpl.autoLoginUseCase(),
                                viewModelComponentImpl.getLoginStateUseCase(), viewModelComponentImpl.loginUseCase(), appComponentImpl.preferenceStorageProvider.get());
                    case 10:
                        // Id 10 takes mainNavigator() and forceUpdateChecker() from the app
                        // component. Each is a new object, and the checker brings a new
                        // CheckForceUpdateUseCase with it.
                        return (T) new com.m3.mya.ui.main.h_2(viewModelComponentImpl.lifecycleOwner, module.ClockFactory.provide(appComponentImpl.clockModule), viewModelComponentImpl.getBottomNavUseCase(), viewModelComponentImpl.getMemberRankUseCase(),
                                viewModelComponentImpl.getAvailableCouponsUseCase(), viewModelComponentImpl.refreshQuestUseCase(), viewModelComponentImpl.refreshCouponsUseCase(), viewModelComponentImpl.getCouponCountUseCase(), viewModelComponentImpl.observeQuestBadgeUseCase(), appComponentImpl.featureFlagsProvider.get(),
                                appComponentImpl.eopServiceProvider.get(), viewModelComponentImpl.logoutUseCase(), appComponentImpl.mainNavigator(), appComponentImpl.forceUpdateChecker());
                    case 11:
                        return (T) new com.m3.mya.ui.home.status_up.k_2(viewModelComponentImpl.getMemberStatusUseCase(), appComponentImpl.eopServiceProvider.get());
                    case 12:
                        return (T) new com.m3.mya.ui.pointclub.g_2(viewModelComponentImpl.lifecycleOwner, appComponentImpl.featureFlagsProvider.get(),
                                appComponentImpl.eopServiceProvider.get());
                    case 13:
                        return (T) new V7.e_2(viewModelComponentImpl.getPushSettingUseCase(), viewModelComponentImpl.updatePushSubscriptionUseCase(), viewModelComponentImpl.getAppSettingUseCase(), viewModelComponentImpl.getCouponSettingUseCase(), viewModelComponentImpl.getCouponNotificationSettingUseCase(),
                                appComponentImpl.eopServiceProvider.get());
                    case 14:
                        return (T) new com.m3.mya.ui.quest.l_2(appComponentImpl.featureFlagsProvider.get(), viewModelComponentImpl.completeQuestUseCase(), viewModelComponentImpl.fetchQuestUseCase(), viewModelComponentImpl.observeQuestBadgeUseCase(),
                                viewModelComponentImpl.getQuestListUseCase(), appComponentImpl.eopServiceProvider.get());
                    case 15:
                        return (T) new com.m3.mya.ui.entertainment.roulette.G_2(viewModelComponentImpl.getRouletteStatusUseCase(), appComponentImpl.eopServiceProvider.get(),
                                viewModelComponentImpl.getCustomizeItemUseCase(), viewModelComponentImpl.getEntertainmentRuleUseCase(), viewModelComponentImpl.getEntertainmentTopUseCase(), viewModelComponentImpl.spinRouletteUseCase(), viewModelComponentImpl.observeGaldaBexUseCase(), viewModelComponentImpl.getCustomizeSettingUseCase());
                    case 16:
                        // Id 16 ends up with three separate FetchToDoUseCase instances: the direct
                        // one, one inside getToDoProgressUseCase, and one inside
                        // completeToDoUseCase.
                        return (T) new com.m3.mya.ui.todo.q_2(viewModelComponentImpl.getToDoProgressUseCase(), viewModelComponentImpl.getToDoListUseCase(), viewModelComponentImpl.getToDoBannerUseCase(), viewModelComponentImpl.fetchToDoUseCase(), viewModelComponentImpl.completeToDoUseCase(),
                                viewModelComponentImpl.getToDoLotteryUseCase(), viewModelComponentImpl.receiveToDoRewardUseCase(), appComponentImpl.eopServiceProvider.get());
                    case 17:
                        return (T) new N_2(viewModelComponentImpl.fetchTriviaHistoryUseCase(), appComponentImpl.eopServiceProvider.get(), viewModelComponentImpl.getCustomizeItemUseCase(), viewModelComponentImpl.getTriviaAnswerHistoryUseCase(), viewModelComponentImpl.getTriviaHistoryDetailUseCase(), viewModelComponentImpl.getCustomizeSettingUseCase(),
                                viewModelComponentImpl.observeGaldaBexUseCase(), viewModelComponentImpl.getTriviaHistoryUseCase());
                    case 18:
                        return (T) new j0_2(viewModelComponentImpl.lifecycleOwner, viewModelComponentImpl.getTriviaStatusUseCase(), viewModelComponentImpl.getTriviaTopUseCase(), appComponentImpl.syncGaldaBexUseCase(), viewModelComponentImpl.startTriviaUseCase(), appComponentImpl.eopServiceProvider.get(),
                                viewModelComponentImpl.getCustomizeItemUseCase(), appComponentImpl.getGaldaBexUseCase(), viewModelComponentImpl.getEntertainmentRuleUseCase(), viewModelComponentImpl.getTriviaQuestionUseCase(), viewModelComponentImpl.finishTriviaUseCase(), viewModelComponentImpl.answerTriviaUseCase(), viewModelComponentImpl.getCustomizeSettingUseCase(), viewModelComponentImpl.observeGaldaBexUseCase());
                    case 19:
                        return (T) new com.m3.mya.ui.coupon.winning.j_2(viewModelComponentImpl.fetchWinningCouponsUseCase(), viewModelComponentImpl.getWinningCouponUseCase(), viewModelComponentImpl.deleteWinningCouponUseCase(),
                                appComponentImpl.eopServiceProvider.get());
                    case 20:
                        // The metadata arrives at create() time. Each call builds a new view model
                        // and a new GetLicenseDetailUseCase, taken from this ViewModelComponent.
                        return (T) new com.m3.mya.ui.settings.license.e_2.Factory() {
                            @Override
                            public com.m3.mya.ui.settings.license.e_2 create(LicenseMetadata metadata) {
                                return new com.m3.mya.ui.settings.license.e_2(metadata, viewModelComponentImpl.getLicenseDetailUseCase());
                            }
                        };
                    case 21:
                        // eventCode is passed through unchanged as the first argument. Each
                        // create() call builds new ranking use cases and reads the app's eop
                        // service and preference storage providers.
                        return (T) new com.m3.mya.ui.pointclub.ranking.p_2.Factory() {
                            @Override
                            public com.m3.mya.ui.pointclub.ranking.p_2 create(String eventCode) {
                                return new com.m3.mya.ui.pointclub.ranking.p_2(eventCode, appComponentImpl.eopServiceProvider.get(),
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
             * Holds the same 22 names with the same values as
             * ActivityComponentImpl.ViewModelKeyNames. A value changed in one list and not the
             * other would make the two key sets disagree.
             */
            static String toDoViewModel = "com.m3.mya.ui.todo.q";
            static String preferenceViewModel = "V7.e";
            static String licenseViewModel = "com.m3.mya.ui.settings.license.j";
            static String rouletteViewModel = "com.m3.mya.ui.entertainment.roulette.G";
            static String entertainmentTopViewModel = "com.m3.mya.ui.entertainment.h";
            static String homeViewModel = "com.m3.mya.ui.home.m";
            static String triviaViewModel = "com.m3.mya.ui.entertainment.trivia.j0";
            static String pointClubViewModel = "com.m3.mya.ui.pointclub.g";
            static String contactUsViewModel = "com.m3.mya.ui.settings.contact_us.d";
            static String forceUpdateViewModel = "com.m3.mya.ui.g";
            static String loginViewModel = "com.m3.mya.ui.login.q";
            static String statusUpViewModel = "com.m3.mya.ui.home.status_up.k";
            static String campaignViewModel = "com.m3.mya.ui.campaign.j";
            static String couponDetailViewModel = "com.m3.mya.ui.coupon.detail.m";
            static String mainViewModel = "com.m3.mya.ui.main.h";
            static String winningCouponViewModel = "com.m3.mya.ui.coupon.winning.j";
            static String licenseDetailViewModel = "com.m3.mya.ui.settings.license.e";
            static String couponTopViewModel = "com.m3.mya.ui.coupon.m";
            static String homeDialogViewModel = "com.m3.mya.ui.home.dialog.b";
            static String pointClubRankingViewModel = "com.m3.mya.ui.pointclub.ranking.p";
            static String questTopViewModel = "com.m3.mya.ui.quest.l";
            static String triviaHistoryViewModel = "com.m3.mya.ui.entertainment.trivia.N";
        }
    }

    /**
     * The Activity given to the builder is kept and passed to every navigator built here. Fragment
     * components call these same navigator methods, so a fragment's navigator is bound to its host
     * activity rather than to the fragment.
     */
    private static final class ActivityComponentImpl extends app.di.ActivityComponent {
        private final ActivityComponentImpl componentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final Activity activity;

        /**
         * Identical to AppComponentImpl.checkForceUpdateUseCase; keep the two in step.
         */
        private startup.CheckForceUpdateUseCase checkForceUpdateUseCase() {
            return new startup.CheckForceUpdateUseCase(this.appComponentImpl.appInfoRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        private com.m3.mya.ui.coupon.CouponNavigator couponNavigator() {
            return new com.m3.mya.ui.coupon.CouponNavigator(this.activity);
        }

        private external.ExternalAppLauncher externalAppLauncher() {
            return new external.ExternalAppLauncher(x8.b_2.a(this.appComponentImpl.appModule));
        }

        private com.m3.mya.ui.entertainment.EntertainmentNavigator entertainmentNavigator() {
            return new com.m3.mya.ui.entertainment.EntertainmentNavigator(this.activity);
        }

        private CouponDetailActivity injectMembers(CouponDetailActivity instance) {
            com.m3.mya.ui.coupon.detail.CouponDetailActivityInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.coupon.detail.CouponDetailActivityInjector.injectExternalAppLauncher(instance, externalAppLauncher());
            return instance;
        }

        private LaunchActivity injectMembers(LaunchActivity instance) {
            com.m3.mya.ui.LaunchActivityInjector.injectLaunchStateRepository(instance, this.appComponentImpl.launchStateRepositoryImplProvider.get());
            com.m3.mya.ui.LaunchActivityInjector.injectCheckForceUpdateUseCase(instance, checkForceUpdateUseCase());
            com.m3.mya.ui.LaunchActivityInjector.injectLaunchNavigator(instance, launchNavigator());
            com.m3.mya.ui.LaunchActivityInjector.injectEopService(instance, this.appComponentImpl.eopServiceProvider.get());
            return instance;
        }

        private LoginActivity injectMembers(LoginActivity instance) {
            com.m3.mya.ui.login.LoginActivityInjector.injectPreferenceStorage(instance, this.appComponentImpl.preferenceStorageProvider.get());
            com.m3.mya.ui.login.LoginActivityInjector.injectLoginNavigator(instance, loginNavigator());
            com.m3.mya.ui.login.LoginActivityInjector.injectEopService(instance, this.appComponentImpl.eopServiceProvider.get());
            return instance;
        }

        /**
         * MainActivity gets a new BackPressHandler per injection. Its three push use cases all
         * read pushRepositoryProvider (id 11), each through its own instance.
         */
        private MainActivity injectMembers(MainActivity instance) {
            com.m3.mya.ui.main.MainActivityInjector.injectPreferenceStorage(instance, this.appComponentImpl.preferenceStorageProvider.get());
            com.m3.mya.ui.main.MainActivityInjector.injectSyncPushTokenUseCase(instance, syncPushTokenUseCase());
            com.m3.mya.ui.main.MainActivityInjector.injectRegisterPushTokenUseCase(instance, registerPushTokenUseCase());
            com.m3.mya.ui.main.MainActivityInjector.injectUpdatePushSettingUseCase(instance, updatePushSettingUseCase());
            com.m3.mya.ui.main.MainActivityInjector.injectCookieManager(instance, this.appComponentImpl.cookieManagerProvider.get());
            com.m3.mya.ui.main.MainActivityInjector.injectBackPressHandler(instance, new startup.BackPressHandler());
            com.m3.mya.ui.main.MainActivityInjector.injectFeatureFlags(instance, this.appComponentImpl.featureFlagsProvider.get());
            return instance;
        }

        private MemberStatusActivity injectMembers(MemberStatusActivity instance) {
            com.m3.mya.ui.home.status_up.MemberStatusActivityInjector.injectStatusUpNavigator(instance, statusUpNavigator());
            return instance;
        }

        private PointClubRankingActivity injectMembers(PointClubRankingActivity instance) {
            com.m3.mya.ui.pointclub.ranking.PointClubRankingActivityInjector.injectRankingNavigator(instance, rankingNavigator());
            return instance;
        }

        private SettingsActivity injectMembers(SettingsActivity instance) {
            com.m3.mya.ui.settings.SettingsActivityInjector.injectSettingsMenuFactory(instance, new com.m3.mya.ui.settings.SettingsMenuFactory());
            com.m3.mya.ui.settings.SettingsActivityInjector.injectSettingsNavigator(instance, settingsNavigator());
            com.m3.mya.ui.settings.SettingsActivityInjector.injectEopService(instance, this.appComponentImpl.eopServiceProvider.get());
            return instance;
        }

        /**
         * WebActivity gets a new WebViewConfigurator and a new WebUrlValidator per injection, plus
         * its own WebLauncher.
         */
        private WebActivity injectMembers(WebActivity instance) {
            WebActivityInjector.injectWebViewConfigurator(instance, webViewConfigurator());
            WebActivityInjector.injectWebUrlValidator(instance, new web.WebUrlValidator());
            WebActivityInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            return instance;
        }

        private WinningCouponListActivity injectMembers(WinningCouponListActivity instance) {
            com.m3.mya.ui.coupon.winning.WinningCouponListActivityInjector.injectCouponNavigator(instance, couponNavigator());
            return instance;
        }

        private com.m3.mya.ui.LaunchNavigator launchNavigator() {
            return new com.m3.mya.ui.LaunchNavigator(this.activity);
        }

        private com.m3.mya.ui.login.LoginNavigator loginNavigator() {
            return new com.m3.mya.ui.login.LoginNavigator(this.activity, externalAppLauncher());
        }

        private statusup.StatusUpNavigator statusUpNavigator() {
            return new statusup.StatusUpNavigator(this.appComponentImpl.webLauncher());
        }

        private com.m3.mya.ui.pointclub.PointClubNavigator pointClubNavigator() {
            return new com.m3.mya.ui.pointclub.PointClubNavigator(this.activity, this.appComponentImpl.cookieManagerProvider.get());
        }

        private com.m3.mya.ui.pointclub.ranking.RankingNavigator rankingNavigator() {
            return new com.m3.mya.ui.pointclub.ranking.RankingNavigator(this.activity, this.appComponentImpl.cookieManagerProvider.get());
        }

        private com.m3.mya.ui.quest.QuestNavigator questNavigator() {
            return new com.m3.mya.ui.quest.QuestNavigator(this.appComponentImpl.featureFlagsProvider.get(), this.appComponentImpl.webLauncher(), module.MainDispatcherProvider.provide());
        }

        private push.UpdatePushSettingUseCase updatePushSettingUseCase() {
            return new push.UpdatePushSettingUseCase(this.appComponentImpl.pushRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        /**
         * Same construction as MyaServiceComponentImpl.registerPushTokenUseCase; keep the two in
         * step.
         */
        private push.RegisterPushTokenUseCase registerPushTokenUseCase() {
            return new push.RegisterPushTokenUseCase(this.appComponentImpl.pushRepositoryProvider.get(), this.appComponentImpl.preferenceStorageProvider.get());
        }

        private web.WebViewConfigurator webViewConfigurator() {
            return new web.WebViewConfigurator(x8.b_2.a(this.appComponentImpl.appModule));
        }

        private com.m3.mya.ui.entertainment.roulette.RouletteNavigator rouletteNavigator() {
            return new com.m3.mya.ui.entertainment.roulette.RouletteNavigator(this.activity);
        }

        private com.m3.mya.ui.settings.SettingsNavigator settingsNavigator() {
            return new com.m3.mya.ui.settings.SettingsNavigator(this.activity, this.appComponentImpl.cookieManagerProvider.get());
        }

        private setting.SyncPushTokenUseCase syncPushTokenUseCase() {
            return new setting.SyncPushTokenUseCase(this.appComponentImpl.pushRepositoryProvider.get(), x8.b_2.a(this.appComponentImpl.appModule));
        }

        private com.m3.mya.ui.todo.ToDoNavigator toDoNavigator() {
            return new com.m3.mya.ui.todo.ToDoNavigator(this.activity, this.appComponentImpl.cookieManagerProvider.get());
        }

        private TriviaNavigator triviaNavigator() {
            return new TriviaNavigator(this.activity);
        }

        /**
         * The 22 passed to C4.p_2.a equals the number of .f entries. They are the 20 keys of
         * ViewModelComponentImpl.viewModelProviderMap plus licenseDetailViewModel and
         * pointClubRankingViewModel from its viewModelFactoryMap. Adding a view model means adding
         * its key here, bumping this count, and adding it to one of those two maps.
         */
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return A8.b_2.a(C4.p_2.a(22).f(ViewModelKeyNames.campaignViewModel, com.m3.mya.ui.campaign.CampaignViewModelKey.provide())
                    .f(ViewModelKeyNames.contactUsViewModel, com.m3.mya.ui.settings.contact_us.ContactUsViewModelKey.provide()).f(ViewModelKeyNames.couponDetailViewModel, com.m3.mya.ui.coupon.detail.CouponDetailViewModelKey.provide())
                    .f(ViewModelKeyNames.couponTopViewModel, com.m3.mya.ui.coupon.CouponTopViewModelKey.provide()).f(ViewModelKeyNames.entertainmentTopViewModel, com.m3.mya.ui.entertainment.EntertainmentTopViewModelKey.provide())
                    .f(ViewModelKeyNames.forceUpdateViewModel, com.m3.mya.ui.ForceUpdateViewModelKey.provide()).f(ViewModelKeyNames.homeDialogViewModel, com.m3.mya.ui.home.dialog.HomeDialogViewModelKey.provide())
                    .f(ViewModelKeyNames.homeViewModel, com.m3.mya.ui.home.HomeViewModelKey.provide()).f(ViewModelKeyNames.licenseDetailViewModel, com.m3.mya.ui.settings.license.LicenseDetailViewModelKey.provide())
                    .f(ViewModelKeyNames.licenseViewModel, com.m3.mya.ui.settings.license.LicenseViewModelKey.provide()).f(ViewModelKeyNames.loginViewModel, com.m3.mya.ui.login.LoginViewModelKey.provide())
                    .f(ViewModelKeyNames.mainViewModel, com.m3.mya.ui.main.MainViewModelKey.provide()).f(ViewModelKeyNames.statusUpViewModel, com.m3.mya.ui.home.status_up.StatusUpViewModelKey.provide())
                    .f(ViewModelKeyNames.pointClubRankingViewModel, com.m3.mya.ui.pointclub.ranking.PointClubRankingViewModelKey.provide()).f(ViewModelKeyNames.pointClubViewModel, com.m3.mya.ui.pointclub.PointClubViewModelKey.provide())
                    .f(ViewModelKeyNames.preferenceViewModel, V7.PreferenceViewModelKey.provide()).f(ViewModelKeyNames.questTopViewModel, com.m3.mya.ui.quest.QuestTopViewModelKey.provide()).f(ViewModelKeyNames.rouletteViewModel, RouletteViewModelKey.provide())
                    .f(ViewModelKeyNames.toDoViewModel, com.m3.mya.ui.todo.ToDoViewModelKey.provide()).f(ViewModelKeyNames.triviaHistoryViewModel, TriviaHistoryViewModelKey.provide()).f(ViewModelKeyNames.triviaViewModel, TriviaViewModelKey.provide())
                    .f(ViewModelKeyNames.winningCouponViewModel, com.m3.mya.ui.coupon.winning.WinningCouponViewModelKey.provide()).a());
        }

        /**
         * A new ViewModelBuilder per call, tied to this activity's retained component. Both its
         * lifecycle owner and its saved-state owner must be set before it builds a
         * ViewModelComponent.
         */
        @Override
        public v8.a_2.c_2 getViewModelFactoryFactory() {
            return v8.b_2.a(getViewModelKeys(), new ViewModelBuilder(this.appComponentImpl, this.activityRetainedComponentImpl));
        }

        @Override
        public void injectSettingsActivity(SettingsActivity activity) {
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
        public void injectRouletteActivity(RouletteActivity activity) {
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
        public void injectLoginActivity(LoginActivity activity) {
            injectMembers(activity);
        }

        @Override
        public void injectMemberStatusActivity(MemberStatusActivity activity) {
            injectMembers(activity);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMembers(activity);
        }

        @Override
        public u8.c_2 fragmentComponentBuilder() {
            return new FragmentComponentBuilder(this.appComponentImpl, this.activityRetainedComponentImpl, this.componentImpl);
        }

        private ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activity = activityParam;
        }

        // Class names used as keys of the lazily resolved view model map.
        private static final class ViewModelKeyNames {
            static String pointClubViewModel = "com.m3.mya.ui.pointclub.g";
            static String triviaViewModel = "com.m3.mya.ui.entertainment.trivia.j0";
            static String entertainmentTopViewModel = "com.m3.mya.ui.entertainment.h";
            static String winningCouponViewModel = "com.m3.mya.ui.coupon.winning.j";
            static String loginViewModel = "com.m3.mya.ui.login.q";
            static String contactUsViewModel = "com.m3.mya.ui.settings.contact_us.d";
            static String couponTopViewModel = "com.m3.mya.ui.coupon.m";
            static String licenseViewModel = "com.m3.mya.ui.settings.license.j";
            static String licenseDetailViewModel = "com.m3.mya.ui.settings.license.e";
            static String homeViewModel = "com.m3.mya.ui.home.m";
            static String questTopViewModel = "com.m3.mya.ui.quest.l";
            static String couponDetailViewModel = "com.m3.mya.ui.coupon.detail.m";
            static String forceUpdateViewModel = "com.m3.mya.ui.g";
            static String homeDialogViewModel = "com.m3.mya.ui.home.dialog.b";
            static String triviaHistoryViewModel = "com.m3.mya.ui.entertainment.trivia.N";
            static String pointClubRankingViewModel = "com.m3.mya.ui.pointclub.ranking.p";
            static String mainViewModel = "com.m3.mya.ui.main.h";
            static String toDoViewModel = "com.m3.mya.ui.todo.q";
            static String statusUpViewModel = "com.m3.mya.ui.home.status_up.k";
            static String campaignViewModel = "com.m3.mya.ui.campaign.j";
            static String preferenceViewModel = "V7.e";
            static String rouletteViewModel = "com.m3.mya.ui.entertainment.roulette.G";
        }
    }

    /**
     * Holds no reference to the Fragment itself. Everything comes from the app component, from the
     * host ActivityComponentImpl's factory methods, or is built per injection.
     */
    private static final class FragmentComponentImpl extends app.di.FragmentComponent {
        private final FragmentComponentImpl componentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        private AboutAppFragment injectMembers(AboutAppFragment instance) {
            about.AboutAppFragmentInjector.injectSettingsNavigator(instance, this.activityComponentImpl.settingsNavigator());
            about.AboutAppFragmentInjector.injectEopService(instance, this.appComponentImpl.eopServiceProvider.get());
            return instance;
        }

        /**
         * The LogoutUseCase comes from this component's logoutUseCase(), which mirrors
         * ViewModelComponentImpl.logoutUseCase.
         */
        private AuthErrorDialogFragment injectMembers(AuthErrorDialogFragment instance) {
            com.m3.mya.ui.components.fragment.AuthErrorDialogFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.components.fragment.AuthErrorDialogFragmentInjector.injectLogoutUseCase(instance, logoutUseCase());
            return instance;
        }

        private BottomDrawerFragment injectMembers(BottomDrawerFragment instance) {
            com.m3.mya.ui.BottomDrawerFragmentInjector.injectExternalAppLauncher(instance, this.activityComponentImpl.externalAppLauncher());
            com.m3.mya.ui.BottomDrawerFragmentInjector.injectCookieManager(instance, this.appComponentImpl.cookieManagerProvider.get());
            return instance;
        }

        private CampaignTopFragment injectMembers(CampaignTopFragment instance) {
            com.m3.mya.ui.campaign.CampaignTopFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            return instance;
        }

        private CouponTopFragment injectMembers(CouponTopFragment instance) {
            com.m3.mya.ui.coupon.CouponTopFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.coupon.CouponTopFragmentInjector.injectCouponNavigator(instance, this.activityComponentImpl.couponNavigator());
            return instance;
        }

        private EntertainmentTopFragment injectMembers(EntertainmentTopFragment instance) {
            com.m3.mya.ui.entertainment.EntertainmentTopFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.entertainment.EntertainmentTopFragmentInjector.injectEntertainmentNavigator(instance, this.activityComponentImpl.entertainmentNavigator());
            return instance;
        }

        private HomeFragment injectMembers(HomeFragment instance) {
            com.m3.mya.ui.home.HomeFragmentInjector.injectPreferenceStorage(instance, this.appComponentImpl.preferenceStorageProvider.get());
            com.m3.mya.ui.home.HomeFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.home.HomeFragmentInjector.injectHomeNavigator(instance, this.appComponentImpl.homeNavigator());
            com.m3.mya.ui.home.HomeFragmentInjector.injectLotteryDialogFactory(instance, new com.m3.mya.ui.todo_lottery.LotteryDialogFactory());
            return instance;
        }

        private LicenseFragment injectMembers(LicenseFragment instance) {
            com.m3.mya.ui.settings.license.LicenseFragmentInjector.injectSettingsNavigator(instance, this.activityComponentImpl.settingsNavigator());
            return instance;
        }

        /**
         * LoginUrlOpener wraps its own new WebLauncher. The LoginNavigator is built with the host
         * activity and a new ExternalAppLauncher.
         */
        private LoginFragment injectMembers(LoginFragment instance) {
            com.m3.mya.ui.login.LoginFragmentInjector.injectLoginUrlOpener(instance, loginUrlOpener());
            com.m3.mya.ui.login.LoginFragmentInjector.injectPreferenceStorage(instance, this.appComponentImpl.preferenceStorageProvider.get());
            com.m3.mya.ui.login.LoginFragmentInjector.injectLoginNavigator(instance, this.activityComponentImpl.loginNavigator());
            return instance;
        }

        private NewFeatureQuestDialogFragment injectMembers(NewFeatureQuestDialogFragment instance) {
            com.m3.mya.ui.home.dialog.NewFeatureQuestDialogFragmentInjector.injectFeatureFlags(instance, this.appComponentImpl.featureFlagsProvider.get());
            return instance;
        }

        private PointClubTopFragment injectMembers(PointClubTopFragment instance) {
            com.m3.mya.ui.pointclub.PointClubTopFragmentInjector.injectPointClubNavigator(instance, this.activityComponentImpl.pointClubNavigator());
            return instance;
        }

        private QuestTopFragment injectMembers(QuestTopFragment instance) {
            com.m3.mya.ui.quest.QuestTopFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.quest.QuestTopFragmentInjector.injectQuestNavigator(instance, this.activityComponentImpl.questNavigator());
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
            RouletteRuleDialogFragmentInjector.injectEopService(instance, this.appComponentImpl.eopServiceProvider.get());
            return instance;
        }

        private RouletteTopFragment injectMembers(RouletteTopFragment instance) {
            RouletteTopFragmentInjector.injectRouletteNavigator(instance, this.activityComponentImpl.rouletteNavigator());
            return instance;
        }

        private ToDoTopFragment injectMembers(ToDoTopFragment instance) {
            com.m3.mya.ui.todo.ToDoTopFragmentInjector.injectWebLauncher(instance, this.appComponentImpl.webLauncher());
            com.m3.mya.ui.todo.ToDoTopFragmentInjector.injectToDoNavigator(instance, this.activityComponentImpl.toDoNavigator());
            com.m3.mya.ui.todo.ToDoTopFragmentInjector.injectLotteryDialogFactory(instance, new com.m3.mya.ui.todo_lottery.LotteryDialogFactory());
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
            com.m3.mya.ui.login.UsageFragmentInjector.injectLoginNavigator(instance, this.activityComponentImpl.loginNavigator());
            return instance;
        }

        private com.m3.mya.ui.login.LoginUrlOpener loginUrlOpener() {
            return new com.m3.mya.ui.login.LoginUrlOpener(this.appComponentImpl.webLauncher());
        }

        /**
         * Same nine arguments as ViewModelComponentImpl.logoutUseCase; keep both in step.
         */
        private domain.usecase.auth.LogoutUseCase logoutUseCase() {
            return new domain.usecase.auth.LogoutUseCase(x8.b_2.a(this.appComponentImpl.appModule), this.appComponentImpl.authRepositoryProvider.get(), this.appComponentImpl.pushRepositoryProvider.get(),
                    this.appComponentImpl.preferenceStorageProvider.get(), this.appComponentImpl.userDataRepositoryProvider.get(), this.appComponentImpl.eopServiceProvider.get(), this.appComponentImpl.launchStateRepositoryImplProvider.get(),
                    this.appComponentImpl.startActivityClassProvider.get(), module.AuthOptionFactory.provide(this.appComponentImpl.serviceModule));
        }

        /**
         * Nothing is injected into LogoutDialogFragment. The same holds for
         * PointClubRankingTopFragment, ContactUsFragment, PointClubRankingListFragment and
         * PreferenceFragment below.
         */
        @Override
        public void injectLogoutDialogFragment(LogoutDialogFragment fragment) {
        }

        @Override
        public void injectPointClubRankingTopFragment(PointClubRankingTopFragment fragment) {
        }

        @Override
        public void injectNewFeatureQuestDialogFragment(NewFeatureQuestDialogFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectUsageFragment(UsageFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectCampaignTopFragment(CampaignTopFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectRouletteGameFragment(RouletteGameFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectContactUsFragment(ContactUsFragment fragment) {
        }

        /**
         * Delegates to the host activity, so fragments look up view models with the same 22-key
         * set and through a builder tied to the activity's retained component.
         */
        @Override
        public v8.a_2.c_2 getViewModelFactoryFactory() {
            return this.activityComponentImpl.getViewModelFactoryFactory();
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
        public void injectQuestTopFragment(QuestTopFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectTriviaHistoryAnswerFragment(TriviaHistoryAnswerFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectRouletteRuleDialogFragment(RouletteRuleDialogFragment fragment) {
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
        public void injectLoginFragment(LoginFragment fragment) {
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
        public void injectRouletteResultFragment(RouletteResultFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectPreferenceFragment(PreferenceFragment fragment) {
        }

        @Override
        public void injectAuthErrorDialogFragment(AuthErrorDialogFragment fragment) {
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
        public void injectRouletteAcquisitionFragment(RouletteAcquisitionFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectEntertainmentTopFragment(EntertainmentTopFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectAboutAppFragment(AboutAppFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectTriviaHistoryFragment(TriviaHistoryFragment fragment) {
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

    private static final class ServiceComponentBuilder implements u8.d_2 {
        private Service service;
        private final AppComponentImpl appComponentImpl;

        @Override
        public app.di.ServiceComponent d() {
            // a(service) must be called first, otherwise the field is still null when passed here.
            // Each d() call returns a separate component for the same service.
            A8.c_2.a(this.service, Service.class);
            return new MyaServiceComponentImpl(this.appComponentImpl, this.service);
        }

        @Override
        public ServiceComponentBuilder a(Service service) {
            this.service = A8.c_2.b(service);
            return this;
        }

        private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class ViewModelBuilder implements u8.e_2 {
        private U_2 lifecycleOwner;
        private q8.c_2 savedStateRegistryOwner;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public app.di.ViewModelComponent d() {
            // b(lifecycleOwner) and a(savedStateRegistryOwner) must both run before d(). The
            // lifecycle owner ends up in view models 2, 10, 12 and 18.
            A8.c_2.a(this.lifecycleOwner, U_2.class);
            A8.c_2.a(this.savedStateRegistryOwner, q8.c_2.class);
            return new ViewModelComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.lifecycleOwner, this.savedStateRegistryOwner);
        }

        @Override
        public ViewModelBuilder b(U_2 lifecycleOwner) {
            this.lifecycleOwner = A8.c_2.b(lifecycleOwner);
            return this;
        }

        @Override
        public ViewModelBuilder a(q8.c_2 savedStateRegistryOwner) {
            this.savedStateRegistryOwner = A8.c_2.b(savedStateRegistryOwner);
            return this;
        }

        private ViewModelBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    private static final class FragmentComponentBuilder implements u8.c_2 {
        private Fragment fragment;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        @Override
        public app.di.FragmentComponent d() {
            // a(fragment) must be called first. The component is built over the same app, retained
            // and activity components this builder was created with.
            A8.c_2.a(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityComponentImpl, this.fragment);
        }

        @Override
        public FragmentComponentBuilder a(Fragment fragment) {
            this.fragment = A8.c_2.b(fragment);
            return this;
        }

        private FragmentComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    private static final class ActivityComponentBuilder implements u8.a_2 {
        private Activity activity;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public ActivityComponentBuilder a(Activity activity) {
            this.activity = A8.c_2.b(activity);
            return this;
        }

        @Override
        public app.di.ActivityComponent d() {
            // a(activity) must be called first. The activity is the one every navigator in the
            // resulting component is built with.
            A8.c_2.a(this.activity, Activity.class);
            return new ActivityComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activity);
        }

        private ActivityComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    private static final class ActivityRetainedComponentBuilder implements u8.b_2 {
        private w8.g_2 savedStateHandleHolder;
        private final AppComponentImpl appComponentImpl;

        @Override
        public app.di.ActivityRetainedComponent d() {
            // a(handle) must be called first. Each d() call yields a new retained component with
            // its own singletonProvider.
            A8.c_2.a(this.savedStateHandleHolder, w8.g_2.class);
            return new ActivityRetainedComponentImpl(this.appComponentImpl, this.savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedComponentBuilder a(w8.g_2 handle) {
            this.savedStateHandleHolder = A8.c_2.b(handle);
            return this;
        }

        private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
}
