package com.m3.mya.ui.home

import android.net.Uri
import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.m3.mya.R
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.GaldaBexList
import com.m3.mya.domain.model.Entertainment
import com.m3.mya.domain.model.EventStatus
import app.model2.AbTestGroup
import entity.CustomizeAreaKind
import app.model2.PointSummary
import app.ui4.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    /**
     * Called when the point summary changes; the roulette flag is read from its current LiveData
     * value. True only if remain is present and 0 and the flag is true; a null summary, remain or
     * flag gives false.
     */
    private fun updateStatusFromPoint(
        summary: PointSummary<ActivityPoint>?,
        result: MutableLiveData<Boolean>
    ) {
        val remain = summary?.remain
        result.value =
            remain != null && remain.value == 0 && getRouletteStatus().value == true
    }

    /**
     * The mirror of updateStatusFromPoint, called when the roulette flag changes and reading the
     * point summary from its LiveData. Both must apply the same rule, or the result depends on
     * which input changed last.
     */
    private fun updateStatusFromFlag(
        rouletteStatus: Boolean?,
        result: MutableLiveData<Boolean>
    ) {
        val id = getActivityPointValue().value
        val remain = id?.remain
        result.value =
            remain != null && remain.value == 0 && rouletteStatus == true
    }
    fun onClickStatusUpContentItem(uri: Uri) {
        viewModelScope.launch {
            navigationEvents.emit(Event(HomeDestination.M3ComService(uri)))
        }
    }

    fun onResume() {
        viewModelScope.launch {
            homeRepository.refresh()
        }
    }

    internal class EntertainmentPresenceMapper(private val upstream: Flow<Entertainment?>) {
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

        /**
         * Adapts a lambda to Observer so it can be registered on LiveData.
         */
        internal class FunctionObserver<T>(private val function: (T) -> Unit): Observer<T> {
            override fun onChanged(value: T) = function(value)
        }

        /**
         * Stricter than the status check above: remain must be 0 and remainingMismatch must also
         * be false.
         */
        internal object NoRemainingPoint {
            operator fun invoke(it: PointSummary<ActivityPoint>) =
                it.remain.value == 0 && !it.remainingMismatch
        }



        internal object IsNotNull {
            operator fun invoke(s: String?) = s != null
}



        internal object Top01AreaSelector {
            operator fun invoke(it: Map<CustomizeAreaKind, GaldaBexList>): GaldaBexList? =
                it[getTop01Kind()]
        }

        internal object TopPharmacistBannerAreaSelector {
            operator fun invoke(it: Map<CustomizeAreaKind, GaldaBexList>): GaldaBexList? =
                it[getTopPharmacistBannerKind()]
        }

        internal object IsTestGroup {
            operator fun invoke(it: AbTestGroup) = it == AbTestGroup.TEST
        }
    }
