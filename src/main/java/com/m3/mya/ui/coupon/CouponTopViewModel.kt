/*
 * Combines the coupon data stream with a refresh flag into one screen state, and keeps a separate
 * list of one-off UI events that the screen reads through items and removes with removeCouponItem.
 * Clicks on the progress menu item, the collapse and expand calls and coupon taps each add an
 * event to that list. onRefresh sends a signal through UiEvents, reloads today's coupons and
 * reloads the double-chance holder. The refreshing flag stays true from the start of a reload
 * until the use case calls back, and it feeds Success.isRefreshing.
 */
package com.m3.mya.ui.coupon

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.m3.mya.ui.coupon.detail.CouponDoubleChanceGaldaBexHolder
import domain.usecase.UiEvents
import domain.usecase.executeInScope
import domain.usecase.toLoadableFlow
import app.eop.service.EopService
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model2.CouponInfo
import app.model2.LosingCoupon
import app.model2.Outcome
import app.model2.PlayableCoupon
import app.model2.WinningCoupon
import app.usecase.coupon.ClearCouponBadgeUseCase
import app.usecase.coupon.LoadTodayCouponsUseCase
import app.usecase.coupon.ObserveCouponDataUseCase

@HiltViewModel
class CouponTopViewModel @Inject constructor(
    private val appDispatcher: UiEvents,
    observeTodayCouponsUseCase: ObserveCouponDataUseCase,
    private val clearCouponBadgeUseCase: ClearCouponBadgeUseCase,
    private val loadTodayCouponsUseCase: LoadTodayCouponsUseCase,
    private val couponDoubleChanceGaldaBexHolder: CouponDoubleChanceGaldaBexHolder,
    private val eopService: EopService,
) : ViewModel(), DefaultLifecycleObserver {


    private val refreshing = MutableStateFlow(false)

    private val todayCoupons = MutableStateFlow<List<CouponEvent>>(listOf())
    val items: StateFlow<List<CouponEvent>>
        get() = todayCoupons

    /**
     * A Success outcome needs a non-null date in the pair, or requireNotNull throws.
     * totalIssueLimit sums issueLimit over every coupon, so an empty list gives 0. The state is
     * EmptyState until the first emission, and the upstream stays active for 5 seconds after the
     * last collector leaves.
     */
    val uiState: StateFlow<CouponUiState> = combine(
        toLoadableFlow(observeTodayCouponsUseCase, Unit),
        refreshing
    ) { outcome: Outcome<Pair<List<CouponInfo>, ZonedDateTime?>>, isRefreshing: Boolean ->
        when (outcome) {
            is Outcome.Error -> CouponUiState.LoadingState
            Outcome.Empty -> CouponUiState.EmptyState
            is Outcome.Success -> {
                CouponUiState.Success(
                    today = requireNotNull(outcome.payload.second),
                    totalIssueLimit = outcome.payload.first.sumOf { it.issueLimit },
                    todayCoupons = outcome.payload.first,
                    isRefreshing = isRefreshing,
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), CouponUiState.EmptyState)


    init {

        // Only clicks on the progress menu item pass the filter, and each one appends a BackEvent.
        val currentProgressMenuItemFlow = appDispatcher.menuItemFlow
            .filter { it.itemId == R.id.progress }

        currentProgressMenuItemFlow.onEach {
            todayCoupons.update { list ->
                list + CouponEvent.BackEvent()
            }
        }.launchIn(viewModelScope)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Clears the badge each time the observed owner starts, with an empty result callback.
        clearCouponBadgeUseCase.executeInScope(Unit) {}

        eopService.trackCouponLotteryTodayView()
    }

    fun collapseAll() {
        todayCoupons.update { list ->
            list + CouponEvent.RefreshEvent()
        }
    }

    fun expandAll() {
        todayCoupons.update { list ->
            list + CouponEvent.ReloadEvent()
        }
    }

    fun onRefresh() {
        // The signal and the reload run in separate coroutines, so neither one waits for the
        // other.
        viewModelScope.launch {
            appDispatcher.sendUnit()
        }
        viewModelScope.launch {
            loadCoupons()
        }
        couponDoubleChanceGaldaBexHolder.loadGaldaBex()
    }

    private fun loadCoupons() {
        // Set before the call so the Success state shows refreshing at once; the lambda passed to
        // executeInScope sets it back to false.
        refreshing.value = true
        loadTodayCouponsUseCase.executeInScope(Unit, viewModelScope) {
            refreshing.value = false
        }
    }
    /**
     * Removes every queued event with this eventId; otherwise, events stay in the list and pile
     * up.
     */
    fun removeCouponItem(event: CouponEvent) {
        todayCoupons.update { list ->
            list.filter { it.eventId != event.eventId }
        }
    }

    ///////////// Tracking

    fun onCouponClick(coupon: CouponInfo) {
        todayCoupons.update { list ->
            list + CouponEvent.NavigateToCouponDetail(coupon.id)
        }

        when (coupon) {
            is WinningCoupon -> eopService.trackCouponLotteryWonTap()
            is PlayableCoupon -> when (coupon.usedChanceCount) {
                // A usedChanceCount other than 1 or 2 sends no tracking event.
                1 -> eopService.trackCouponLotteryDoubleTap()
                2 -> eopService.trackCouponLotterySingleTap()
            }
            is LosingCoupon -> eopService.trackCouponLotteryLostTap()
        }
    }


}
