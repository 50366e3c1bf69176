/*
 * Drives the quest top screen by combining the observed quest list with three local flags into one
 * QuestState. It also holds a list of navigation and error events that stays until the UI removes
 * each one with dismissEvent. onResume and onRefresh reload through loadContents, which runs the
 * start step before the load step and skips the load if the start fails. acquireReward sets a busy
 * flag that blocks repeat taps until the use case's callback clears it.
 */
package com.m3.mya.ui.quest

import app.eop.service.EopService
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import domain.usecase.quest.AcquireQuestRewardUseCase
import domain.usecase.quest.LoadQuestContentsIfNeededUseCase
import domain.usecase.quest.ObserveQuestListUseCase
import domain.usecase.quest.StartQuestIfNeededUseCase
import app.ui3.toErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model2.CompletedQuestContent
import app.model2.InProgressQuestContent
import app.model2.Outcome
import app.model2.QuestContent
import app.model2.RewardAcquiredQuestContent
import domain.usecase.UiEvents
import domain.usecase.asLoadableStateFlow as toLoadableFlow

@HiltViewModel
class QuestTopViewModel @Inject constructor(
    private val appDispatcher: UiEvents,
    private val startQuestIfNeededUseCase: StartQuestIfNeededUseCase,
    observeQuestContentsUseCase: ObserveQuestListUseCase,
    private val loadQuestContentsIfNeededUseCase: LoadQuestContentsIfNeededUseCase,
    private val acquireQuestRewardUseCase: AcquireQuestRewardUseCase,
    private val eopService: EopService,
) : ViewModel(),
    DefaultLifecycleObserver {
    /**
     * True from an accepted reward tap until the acquisition callback runs; it is exposed as
     * isRewardAcquiring.
     */
    private val isAcquiringReward = MutableStateFlow(false)
    private val isLoading = MutableStateFlow(false)
    /**
     * Holds the content returned by the latest successful acquisition until clearCompletedContent
     * resets it to null.
     */
    private val completedContentState =
        MutableStateFlow<RewardAcquiredQuestContent?>(null)

    /**
     * Error maps to Error and Empty to Loading. On Success the payload splits into three disjoint
     * lists: an unacquired item with an endDateTime goes to limited, one without goes to normal,
     * and any RewardAcquiredQuestContent goes to the acquired list whatever its end date. Upstream
     * stays active for 5 seconds after the last collector leaves.
     */
    val uiState: StateFlow<QuestState> =
        combine(
            observeQuestContentsUseCase.toLoadableFlow(Unit),
            isLoading,
            isAcquiringReward,
            completedContentState
        ) { contentsResult: Outcome<List<QuestContent>>,
            isLoadingValue: Boolean,
            isAcquiringRewardValue: Boolean,
            completedContentValue: RewardAcquiredQuestContent? ->
            when (contentsResult) {
                is Outcome.Error -> QuestState.Error
                Outcome.Empty -> QuestState.Loading
                is Outcome.Success ->
                    QuestState.Success(
                        limitedQuestContents = contentsResult.payload.filter { contentsResultValue: QuestContent -> (contentsResultValue !is RewardAcquiredQuestContent && contentsResultValue.endDateTime != null) },
                        normalQuestContents = contentsResult.payload.filter { contentsResultValue: QuestContent -> (contentsResultValue !is RewardAcquiredQuestContent && contentsResultValue.endDateTime == null) },
                        rewardAcquiredQuestContents = contentsResult.payload.filterIsInstance<RewardAcquiredQuestContent>(),
                        isRewardAcquiring = isAcquiringRewardValue,
                        isRefreshing = isLoadingValue,
                        rewardAcquiredQuestContent = completedContentValue,
                    )
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = QuestState.Loading,
        )

    /**
     * Events accumulate in arrival order, and the same event can appear more than once.
     */
    private val questContentsState = MutableStateFlow<List<QuestNavigationEvent>>(listOf())
    val questContents = questContentsState.asStateFlow()

    fun acquireReward(completedQuestContent: CompletedQuestContent) {
        // Taps are ignored while an acquisition is pending, and ignored taps are not tracked.
        if (isAcquiringReward.value) return

        isAcquiringReward.value = true
        acquireQuestRewardUseCase.executeInScope(completedQuestContent, viewModelScope) { result: Result<RewardAcquiredQuestContent?> ->
            if (result.isSuccess) {
                // A successful result can carry null, which clears any previously shown acquired
                // content.
                completedContentState.value = result.getOrNull()
            }

            result.exceptionOrNull()?.let { throwable: Throwable ->
                questContentsState.update { events: List<QuestNavigationEvent> -> events + QuestNavigationEvent.Error(throwable.toErrorState()) }
            }
            // Reset on both the success and failure paths, so the next tap is accepted.
            isAcquiringReward.value = false
        }

        eopService.trackQuestRewardTap()
    }

    fun onQuestInProgress(inProgressQuestContent: InProgressQuestContent) {
        // Queues navigation to the detail URL; the event remains until dismissEvent removes it.
        questContentsState.update { events: List<QuestNavigationEvent> -> events + QuestNavigationEvent.NavigateToQuestDetail(inProgressQuestContent.detailUrl) }
        eopService.trackQuestChallengeTap()
    }

    fun clearCompletedContent() {
        completedContentState.value = null
    }

    fun onRefresh() {
        // Two separate coroutines, so neither step waits for the other.
        viewModelScope.launch {
            appDispatcher.sendUnit()
        }
        viewModelScope.launch {
            loadContents()
        }
    }

    private suspend fun loadContents() {
        // Drives isRefreshing in uiState while the two steps run.
        isLoading.value = true
        startQuestIfNeededUseCase.executeForResult(Unit)
            .onFailure { throwable: Throwable ->
                isLoading.value = false
                questContentsState.update { events: List<QuestNavigationEvent> -> events + QuestNavigationEvent.Error(throwable.toErrorState()) }
                // This is a non-local return from loadContents, so the load step is skipped after
                // a start failure.
                return
            }

        loadQuestContentsIfNeededUseCase.executeForResult(Unit)
            .onFailure { throwable: Throwable ->
                questContentsState.update { events: List<QuestNavigationEvent> -> events + QuestNavigationEvent.Error(throwable.toErrorState()) }
            }
        // Reached after the load step whether it succeeded or failed.
        isLoading.value = false
    }

    override fun onResume(owner: LifecycleOwner) {
        // Every resume reloads and records a view, even when content is already loaded.
        viewModelScope.launch {
            loadContents()
        }

        eopService.trackQuestTopView()
    }

    fun dismissEvent(event: QuestNavigationEvent) {
        // Removes every queued event whose id matches, including duplicates of the same id.
        questContentsState.update { events: List<QuestNavigationEvent> ->
            events.filter { questNavigationEvent: QuestNavigationEvent -> questNavigationEvent.id != event.id }
        }
    }
}
