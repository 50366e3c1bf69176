/*
 * ViewModel for the roulette screen that exposes the next roulette, bonus-up notices and
 * customize-area content as LiveData, runs the play request, and turns taps into events on a
 * shared flow. Most methods also send one tracking call to EopService. The expected tap order is
 * clickPlayGame emitting PlayRoulette, then clickResultNext emitting Acquisition, then
 * clickAcquisitionClose emitting Close. clickPlayGame reads entertainment.value, so it emits
 * nothing until that LiveData has been observed and has received a roulette.
 */
package com.m3.mya.ui.entertainment.roulette

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.galdabex.GetGaldaBexListUseCase
import app.galdabex.SendGaldaBexClickLogUseCase
import app.galdabex.SendGaldaBexViewLogUseCase
import app.eop.service.EopService
import app.entertainment.usecase.LoadEntertainmentInfoUseCase
import app.entertainment.usecase.ObserveNextRouletteUseCase
import app.entertainment.usecase.ObserveRouletteBonusUpNotificationUseCase
import app.entertainment.usecase.PlayRouletteUseCase
import app.entertainment.usecase.RouletteResult
import app.extensions.filterSucceed
import app.model2.LogUrls
import app.model2.MyaLayoutType
import app.ui2.BaseViewModel
import app.ui4.Event
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EventStatus
import com.m3.mya.domain.model.MyaGaldaBex
import com.m3.mya.domain.model.MyaGaldaBexList
import com.m3.mya.domain.model.PlayRouletteResult
import domain.usecase.toResultFlowNoArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class RouletteViewModel(
    observeNextRoulette: ObserveNextRouletteUseCase,
    private val eopService: EopService,
    private val getMyaGaldaBexUseCase: GetGaldaBexListUseCase,
    private val loadEntertainmentInfo: LoadEntertainmentInfoUseCase,
    observeRouletteBonusUpNotificationUseCase: ObserveRouletteBonusUpNotificationUseCase,
    private val playRoulette: PlayRouletteUseCase,
    private val sendGaldaBexViewLog: SendGaldaBexViewLogUseCase,
    private val sendGaldaBexClickLog: SendGaldaBexClickLogUseCase,
) : BaseViewModel() {
    /**
     * replay = 1 keeps the latest event for a collector that subscribes later, such as a view
     * recreated after a configuration change.
     */
    private val events = MutableSharedFlow<Event<RouletteEvent>>(replay = 1)
    val eventFlow: SharedFlow<Event<RouletteEvent>> get() = events
    val galdaBexList = MutableLiveData<MyaGaldaBexList>()
    /**
     * filterSucceed drops failed results, so a failure keeps the last good value. asLiveData only
     * collects the flow while the LiveData has an active observer.
     */
    val entertainment: LiveData<Entertainment<Entertainment.Content.Roulette>?> =
        observeNextRoulette.toResultFlowNoArgs()
            .filterSucceed()
            .asLiveData()
    val bonusUpStatus: LiveData<RouletteResult?> =
        observeRouletteBonusUpNotificationUseCase.asLiveData(Unit).distinctUntilChanged()
    /**
     * Used both as the layoutId in ad tracking and as the only entry in the area set that
     * loadCustomizeAreas requests.
     */
    private val contentType = MyaLayoutType.ROULETTE

    fun reportPlayPoint(playResponse: PlayRouletteResult) {
        eopService.trackActionCountTotalCallback(playResponse.playPoint.value)
    }

    fun reportBonusPoint(playResponse: PlayRouletteResult) {
        eopService.trackBonusActionCallback(playResponse.playPoint.value)
    }

    fun reportStatus(status: EventStatus) {
        eopService.trackRouletteParticipateStatusProperty2(status.isCompleted, status.isOpened)
    }

    fun onGaldaBexViewed(galdaBex: LogUrls) {
        eopService.trackCaView(contentType.layoutId)
        sendGaldaBexViewLog.send(galdaBex)
    }

    fun onGaldaBexClicked(galdaBex: MyaGaldaBex) {
        eopService.trackCaImageTap(contentType.layoutId)
        sendGaldaBexClickLog.send(galdaBex)
    }

    fun sendViewLog() {
        eopService.trackCaCloseTap(contentType.layoutId)
    }

    fun loadCustomizeAreas() {
        // The result arrives on Dispatchers.Main, so value can be set directly. Only the first
        // list is kept, and an empty result returns early and leaves the previous list in place.
        getMyaGaldaBexUseCase.executeInScope(setOf(contentType), context = Dispatchers.Main) { result ->
            result.onSuccess { galdaBexList.value = it.firstOrNull() ?: return@onSuccess }
        }
    }

    fun loadEntertainment() {
        loadEntertainmentInfo.executeInScope(Unit, viewModelScope)
    }

    /**
     * A new LiveData is built on each call. On failure the error goes to the errors LiveData from
     * BaseViewModel, and the returned LiveData never gets a value.
     */
    fun playRoulette(id: String): LiveData<PlayRouletteResult> {
        eopService.trackRouletteGameStartTap()
        val ret = MutableLiveData<PlayRouletteResult>()
        playRoulette.executeInScope(PlayRouletteUseCase.Params(id), viewModelScope, Dispatchers.Main) { result ->
            result.onSuccess { ret.value = it }
            result.onFailure { errors.value = it }
        }

        return ret
    }

    /***************************
     * イベント
     * *************************/
    fun clickPlayGame() {
        eopService.trackRouletteTopPlayTap()
        // If no roulette has arrived yet, the tap is still tracked but no event is emitted.
        val ent = entertainment.value ?: return
        viewModelScope.launch {
            events.emit(Event(RouletteEvent.PlayRoulette(ent.content, ent.id)))
        }
    }

    fun clickRule() {
        eopService.trackRouletteTopRuleTap()
        viewModelScope.launch {
            events.emit(Event(RouletteEvent.Rule))
        }
    }

    fun clickResultNext(playResult: PlayRouletteResult) {
        eopService.trackRouletteResultNextTap()
        viewModelScope.launch {
            events.emit(Event(RouletteEvent.Acquisition(playResult)))
        }
    }

    fun clickAcquisitionClose(playResult: PlayRouletteResult) {
        eopService.trackRouletteEndBackTap()

        viewModelScope.launch {
            // An in-app review is requested only when playPoint.value is exactly 10. For example,
            // 10 gives true and 5 gives false.
            events.emit(Event(RouletteEvent.Close(isRequestInAppReview = playResult.playPoint.value == 10)))
        }
    }

    fun clickTopClose() {
        // Unlike the other click handlers, this one sends no tracking call before it emits Close.
        viewModelScope.launch {
            events.emit(Event(RouletteEvent.Close(isRequestInAppReview = false)))
        }
    }

    /***************************
     * EOP
     * *************************/
    fun logRouletteShown() {
        // Each method in this group makes a single tracking call and does not touch any ViewModel
        // state.
        eopService.trackRouletteEndView()
    }

    fun logRouletteStop() {
        eopService.trackRouletteStartView()
    }

    fun logRouletteRetry() {
        eopService.trackRouletteResultView()
    }

    fun logRouletteFinished() {
        eopService.trackRouletteTopView()
    }

    companion object
}
