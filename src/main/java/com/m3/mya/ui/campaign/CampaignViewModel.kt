/*
 * Backs the campaign screen by exposing campaign areas, user info and one filtered menu-item
 * stream as LiveData. It reloads campaigns on request and turns item taps into a click use-case
 * call plus a link navigation event. List items call select, deselect and saveCampaignFlag on it.
 * The screen collects getNavigationEvents and observes loading and the inherited errors LiveData.
 * Analytics calls go to the injected EopService.
 */
package com.m3.mya.ui.campaign

import android.content.Context
import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui2.BaseViewModel
import campaigns.LoadCampaignsUseCase
import campaigns.ObserveCampaignsUseCase
import com.m3.mya.domain.model.CampaignCustomizeAreas
import com.m3.mya.domain.model.GaldaBex
import com.m3.mya.domain.model.UserInfo
import domain.usecase.UiEvents as EventFlow
import domain.usecase.executeInScope
import customize.list.GaldaBexStore
import app.galdabex.ClickGaldaBexUseCase
import galdabex.SendGaldaBexViewLogUseCase
import app.eop.service.EopService
import app.ui4.Event
import app.extensions.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import user.ObserveUserInfoUseCase

class CampaignViewModel(
    private val appDispatcher: EventFlow,
    private val clickGaldaBex: ClickGaldaBexUseCase,
    private val sendGaldaBexViewLogUseCase: SendGaldaBexViewLogUseCase,
    private val eopService: EopService,
    observeCampaigns: ObserveCampaignsUseCase,
    observeUserInfo: ObserveUserInfoUseCase,
    private val loadCampaigns: LoadCampaignsUseCase,
) : BaseViewModel(),
    GaldaBexStore {

    /**
     * A replay of 1 hands the most recent link event to a collector that subscribes after it was
     * emitted.
     */
    private val navigationEvents = MutableSharedFlow<Event<CampaignAction>>(replay = 1)
    private val viewedAreas = HashSet<GaldaBex>()

    val campaignCustomizeAreas: LiveData<CampaignCustomizeAreas> =
        observeCampaigns.asLiveData(Unit, viewModelScope.coroutineContext)

    val userInfo: LiveData<UserInfo> =
        observeUserInfo.asLiveData(Unit, viewModelScope.coroutineContext)

    val loading: MutableLiveData<Boolean> = MutableLiveData()

    val menuItems: LiveData<MenuItem> = MenuItemFlow(appDispatcher.menuItemFlow).asLiveData()

    fun getNavigationEvents(): SharedFlow<Event<CampaignAction>> = navigationEvents

    /**
     * With user info present, the first format string receives the name and then the honorific;
     * with null, the second string is used with no arguments.
     */
    fun getUserTitle(context: Context, userInfo: UserInfo?): String =
        userInfo?.let {
            context.getString(CampaignStyleResources.campaignStyleOne, it.name, it.honorific)
        } ?: context.getString(CampaignStyleResources.campaignStyleTwo)

    /**
     * Pull-to-refresh first fires appDispatcher.sendUnit in its own coroutine. Every call then
     * starts the campaign load and calls clearSelection without waiting for the load to finish.
     */
    fun refresh(isPullToRefresh: Boolean = false) {
        if (isPullToRefresh) {
            viewModelScope.launch {
                appDispatcher.sendUnit()
            }
        }
        loadCampaigns.executeInScope(
            params = Unit,
            scope = viewModelScope,
            context = Dispatchers.Main,
            onResult = { result ->
                loading.value = false

                result.exceptionOrNull()?.let {
                    errors.value = it
                }
            }
        )
        clearSelection()
    }

    override fun select(galdaBex: GaldaBex) {
        sendGaldaBexViewLogUseCase.send(galdaBex)
    }

    /**
     * Handles a tap: it runs the click use case in viewModelScope and emits a Link event carrying
     * detailUrl for the screen to act on.
     */
    override fun deselect(galdaBex: GaldaBex) {
        clickGaldaBex.executeInScope(galdaBex, viewModelScope)
        viewModelScope.launch {
            navigationEvents.emit(Event(CampaignAction.Link(galdaBex.detailUrl)))
        }
    }

    /**
     * Returns the live set rather than a copy, so changes made through it persist across calls.
     */
    override fun getSelectedAreas(): HashSet<GaldaBex> = viewedAreas

    // Passes on only the campaign menu item.
    private class MenuItemFlow(
        private val flow: Flow<MenuItem>
    ) : Flow<MenuItem> {
        /**
         * Each upstream item passes through MenuItemCollector, so collecting this flow collects
         * the upstream one with the filter applied.
         */
        override suspend fun collect(collector: FlowCollector<MenuItem>) {
            flow.collect(
                MenuItemCollector(collector)
            )
        }

        private class MenuItemCollector(
            private val collector: FlowCollector<MenuItem>
        ) : FlowCollector<MenuItem> {
            override suspend fun emit(value: MenuItem) {
                if (value.itemId == CampaignIdResources.campaignIdOne) {
                    collector.emit(value)
                }
            }
        }
    }

    fun saveCampaignFlag(campaignFlag: String) {
        eopService.trackCampaignTopTap(campaignFlag)
    }

    fun resetCampaignState() {
        eopService.trackCampaignTopView()
    }
}
