package com.m3.mya.ui.home

import android.animation.ValueAnimator
import android.content.Context
import android.view.MenuItem
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.activitypoint.ObserveCampaignContentsUseCase
import app.activitypoint.ObserveDailyActivityPointUseCase
import app.activitypoint.ObserveDailyContentsUseCase
import app.activitypoint.ObserveDailyStatusUpContentsUseCase
import app.activitypoint.ObserveMemberStatusSummaryUseCase
import anim.PointInterpolator
import announcement.ObserveAnnouncementUseCase
import app.ui2.BaseViewModel
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.ActivityPointContent
import com.m3.mya.domain.model.CampaignRewardContent
import com.m3.mya.domain.model.GaldaBex
import com.m3.mya.domain.model.GaldaBexList
import com.m3.mya.domain.model.DailyStatusUpContent
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EventStatus
import com.m3.mya.domain.model.ExternalService
import com.m3.mya.domain.model.MemberStatusSummary
import com.m3.mya.domain.model.PointClubFeature
import com.m3.mya.domain.model.PointClubRecommend
import com.m3.mya.domain.model.TodoLotteryContent
import domain.usecase.UiEvents
import core.invokeAsync
import core.observeDefault
import core.toLiveData
import app.galdabex.ClickGaldaBexUseCase
import app.galdabex.LoadGaldaBexUseCase
import app.galdabex.ObserveGaldaBexUseCase
import customize.SendCustomizeAreaViewLogUseCase
import customize.SwitchCustomizeAreaUseCase
import customize.list.GaldaBexStore
import app.entertainment.usecase.ObserveEntertainmentsOfTodayWithoutBonusUseCase
import app.entertainment.usecase.ObserveRouletteBonusUpNotificationUseCase
import app.entertainment.usecase.ObserveRouletteOfTodayUseCase
import app.entertainment.usecase.ObserveRouletteStatusUseCase
import app.entertainment.usecase.ObserveTriviaStatusUseCase
import entertainment.RouletteBonusUpNotification
import app.model2.MyaLayoutType
import app.model2.PointSummary
import app.eop.service.EopService
import errors.ApiErrorType
import errors.ApiException
import app.ui4.Event
import externalservice.ObserveExternalServicesUseCase
import flowext.successValues
import flowext.toActionLiveData
import user.LoadHomeAndEntertainmentInfoUseCase
import java.time.ZonedDateTime
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import usecase.pointclub.ObservePointClubFeaturesUseCase
import usecase.pointclub.ObservePointClubRecommendUseCase
import quest.GetStatusUpActionLinkUseCase
import quest.ObserveQuestAbTestGroupUseCase
import quest.ObserveTodoLotteryContentUseCase
import app.startup.InstallReferrerTracker
import util.formatUpdatedTime
import util.launchOnDayChanged

