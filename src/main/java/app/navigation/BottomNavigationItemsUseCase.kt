package app.navigation

import data.source.EntrySource
import app.model2.BottomNavigationItem
import usecase.BaseUseCase

class BottomNavigationItemsUseCase(private val bottomNavigationRepository: EntrySource) :
    BaseUseCase<Unit, List<BottomNavigationItem>>() {
    /**
     * Takes no input and returns the source's entries unchanged.
     */
    override suspend fun doExecute(param: Unit): List<BottomNavigationItem> = bottomNavigationRepository.getEntries()

}
