/*
 * Keeps a queue of home-screen dialog outcomes and publishes only changes to its head, so one
 * dialog shows at a time. The init block seeds a pending entry, then may append a dismissed entry
 * for the TEST group and a lottery result whenever observed content allows a draw. dismissCurrent
 * pops the head, so the next queued entry surfaces through items.
 */
package com.m3.mya.ui.home.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.m3.mya.domain.model.TodoLotteryContent
import com.m3.mya.domain.model.TodoLotteryUserData
import app.eop.service.EopService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.todo.lottery.DrawLotteryUseCase
import quest.ObserveTodoLotteryContentUseCase
import app.model2.AbTestGroup
import storage.PreferenceStorage
import domain.usecase.quest.FetchQuestStateUseCase

class HomeDialogViewModel(
    getQuestAbTestGroupUseCase: FetchQuestStateUseCase,
    observeTodoLotteryContentUseCase: ObserveTodoLotteryContentUseCase,
    private val drawLotteryUseCase: DrawLotteryUseCase,
    preferenceStorage: PreferenceStorage,
    private val eopService: EopService
) : ViewModel() {
    /**
     * Backing queue: index 0 is the dialog on screen, and new outcomes are only ever appended at
     * the end.
     */
    private val itemsState = MutableStateFlow(emptyList<LotteryOutcome>())

    /**
     * Emits only when the head's id changes: going from [Pending] to [Pending, LotteryResult]
     * emits nothing, and after dismissCurrent [LotteryResult] emits if its id differs. Upstream
     * collection stops five seconds after the last subscriber leaves.
     */
    val items: StateFlow<List<LotteryOutcome>> = itemsState.distinctUntilChanged(FirstItemKeyComparator)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        // Added synchronously before anything is launched, so the pending entry sits ahead of
        // every outcome appended later.
        itemsState.update { it + LotteryOutcome.Pending() }
        viewModelScope.launch {
            // A failed result gives null from getOrNull, so nothing is added and the preference
            // flag stays unset.
            getQuestAbTestGroupUseCase.executeForResult(Unit).also { result ->
                // Added only once for users in the TEST group
                if (result.getOrNull() == AbTestGroup.TEST && !preferenceStorage.isAbTestChecked) {
                    itemsState.update { it + LotteryOutcome.Dismissed() }
                    preferenceStorage.isAbTestChecked = true
                }
            }
        }
        observeTodoLotteryContentUseCase.run {
            // Null content, and content that cannot draw, fail the canDrawLottery == true check
            // and are skipped.
            asLiveData(Unit).asFlow()
        }.onEach { content: TodoLotteryContent? ->
            if (content?.canDrawLottery == true) {
                drawLotteryUseCase.executeInScope(content) { result: Result<TodoLotteryUserData?> ->
                    result.fold(
                        onSuccess = { data ->
                            if (data != null) {
                                // A successful draw with null data appends nothing and skips
                                // tracking.
                                itemsState.update { list ->
                                    list + LotteryOutcome.LotteryResult(
                                        todoLotteryContent = content,
                                        todoLotteryUserData = data
                                    )
                                }
                                eopService.trackTodoLotteryResultView()
                            }
                        },
                        onFailure = {
                            Logger.d(it)
                        }
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun dismissCurrent() {
        // On an empty queue drop(1) returns an empty list, so extra calls leave it empty.
        itemsState.update { it.drop(1) }
    }

    /**
     * Two empty lists compare equal, because both heads give a null id.
     */
    private object FirstItemKeyComparator : (List<LotteryOutcome>, List<LotteryOutcome>) -> Boolean {
        override fun invoke(old: List<LotteryOutcome>, current: List<LotteryOutcome>): Boolean =
            old.firstOrNull()?.id == current.firstOrNull()?.id
    }
}
