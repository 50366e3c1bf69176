package app.galdabex

import app.model2.DisplaySite
import data.source.GaldaBexRepository
import domain.usecase.UseCase2

class LoadGaldaBexUseCase(
    private val galdaBexRepository: GaldaBexRepository
) : UseCase2<Set<DisplaySite>, Unit>() {

    /**
     * Removes the repository's areas for the given sites and returns nothing.
     */
    override suspend fun doExecute(params: Set<DisplaySite>) {
        galdaBexRepository.remove(params)
    }
}
