/*
 * Exposes the item store's ranking flow as this use case's flow, handing the dispatcher only to
 * the base class.
 */
package usecase.pointclub

import app.model2.PointClubOrderRanking
import data.source.ItemListStore
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ObservePointClubOrdersUseCase(
    private val pointClubRepository: ItemListStore,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, List<PointClubOrderRanking>>(defaultDispatcher) {
    override fun buildFlow(params: Unit): Flow<List<PointClubOrderRanking>> {
        // Unlike the home-based use cases, this applies no filtering or deduplication.
        return pointClubRepository.observeItems()
    }
}
