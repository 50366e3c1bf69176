/*
 * Drives the coupon detail screen. It loads one coupon from the navigation arguments and combines
 * it with the draw flag, the holder's GaldaBex state and a saved tap flag into one UI state. User
 * actions append one-shot events to a pending list, which the UI reads and clears entry by entry
 * with removeEvent. A draw sets drawInProgress and queues an animation event when the result comes
 * in, then applies the result to the coupon two seconds later. Lifecycle callbacks send view logs
 * on resume and switch the GaldaBex on pause.
 */
package com.m3.mya.ui.coupon.detail

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import com.m3.mya.domain.model.GaldaBex
import com.m3.mya.ui.coupon.detail.CouponDetailUiState.DismissedState
import com.m3.mya.ui.coupon.detail.CouponDetailUiState.ErrorState
import com.m3.mya.ui.coupon.detail.CouponDetailUiState.IdleState
import com.m3.mya.ui.coupon.detail.CouponDetailUiState.ResultState
import domain.usecase.executeInScope
import domain.usecase.toLoadableFlow
import app.galdabex.ClickGaldaBexUseCase
import galdabex.SendGaldaBexViewLogUseCase
import app.eop.service.EopService
import app.ui3.toErrorState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model2.CouponInfo
import app.model2.LosingCoupon
import app.model2.LotteryResult
import app.model2.Outcome
import app.model2.PlayableCoupon
import app.model2.WinningCoupon
import app.usecase.CouponAvailabilityUseCase
import app.usecase.coupon.CouponPayloadApplier
import app.usecase.coupon.GetCouponByCodeUseCase
import app.usecase.coupon.GetCouponRepositoryUseCase
import app.usecase.coupon.GetCouponUseCase
import app.usecase.coupon.LoadTodayCouponsUseCase
import app.usecase.coupon.LoadWinningCouponsUseCase

