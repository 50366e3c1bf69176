/*
 * Fetches bottom-navigation items by returning EntrySource.getEntries() unchanged; it takes Unit,
 * and doExecute suspends, so it runs inside a coroutine.
 */
package app.navigation

import data.source.EntrySource
import app.model2.BottomNavigationItem
import domain.usecase.UseCase2

class BottomNavigationItemsUseCase(private val bottomNavigationRepository: EntrySource) :
    UseCase2<Unit, List<BottomNavigationItem>>() {
    override suspend fun doExecute(param: Unit): List<BottomNavigationItem> = bottomNavigationRepository.getEntries()

}
