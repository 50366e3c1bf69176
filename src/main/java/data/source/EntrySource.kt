/*
 * Declares a single suspending lookup that returns the BottomNavigationItem entries.
 */
package data.source

import app.model2.BottomNavigationItem

interface EntrySource {

    suspend fun getEntries(): List<BottomNavigationItem>
}