@HiltViewModel
class CouponDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    couponDetailArgsCreator: CouponDetailArgsFactory,
    private val getCouponUseCase: GetCouponUseCase,
    private val getCouponByCodeUseCase: GetCouponByCodeUseCase,
    private val loadTodayCouponsUseCase: LoadTodayCouponsUseCase,
    private val loadWinningCouponsUseCase: LoadWinningCouponsUseCase,
    private val issueCouponUseCase: GetCouponRepositoryUseCase,
    private val updateCouponWithIssueCouponPayloadUseCase: CouponPayloadApplier,
    private val clickGaldaBexUseCase: ClickGaldaBexUseCase,
    private val sendGaldaBexViewLogUseCase: SendGaldaBexViewLogUseCase,
    private val couponDoubleChanceGaldaBexHolder: CouponDoubleChanceGaldaBexHolder,
    private val getCouponSoundPreferenceUseCase: CouponAvailabilityUseCase,
    private val eopService: EopService,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Arguments are read from the SavedStateHandle once, when the ViewModel is constructed.
     */
    private val couponDetailArgs = couponDetailArgsCreator.create(savedStateHandle)

    /**
     * Read on each call rather than cached, so an animation event carries the setting at the
     * moment the draw result arrives.
     */
    private fun isSoundEnabled() = getCouponSoundPreferenceUseCase.execute(Unit)

    // クーポンID、クーポンコードの順に取得元を選び、どちらもなければエラー状態にする
    private val couponResult: Flow<Outcome<CouponInfo>> = couponDetailArgs.couponId?.let {
        toLoadableFlow(getCouponUseCase, it)
    } ?: couponDetailArgs.code?.let {
        toLoadableFlow(getCouponByCodeUseCase, it)
    } ?: MutableStateFlow(Outcome.Error())

    /**
     * Guards clickDraw against overlapping draws and is fed into PlayableState so the UI can show
     * that a draw is running.
     */
    private val drawInProgress = MutableStateFlow(false)

    /**
     * Events are kept in a list rather than consumed on emission, so each one stays until the UI
     * removes it, and several can be pending at once.
     */
    private val pendingEvents = MutableStateFlow<List<CouponDetailEvent>>(emptyList())
    fun getPendingEventsFlow(): StateFlow<List<CouponDetailEvent>> = pendingEvents

    fun removeEvent(event: CouponDetailEvent) {
        // Matches on eventId rather than identity, so every queued entry sharing that id is
        // dropped.
        pendingEvents.update { events -> events.filterNot { it.eventId == event.eventId } }
    }

    /**
     * Has no replay, so an emission reaches only a collector that is already running; the one
     * started in init collects for the ViewModel's lifetime.
     */
    private val resumeSignal = MutableSharedFlow<Unit>()

    init {
        // onResume のたびに、クーポンの状態に応じた詳細画面の閲覧ログを送る
        resumeSignal.onEach {
            // Takes only the first emission of the coupon flow, so each resume logs at most one
            // view, and a null value logs nothing.
            val coupon = couponResult.map { it.getOrNull() }.first()
            when (coupon) {
                is LosingCoupon -> eopService.trackCouponLotteryDetailsLostView()
                is PlayableCoupon -> {
                    // Only the first and second chance have a view log; any other count logs
                    // nothing.
                    when (coupon.usedChanceCount) {
                        1 -> eopService.trackCouponLotteryDetailsNormalView()
                        2 -> eopService.trackCouponLotteryDetailsDoubleChanceView()
                    }
                }
                is WinningCoupon -> eopService.trackCouponLotteryDetailsWonView()
                null -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * saveable keeps this Compose state in the SavedStateHandle, so the tap flag survives process
     * recreation; snapshotFlow below turns its changes into a flow.
     */
    @OptIn(SavedStateHandleSaveableApi::class)
    private var isCaTapped by savedStateHandle.saveable {
        mutableStateOf(false)
    }

    // リアクティブ状態 → 派生
    val uiState: StateFlow<CouponDetailUiState> = combine(
        couponResult,
        drawInProgress,
        couponDoubleChanceGaldaBexHolder.galdaBexState,
        snapshotFlow { isCaTapped },
    ) { coupon, isDrawing, galdaBex, isCaTapped ->
        when (coupon) {
            is Outcome.Success -> when (val info = coupon.value) {
                is LosingCoupon -> ResultState.LoseState(info)
                is PlayableCoupon -> ResultState.PlayableState(
                    info,
                    isDrawing,
                    galdaBex,
                    isCaTapped
                )

                is WinningCoupon -> ResultState.WinState(info)
            }

            // Empty maps to DismissedState, which is also the initial value, and Error maps to
            // ErrorState, which offers a retry.
            Outcome.Empty -> DismissedState
            is Outcome.Error -> ErrorState
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DismissedState)

    /**
     * Returns whatever send returns; no state in this ViewModel changes.
     */
    fun logGaldaBexView(galdaBex: GaldaBex) =
        sendGaldaBexViewLogUseCase.send(galdaBex)

    fun clickGaldaBex(galdaBex: GaldaBex) {
        // The navigation event is queued before the click is reported, so the UI can open the
        // detail URL without waiting.
        pendingEvents.update {
            it + CouponDetailEvent.NavigateToGaldaBexEvent(galdaBex.detailUrl)
        }

        clickGaldaBexUseCase.executeInScope(galdaBex, viewModelScope)

        viewModelScope.launch {
            delay(1_000)
            // The write goes through a mutable snapshot so snapshotFlow sees the applied change
            // and uiState re-emits PlayableState with isCaTapped true, one second after the tap.
            Snapshot.withMutableSnapshot {
                isCaTapped = true
            }
        }
    }

    fun clickDraw(coupon: PlayableCoupon) {
        // A tap while a draw is pending returns here without sending a second request.
        if (drawInProgress.value) return

        drawInProgress.value = true
        // The value and the exception of the result are checked independently; a value queues a
        // Lose or Win animation event.
        issueCouponUseCase.executeInScope(coupon, viewModelScope) { result ->
            result.getOrNull()?.let {
                when (it) {
                    // TODO: タイミング要検討
                    LotteryResult.Lose -> {
                        pendingEvents.update {
                            it + CouponDetailEvent.StartLoseAnimationEvent(isSoundEnabled())
                        }
                    }
                    is LotteryResult.Win -> {
                        pendingEvents.update {
                            it + CouponDetailEvent.StartWinAnimationEvent(isSoundEnabled())
                        }
                    }
                }
                // Example: a result arriving at time t queues the animation at t, and the coupon
                // is updated and the flag cleared at t+2s, so the state change follows the
                // animation.
                viewModelScope.launch {
                    delay(2_000)

                    // 演出の後で抽選結果をクーポンに反映し、抽選中の状態を解除する
                    updateCouponWithIssueCouponPayloadUseCase.applyPayload(coupon, it)
                    drawInProgress.value = false
                }
            }
            // For an exception that toErrorState maps to a state, an ErrorEvent is queued and the
            // draw flag is cleared.
            result.exceptionOrNull()?.let { exception ->
                exception.toErrorState()?.let {
                    pendingEvents.update { events ->
                        events + CouponDetailEvent.ErrorEvent(it)
                    }
                    drawInProgress.value = false
                }
            }
        }

        // Tap tracking runs right after the request starts, without waiting for its result; counts
        // other than 1 and 2 are not tracked.
        when (coupon.usedChanceCount) {
            1 -> eopService.trackLotteryTap()
            2 -> eopService.trackLotteryTwiceTap()
        }
    }

    fun clearDoubleChanceArea() {
        // The holder loads a GaldaBex again, and the new state reaches uiState through
        // galdaBexState.
        couponDoubleChanceGaldaBexHolder.loadGaldaBex()
    }

    fun clickCoupon(coupon: WinningCoupon) {
        pendingEvents.update {
            it + CouponDetailEvent.NavigateToCouponPageEvent(coupon.couponUrl)
        }

        // Navigation is queued first, then the redeem tap is tracked.
        eopService.trackRedeemTap()
    }

    fun reloadCoupons() {
        // Both loads start in viewModelScope without waiting for each other.
        loadTodayCouponsUseCase.executeInScope(Unit, viewModelScope)
        loadWinningCouponsUseCase.executeInScope(Unit, viewModelScope)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Emitting inside a coroutine lets the callback return at once; the collector in init then
        // sends the view log. These callbacks fire only while the ViewModel is registered as an
        // observer of a lifecycle.
        viewModelScope.launch {
            resumeSignal.emit(Unit)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // The holder switches its GaldaBex before the superclass callback runs.
        couponDoubleChanceGaldaBexHolder.switchGaldaBex()
        super.onPause(owner)
    }
}
