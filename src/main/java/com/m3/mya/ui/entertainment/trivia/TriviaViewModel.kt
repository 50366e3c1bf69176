/*
 * Drives the trivia screen. Observed trivia status, roulette status, custom areas and quiz
 * collaboration info are exposed as LiveData, and taps become analytics calls on eopService plus
 * one-shot navigation events on eventFlow. Play runs in order: startTrivia fetches the in-progress
 * trivia and stores it under "key_playing_trivia", which backs playingTrivia; selectQuestion
 * records the chosen id; playTriviaQuestion sends that id; submitAnswer likes using playingTrivia.
 * Failures from start, play and like are written to errors from BaseViewModel. Custom area lists
 * change only when the load methods are called.
 */
package com.m3.mya.ui.entertainment.trivia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.m3.mya.app.api.ApiException
import app.eop.service.EopService
import app.extensions.filterSucceed
import app.model2.MyaLayoutType as DisplaySite
import app.model2.LogUrls
import app.model2.TriviaQuizCollaborationInfo
import app.ui.DateTimeUtils
import app.ui.startMidnightTimer
import app.ui2.BaseViewModel
import app.ui4.Event
import domain.usecase.asLiveData
import domain.usecase.executeInScope
import app.galdabex.GetGaldaBexListUseCase
import app.galdabex.LoadGaldaBexUseCase
import app.galdabex.ObserveGaldaBexUseCase
import app.galdabex.SendGaldaBexClickLogUseCase
import app.galdabex.SendGaldaBexViewLogUseCase
import app.entertainment.usecase.GetTriviaInProgressUseCase
import app.entertainment.usecase.GetTriviaQuizCollaborationInfoUseCase
import app.entertainment.usecase.LikeTriviaUseCase
import app.entertainment.usecase.LoadEntertainmentInfoUseCase
import app.entertainment.usecase.ObserveNextTriviaUseCase
import app.entertainment.usecase.ObserveRouletteStatusUseCase
import app.entertainment.usecase.PlayTriviaUseCase
import com.m3.mya.domain.model.GaldaBex
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EventStatus
import com.m3.mya.domain.model.MyaGaldaBexList
import com.m3.mya.domain.model.TriviaInProgress
import com.m3.mya.domain.model.TriviaPlayResponse
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The three observe use cases are read only while the properties below are initialised, so they
 * are plain parameters rather than fields.
 */
