/*
 * Each execution calls the ranking store's initialize step, taking and returning nothing.
 */
package usecase.pointclub

import data.source.ItemListStore
import domain.usecase.UseCase2

class LoadPointClubOrderRankingUseCase(
    private val pointClubRepository: ItemListStore,
) : UseCase2<Unit, Unit>() {
    override suspend fun doExecute(params: Unit) {
        pointClubRepository.initialize()
    }
}
