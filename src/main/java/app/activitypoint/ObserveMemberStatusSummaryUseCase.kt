/*
 * Emits the member status summary from the repository's home data, ignoring null home values and
 * any home value equal to the previous one.
 */
package app.activitypoint

import com.m3.mya.domain.model.MemberStatusSummary
import data.source.HomeRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ObserveMemberStatusSummaryUseCase(
    private val homeRepository: HomeRepository,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, MemberStatusSummary>(defaultDispatcher) {

    override fun buildFlow(params: Unit): Flow<MemberStatusSummary> {
        // The second filterNotNull drops home data whose memberStatus is null, so nothing is
        // emitted for it; because distinctUntilChanged comes before map, an unchanged summary can
        // still repeat.
        return homeRepository.observeHome().filterNotNull().distinctUntilChanged()
            .map { it.memberStatus }.filterNotNull()
    }
}