class TriviaViewModel(
    private val savedStateHandle: SavedStateHandle,
    observeNextTrivia: ObserveNextTriviaUseCase,
    observeRouletteStatus: ObserveRouletteStatusUseCase,
    observeGaldaBex: ObserveGaldaBexUseCase,
    private val likeTriviaUseCase: LikeTriviaUseCase,
    private val eopService: EopService,
    private val getMyaGaldaBexUseCase: GetGaldaBexListUseCase,
    private val loadGaldaBexUseCase: LoadGaldaBexUseCase,
    private val loadEntertainmentInfoUseCase: LoadEntertainmentInfoUseCase,
    private val getTriviaInProgressUseCase: GetTriviaInProgressUseCase,
    private val playTriviaUseCase: PlayTriviaUseCase,
    private val getTriviaQuizCollaborationInfoUseCase: GetTriviaQuizCollaborationInfoUseCase,
    private val sendGaldaBexClickLogUseCase: SendGaldaBexClickLogUseCase,
    private val sendGaldaBexViewLogUseCase: SendGaldaBexViewLogUseCase,
) : BaseViewModel() {

    /**
     * Short aliases for the display-site constants, used both for layoutId tracking and as request
     * keys for the area use cases.
     */
    companion object {
        private val TRIVIA = DisplaySite.TRIVIA
        private val PAST_TRIVIA = DisplaySite.PAST_TRIVIA
        private val TRIVIA_INFO_TOP = DisplaySite.TRIVIA_INFO_TOP
        private val TRIVIA_INFO_ACQUISITION = DisplaySite.TRIVIA_INFO_ACQUISITION
    }

    // navigation events from vm to vc
    private val _eventFlow = MutableSharedFlow<Event<TriviaNavigationEvent>>(1)
    /**
     * The flow replays the last event, so an event emitted while no view collects is still
     * delivered once collection starts.
     */
    val eventFlow: SharedFlow<Event<TriviaNavigationEvent>> get() = _eventFlow

    // ユーザが選択した choicId
    private val _questionIdLiveData = MutableLiveData<String>()
    /**
     * Holds the last id passed to selectQuestion; playTriviaQuestion reads it as the chosen choice
     * id.
     */
    val questionIdState: LiveData<String> get() = _questionIdLiveData

    // TRIVIA 枠のカスタマイズエリアリスト
    private val _galdaBexListLiveData = MutableLiveData<MyaGaldaBexList>()
    val galdaBexListState: LiveData<MyaGaldaBexList> get() = _galdaBexListLiveData

    // 開催中のアンケートのコンテンツデータ
    val playingTrivia: MutableLiveData<Entertainment.Content.Trivia> =
        savedStateHandle.getLiveData("key_playing_trivia")

    // PAST_TRIVIA 枠のカスタマイズエリアリスト
    private val _pastTriviaAreaListLiveData = MutableLiveData<MyaGaldaBexList>()
    /**
     * Written by loadPastTriviaGaldaBex and cleared to an empty list by
     * onClickAcquisitionQuizGaldaBex.
     */
    val pastTriviaAreaListState: LiveData<MyaGaldaBexList> get() = _pastTriviaAreaListLiveData

    // アンケートトップ情報カスタマイズエリア
    val topInfoArea: LiveData<GaldaBex?> = observeGaldaBex.asLiveData(setOf(TRIVIA_INFO_TOP))
        .map { data -> data[TRIVIA_INFO_TOP]?.currentArea }

    // アンケート獲得ページカスタマイズエリア
    val acquisitionArea: LiveData<GaldaBex?> = observeGaldaBex.asLiveData(setOf(TRIVIA_INFO_ACQUISITION))
        .map { data -> data[TRIVIA_INFO_ACQUISITION]?.currentArea }

    // アンケート状態
    val triviaState: LiveData<Entertainment<Entertainment.Content.Trivia>?> =
        observeNextTrivia.toResultFlow(Unit)
            .filterSucceed()
            .onEach {
                // A null trivia reports false, because null?.status never equals Completed.
                eopService.trackTriviaParticipateProperty(it?.status == EventStatus.Completed)
            }
            .asLiveData(viewModelScope.coroutineContext)


    // ルーレットの状態
    val rouletteOpened: LiveData<Boolean> = observeRouletteStatus.toResultFlow(Unit)
        .filterSucceed()
        .distinctUntilChanged()
        .map {
            // Duplicates are removed on the whole status before mapping, so an equal isOpened
            // value is emitted again when other fields of the status change.
            it.isOpened
        }
        .onEach {
            // The completion callback is tracked on each true value that reaches this point.
            if (it) eopService.trackTriviaActionCountCompleteCallback()
        }
        .asLiveData(viewModelScope.coroutineContext)

    // アンケート開始処理の実行中かどうか
    private val _canPlayToday = MutableLiveData<Boolean>().apply { postValue(false) }
    /**
     * startTrivia sets this to true before its request and back to false in the callback after
     * success or failure; postValue makes the initial false arrive on the main thread later.
     */
    val canPlayToday: LiveData<Boolean> get() = _canPlayToday

    // 日付
    private val _currentDate = MutableLiveData<LocalDate>().apply {
        // The date is set synchronously so a value exists before the timer first fires.
        value = DateTimeUtils.today()
        // 日付変更を監視するタイマー
        viewModelScope.launch {
            // The timer runs in viewModelScope, so it stops when the view model is cleared; each
            // firing resets the value to the new day.
            startMidnightTimer {
                value = DateTimeUtils.today()
            }
        }
    }

    // クイズ連携情報 (取得失敗時は null)
    val quizInfo: LiveData<TriviaQuizCollaborationInfo?> =
        getTriviaQuizCollaborationInfoUseCase.asLiveData(Unit)
            .map { it.getOrNull() }

    // クイズが回答可能で、現在が回答期間内かどうか
    val rouletteAccessible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // quizInfo is the only source, so the result is recomputed only when quizInfo changes, not
        // as time passes; the current time is sampled at that moment.
        addSource(quizInfo) { data ->
            if (data == null) {
                // A null value comes from getOrNull above, i.e. the collaboration info failed to
                // load.
                value = false
                return@addSource
            }
            value = if (data.isQuizAnswerable) {
                val now = DateTimeUtils.now()
                // Both bounds are inclusive: with a 10:00 to 12:00 window, 12:00 exactly gives
                // true and 12:01 gives false.
                now >= data.startDateTime && now <= data.endDateTime
            } else {
                false
            }
        }
    }

    /**
     * アンケートを終了する
     */
    fun onClickAcquisitionCloseTrivia() {
        // Tracking runs at once, and the emit is launched because emit suspends.
        eopService.trackTriviaEndBackTap()
        viewModelScope.launch {
            _eventFlow.emit(Event(TriviaNavigationEvent.Finish))
        }
    }

    /**
     * 回答を選択した時の処理
     */
    fun selectQuestion(questionId: String, index: Int) {
        // The index is used only for tracking and is not stored.
        _questionIdLiveData.value = questionId
        eopService.trackTriviaAnswerItemTap(id = questionId, selectNum = index)
    }

    /**
     * アンケート履歴画面へ
     */
    fun onClickHistory() {
        viewModelScope.launch {
            _eventFlow.emit(Event(TriviaNavigationEvent.TopToHistory))
        }
    }

    /**
     * アンケートに「いいね」する
     */
    fun submitAnswer(questionId: String) {
        // Without a stored playing trivia the method returns before tracking, so liking only works
        // after startTrivia has saved one.
        val trivia = playingTrivia.value ?: return
        eopService.trackTriviaResultEvaluationTap(questionId)
        // The callback runs on Main, so LiveData values are set directly; the response replaces
        // playingTrivia, which writes through to the saved state key.
        likeTriviaUseCase.executeInScope(LikeTriviaUseCase.Params(questionId, trivia), viewModelScope, Dispatchers.Main) {
            it.onSuccess { res ->
                playingTrivia.value = res
            }
            it.onFailure { throwable -> errors.value = throwable }
        }
    }

    /**
     * ルーレット開放時はボーナスルーレットへ、それ以外は獲得ページのカスタマイズエリアのリンクへ遷移
     */
    fun onClickOtherContent() {
        // asLiveData collects only while observed, so if rouletteOpened has no active observer its
        // value stays null and the link branch is taken.
        if (rouletteOpened.value == true) {
            eopService.trackTriviaEndRouletteButtonTap()
            viewModelScope.launch {
                _eventFlow.emit(Event(TriviaNavigationEvent.BonusRoulette))
            }
        } else {
            // Nothing is tracked or emitted when the acquisition area has not been loaded.
            acquisitionArea.value?.let {
                logGaldaBexClick(it)
                viewModelScope.launch {
                    _eventFlow.emit(Event(TriviaNavigationEvent.Link(it.detailUrl)))
                }
            }
        }
    }

    /**
     * ルール説明へ遷移
     */
    fun onClickRule() {
        // Plain let rather than ?.let, so the Rule event is emitted even when no trivia state
        // exists, carrying null content.
        triviaState.value.let {
            viewModelScope.launch {
                _eventFlow.emit(
                    Event(TriviaNavigationEvent.Rule(it?.content))
                )
            }
        }
        // Tracking happens before the launched emit runs.
        eopService.trackTriviaTopRuleTap()
    }

    /**
     * アンケートトップ情報エリアのリンク押下時の処理
     */
    fun onClickTopInfo() {
        topInfoArea.value?.let {
            logGaldaBexClick(it)
            viewModelScope.launch {
                _eventFlow.emit(Event(TriviaNavigationEvent.Link(it.detailUrl)))
            }
        }
    }

    /**
     * 獲得ページのクイズボタン押下時の処理
     */
    fun onClickTriviaAcquisitionQuizButton() {
        // Both quiz buttons do nothing while quizInfo is null; neither checks rouletteAccessible.
        quizInfo.value?.let {
            viewModelScope.launch {
                _eventFlow.emit(Event(TriviaNavigationEvent.Link(it.link)))
            }
            eopService.trackTriviaEndToQuizTap()
        }
    }

    /**
     * アンケートトップのクイズボタン押下時の処理
     */
    fun onClickTriviaTopQuizButton() {
        quizInfo.value?.let {
            viewModelScope.launch {
                _eventFlow.emit(Event(TriviaNavigationEvent.Link(it.link)))
            }
            eopService.trackTriviaTopToQuizTap()
        }
    }

    /**
     * TRIVIA 枠のカスタマイズエリアの閉じるボタンのタップを記録
     */
    fun onClickTriviaTop() {
        eopService.trackCaCloseTap(TRIVIA.layoutId)
    }

    /**
     * TRIVIA 枠のカスタマイズエリアのタップを記録
     */
    fun onClickTriviaGaldaBex(galdaBex: LogUrls) {
        eopService.trackCaImageTap(TRIVIA.layoutId)
        // Unlike the close-tap handlers, an image tap also sends the area's click log.
        sendGaldaBexClickLogUseCase.send(galdaBex)
    }

    /**
     * PAST_TRIVIA 枠のカスタマイズエリアの閉じるボタンのタップを記録
     */
    fun onClickPastTrivia() {
        eopService.trackCaCloseTap(PAST_TRIVIA.layoutId)
    }

    /**
     * PAST_TRIVIA 枠のカスタマイズエリアのタップを記録
     */
    fun onClickPastTriviaGaldaBex(galdaBex: LogUrls) {
        eopService.trackCaImageTap(PAST_TRIVIA.layoutId)
        sendGaldaBexClickLogUseCase.send(galdaBex)
    }

    /**
     * プライマリボタンタップ時の処理
     */
    fun onClickPrimaryButton() {
        eopService.trackTriviaEndView()
    }

    /**
     * 開始ボタンタップ時の処理
     */
    fun onClickStart(questionId: String) {
        eopService.trackTriviaStartView(questionId)
    }

    /**
     * セカンダリボタンタップ時の処理
     */
    fun onClickSecondaryButton() {
        eopService.trackTriviaResultView()
    }

    /**
     * ターシャリボタンタップ時の処理
     */
    fun onClickTertiaryButton() {
        eopService.trackTriviaTopView()
    }

    /**
     * TRIVIA 枠のカスタマイズエリアの表示を記録
     */
    fun onClickAcquisitionGaldaBex(galdaBex: LogUrls) {
        eopService.trackCaView(TRIVIA.layoutId)
        sendGaldaBexViewLogUseCase.send(galdaBex)
    }

    /**
     * PAST_TRIVIA 枠のカスタマイズエリアリストを空にし、表示を記録
     */
    fun onClickAcquisitionQuizGaldaBex(galdaBex: LogUrls) {
        // The list is emptied before logging, so observers of pastTriviaAreaListState see it
        // cleared until loadPastTriviaGaldaBex fills it again.
        _pastTriviaAreaListLiveData.value = MyaGaldaBexList(PAST_TRIVIA, emptyList())
        eopService.trackCaView(PAST_TRIVIA.layoutId)
        sendGaldaBexViewLogUseCase.send(galdaBex)
    }

    /**
     * トップへ戻るボタンタップ時の処理
     */
    fun onClickBackToTop() {
        eopService.trackTriviaResultNextTap()
    }

    /**
     * ダイアログを閉じる時の処理
     */
    fun onClickCloseDialog() {
        eopService.trackTriviaTopStartTap()
    }

    /**
     * TRIVIA 枠のカスタマイズエリアを取得
     */
    fun loadTriviaGaldaBex() {
        getMyaGaldaBexUseCase.executeInScope(setOf(TRIVIA), viewModelScope, Dispatchers.Main) {
            // Only the first list of the result is used; an empty result keeps the previous value.
            it.onSuccess { val areaList = it.firstOrNull()
                if (areaList != null) _galdaBexListLiveData.value = areaList
            }
            // 失敗時は何もしない
            it.onFailure { }
        }
    }

    /**
     * PAST_TRIVIA 枠のカスタマイズエリアを取得
     */
    fun loadPastTriviaGaldaBex() {
        getMyaGaldaBexUseCase.executeInScope(setOf(PAST_TRIVIA), viewModelScope, Dispatchers.Main) {
            it.onSuccess { val areaList = it.firstOrNull()
                if (areaList != null) _pastTriviaAreaListLiveData.value = areaList
            }
            // 失敗時は何もしない
            it.onFailure { }
        }
    }

    /**
     * アンケートトップ情報エリア
     * と
     * 獲得ページのカスタマイズエリア
     * を取得
     */
    fun loadCustomizeAreas() {
        // No result callback is given, so this method sets no LiveData itself; topInfoArea and
        // acquisitionArea change only through what observeGaldaBex emits.
        loadGaldaBexUseCase.executeInScope(setOf(
            TRIVIA_INFO_TOP, TRIVIA_INFO_ACQUISITION), viewModelScope
        )
    }

    /**
     * カスタマイズエリアのクリック欄カウント用API実行
     */
    fun logGaldaBexClick(galdaBex: LogUrls) {
        sendGaldaBexClickLogUseCase.send(galdaBex)
    }

    /**
     * カスタマイズエリアの表示欄カウント用API実行
     */
    fun logGaldaBexView(galdaBex: LogUrls) {
        sendGaldaBexViewLogUseCase.send(galdaBex)
    }

    /**
     * アンケートの回答を送信
     */
    fun playTriviaQuestion(questionId: String): LiveData<TriviaPlayResponse> {
        val ret = MutableLiveData<TriviaPlayResponse>()
        // With no selected choice an empty LiveData is returned that never receives a value.
        val selectedChoiceId = questionIdState.value ?: return ret
        playTriviaUseCase.executeInScope(
            PlayTriviaUseCase.Params(questionId, selectedChoiceId),
            viewModelScope,
            Dispatchers.Main
        ) {
            it.onSuccess { response ->
                ret.value = response
                // The tracked total is the entry point value plus the play point value of the
                // response.
                eopService.trackTriviaActionCountTotalCallback(
                    anniversary = response.entryPoint.value + response.playPoint.value
                )
            }.onFailure { throwable -> errors.value = throwable }
        }
        return ret
    }

    /**
     * 滞留イベントを送信
     */
    fun sendEops() {
        // GlobalScope is not cancelled with viewModelScope, so the send continues after the view
        // model is cleared.
        GlobalScope.launch {
            eopService.sendAllEops()
        }
    }

    /**
     * 進行中のアンケート情報を取得して開始する
     */
    fun startTrivia(): LiveData<Pair<Entertainment<Entertainment.Content.Trivia>, TriviaInProgress>> {
        val ret = MutableLiveData<Pair<Entertainment<Entertainment.Content.Trivia>, TriviaInProgress>>()
        // Returns a LiveData that is never set when no trivia state has been observed yet.
        val trivia = triviaState.value ?: return ret
        _canPlayToday.value = true

        getTriviaInProgressUseCase.executeInScope(GetTriviaInProgressUseCase.Params(entertainmentId = trivia.id), viewModelScope, Dispatchers.Main) {
            it.onSuccess { res ->
                ret.value = trivia to res
                viewModelScope.launch {
                    // Saving happens in a launched coroutine, so playingTrivia updates after ret
                    // has received its value.
                    savedStateHandle["key_playing_trivia"] = res.trivia
                }
            }
            it.onFailure { throwable ->
                errors.value = throwable
                // Only an ApiException with code "U031" also emits DelayedFinish; other failures
                // only reach errors.
                if (throwable is ApiException && throwable.code == "U031") {
                    viewModelScope.launch {
                        _eventFlow.emit(Event(TriviaNavigationEvent.DelayedFinish))
                    }
                }
            }
            // Reached after either branch, so the flag is reset whatever the outcome.
            _canPlayToday.value = false
        }
        return ret
    }
}
