/*
 * Exposes the daily status-up contents from the repository's home data, skipping null home values
 * and any home value equal to the previous one.
 */
package app.activitypoint

import com.m3.mya.domain.model.DailyStatusUpContent
import data.source.HomeRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ObserveDailyStatusUpContentsUseCase(
    private val homeRepository: HomeRepository,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, List<DailyStatusUpContent>>(defaultDispatcher) {
    override fun buildFlow(params: Unit): Flow<List<DailyStatusUpContent>> {
        // distinctUntilChanged runs before map, so a changed home that holds the same list still
        // re-emits that list.
        return homeRepository.observeHome().filterNotNull().distinctUntilChanged()
            .map { it.dailyStatusUpContents }
    }
}
