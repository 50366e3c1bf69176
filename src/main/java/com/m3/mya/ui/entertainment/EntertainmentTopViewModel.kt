/*
 * Backs an entertainment top screen. It turns today's trivia and roulette streams, a roulette
 * bonus notification and a customizable banner list into LiveData for the view, and turns taps
 * into one-shot navigation events. The trivia and roulette streams both write the same date label,
 * so whichever emits last sets the shown date. Construction loads the banner area once. refresh
 * reloads entertainment info and calls clearSelection; with force it also sends a unit event and
 * reloads the banners. The GaldaBexStore callbacks log a view on select, and on deselect log a
 * click and navigate to the banner's URL.
 */
package com.m3.mya.ui.entertainment

import kotlinx.coroutines.flow.distinctUntilChanged

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

import app.galdabex.ClickGaldaBexUseCase
import app.galdabex.LoadGaldaBexUseCase
import app.galdabex.ObserveGaldaBexUseCase
import app.galdabex.SendGaldaBexViewLogUseCase
import app.galdabex.SwitchGaldaBexUseCase

import app.eop.service.EopService

import app.entertainment.usecase.LoadEntertainmentInfoUseCase
import app.entertainment.usecase.ObserveRouletteBonusUpNotificationUseCase
import app.entertainment.usecase.ObserveRouletteOfTodayUseCase
import app.entertainment.usecase.ObserveTriviaOfTodayUseCase
import app.entertainment.usecase.RouletteResult

import app.extensions.filterSucceed

import app.model2.MyaLayoutType

import app.ui.formatFull

import app.ui2.BaseViewModel

import app.ui4.Event

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.m3.mya.domain.model.GaldaBex
import com.m3.mya.domain.model.GaldaBexList
import com.m3.mya.domain.model.Entertainment

import customize.list.GaldaBexStore

import domain.usecase.UiEvents
import domain.usecase.toResultFlowNoArgs

import java.util.HashSet

