/*
 * Declares ProfileCheckResult lookups by system code and name or by AuthInfo, plus item listing
 * and refresh.
 */
package data.source

import app.model2.AuthInfo
import app.model2.ProfileCheckResult

interface ItemRepository {

    suspend fun findItem(systemCode: String, name: String): ProfileCheckResult

    /**
     * Both the pair and its String are nullable, so callers check each.
     */
    suspend fun resolveStatus(item: AuthInfo): Pair<ProfileCheckResult, String?>?

    suspend fun getItems(): List<AuthInfo>

    suspend fun refresh()
}
