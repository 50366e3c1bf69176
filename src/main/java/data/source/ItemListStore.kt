/*
 * Declares a stream of PointClubOrderRanking lists with a suspending initialize step.
 */
package data.source

import app.model2.PointClubOrderRanking
import kotlinx.coroutines.flow.Flow

interface ItemListStore {

    fun observeItems(): Flow<List<PointClubOrderRanking>>

    suspend fun initialize()
}