class EntertainmentTopViewModel constructor(
    private val appDispatcher: UiEvents,
    private val loadEntertainmentInfo: LoadEntertainmentInfoUseCase,
    private val loadGaldaBex: LoadGaldaBexUseCase,
    private val clickGaldaBex: ClickGaldaBexUseCase,
    observeRouletteBonusUpNotificationUseCase: ObserveRouletteBonusUpNotificationUseCase,
    private val sendGaldaBexViewLogUseCase: SendGaldaBexViewLogUseCase,
    private val switchGaldaBex: SwitchGaldaBexUseCase,
    private val eopService: EopService,
    private val context: Context,
    observeGaldaBex: ObserveGaldaBexUseCase,
    observeTriviaOfToday: ObserveTriviaOfTodayUseCase,
    observeRouletteOfToday: ObserveRouletteOfTodayUseCase,
) : BaseViewModel(), GaldaBexStore {
    /**
     * A replay of one keeps the latest destination for the eager shareIn collector. eventFlow
     * itself has no replay, so only collectors active at emission receive each wrapped Event.
     */
    private val events = MutableSharedFlow<EntertainmentDestination>(1)
    val eventFlow = events
        .map(::Event)
        .shareIn(viewModelScope, SharingStarted.Eagerly)
    /**
     * getSelectedAreas returns this set as is, so whatever callers add to or remove from it is the
     * selection state held here.
     */
    private val galdaBexStore = HashSet<GaldaBex>()
    /**
     * Only ever set to false here, after each entertainment info load finishes, whether it
     * succeeds or fails.
     */
    val loading = MutableLiveData<Boolean>()

    private val dateLabel = MutableLiveData<String>()

    val date: LiveData<String> = dateLabel

    private fun loadCustomizeAreas() {
        // Loads content for the single ENTERTAINMENT01 area in viewModelScope, so the work is
        // cancelled with the ViewModel.
        loadGaldaBex.executeInScope(entertainmentAreas, viewModelScope)
    }

    /**
     * Only successful results pass. The first trivia's startTime, if any, is formatted and posted
     * to the date label. An empty list leaves the label unchanged.
     */
    val triviaOfToday: LiveData<List<Entertainment<Entertainment.Content.Trivia>>> =
        observeTriviaOfToday
            .toResultFlowNoArgs()
            .filterSucceed()
            .onEach { data ->
                data.firstOrNull()?.startTime?.formatFull(context)?.let { updatedTime ->
                    dateLabel.postValue(updatedTime)
                }
            }
            .asLiveData()

    /**
     * Equal consecutive roulette values are dropped, so the date label and tracking below run only
     * on change. A null roulette posts nothing and skips tracking.
     */
    val rouletteOfToday: LiveData<Entertainment<Entertainment.Content.Roulette>?> =
        observeRouletteOfToday
            .toResultFlowNoArgs()
            .filterSucceed()
            .distinctUntilChanged()
            .onEach { data ->
                data
                    ?.startTime
                    ?.formatFull(context)
                    ?.let { updatedTime ->
                        dateLabel.postValue(updatedTime)
                    }
            }
            .onEach {
                it?.let {
                    // Records the completed and opened flags of each distinct non-null roulette as
                    // a tracking property.
                    eopService.trackRouletteParticipateStatusProperty(it.status.isCompleted, it.status.isOpened)
                }
            }
            .asLiveData()

    /**
     * Consecutive equal notifications are suppressed before reaching the view.
     */
    val bonusUpNotification: LiveData<RouletteResult?> =
        observeRouletteBonusUpNotificationUseCase.asLiveData(Unit).distinctUntilChanged()

    /**
     * Observes the one-element area set and picks that area's list from the resulting map. The
     * value is null when the key is absent.
     */
    val galdaBexList: LiveData<GaldaBexList?> =
        observeGaldaBex.asLiveData(entertainmentAreas)
            .map { it[entertainmentArea] }

    init {
        loadCustomizeAreas()
    }

    companion object {
        private val entertainmentArea: MyaLayoutType = MyaLayoutType.ENTERTAINMENT01
        private val entertainmentAreas: Set<MyaLayoutType> = setOf(entertainmentArea)
    }

    fun retryEop() {
        eopService.trackEntertainmentTopView()
    }

    fun onClickRoulette() {
        viewModelScope.launch { events.emit(EntertainmentDestination.Landing) }
        eopService.trackRouletteBannerTap()
    }

    fun onClickTrivia() {
        viewModelScope.launch { events.emit(EntertainmentDestination.Overview) }
        eopService.trackTriviaBannerTap()
    }

    fun refresh(force: Boolean = false) {
        // The send is launched, so refresh continues without waiting for it.
        if (force) viewModelScope.launch { appDispatcher.sendUnit() }
        loadEntertainmentInfo
            .executeInScope(Unit, viewModelScope) { result ->
                loading.postValue(false)
                // A failure is forwarded to errors. A success only clears loading.
                result.exceptionOrNull()?.let {
                    errors.postValue(it)
                }
            }
        clearSelection()
        // For example, refresh() reloads info and clears selection only, while refresh(true) also
        // sends the unit event and reloads the banners.
        if (!force) return
        loadCustomizeAreas()
    }

    override fun getSelectedAreas() = galdaBexStore

    fun switchArea() {
        switchGaldaBex.executeInScope(entertainmentArea, viewModelScope)
    }

    override fun select(galdaBex: GaldaBex) {
        sendGaldaBexViewLogUseCase.send(galdaBex)
    }

    /**
     * Acts as the banner tap: records the click, emits the Uri destination for detailUrl and
     * tracks the site's layoutId. The emit is launched, so tracking may run before it.
     */
    override fun deselect(galdaBex: GaldaBex) {
        clickGaldaBex.executeInScope(galdaBex, viewModelScope)
        viewModelScope.launch {
            events.emit(EntertainmentDestination.Uri(galdaBex.detailUrl))
        }
        eopService.trackEntertainmentCaTap(galdaBex.displaySite.layoutId)
    }
}
