package com.m3.mya.ui.todo

import kotlinx.coroutines.flow.buffer
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui2.BaseViewModel
import domain.usecase.asLiveData
import domain.usecase.executeInScope
import domain.usecase.toResultFlowNoArgs
import app.eop.service.EopService
import app.ui4.Event
import java.time.ZonedDateTime
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.model2.CautionLink
import app.model2.ToDoContent
import app.model2.ToDoDetail
import app.model2.ToDoMissions
import app.todo.usecase.CompleteToDoUseCase
import app.todo.usecase.CreateAdditionalToDoUseCase
import app.todo.usecase.LoadToDoUseCase
import app.todo.usecase.ObserveNextToDoUseCase
import app.todo.usecase.ObserveToDoLotteryUseCase
import app.todo.usecase.ObserveToDoMissionsUseCase
import app.todo.usecase.SendToDoContentLogUseCase
import app.ui.DateTimeUtils

@HiltViewModel
class ToDoViewModel @Inject constructor(
    private val createAdditionalToDoUseCase: CreateAdditionalToDoUseCase,
    private val completeToDoUseCase: CompleteToDoUseCase,
    private val loadToDoUseCase: LoadToDoUseCase,
    private val observeToDoMissionsUseCase: ObserveToDoMissionsUseCase,
    private val observeNextToDoUseCase: ObserveNextToDoUseCase,
    private val sendToDoContentLogUseCase: SendToDoContentLogUseCase,
    observeTodoLotteryContentUseCase: ObserveToDoLotteryUseCase,
    private val eopService: EopService,
) : BaseViewModel() {
    /**
     * URIs whose view log has been sent already; entries are never removed, so each URI is sent at
     * most once while this view model lives.
     */
    private val loggedUris = HashSet<Uri>()

    /**
     * Starts at the start of today; each mission result in init replaces it with the current
     * instant, not the start of a day.
     */
    private val _today: MutableLiveData<ZonedDateTime> = MutableLiveData(DateTimeUtils.startOfToday())
    val today: LiveData<ZonedDateTime> = _today

    private val _todoMissions = MutableLiveData<ToDoMissions>()
    val todoMissions: LiveData<ToDoMissions> = _todoMissions

    private val _todoDetail = MutableLiveData<ToDoDetail>()

    // Re-emits the date paired with the detail whenever either of them changes
    val timeWithDetail: LiveData<Pair<ZonedDateTime?, ToDoDetail?>> = (
        MediatorLiveData<Pair<ZonedDateTime?, ToDoDetail?>>().apply {
            // Both `when` branches together cover every value, so each change emits. For example,
            // if the date arrives before any detail, the pair is (date, null);
            // distinctUntilChanged then drops pairs equal to the previous one.
            addSource(_today) { now ->
                when (val currentDetail = _todoDetail.value) {
                    null, is ToDoDetail -> value = now to currentDetail
                }
            }

            addSource(_todoDetail) { detail ->
                when (val currentTime = today.value) {
                    null, is ZonedDateTime -> value = currentTime to detail
                }
            }
        }
    ).distinctUntilChanged()

    /**
     * With replay = 1, a collector that subscribes later still receives the most recent
     * destination.
     */
    private val _events = MutableSharedFlow<Event<ToDoDestination>>(
        replay = 1,
    )
    val events: SharedFlow<Event<ToDoDestination>>
        get() = _events

    /**
     * Only refresh writes here, posting false once the load result arrives.
     */
    val loading = MutableLiveData<Boolean>()

    private val _completing = MutableLiveData(false)
    val completing: LiveData<Boolean> = _completing

    val todoLotteryContent = observeTodoLotteryContentUseCase.asLiveData(Unit)

    /**
     * Exchanges the content's doneToken for a URL and navigates there on success, or posts the
     * failure. The click log is sent at once and does not wait for that result.
     */
    private fun openToDo(toDoContent: ToDoContent) {
        completeToDoUseCase.executeInScope(
            params = CompleteToDoUseCase.Params(toDoContent.doneToken),
            scope = viewModelScope,
            onResult = { result ->
                if (result.isSuccess) {
                    val requestResponse = result.getOrThrow()
                    // emit suspends, so it is launched from the non-suspending result callback.
                    viewModelScope.launch {
                        _events.emit(Event(ToDoDestination.ToDo(requestResponse.toDoUrl)))
                    }
                }
                result.exceptionOrNull()?.let {
                    errors.postValue(it)
                }
            },
        )
        toDoContent.clickLogUrl?.let {
            sendToDoContentLogUseCase.execute(it)
        }
    }

    /**
     * Tracks each content under cppGroupId as text when present, else its id; for example,
     * cppGroupId 42 is tracked as "42". Nothing is tracked when every detail has empty contents.
     */
    fun trackOkawariListDisplay(toDoDetails: List<ToDoDetail>) {
        val contents = toDoDetails.flatMap { it.contents }
        if (contents.isNotEmpty()) {
            eopService.trackTodoOkawariListDisplay(
                contents.map { EopService.ServiceAndId(it.service, it.cppGroupId?.toString() ?: it.id) },
            )
            eopService.trackTodoOkawariDisplay()
        }
    }

    fun trackDefaultDisplay(toDoDetail: ToDoDetail) {
        if (toDoDetail.contents.isNotEmpty()) {
            eopService.trackTodoDefaultDisplay(
                toDoDetail.contents.map { EopService.ServiceAndId(it.service, it.cppGroupId?.toString() ?: it.id) },
            )
        }
    }

    fun onScreenShown() {
        eopService.trackTodoTopView()
    }

    fun onOkawariButtonDisabledDisplayed() {
        eopService.trackTodoOkawariButtonDisabledDisplay()
    }

    fun onOkawariButtonEnabledDisplayed() {
        eopService.trackTodoOkawariButtonEnabledDisplay()
    }

    fun completeToDo() {
        // Ignores a second tap while an additional to-do is still being created.
        if (completing.value == true) return
        _completing.postValue(true)
        // Without a parentId, for example before missions have loaded, the flag is cleared and
        // nothing is requested or tracked.
        todoMissions.value?.parentId?.let {
            createAdditionalToDoUseCase.executeInScope(
                params = CreateAdditionalToDoUseCase.Params(it),
                viewModelScope,
                onResult = { result ->
                    if (result.isSuccess) {
                        Logger.log("Additional ToDo created")
                    }
                    result.exceptionOrNull()?.let {
                        errors.postValue(it)
                        eopService.trackTodoOkawariButtonErrorDisplay()
                    }
                    _completing.postValue(false)
                }
            )
            // Tracked as soon as the request starts, whatever its outcome.
            eopService.trackTodoOkawariButtonTap()
        } ?: _completing.postValue(false)
    }

    fun onClickCautionLink(toDoContent: ToDoContent, cautionLink: CautionLink) {
        eopService.trackTodoAdditionalLinkTap(toDoContent.service, toDoContent.id)
        viewModelScope.launch {
            _events.emit(Event(ToDoDestination.Link(cautionLink.url)))
        }
    }

    fun onClickItem(toDoContent: ToDoContent) {
        val id = toDoContent.cppGroupId?.toString() ?: toDoContent.id
        eopService.trackTodoTap(toDoContent.service, id)
        // Runs outside viewModelScope, so the flush is not cancelled when this view model is
        // cleared.
        GlobalScope.launch {
            eopService.sendAllEops()
        }
        openToDo(toDoContent)
    }

    fun onClickTodoLotteryDetailButton() {
        // No event is sent until the lottery content has a value.
        val lottery = todoLotteryContent.value ?: return
        viewModelScope.launch {
            _events.emit(Event(ToDoDestination.TodoLotteryDetail(lottery)))
        }
    }

    /**
     * For example, three visible contents, where one is completed and one has no viewLogUrl, give
     * one URI. That URI is sent only if it is not yet in loggedUris, then it is recorded.
     * Completed contents are never view-logged.
     */
    fun onVisibleContents(visibleToDoContentSet: HashSet<ToDoContent>) {
        val viewLogUris = visibleToDoContentSet.filter {
            !it.isCompleted
        }.mapNotNull {
            it.viewLogUrl
        }
        viewLogUris.forEach {
            if (!loggedUris.contains(it)) {
                sendToDoContentLogUseCase.execute(it)
            }
        }
        loggedUris.addAll(viewLogUris)
    }

    init {
        viewModelScope.launch {
            // buffer(1) lets the upstream produce one result ahead of this collector.
            observeToDoMissionsUseCase.toResultFlowNoArgs().buffer(1).collect { result ->
                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        _todoMissions.postValue(it)
                        // Updating the date here makes timeWithDetail emit again with the current
                        // detail.
                        _today.postValue(DateTimeUtils.shared.now())
                    }
                }
                result.exceptionOrNull()?.let {
                    errors.postValue(it)
                }
            }
        }
        viewModelScope.launch {
            observeNextToDoUseCase.toResultFlowNoArgs().collect {result ->
                if (result.isSuccess) {
                    // getOrThrow cannot throw here because of the isSuccess check.
                    _todoDetail.postValue(result.getOrThrow())
                }
                result.exceptionOrNull()?.let {
                    errors.postValue(it)
                }
            }
        }
    }

    fun refresh() {
        // The use case is started inside an extra launch but runs in viewModelScope, and its
        // callback clears loading whether the load succeeds or fails.
        viewModelScope.launch {
            loadToDoUseCase.executeInScope(
                params = Unit,
                scope = viewModelScope,
                onResult = { result ->
                    loading.postValue(false)
                    result.exceptionOrNull()?.let {
                        errors.postValue(it)
                    }
                },
            )
        }
    }
}
