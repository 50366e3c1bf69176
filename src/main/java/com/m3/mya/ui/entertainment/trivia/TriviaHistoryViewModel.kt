/*
 * Holds the state of a past-trivia history screen and its detail view. It exposes LiveData for the
 * list, the selected item, galdaBex content for the PAST_TRIVIA area and loading, plus a shared
 * flow of navigation events. Pages of past trivia arrive only through the entertainment state
 * collected in init, so loadNextPage and reset just start loads and handle failures. Click
 * handlers emit navigation events on intentChannel and report taps to eopService. The detail item
 * comes either from showTriviaDetail or from loadTriviaDetail, and isDetailMode records which one
 * was used.
 */
package com.m3.mya.ui.entertainment.trivia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.galdabex.GetGaldaBexListUseCase
import app.galdabex.SendGaldaBexClickLogUseCase
import app.galdabex.SendGaldaBexViewLogUseCase
import app.entertainment.usecase.GetTriviaUseCase
import app.entertainment.usecase.LikePastTriviaUseCase
import app.entertainment.usecase.LoadPastTriviaUseCase
import app.entertainment.usecase.ObserveEntertainmentStateUseCase
import app.eop.service.EopService
import app.extensions.filterSucceed
import app.extensions.replaceAt
import app.model2.LogUrls
import app.model2.MyaLayoutType
import app.model2.PageInfo
import app.ui2.BaseViewModel
import app.ui4.Event
import com.m3.mya.domain.model.MyaGaldaBexList
import com.m3.mya.domain.model.TriviaContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TriviaHistoryViewModel(
    observePastTriviaUseCase: ObserveEntertainmentStateUseCase,
    private val eopService: EopService,
    private val getMyaGaldaBexUseCase: GetGaldaBexListUseCase,
    private val loadPastTriviaUseCase: LoadPastTriviaUseCase,
    private val likePastTrivia: LikePastTriviaUseCase,
    private val sendGaldaBexClickLogUseCase: SendGaldaBexClickLogUseCase,
    private val sendGaldaBexViewLog: SendGaldaBexViewLogUseCase,
    private val getTriviaUseCase: GetTriviaUseCase
) : BaseViewModel() {

    companion object {
        /**
         * The single layout area whose galdaBex content is requested and whose taps and views are
         * reported.
         */
        private val pastTriviaArea = MyaLayoutType.PAST_TRIVIA
    }

    // Replays the latest event to a new collector
    private val intentChannel = MutableSharedFlow<Event<TriviaHistoryEvent>>(replay = 1)
    val triviaRequests: SharedFlow<Event<TriviaHistoryEvent>> = intentChannel

    /**
     * Page info of the most recently received page; it stays null until the first page arrives,
     * and until then loadNextPage does nothing.
     */
    private var nextPage: PageInfo? = null
    /**
     * Keeps loadNextPage from starting a second request while one is pending; it is cleared in the
     * load callback and in reset.
     */
    private var isLoading: Boolean = false

    /**
     * Backing list shared by the init collector and likeTrivia; the collector posts this same
     * instance after changing it in place, while likeTrivia swaps in a new copy.
     */
    private var pastTriviaItems = ArrayList<TriviaContent>()

    private val galdaBexData = MutableLiveData<MyaGaldaBexList>()
    val galdaBexList: LiveData<MyaGaldaBexList> = galdaBexData

    private val pastTriviaListData = MutableLiveData<List<TriviaContent>>()
    val pastTriviaList: LiveData<List<TriviaContent>> = pastTriviaListData

    private val selectedTriviaData = MutableLiveData<TriviaContent>()
    val selectedTrivia: LiveData<TriviaContent> = selectedTriviaData

    /**
     * Public and mutable; this class only ever sets it to false, when a load callback finishes.
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * True when the detail was loaded by id through loadTriviaDetail, false when it was picked
     * from the list; clickDetailToHistory sends it with DetailToHistory.
     */
    private var isDetailMode = false

    init {
        observePastTriviaUseCase(Unit)
            .filterSucceed()
            .distinctUntilChanged()
            .onEach { pastTriviaConnection ->
                // A first page (a reload) replaces the list; later pages are appended to it.
                if (!pastTriviaConnection.pageInfo.hasPreviousPage) pastTriviaItems.clear()
                nextPage = pastTriviaConnection.pageInfo
                // Pages accumulate here; distinctUntilChanged keeps
                // a repeated identical state from appending the same items twice.
                pastTriviaItems.addAll(pastTriviaConnection.edges.map { it.node })
                pastTriviaListData.value = pastTriviaItems
            }
            .launchIn(viewModelScope)
    }

    private fun observeGaldaBex() {
        // Only the first list in a successful result is used; an empty result leaves galdaBexData
        // unchanged.
        getMyaGaldaBexUseCase.executeInScope(setOf(pastTriviaArea), scope = viewModelScope, context = Dispatchers.Main) {
            it.onSuccess {
                it.firstOrNull()?.let {
                    galdaBexData.value = it
                }
            }
        }
    }

    fun clickDetailToHistory() {
        viewModelScope.launch {
            intentChannel.emit(Event(TriviaHistoryEvent.DetailToHistory(isDetailMode)))
        }
    }

    fun clickDetailToTop() {
        // An empty list for the area clears the galdaBex content before leaving for the top.
        galdaBexData.value = MyaGaldaBexList(pastTriviaArea, emptyList())
        viewModelScope.launch {
            intentChannel.emit(Event(TriviaHistoryEvent.DetailToTop))
        }
    }

    fun clickHistoryDetail(triviaContent: TriviaContent) {
        viewModelScope.launch {
            intentChannel.emit(Event(TriviaHistoryEvent.HistoryDetail(triviaContent)))
        }
        // Entering a detail requests fresh galdaBex content for the area.
        observeGaldaBex()
        eopService.trackTriviaArchiveTap(triviaContent.id)
    }

    fun likeTrivia() {
        // Returns without a request or tracking when nothing is selected.
        val trivia = selectedTriviaData.value ?: return
        likePastTrivia.executeInScope(trivia, scope = viewModelScope, context = Dispatchers.Main) {
            it.onSuccess {
                selectedTriviaData.value = it
                // The liked item is matched by id and replaced in a new ArrayList, so observers
                // get a new list instance; if the id is not among the loaded pages, only the
                // selected item changes.
                pastTriviaItems.find { trivia -> trivia.id == it.id }?.let { trivia ->
                    val index = pastTriviaItems.indexOf(trivia)
                    pastTriviaItems = ArrayList(pastTriviaItems.replaceAt(index, it))
                    pastTriviaListData.value = pastTriviaItems
                }
            }
            it.onFailure {
                errors.value = it
            }
        }
        // Tracking is sent as soon as the request starts, whether or not the like later succeeds.
        eopService.trackTriviaArchiveEvaluationTap(trivia.id)
    }

    fun clickViewAnswer() {
        viewModelScope.launch {
            intentChannel.emit(Event(TriviaHistoryEvent.QuestionToAnswer))
        }
        eopService.trackTriviaArchiveViewAnswerTap()
    }

    fun clickGaldaBexTop() {
        eopService.trackCaCloseTap(pastTriviaArea.layoutId)
    }

    fun clickGaldaBex(galdaBex: LogUrls) {
        eopService.trackCaImageTap(pastTriviaArea.layoutId)
        sendGaldaBexClickLogUseCase.send(galdaBex)
    }

    fun clickBack() {
        eopService.trackTriviaArchivesView()
    }

    fun clickLoadDetail(contentId: String) {
        eopService.trackTriviaArchiveCommentaryAnswerView(contentId)
    }

    fun clickGaldaBexView(galdaBex: LogUrls) {
        // Clearing the content after its view is logged keeps it hidden until observeGaldaBex
        // loads it again.
        galdaBexData.value = MyaGaldaBexList(pastTriviaArea, emptyList())
        eopService.trackCaView(pastTriviaArea.layoutId)
        sendGaldaBexViewLog.send(galdaBex)
    }

    fun showTriviaDetail(triviaContent: TriviaContent) {
        isDetailMode = false
        selectedTriviaData.value = triviaContent
    }

    fun loadTriviaDetail(contentId: String) {
        isDetailMode = true
        // On success the loaded item becomes the selection; on failure the error is reported and
        // the user is sent back to the list.
        getTriviaUseCase.executeInScope(GetTriviaUseCase.Params(contentId), scope = viewModelScope, context = Dispatchers.Main) {
            it.onSuccess {
                selectedTriviaData.value = it
            }
            it.onFailure {
                errors.value = it
                // Go back to the history list when the detail cannot be loaded
                viewModelScope.launch {
                    intentChannel.emit(Event(TriviaHistoryEvent.DetailToHistory(fromDeepLink = true)))
                }
            }
        }
    }

    fun loadNextPage() {
        // Example: with hasNextPage true and no load pending, it requests the page after
        // endCursor; if hasNextPage is false, a load is pending, or no page has arrived yet, the
        // call is ignored.
        nextPage?.takeIf { it.hasNextPage && !isLoading }?.let {
            isLoading = true
            // This callback only clears the loading flags and reports failure; the new items reach
            // pastTriviaItems through the collector in init.
            loadPastTriviaUseCase.executeInScope(it.endCursor, viewModelScope, Dispatchers.Main) {
                loadingState.value = false
                isLoading = false
                it.onFailure {
                    errors.value = it
                }
            }
        }
    }

    fun reset() {
        // The list loaded so far shows again until the reload's first page replaces it (an equal
        // first page is not emitted again); isLoading is cleared in case a page load was still pending.
        isLoading = false
        pastTriviaListData.value = pastTriviaItems
        // A null cursor asks for the list from the start; when that page arrives without a
        // previous page, the init collector clears and refills the list.
        loadPastTriviaUseCase.executeInScope(null, scope = viewModelScope, context = Dispatchers.Main) {
            loadingState.value = false
            it.onFailure {
                errors.value = it
            }
        }
    }
}
