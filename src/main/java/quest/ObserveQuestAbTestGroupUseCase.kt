package quest

import app.model2.AbTestGroup
import data.source.HomeRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The member's group in the quest feature's A/B test, from the home info. */
class ObserveQuestAbTestGroupUseCase(
    private val homeRepository: HomeRepository,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, AbTestGroup>(defaultDispatcher) {
    override fun buildFlow(p: Unit): Flow<AbTestGroup> =
        homeRepository.observeHome().map { it.questABTestGroup }.distinctUntilChanged()
}
