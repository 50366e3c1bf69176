/*
 * Exposes the point club order ranking to a screen. rankingList is observed from one use case as
 * LiveData bound to the view model's scope, while onRefresh runs a separate load use case and
 * reports progress through loading and failures through the inherited errors. User actions become
 * one-off events on shared flows: a prize tap is tracked and then emits a navigation event, and
 * the first scroll of the list sets a stored flag and emits a scroll event. categoryIndex picks
 * the tab to show from the category type given to the assisted factory.
 */
package com.m3.mya.ui.pointclub.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui2.BaseViewModel
import com.m3.mya.domain.model.PointClubPrize
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.eop.service.EopService
import app.ui4.Event
import domain.usecase.executeInScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.model2.PointClubOrderRanking as PointClubOrderRankingCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import storage.PreferenceStorage
import usecase.pointclub.LoadPointClubOrderRankingUseCase
import usecase.pointclub.ObservePointClubOrdersUseCase

/**
 * Built through Factory so the initial category type, known only at runtime, is passed alongside
 * the injected dependencies.
 */
@HiltViewModel(assistedFactory = PointClubRankingViewModel.Factory::class)
class PointClubRankingViewModel @AssistedInject constructor(
    @Assisted private val initialCategoryType: String,
    private val eopService: EopService,
    private val preferenceStorage: PreferenceStorage,
    private val loadPointClubOrderRankingUseCase: LoadPointClubOrderRankingUseCase,
    observePointClubOrderRankingUseCase: ObservePointClubOrdersUseCase
) : BaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(initialCategoryType: String): PointClubRankingViewModel
    }

    /**
     * Until the first emission arrives, value is null and categoryIndex falls back to 0.
     */
    val rankingList: LiveData<List<PointClubOrderRankingCategory>> =
        observePointClubOrderRankingUseCase.asLiveData(Unit, viewModelScope.coroutineContext)
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading
    /**
     * With the default MutableSharedFlow settings there is no replay or buffer, so an event
     * emitted while nothing collects is dropped, and emit suspends until every active collector
     * has received it.
     */
    private val _uiEvents = MutableSharedFlow<Event<MainNavigator>>()
    val uiEvents: SharedFlow<Event<MainNavigator>>
        get() = _uiEvents
    private val _scrollEvents = MutableSharedFlow<Unit>()
    val scrollEvents: SharedFlow<Unit>
        get() = _scrollEvents

    /**
     * Changed only through markRefreshPending and read by refreshIfPending.
     */
    var pendingRefresh = false
        private set

    // Falls back to the first category when the initial one is not in the list.
    val categoryIndex: Int
        get() = rankingList.value?.indexOfFirst { it.categoryType == initialCategoryType }?.takeIf { it != -1 }
            ?: 0

    /**
     * Kept in preference storage rather than in this view model, so it outlives the view model and
     * gates onScrollRankingList across screen instances.
     */
    val isRankingListScrolled: Boolean
        get() = preferenceStorage.pointClubRankingScrolled

    private fun markRankingListScrolled(scrolled: Boolean) {
        preferenceStorage.pointClubRankingScrolled = scrolled
    }

    fun onClickPrize(
        pointClubPrize: PointClubPrize,
        categoryType: String,
        categoryIndex: Int,
    ) {
        // The zero-based index is sent one-based, so the first tab (index 0) is tracked as 1.
        eopService.trackPointClubRankingCategoryTap(categoryType, categoryIndex + 1)
        viewModelScope.launch {
            // The destination is the tapped prize's link URL.
            _uiEvents.emit(Event(MainNavigator.PointClubItem(pointClubPrize.linkUrl)))
        }
    }

    fun markRefreshPending() {
        pendingRefresh = true
    }

    fun refreshIfPending() {
        if (pendingRefresh) {
            eopService.trackSwipe()
        }
    }

    fun onRefresh() {
        // Set before the load starts and cleared in the result callback on both success and
        // failure.
        _loading.value = true
        viewModelScope.launch {
            loadPointClubOrderRankingUseCase.executeInScope(
                params = Unit,
                scope = viewModelScope,
                context = Dispatchers.Main
            ) { result ->
                _loading.value = false
                // Only failures need handling here; a success carries nothing that is exposed from
                // this class.
                result.onFailure {
                    errors.value = it
                }
            }
        }
    }

    // Emits a scroll event only the first time the ranking list is scrolled.
    fun onScrollRankingList() {
        // The flag is written before the coroutine emits, so a second call that arrives before the
        // emission already sees true and emits nothing.
        if(!isRankingListScrolled) {
            markRankingListScrolled(true)
            viewModelScope.launch {
                _scrollEvents.emit(Unit)
            }
        }
    }

    /**
     * Records a ranking view through the tracking service.
     */
    fun onRetry() {
        eopService.trackPointClubRankingView()
    }
}
