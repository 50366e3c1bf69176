/*
 * Returns the GaldaBex area lists for the given set of layout types by handing the set straight to
 * the repository's loadAreas, with no filtering or transformation.
 */
package app.galdabex

import app.model2.MyaLayoutType
import com.m3.mya.domain.model.MyaGaldaBexList
import data.source.GaldaBexRepository
import domain.usecase.UseCase2

class GetGaldaBexListUseCase(
    private val galdaBexRepository: GaldaBexRepository
) : UseCase2<Set<MyaLayoutType>, List<MyaGaldaBexList>>() {
    override suspend fun doExecute(params: Set<MyaLayoutType>): List<MyaGaldaBexList> {
        return galdaBexRepository.loadAreas(params)
    }
}
