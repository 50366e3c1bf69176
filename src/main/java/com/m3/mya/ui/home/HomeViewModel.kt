/*
 * Feeds the home screen: each use case's flow or result becomes a LiveData for the layout, with
 * analytics tracked as values arrive and failures posted to the inherited errors LiveData. The
 * daily point summary drives a one-second count-up animation, and the completed flag, point text
 * and roulette flags derive from it and the roulette status. Taps are logged and turned into
 * HomeDestination events on a shared flow that the screen collects to navigate. As a lifecycle
 * observer it runs a day-change reload between resume and pause, and construction loads both top
 * customize areas and checks the install referrer.
 */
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
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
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
import app.galdabex.ClickGaldaBexUseCase
import app.galdabex.LoadGaldaBexUseCase
import app.galdabex.ObserveGaldaBexUseCase
import app.galdabex.SendGaldaBexViewLogUseCase
import app.galdabex.SwitchGaldaBexUseCase
import customize.list.GaldaBexStore
import app.entertainment.usecase.ObserveEntertainmentsOfTodayWithoutBonusUseCase
import app.entertainment.usecase.ObserveRouletteBonusUpNotificationUseCase
import app.entertainment.usecase.ObserveRouletteOfTodayUseCase
import app.entertainment.usecase.ObserveRouletteStatusUseCase
import app.entertainment.usecase.ObserveTriviaStatusUseCase
import app.entertainment.usecase.RouletteResult as RouletteBonusUpNotification
import app.model2.MyaLayoutType
import app.model2.PointSummary
import app.eop.service.EopService
import app.error.ApiErrorType
import app.error.ApiException
import app.ui4.Event
import externalservice.ObserveExternalServicesUseCase
import app.extensions.filterSucceed as successValues
import app.extensions.asLiveData as toActionLiveData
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
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.m3.mya.R
import app.model2.AbTestGroup
import app.model2.MyaLayoutType as CustomizeAreaKind
import kotlinx.coroutines.flow.Flow
import com.m3.mya.ui.home.status_up.StatusUpFeatureGate
import app.ui.SingleLiveEvent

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
    private val sendGaldaBexViewLogUseCase: SendGaldaBexViewLogUseCase,
    private val switchGaldaBex: SwitchGaldaBexUseCase
) : BaseViewModel(), GaldaBexStore, DefaultLifecycleObserver {

    // A replay of one lets a collector that subscribes after an emit still receive the latest
    // destination. emit suspends, so every click handler below launches it in viewModelScope.
    private val _navigationEvents = MutableSharedFlow<Event<HomeDestination>>(replay = 1)
    val navigationEvents: SharedFlow<Event<HomeDestination>> get() = _navigationEvents

    // Exposed as the GaldaBexStore selected areas by getSelectedAreas below; nothing in this class
    // adds to it.
    private val viewedCustomizeAreas = HashSet<GaldaBex>()

    override fun getSelectedAreas() = viewedCustomizeAreas

    val announcement: LiveData<String> = observeAnnouncementUseCase.asLiveData(Unit)
    val todoLotteryContent: LiveData<TodoLotteryContent?> = observeTodoLotteryContentUseCase.asLiveData(Unit)

    // Only successful results pass. The onEach runs once the LiveData gains an observer, after
    // construction, so _lastUpdated, declared further down, is set by then. Each content's type is
    // tracked as displayed.
    val dailyActivityPointContents: LiveData<Pair<ZonedDateTime, List<ActivityPointContent>>> =
        observeDailyContents(Unit).successValues()
            .onEach { (time, contents) ->
                _lastUpdated.postValue(formatUpdatedTime(time, context))
                contents.forEach { eopService.trackTodaysListDisplay(it.contentType) }
                // An empty list is still delivered to the view, but it is also reported as an API
                // error.
                if (contents.isEmpty()) {
                    errors.postValue(ApiException(ApiErrorType.API, "dailyActivityPointContents is empty."))
                }
            }
            .asLiveData(viewModelScope.coroutineContext)

    // Tracks every campaign content as displayed each time a successful list arrives; failures are
    // filtered out and never reach the view.
    val campaignRewardContents: LiveData<List<CampaignRewardContent>> =
        observeCampaignContentsUseCase(Unit).successValues()
            .onEach { contents ->
                contents.forEach { eopService.trackTodaysListDisplay(it.contentType) }
            }
            .asLiveData(viewModelScope.coroutineContext)

    val pointClubRecommend: LiveData<PointClubRecommend?> =
        observePointClubRecommend.asLiveData(Unit, viewModelScope.coroutineContext)
    val pointClubFeatures: LiveData<List<PointClubFeature>> =
        observePointClubFeatures.asLiveData(Unit, viewModelScope.coroutineContext)
    val externalServices: LiveData<List<ExternalService>> =
        observeExternalServices.asLiveData(Unit, viewModelScope.coroutineContext)

    // One subscription for both home sites: the use case keeps its last lists in one field, so a second
    // subscription would rotate TOP01 a second time on each switch.
    private val galdaBexAreas = observeGaldaBex.asLiveData(setOf(top01Kind, topPharmacistBannerKind))

    // Picks the TOP01 list out of the shared map of both areas, and gives null while that key is
    // absent.
    val galdaBexList = galdaBexAreas.map {
        it[top01Kind]
    }

    // Starts as false so bindings have a value before onLoadingStarted posts true.
    private val _loading = MutableLiveData<Boolean>().apply { value = false }
    val loading: LiveData<Boolean> = _loading

    val entertainments: LiveData<List<Entertainment<out Entertainment.Content>>> =
        observeEntertainmentsOfTodayWithoutBonus.asLiveData(Unit)
    // Private. rouletteEnabled and the rouletteVisible helpers read its current value, and it
    // stays up to date through those mediators, which add it as a source.
    private val rouletteStatus: LiveData<Boolean> =
        observeRouletteStatusUseCase(Unit).successValues()
            .map { it.isOpened }
            .asLiveData()
    // True only when today's roulette exists and its status is opened; a null roulette or status
    // gives false.
    val rouletteAvailable: LiveData<Boolean> =
        observeRouletteOfTodayUseCase(Unit).successValues()
            .map { it?.status?.isOpened == true }
            .asLiveData(viewModelScope.coroutineContext)

    // lazy defers building the mediator until its first read, after construction, when
    // activityPointAnimatedSummary (declared below) is initialized. An eager initializer would
    // hand addSource a null there.
    val rouletteEnabled: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            value = false
            // Each source combines its new value with the other's current value, giving true only
            // when the animated summary is completed and the roulette status is opened. For
            // example, if completion arrives while the status is still unset, the result stays
            // false until the status emits true.
            addSource(activityPointAnimatedSummary) { summary ->
                value = summary.isCompleted && rouletteStatus.value == true
            }
            addSource(rouletteStatus) { opened ->
                value = opened && activityPointAnimatedSummary.value?.isCompleted == true
            }
        }.distinctUntilChanged()
    }

    // distinctUntilChanged keeps an identical notification from reaching the view twice.
    val rouletteBonusUp: LiveData<RouletteBonusUpNotification?> =
        observeRouletteBonusUpNotificationUseCase.asLiveData(Unit).distinctUntilChanged()

    // Nothing in this class sets it to true; loadHomeAndEntertainment resets it to false when a
    // load ends.
    val isRefreshing = MutableLiveData<Boolean>()

    // True for any non-empty announcement text; repeats of the same text are dropped first.
    val hasAnnouncement: LiveData<Boolean> = announcement.distinctUntilChanged().map { it.isNotEmpty() }

    // Repeated identical summaries are dropped before tracking, so each distinct summary is logged
    // once. The molecule property gets total minus got: a total of 10 with 3 got tracks 7.
    val activityPointSummary: LiveData<PointSummary<ActivityPoint>> =
        observeDailyActivityPointUseCase(Unit).successValues().distinctUntilChanged()
            .onEach { summary ->
                eopService.trackActionCountMoleculeProperty(summary.total.value - summary.got.value)
                // A completed summary tracks the count got. Otherwise a summary with nothing got
                // is tracked as missed out, and partial progress tracks nothing further.
                if (summary.isCompleted) {
                    eopService.trackActionCountCompleteProperty(summary.got.value)
                } else if (summary.got.value == 0) {
                    eopService.trackActionMissedOutProperty()
                }
            }
            .asLiveData(viewModelScope.coroutineContext)

    // Holds the running count-up animator so the next summary can continue from its current value
    // and cancel it.
    private var pointAnimator: ValueAnimator? = null

    // Counts the displayed point value up from the last shown value to the new one.
    val activityPointAnimatedSummary: LiveData<PointSummary<ActivityPoint>> =
        MediatorLiveData<PointSummary<ActivityPoint>>().also { liveData ->
            liveData.addSource(activityPointSummary) { summary ->
                val total = summary?.total ?: return@addSource
                val got = summary.got
                val current = summary.got
                // Read before the cancel, so a count interrupted at 4 on its way from 3 to 8
                // restarts from 4 toward the new value.
                val from = (pointAnimator?.animatedValue as? Int) ?: total.value
                // Cancelling stops the old animator's listener from writing older values over the
                // new animation.
                pointAnimator?.cancel()
                pointAnimator = ValueAnimator.ofInt(from, current.value).apply {
                    addUpdateListener {
                        val animatedValue = it.animatedValue as Int
                        // Only current (got) is animated. total, remain and isCompleted come
                        // straight from the new summary. setValue works here because the animator was started
                        // from a LiveData source callback on the main thread, and it calls back on
                        // that looper.
                        liveData.value = PointSummary(ActivityPoint(animatedValue), total, summary.remain, summary.isCompleted)
                    }
                    // One second with fast-out-slow-in easing: going from 3 to 5, the shown value
                    // climbs quickly at first and settles at 5 when the second ends.
                    duration = 1000L
                    interpolator = FastOutSlowInInterpolator()
                    start()
                }
            }
        }

    // The animated summary emits every frame, so distinctUntilChanged makes this flag change once
    // per completion change rather than once per frame.
    val activityPointHidden: LiveData<Boolean> =
        activityPointAnimatedSummary.map { it.isCompleted }.distinctUntilChanged()

    // Each change of the completed state, delivered once: true plays the point animation of the
    // older summary item, false ends it. A re-bound item does not get the last value again.
    val showAnimation: LiveData<Boolean> =
        SingleLiveEvent<Boolean>().apply { addSource(activityPointHidden) { setValue(it) } }

    // Shown once nothing remains and the bonus roulette is opened (updateStatusFromPoint/Flag).
    val rouletteVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
        result.addSource(activityPointSummary) { updateStatusFromPoint(it, result) }
        result.addSource(rouletteStatus) { updateStatusFromFlag(it, result) }
    }

    // Chooses the text on each animation frame. A got of 0 shows the none string; otherwise
    // completion is read from the unanimated summary, so the achieved text can appear while the
    // count is still climbing.
    val activityPointText: LiveData<String> = activityPointAnimatedSummary.map {
        val text = if (it.got.value == 0) {
            context.getString(R.string.home_activity_point_none)
        } else if (activityPointSummary.value?.isCompleted ?: false) {
            context.getString(R.string.home_activity_point_achieved, it.got.valueString)
        } else {
            context.getString(R.string.home_activity_point_got, it.got.valueString)
        }
        text
    }

    val triviaStatus: LiveData<EventStatus> =
        observeTriviaStatus.asLiveData(Unit, viewModelScope.coroutineContext)
    val memberStatusSummary: LiveData<MemberStatusSummary> =
        observeMemberStatusSummary.asLiveData(Unit)

    private val _lastUpdated = MutableLiveData<String>()
    val lastUpdated: LiveData<String> = _lastUpdated

    // True only for the TEST group, through IsTestGroup below.
    val abTestQuestEnabled: LiveData<Boolean> =
        observeQuestAbTestGroupUseCase.asLiveData(Unit, viewModelScope.coroutineContext)
            .map { IsTestGroup(it) }

    val dailyStatusUpContents: LiveData<List<DailyStatusUpContent>> =
        observeDailyStatusUpContents.asLiveData(Unit, viewModelScope.coroutineContext)

    // Picks the pharmacist banner list out of the same shared map as galdaBexList.
    val galdaBexListPharmacist = galdaBexAreas.map {
        it[topPharmacistBannerKind]
    }

    // True while the status-up feature is on: the home header then shows its about-graph button
    // and the activity-point summary is the new one.
    val memberStatus: LiveData<Boolean> = MutableLiveData(StatusUpFeatureGate.isEnabled())

    // True once the point club has no features to show; the section then lists today's
    // entertainments instead.
    val pointClub: LiveData<Boolean> = pointClubFeatures.map { it.isEmpty() }

    // Whether today's roulette exists; the spacer at the top of the list collapses when it does.
    val entertainmentStatus: LiveData<Boolean> =
        EntertainmentPresenceMapper(observeRouletteOfTodayUseCase(Unit).successValues()).mapped()
            .asLiveData(viewModelScope.coroutineContext)

    // HomeInfo carries no banner, so nothing sets one and the banner section stays empty.
    val banner: LiveData<HomeBanner?> = MutableLiveData(null)

    // Set on each resume and cancelled on pause, so one day-change watcher runs while the screen
    // is resumed.
    private var dayChangeJob: Job? = null

    // Disabled menu items are filtered out before reaching the view.
    val menuItems: LiveData<MenuItem> =
        appDispatcher.menuItemFlow.filter { it.isEnabled }.toActionLiveData()

    // The areas load and the referrer check runs once per ViewModel; home info loads only through
    // refresh.
    init {
        loadCustomizeAreas()
        requestCheckInstallReferrer()
    }

    private fun loadHomeAndEntertainment() {
        // The callback clears isRefreshing on success and failure alike and forwards any failure
        // to errors.
        loadHomeAndEntertainmentInfo.executeInScope(Unit, viewModelScope) { result ->
            isRefreshing.postValue(false)
            result.exceptionOrNull()?.let { errors.postValue(it) }
        }
    }

    // Always reloads home info and calls clearSelection. With forceUpdateAreas set to true, it
    // also signals the dispatcher and reloads both top areas. The default of false is what the
    // day-change reload in onResume uses.
    fun refresh(forceUpdateAreas: Boolean = false) {
        loadHomeAndEntertainment()
        clearSelection()
        if (!forceUpdateAreas) {
            return
        }
        viewModelScope.launch {
            appDispatcher.sendUnit()
        }
        loadCustomizeAreas()
    }

    fun switchCustomizeAreas() {
        // Switches only the TOP01 area; the pharmacist banner area is left as it is.
        switchGaldaBex.executeInScope(top01Kind, viewModelScope)
    }

    fun requestCheckInstallReferrer() {
        checkInstallReferrerUseCase.execute(Unit)
    }

    fun onClickHomeMenu() {
        eopService.trackHomeActionTopView()
    }

    // Only tracks the tap by its display site name; it emits no navigation event.
    fun openGaldaBexSite(galdaBex: GaldaBex) {
        eopService.trackHomeTopCaTap(galdaBex.displaySite.name)
    }

    fun sendEopLog() {
        eopService.trackCampaignTopView()
    }

    // Selecting a GaldaBex sends its view log; it does not navigate.
    override fun select(galdaBex: GaldaBex) {
        sendGaldaBexViewLogUseCase.send(galdaBex)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads the home screen whenever the day changes while it is shown.
        dayChangeJob = viewModelScope.launchOnDayChanged {
            // Runs refresh without forcing areas, so only home info reloads; the dispatcher signal
            // follows separately.
            refresh()
            // The signal is sent from GlobalScope, so it is not cancelled with viewModelScope or
            // with dayChangeJob.
            GlobalScope.launch {
                appDispatcher.sendUnit()
            }
        }
    }

    // Deselecting records the click through the use case and then navigates to the item's detail
    // URL.
    override fun deselect(galdaBex: GaldaBex) {
        clickGaldaBex.executeInScope(galdaBex, viewModelScope)
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.GaldaBex(galdaBex.detailUrl)))
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        dayChangeJob?.cancel()
        super.onPause(owner)
    }

    fun onClickActivityPointContentItem(activityPointContent: ActivityPointContent) {
        eopService.trackHomeTopStatusTodaysListTap(activityPointContent.contentType)
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.PortalService(activityPointContent.uri)))
        }
    }

    // Follows the same path as daily contents, but a campaign reward carries its target in link.
    fun onClickCampaignRewardContentItem(campaignRewardContent: CampaignRewardContent) {
        eopService.trackHomeTopStatusTodaysListTap(campaignRewardContent.contentType)
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.PortalService(campaignRewardContent.link)))
        }
    }

    fun onClickCheckMemberStatusButton() {
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.MemberStatus))
        }
    }

    // Only trivia taps are tracked and navigate. Roulette taps do nothing here; the roulette is
    // reached through onClickOpenedBonusRoulette.
    fun onClickEntertainmentContentItem(content: Entertainment.Content) {
        when (content) {
            is Entertainment.Content.Trivia -> {
                eopService.trackTodaysListTriviaTap()
                viewModelScope.launch {
                    _navigationEvents.emit(Event(HomeDestination.Trivia))
                }
            }
            is Entertainment.Content.Roulette -> {}
        }
    }

    fun onClickExternalServiceItem(externalService: ExternalService) {
        eopService.trackOtherServiceTap(externalService.contentType)
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.PortalService(externalService.uri)))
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

    // index is the tapped item's position as given by the caller, and it is sent only to tracking.
    fun onClickPointClubFeatureItemList(pointClubFeature: PointClubFeature, index: Int) {
        eopService.trackPointClubFeatureItemTap(index)
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.PointClubFeature(pointClubFeature.uri)))
        }
    }

    // The whole recommendation travels in the destination rather than a URL.
    fun onClickPointClubMoreButton(pointClubRecommend: PointClubRecommend) {
        eopService.trackPointClubReadMoreTap()
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.PointClubRanking(pointClubRecommend)))
        }
    }

    fun onClickPointClubRecommendItem(pointClubRecommend: PointClubRecommend) {
        eopService.trackPointClubRecommendItemTap()
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.PointClubItem(pointClubRecommend.prize.linkUrl)))
        }
    }

    fun onClickRouletteBonusUpDetail(notification: RouletteBonusUpNotification) {
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.Lp(notification.linkUrl)))
        }
    }

    fun onClickDailyStatusUpContent(dailyStatusUpContent: DailyStatusUpContent) {
        eopService.trackCaImageTap(dailyStatusUpContent.contentType)
        // Navigation waits for the link lookup; a failed lookup emits nothing and reports no
        // error.
        getStatusUpActionLinkUseCase.executeInScope(dailyStatusUpContent) { result ->
            result.onSuccess { uri ->
                viewModelScope.launch {
                    _navigationEvents.emit(Event(HomeDestination.PortalService(uri)))
                }
            }
        }
    }

    fun onBannerClick(banner: HomeBanner) {
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.PortalService(banner.linkUrl)))
        }
    }

    fun onClickTodoLotteryDetailButton() {
        // Returns early while the lottery content is null or not yet observed, so no event carries
        // a null content.
        val content = todoLotteryContent.value ?: return
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.TodoLotteryDetail(content)))
        }
    }

    // postValue lets this be called off the main thread.
    fun onLoadingStarted() {
        _loading.postValue(true)
        eopService.trackLotteryTap()
    }

    // Loads both TOP01 and the pharmacist banner area, the same set that galdaBexAreas observes.
    private fun loadCustomizeAreas() {
        loadGaldaBex.executeInScope(topAreaKinds, viewModelScope)
    }

    // rouletteVisible is true when the summary has 0 remaining and the roulette status is opened.
    // A remain of 0 with the status true gives true; a remain of 2, or no summary yet, gives
    // false.
    private fun updateStatusFromPoint(
        summary: PointSummary<ActivityPoint>?,
        result: MutableLiveData<Boolean>
    ) {
        val remain = summary?.remain
        result.value =
            remain != null && remain.value == 0 && rouletteStatus.value == true
    }

    // Mirrors updateStatusFromPoint for status changes: the new flag is combined with the latest
    // summary, so whichever source arrives last settles the same answer.
    private fun updateStatusFromFlag(
        rouletteStatus: Boolean?,
        result: MutableLiveData<Boolean>
    ) {
        val id = activityPointSummary.value
        val remain = id?.remain
        result.value =
            remain != null && remain.value == 0 && rouletteStatus == true
    }
    fun onClickStatusUpContentItem(uri: Uri) {
        viewModelScope.launch {
            _navigationEvents.emit(Event(HomeDestination.PortalService(uri)))
        }
    }

    // Maps today's roulette to whether it exists: any non-null value gives true, and null gives
    // false.
    internal class EntertainmentPresenceMapper(private val upstream: Flow<Entertainment<*>?>) {
        fun mapped(): Flow<Boolean> = upstream.map {
            it != null
}
}

        internal class OpenedStatusMapper(private val upstream: Flow<EventStatus>) {
            fun mapped(): Flow<Boolean> = upstream.map { it.isOpened }
        }

        internal class MenuItemFilter(private val upstream: Flow<MenuItem>) {
            fun filtered(): Flow<MenuItem> = upstream.filter { it.itemId == R.id.upper2 }
        }

        internal class FunctionObserver<T>(private val function: (T) -> Unit): Observer<T> {
            override fun onChanged(value: T) = function(value)
        }

        internal object NoRemainingPoint {
            operator fun invoke(it: PointSummary<ActivityPoint>) =
                it.remain.value == 0 && !it.isRemainingMismatch
        }



        internal object IsNotNull {
            operator fun invoke(s: String?) = s != null
}



        internal object Top01AreaSelector {
            operator fun invoke(it: Map<CustomizeAreaKind, GaldaBexList>): GaldaBexList? =
                it[top01Kind]
        }

        internal object TopPharmacistBannerAreaSelector {
            operator fun invoke(it: Map<CustomizeAreaKind, GaldaBexList>): GaldaBexList? =
                it[topPharmacistBannerKind]
        }

        // Used by abTestQuestEnabled; every group other than TEST maps to false.
        internal object IsTestGroup {
            operator fun invoke(it: AbTestGroup) = it == AbTestGroup.TEST
        }

    // topAreaKinds names the same two kinds that galdaBexAreas observes, so one load fills both
    // lists the screen shows.
    companion object {
        private val top01Kind = MyaLayoutType.TOP01
        private val topPharmacistBannerKind = MyaLayoutType.TOP_PHARMACIST_BANNER
        private val topAreaKinds = setOf(top01Kind, topPharmacistBannerKind)
    }
}
