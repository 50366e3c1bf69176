/*
 * Loads bottom navigation entries by running BottomNavigationItemsQuery through the ClientManager
 * and mapping each returned item. Items that cannot be mapped are dropped.
 */
package app.data

import app.api2.ApiResult
import app.api2.BottomNavigationItemsQuery
import app.api2.ClientManager
import app.error.ApiErrorType
import app.error.ApiException
import app.model2.BottomNavigationItem
import data.source.EntrySource

class BottomNavigationRepositoryImpl(
    private val clientManager: ClientManager
) : EntrySource {

    override suspend fun getEntries(): List<BottomNavigationItem> {
        return when (val r = clientManager.queryV2(BottomNavigationItemsQuery())) {
            is ApiResult.Success -> r.data.todoPlusBottomNavigationItems?.mapNotNull {
                toBottomNavigationItem(it)
            } ?: let {
                r.errors.forEach { e ->
                    if (e.path?.take(1)?.contains("todoPlusBottomNavigationItems") == true) {
                        throw ApiException(ApiErrorType.API, e.message, e, e.errorCode)
                    }
                }
                throw ApiException(ApiErrorType.API, "Can't select error.")
            }
            is ApiResult.Error -> {
                // An Error result throws with its first error, if there is one, as the cause.
                throw ApiException(ApiErrorType.API, cause = r.errors.firstOrNull())
            }
        }
    }
}
