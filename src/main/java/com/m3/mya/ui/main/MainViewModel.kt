/*
 * Backs the main screen: it exposes the bottom tab list, user info, coupon and quest badge flows,
 * home-tab selection, coupon badge visibility and a logout event to the UI. At creation it reads
 * the stored coupon data and its load time, and triggers a coupon load when no time is stored or
 * isSameZone rejects it against the current Tokyo-zone time. Tab selections and menu or settings
 * taps are forwarded to eopService tracking calls, and sendEops flushes them. A deeplink-consumed
 * flag lives in the SavedStateHandle, so it survives process recreation.
 */
package com.m3.mya.ui.main

import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigator
import app.di.TabTitleIds
import app.extensions.filterSucceed
import app.model2.BottomNavigationType
import app.navigation.BottomNavigationItemsUseCase
import app.eop.service.EopService
import app.ui.DateTimeUtils
import app.ui.isSameZone
import app.ui4.AppBarStateListener
import com.m3.mya.app.update.ForceUpdateObserver
import app.usecase.coupon.LoadTodayCouponsUseCase
import app.usecase.coupon.ObserveCouponBadgeStatusUseCase
import app.usecase.coupon.ObserveCouponDataUseCase
import domain.usecase.quest.LoadQuestContentsIfNeededUseCase
import domain.usecase.quest.ObserveQuestBadgeStatusUseCase
import com.m3.mya.domain.model.UserInfo
import domain.usecase.UiEvents
import domain.usecase.auth.LogoutUseCase
import domain.usecase.toResultFlowNoArgs
import domain.usecase.executeInScope
import user.ObserveUserInfoUseCase
import com.m3.mya.ui.home.HomeFragment
import java.time.Clock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The constructor parameters without val are used only by property initializers and are not kept
 * as fields.
 */
class MainViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val clock: Clock,
    private val getBottomNavigationItemsUseCase: BottomNavigationItemsUseCase,
    observeUserInfo: ObserveUserInfoUseCase,
    observeCouponBadgeStatusUseCase: ObserveCouponBadgeStatusUseCase,
    observeQuestBadgeStatusUseCase: ObserveQuestBadgeStatusUseCase,
    private val observeTodayCouponsUseCase: ObserveCouponDataUseCase,
    private val loadTodayCouponsUseCase: LoadTodayCouponsUseCase,
    private val loadQuestContentsIfNeededUseCase: LoadQuestContentsIfNeededUseCase,
    private val appDispatcher: UiEvents,
    private val eopService: EopService,
    private val logout: LogoutUseCase,
    private val mainNavigator: HistoryNavigator,
    val forceUpdateObserver: ForceUpdateObserver,
) : ViewModel() {

    /**
     * Null means the tabs have never loaded, and the failure fallback in observeBottomNavItems
     * relies on that to tell a first load from a refresh.
     */
    private val bottomNavItemsState = MutableStateFlow<List<BottomNavigationType>?>(null)
    val bottomNavItems = bottomNavItemsState.asStateFlow()

    val userInfo: LiveData<UserInfo> =
        observeUserInfo.asLiveData(Unit, viewModelScope.coroutineContext)

    /**
     * This starts as true, so the home tab counts as selected before any destination change
     * arrives.
     */
    private val homeSelected = MutableLiveData<Boolean>().apply { value = true }
    val homeSelectedState: LiveData<Boolean> = homeSelected

    private val couponBadgeVisible = MutableLiveData<Boolean>()
    val couponBadgeVisibleState: LiveData<Boolean> = couponBadgeVisible

    private val logoutEvent = MutableLiveData<Boolean>()
    val logoutEventState: LiveData<Boolean> = logoutEvent

    /**
     * Only successful results are emitted, and failures are dropped without reaching the UI.
     */
    val couponBadgeStatus =
        observeCouponBadgeStatusUseCase.toResultFlowNoArgs().filterSucceed()

    val questBadgeStatus =
        observeQuestBadgeStatusUseCase.toResultFlowNoArgs().filterSucceed()

    init {
        loadCouponsIfNeeded()
    }

    fun onDestinationChanged(destination: FragmentNavigator.Destination) {
        // This compares the exact class name, so only HomeFragment itself matches, not a subclass,
        // and postValue allows the call from any thread.
        homeSelected.postValue(destination.className == HomeFragment::class.java.name)
    }

    fun refreshBottomNavItems() {
        observeBottomNavItems()
    }

    fun refreshAll() {
        observeBottomNavItems()
        loadQuestIfNeeded()
    }

    fun onReselectTab(menuItem: MenuItem) {
        viewModelScope.launch {
            appDispatcher.sendMenuItem(menuItem)
        }
    }

    private fun observeBottomNavItems() {
        getBottomNavigationItemsUseCase.executeInScope(Unit, viewModelScope) { result ->
            if (result.isSuccess) {
                // On success the list is replaced with the item types in the order returned. For
                // example, if the first call fails the list becomes [HOME], a later success
                // replaces it, and a failure after that keeps the last successful list.
                bottomNavItemsState.value = result.getOrThrow().map {
                    it.type
                }
            }
            // On failure fall back to the home tab only if nothing has been loaded yet
            if (result.exceptionOrNull() != null && bottomNavItemsState.value == null) {
                bottomNavItemsState.value = listOf(BottomNavigationType.HOME)
            }
        }
    }

    private fun loadCouponsIfNeeded() {
        viewModelScope.launch {
            // Only the first emission is read, and an error result maps to null, so it is treated
            // like missing data and forces a load.
            val existing = observeTodayCouponsUseCase.toResultFlowNoArgs()
                .map { it.getOrNull()?.value }
                .firstOrNull()
            val lastLoadTime = existing?.second
            val now = clock.instant().atZone(DateTimeUtils.tokyoZone)
            // Both a missing load time and a stored time rejected by isSameZone lead to a reload,
            // and otherwise nothing happens.
            if (lastLoadTime == null || !lastLoadTime.isSameZone(now)) {
                // The load result is ignored here.
                loadTodayCouponsUseCase.executeInScope(Unit) { _ -> }
            }
        }
    }

    private fun loadQuestIfNeeded() {
        viewModelScope.launch {
            // The returned result is discarded, and the use case itself decides whether loading is
            // needed.
            loadQuestContentsIfNeededUseCase.executeForResult(Unit)
        }
    }

    fun isDeeplinkConsumed(): Boolean {
        // This returns false when the key was never set.
        return savedStateHandle.get<Boolean>(SAVED_INSTANCE_STATE_CONSUMED_DEEPLINK) ?: false
    }

    fun markDeeplinkConsumed() {
        savedStateHandle[SAVED_INSTANCE_STATE_CONSUMED_DEEPLINK] = true
    }

    fun onAuthStateChanged(state: AppBarStateListener.AppBarState) {
        // The badge shows only for the Expanded state, and every other state hides it.
        couponBadgeVisible.postValue(state is AppBarStateListener.AppBarState.Expanded)
    }

    fun reloadCoupons() {
        loadCouponsIfNeeded()
    }

    fun openTicketHistory() {
        mainNavigator.openPointHistory()
        eopService.trackPossessionPointTap()
    }

    fun onBottomNavItemSelected(item: MenuItem) {
        // Item IDs not listed here are ignored without tracking.
        when (item.itemId) {
            TabTitleIds.home -> eopService.trackHomeTabTap()
            TabTitleIds.quest -> eopService.trackQuestTabTap()
            TabTitleIds.entertainment -> eopService.trackEntertainmentTabTap()
            TabTitleIds.campaign -> eopService.trackCampaignTabTap()
            TabTitleIds.coupon -> eopService.trackCouponTabTap()
            TabTitleIds.pointClub -> eopService.trackPointClubTabTap()
        }
    }

    fun trackNavigationM3comappTap() {
        eopService.trackNavigationM3comappTap()
    }

    fun trackNavigationMenuTap() {
        eopService.trackNavigationMenuTap()
    }

    fun trackLogoutDialogView() {
        eopService.trackLogoutDialogView()
    }

    fun trackLogoutDialogNoTap() {
        eopService.trackLogoutDialogNoTap()
    }

    fun trackLogoutDialogYesTap() {
        eopService.trackLogoutDialogYesTap()
    }

    fun trackSettingsTopAboutTap() {
        eopService.trackSettingsTopAboutTap()
    }

    fun trackSettingsTopContactTap() {
        eopService.trackSettingsTopContactTap()
    }

    fun trackSettingsTopLogoutTap() {
        eopService.trackSettingsTopLogoutTap()
    }

    fun trackSettingsTopM3comappTap() {
        eopService.trackSettingsTopM3comappTap()
    }

    fun trackSettingsTopUserSettingTap() {
        eopService.trackSettingsTopUserSettingTap()
    }

    fun trackSettingsTopQuestionTap() {
        eopService.trackSettingsTopQuestionTap()
    }

    fun sendEops() {
        // GlobalScope is used so that sending is not cancelled when viewModelScope is cleared with
        // this ViewModel.
        GlobalScope.launch {
            eopService.sendAllEops()
        }
    }

    fun navigateAfterLogout() {
        mainNavigator.openActionHistory()
        eopService.trackPossessionActionTap()
    }

    fun onLogout() {
        // The callback posts true, and nothing in this class resets logoutEvent afterwards, so
        // observers keep seeing true.
        logout.executeInScope {
            logoutEvent.postValue(true)
        }
    }

    companion object {
        /**
         * isDeeplinkConsumed and markDeeplinkConsumed share this key to read and write the flag in
         * the SavedStateHandle.
         */
        const val SAVED_INSTANCE_STATE_CONSUMED_DEEPLINK = "SAVED_INSTANCE_STATE_CONSUMED_DEEPLINK"
    }
}
