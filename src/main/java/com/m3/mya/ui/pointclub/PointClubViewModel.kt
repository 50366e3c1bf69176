/*
 * Holds the state that the point club fragment observes, plus its saved WebView bundle. The
 * fragment writes both MutableLiveData flags directly and reads menu events filtered to the point
 * club item. On view destruction it stores the WebView bundle in the saved state handle, where the
 * next onViewCreated reads it back.
 */
package com.m3.mya.ui.pointclub

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecase.UiEvents
import app.eop.service.EopService
import app.extensions.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@HiltViewModel
class PointClubViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val appDispatcher: UiEvents,
    private val eopService: EopService
) : ViewModel() {

    /**
     * Both flags have no value until the fragment sets them.
     */
    val loginRedirect: MutableLiveData<Boolean> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    val menuItemEvents: LiveData<MenuItem> =
        appDispatcher.menuItemFlow.filter { it.itemId == R.id.navigation_point_club }.asLiveData()

    val savedWebViewState: Bundle?
        get() = savedStateHandle.get<Bundle>(KEY_WEB_VIEW_STATE)

    fun refreshCookies() {
        eopService.trackPointClubTopView()
    }

    /**
     * Only a true argument does anything: it sends the event from a coroutine in viewModelScope.
     */
    fun refresh(isFirstLoad: Boolean) {
        if (isFirstLoad) {
            viewModelScope.launch {
                appDispatcher.sendUnit()
            }
        }
    }

    fun saveWebViewState(webViewState: Bundle) {
        // This replaces any bundle stored earlier under the same key.
        savedStateHandle[KEY_WEB_VIEW_STATE] = webViewState
    }

    companion object {
        private const val KEY_WEB_VIEW_STATE = "web_view_state"
    }
}
