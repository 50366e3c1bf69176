/*
 * Passes the given set of layout types to the repository's remove call and returns Unit.
 */
package app.galdabex

import app.model2.MyaLayoutType
import data.source.GaldaBexRepository
import domain.usecase.UseCase2

class LoadGaldaBexUseCase(
    private val galdaBexRepository: GaldaBexRepository
) : UseCase2<Set<MyaLayoutType>, Unit>() {

    override suspend fun doExecute(params: Set<MyaLayoutType>) {
        galdaBexRepository.remove(params)
    }
}
