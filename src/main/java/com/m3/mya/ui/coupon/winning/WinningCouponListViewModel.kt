/*
 * Drives the winning-coupon list screen. uiState merges the observed coupon outcome with a local
 * loading flag, while loadCoupons, run at construction and again by retry, raises that flag and
 * clears it when the load use case's callback runs. Taps append navigation destinations to
 * couponsState, where entries stay until removeCoupon drops them by instanceId; analytics calls go
 * through eopService.
 */
package com.m3.mya.ui.coupon.winning

import app.eop.service.EopService
import app.model2.Outcome
import com.m3.mya.domain.model.CouponId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.model2.WinningCoupon
import app.usecase.coupon.LoadWinningCouponsUseCase
import app.usecase.coupon.ObserveCouponListUseCase
import app.usecase.coupon.UpdateCouponUsedStatusUseCase
import domain.usecase.executeInScope
import domain.usecase.asLoadableStateFlow as toLoadableFlow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class WinningCouponListViewModel @Inject constructor(
    observeWinningCouponsUseCase: ObserveCouponListUseCase,
    private val loadWinningCouponsUseCase: LoadWinningCouponsUseCase,
    private val updateCouponUsedStatusUseCase: UpdateCouponUsedStatusUseCase,
    private val eopService: EopService,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * True from the start of loadCoupons until its completion callback; only the Success state
     * carries it.
     */
    private val loading = MutableStateFlow(false)
    /**
     * Pending one-shot destinations; repeated taps append repeated entries.
     */
    private val couponsState = MutableStateFlow<List<WinningCouponDestination>>(listOf())
    val couponsStateFlow: StateFlow<List<WinningCouponDestination>>
        get() = couponsState

    /**
     * Error and Empty ignore the loading flag. WhileSubscribed(5000L) keeps the upstream alive for
     * five seconds after the last collector leaves, so a short gap between collectors doesn't
     * restart it; until the first emission, collectors see Empty.
     */
    val uiState: StateFlow<WinningCouponListState> = observeWinningCouponsUseCase.toLoadableFlow(Unit)
        .combine(loading) { couponsOutcome, loading ->
            when (couponsOutcome) {
                is Outcome.Error -> WinningCouponListState.Error
                Outcome.Empty -> WinningCouponListState.Empty
                is Outcome.Success ->
                    WinningCouponListState.Success(
                        couponsOutcome.payload, loading
                    )
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            initialValue = WinningCouponListState.Empty
        )

    init {
        loadCoupons()
    }

    /**
     * Runs only if this ViewModel is added as a lifecycle observer, and tracks a view on every
     * start.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        eopService.trackCouponOwnedView()
    }

    fun removeCoupon(event: WinningCouponDestination) {
        // Drops every entry sharing the handled event's instanceId, not only the first.
        couponsState.update { prev ->
            prev.filterNot { dest -> dest.instanceId == event.instanceId }
        }
    }

    fun selectCoupon(couponId: CouponId) {
        couponsState.update { prev -> prev + WinningCouponDestination.NavigateToCouponDetail(couponId) }
        eopService.trackCheckDetailsTap()
    }

    fun toggleCouponUsed(coupon: WinningCoupon) {
        // Requests the opposite of the coupon's current used flag; the empty callback ignores the
        // result.
        val params = UpdateCouponUsedStatusUseCase.Params(coupon, !coupon.isUsed)
        updateCouponUsedStatusUseCase.executeInScope(params, viewModelScope) {}
    }

    fun retry() {
        loadCoupons()
    }

    private fun loadCoupons() {
        loading.value = true
        loadWinningCouponsUseCase.executeInScope(Unit, viewModelScope) { loading.value = false }
    }
}
