package app.di;

import com.m3.mya.ui.ForceUpdateActivityInjector;
import com.m3.mya.ui.WebActivityInjector;
import com.m3.mya.ui.coupon.detail.CouponDetailActivityInjector;
import com.m3.mya.ui.coupon.winning.WinningCouponListActivityInjector;
import com.m3.mya.ui.entertainment.roulette.RouletteActivityComponent;
import com.m3.mya.ui.entertainment.trivia.TriviaActivity_GeneratedInjector;
import com.m3.mya.ui.login.LoginActivityInjector;
import com.m3.mya.ui.pointclub.ranking.PointClubRankingActivityInjector;
import com.m3.mya.ui.settings.SettingsActivityInjector;
import com.m3.mya.ui.settings.license.LicenseDetailActivityInjector;
import com.m3.mya.ui.todo.ToDoActivityInjector;

/**
 * Component of one activity: the activities' Hilt bases cast it to their injector, and fragments
 * and the default view-model factory are reached through it.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
    ForceUpdateActivityInjector,
    WebActivityInjector,
    CouponDetailActivityInjector,
    WinningCouponListActivityInjector,
    RouletteActivityComponent,
    TriviaActivity_GeneratedInjector,
    LoginActivityInjector,
    PointClubRankingActivityInjector,
    SettingsActivityInjector,
    LicenseDetailActivityInjector,
    ToDoActivityInjector {
}