class HomeViewModel(
    private val appDispatcher: UiEvents,
    observeAnnouncementUseCase: ObserveAnnouncementUseCase,
    observeGaldaBex: ObserveGaldaBexUseCase,
    observeDailyActivityPointUseCase: ObserveDailyActivityPointUseCase,
    observeDailyContents: ObserveDailyContentsUseCase,
    observeCampaignContentsUseCase: ObserveCampaignContentsUseCase,
    observeDailyStatusUpContents: ObserveDailyStatusUpContentsUseCase,
    observeEntertainmentsOfTodayWithoutBonus: ObserveEntertainmentsOfTodayWithoutBonusUseCase,
    observeRouletteStatusUseCase: ObserveRouletteStatusUseCase,
    observeRouletteOfTodayUseCase: ObserveRouletteOfTodayUseCase,
    observeRouletteBonusUpNotificationUseCase: ObserveRouletteBonusUpNotificationUseCase,
    observeExternalServices: ObserveExternalServicesUseCase,
    observeMemberStatusSummary: ObserveMemberStatusSummaryUseCase,
    observePointClubRecommend: ObservePointClubRecommendUseCase,
    observePointClubFeatures: ObservePointClubFeaturesUseCase,
    observeTriviaStatus: ObserveTriviaStatusUseCase,
    observeTodoLotteryContentUseCase: ObserveTodoLotteryContentUseCase,
    observeQuestAbTestGroupUseCase: ObserveQuestAbTestGroupUseCase,
    private val getStatusUpActionLinkUseCase: GetStatusUpActionLinkUseCase,
    private val context: Context,
    private val eopService: EopService,
    private val clickGaldaBex: ClickGaldaBexUseCase,
    private val checkInstallReferrerUseCase: InstallReferrerTracker,
    private val loadHomeAndEntertainmentInfo: LoadHomeAndEntertainmentInfoUseCase,
    private val loadGaldaBex: LoadGaldaBexUseCase,
    private val sendGaldaBexViewLogUseCase: SendCustomizeAreaViewLogUseCase,
    private val switchGaldaBex: SwitchCustomizeAreaUseCase
) : BaseViewModel(), GaldaBexStore, DefaultLifecycleObserver {

    // replay = 1 keeps the latest destination, so a collector that subscribes after an emit, such
    // as after a configuration change, still receives it.
    private val _navigationEvents = MutableSharedFlow<Event<HomeDestination>>(replay = 1)
    val navigationEvents: SharedFlow<Event<HomeDestination>> get() = _navigationEvents

    override val viewedCustomizeAreas = HashSet<GaldaBex>()

    val announcement: LiveData<String> = observeAnnouncementUseCase.toLiveData(Unit)
    val todoLotteryContent: LiveData<TodoLotteryContent> = observeTodoLotteryContentUseCase.toLiveData(Unit)

    // _lastUpdated is declared further down, but onEach only runs once the LiveData becomes active
    // and collection starts, which is after construction has finished.
    val dailyActivityPointContents: LiveData<Pair<ZonedDateTime, List<ActivityPointContent>>> =
        observeDailyContents.observe(Unit).successValues()
            .onEach { (time, contents) ->
                _lastUpdated.postValue(formatUpdatedTime(time, context))
                contents.forEach { eopService.trackHomeTopStatusTodaysListView(it.uri) }
                if (contents.isEmpty()) {
                    // An empty list is still emitted to observers, and it is also reported as an
                    // API error.
                    error.postValue(ApiException(ApiErrorType.API, "dailyActivityPointContents is empty."))
                }
            }
            .asLiveData(viewModelScope.coroutineContext)

    val campaignRewardContents: LiveData<List<CampaignRewardContent>> =
        observeCampaignContentsUseCase.observe(Unit).successValues()
            .onEach { contents ->
                contents.forEach { eopService.trackHomeTopStatusTodaysListView(it.uri) }
            }
            .asLiveData(viewModelScope.coroutineContext)

    val pointClubRecommend: LiveData<PointClubRecommend> =
        observePointClubRecommend.liveData(Unit, viewModelScope.coroutineContext)
    val pointClubFeatures: LiveData<List<PointClubFeature>> =
        observePointClubFeatures.liveData(Unit, viewModelScope.coroutineContext)
    val externalServices: LiveData<List<ExternalService>> =
        observeExternalServices.liveData(Unit, viewModelScope.coroutineContext)

    // The map lookup gives null when the result has no TOP01 entry.
    val galdaBexList = observeGaldaBex.toLiveData(setOf(top01Kind)).map {
        it[top01Kind]
    }

    // This starts as false, so observers get a value as soon as they attach.
    private val _loading = MutableLiveData<Boolean>().apply { value = false }
    val loading: LiveData<Boolean> = _loading

    val entertainments: LiveData<List<Entertainment<out Entertainment.Content>>> =
        observeEntertainmentsOfTodayWithoutBonus.toLiveData(Unit)
    private val rouletteStatus: LiveData<Boolean> =
        observeRouletteStatusUseCase.observe(Unit).successValues()
            .map { it.isOpened }
            .asLiveData()
    val rouletteAvailable: LiveData<Boolean> =
        observeRouletteOfTodayUseCase.observe(Unit).successValues()
            .map { it.isAvailable }
            .asLiveData(viewModelScope.coroutineContext)

    // This is lazy because activityPointAnimatedSummary is initialised later in declaration order.
    // An eager initializer would pass a null source to addSource.
    val rouletteEnabled: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            value = false
            // Each source reads the other's latest value, and a missing value counts as false. The
            // result is true only when the animated summary is achieved and the roulette is
            // opened.
            addSource(activityPointAnimatedSummary) { summary ->
                value = summary.isAchieved && rouletteStatus.value == true
            }
            addSource(rouletteStatus) { opened ->
                value = opened && activityPointAnimatedSummary.value?.isAchieved == true
            }
        }.distinctUntilChanged()
    }

    val rouletteBonusUp: LiveData<RouletteBonusUpNotification> =
        observeRouletteBonusUpNotificationUseCase.toLiveData(Unit).distinctUntilChanged()

    val isRefreshing = MutableLiveData<Boolean>()

    // distinctUntilChanged comes first, so the same announcement text does not re-emit.
    val hasAnnouncement: LiveData<Boolean> = announcement.distinctUntilChanged().map { it.isNotEmpty() }

    // distinctUntilChanged comes before onEach, so the tracking calls fire once per distinct
    // summary. The remaining value is total minus current: with a total of 100 and a current of
    // 30, it reports 70.
    val activityPointSummary: LiveData<PointSummary<ActivityPoint>> =
        observeDailyActivityPointUseCase.observeDefault().successValues().distinctUntilChanged()
            .onEach { summary ->
                eopService.trackActivityPointRemaining(summary.total.value - summary.current.value)
                // The not-started event is sent only when the goal is not achieved and current is
                // 0. It carries the got value.
                if (summary.isAchieved) {
                    eopService.trackActivityPointAchieved()
                } else if (summary.current.value == 0) {
                    eopService.trackActivityPointNotStarted(summary.got.value)
                }
            }
            .asLiveData(viewModelScope.coroutineContext)

    private var pointAnimator: ValueAnimator? = null

    // Counts the displayed point value up from the last shown value to the new one.
    val activityPointAnimatedSummary: LiveData<PointSummary<ActivityPoint>> =
        MediatorLiveData<PointSummary<ActivityPoint>>().also { liveData ->
            liveData.addSource(activityPointSummary) { summary ->
                val total = summary?.total ?: return@addSource
                val got = summary.got
                val current = summary.current
                // The first summary has no earlier animator, so it starts from total. For example,
                // a total of 100 and a current of 30 animates 100 down to 30. Later summaries
                // continue from the value currently on screen.
                val from = (pointAnimator?.animatedValue as? Int) ?: total.value
                // The value is read before cancel, and cancel stops the old animator from writing
                // more frames into liveData.
                pointAnimator?.cancel()
                pointAnimator = ValueAnimator.ofInt(from, current.value).apply {
                    addUpdateListener {
                        val animatedValue = it.animatedValue as Int
                        // Only current is animated. got, total and isUpdated come straight from
                        // the new summary. setValue works here because the animator was started
                        // from a LiveData source callback on the main thread, and it calls back on
                        // that looper.
                        liveData.value = PointSummary(got, total, ActivityPoint(animatedValue), summary.isUpdated)
                    }
                    // Every change takes 1000 ms, however far apart the two values are.
                    duration = 1000L
                    interpolator = PointInterpolator()
                    start()
                }
            }
        }

    val activityPointHidden: LiveData<Boolean> = activityPointAnimatedSummary.map { it.isAchieved }

    val activityPointText: LiveData<String> = activityPointAnimatedSummary.map {
        // A value of 0 takes priority over achieved. The achieved check reads the target summary
        // rather than the animated one, so the achieved wording appears while the count is still
        // moving.
        val text = if (it.current.value == 0) {
            context.getString(R.string.home_activity_point_none)
        } else if (activityPointSummary.value?.isAchieved ?: false) {
            context.getString(R.string.home_activity_point_achieved, it.current.valueString)
        } else {
            context.getString(R.string.home_activity_point_got, it.current.valueString)
        }
        text
    }

    val triviaStatus: LiveData<EventStatus> =
        observeTriviaStatus.liveData(Unit, viewModelScope.coroutineContext)
    val memberStatusSummary: LiveData<MemberStatusSummary> =
        observeMemberStatusSummary.toLiveData(Unit)

    private val _lastUpdated = MutableLiveData<String>()
    val lastUpdated: LiveData<String> = _lastUpdated

    val abTestQuestEnabled: LiveData<Boolean> =
        observeQuestAbTestGroupUseCase.liveData(Unit, viewModelScope.coroutineContext)
            .map { it.isTestGroup }

    val dailyStatusUpContents: LiveData<List<DailyStatusUpContent>> =
        observeDailyStatusUpContents.liveData(Unit, viewModelScope.coroutineContext)

    val galdaBexListPharmacist = observeGaldaBex.toLiveData(setOf(topPharmacistBannerKind)).map {
        it[topPharmacistBannerKind]
    }

    private var dayChangeJob: Job? = null

    val menuItems: LiveData<MenuItem> =
        appDispatcher.selectedMenuItems.filter { it.isEnabled }.toActionLiveData()

    // Both area kinds in topAreaKinds are loaded once when the ViewModel is created.
    init {
        loadCustomizeAreas()
    }

    private fun loadHomeAndEntertainment() {
        // isRefreshing is cleared on success and on failure. A failure is also forwarded to error.
        loadHomeAndEntertainmentInfo.invokeAsync(Unit, viewModelScope) { result ->
            isRefreshing.postValue(false)
            result.exceptionOrNull()?.let { error.postValue(it) }
        }
    }

    // The home info reload and the clearing of viewed areas always happen. The dispatcher refresh
    // and the customize area reload only happen when forceUpdateAreas is true.
    fun refresh(forceUpdateAreas: Boolean = false) {
        loadHomeAndEntertainment()
        clearViewedCustomizeAreas()
        if (!forceUpdateAreas) {
            return
        }
        viewModelScope.launch {
            appDispatcher.requestRefresh()
        }
        loadCustomizeAreas()
    }

    fun switchCustomizeAreas() {
        switchGaldaBex.invokeAsync(top01Kind, viewModelScope)
    }

    fun requestCheckInstallReferrer() {
        checkInstallReferrerUseCase.execute(Unit)
    }

    fun onClickHomeMenu() {
        eopService.trackHomeActionTopView()
    }

    fun openGaldaBexSite(galdaBex: GaldaBex) {
        eopService.trackHomeTopCaTap(galdaBex.displaySite.value)
    }

    fun sendEopLog() {
        eopService.trackCampaignTopView()
    }

    override fun onGaldaBexViewed(galdaBex: GaldaBex) {
        sendGaldaBexViewLogUseCase.send(galdaBex)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads the home screen whenever the day changes while it is shown.
        dayChangeJob = viewModelScope.launchOnDayChanged {
            // refresh() here uses the default of false, so requestRefresh is called separately
            // just below.
            refresh()
            // This is launched in GlobalScope, not viewModelScope, so it runs on even if
            // dayChangeJob is cancelled or the ViewModel is cleared.
            GlobalScope.launch {
                appDispatcher.requestRefresh()
            }
        }
    }

    override fun select(galdaBex: GaldaBex) {
        // The click use case runs in parallel with navigation. Navigation does not wait for it to
        // finish.
        clickGaldaBex.invokeAsync(galdaBex, viewModelScope)
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.GaldaBexDetail(galdaBex.detailUrl)))
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Cancelling stops the day-change reloads while the screen is not resumed.
        dayChangeJob?.cancel()
        super.onPause(owner)
    }

    fun onClickActivityPointContentItem(activityPointContent: ActivityPointContent) {
        eopService.trackHomeTopStatusTodaysListTap(activityPointContent.uri)
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.OpenUri(activityPointContent.link)))
        }
    }

    fun onClickCampaignRewardContentItem(campaignRewardContent: CampaignRewardContent) {
        eopService.trackHomeTopStatusTodaysListTap(campaignRewardContent.uri)
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.OpenUri(campaignRewardContent.link)))
        }
    }

    fun onClickCheckMemberStatusButton() {
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.MemberStatus))
        }
    }

    fun onClickEntertainmentContentItem(content: Entertainment.Content) {
        when (content) {
            is Entertainment.Content.Trivia -> {
                eopService.trackTriviaStartView()
                viewModelScope.launch {
                    _navigationEvents.emit(Event(HomeDestination.Trivia))
                }
            }
            is Entertainment.Content.Roulette -> {}
        }
    }

    fun onClickExternalServiceItem(externalService: ExternalService) {
        eopService.trackOtherServiceTap(externalService.id)
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.OpenUri(externalService.uri)))
        }
    }

    fun onClickOpenedBonusRoulette() {
        eopService.trackRouletteTopView()
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.Roulette))
        }
    }

    fun onClickOpenedTrivia() {
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.Trivia))
        }
    }

    fun onClickPointClubFeatureItemList(pointClubFeature: PointClubFeature, index: Int) {
        // Only the position is tracked, not the feature itself.
        eopService.trackPointClubFeatureItemTap(index)
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.PointClubFeature2(pointClubFeature.uri)))
        }
    }

    fun onClickPointClubMoreButton(pointClubRecommend: PointClubRecommend) {
        eopService.trackPointClubReadMoreTap()
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.PointClubRanking(pointClubRecommend)))
        }
    }

    fun onClickPointClubRecommendItem(pointClubRecommend: PointClubRecommend) {
        eopService.trackPointClubRecommendItemTap()
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.PointClubItem(pointClubRecommend.prize.uri)))
        }
    }

    fun onClickRouletteBonusUpDetail(notification: RouletteBonusUpNotification) {
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.LpPage(notification.uri)))
        }
    }

    fun onClickDailyStatusUpContent(dailyStatusUpContent: DailyStatusUpContent) {
        eopService.trackCaImageTap(dailyStatusUpContent.uri)
        // Navigation happens only on success. A failed link lookup is ignored.
        getStatusUpActionLinkUseCase.invokeAsync(dailyStatusUpContent) { result ->
            result.onSuccess { uri ->
                viewModelScope.launch {
                    _navigationEvents.emit(Event(HomeDestination.OpenUri(uri.toString())))
                }
            }
        }
    }

    fun onClickTodoLotteryDetailButton() {
        // Taps before the lottery content has loaded do nothing.
        val content = todoLotteryContent.value ?: return
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.TodoLotteryDetail(content)))
        }
    }

    fun onLoadingStarted() {
        // postValue lets this be called from any thread.
        _loading.postValue(true)
        eopService.trackLotteryTap()
    }

    private fun loadCustomizeAreas() {
        loadGaldaBex.invokeAsync(topAreaKinds, viewModelScope)
    }

    companion object {
        private val top01Kind = MyaLayoutType.TOP01
        private val topPharmacistBannerKind = MyaLayoutType.TOP_PHARMACIST_BANNER
        /**
         * Loading uses this set, so both kinds are requested in a single call. Switching only
         * covers TOP01.
         */
        private val topAreaKinds = setOf(top01Kind, topPharmacistBannerKind)
    }
}
