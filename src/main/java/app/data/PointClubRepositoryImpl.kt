/*
 * Keeps point club order rankings in a state flow that starts empty. initialize fetches them
 * through the client manager and maps each fragment, and observeItems exposes that same flow.
 */
package app.data

import app.api2.ClientManager
import app.api2.PointClubOrderRankingsQuery
import app.mapper.toDomainInfo
import app.model2.PointClubOrderRanking
import data.source.ItemListStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.api.ApiErrorType
import app.api.ApiException

class PointClubRepositoryImpl(private val clientManager: ClientManager) : ItemListStore {
  private val rankings = MutableStateFlow<List<PointClubOrderRanking>>(emptyList())

  override suspend fun initialize() {
    val query = PointClubOrderRankingsQuery()
    val result = clientManager.query(query)
    // A null ranking list throws ApiException before emit, so observers keep the previous list.
    rankings.emit(
      result.pointClubOrderRankings?.map {
        it.pointClubOrderRankingFragment.toDomainInfo()
      } ?: throw ApiException(ApiErrorType.API)
    )
  }

  override fun observeItems(): Flow<List<PointClubOrderRanking>> = rankings
}
