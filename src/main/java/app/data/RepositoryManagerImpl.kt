/*
 * Clears the coupon session store, the cached preferences and the quest contents, in that order,
 * each time run is called.
 */
package app.data

import app.preference.PreferenceCache
import data.source.ResultCache
import data.source.SessionStore
import data.source.SyncTask

class RepositoryManagerImpl(
  private val couponRepository: SessionStore,
  private val preferenceCache: PreferenceCache,
  private val questRepository: ResultCache
) : SyncTask {
  override suspend fun run() {
    couponRepository.clear()
    preferenceCache.clearPreferences()
    questRepository.clear()
  }
}
