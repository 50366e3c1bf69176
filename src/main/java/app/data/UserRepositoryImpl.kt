package app.data

import app.api2.ClientManager
import app.api2.UserInfoQuery
import app.model2.NonFrequentlyChangedUserInfo
import data.source.TodoStateSource

internal class UserRepositoryImpl(
  private val clientManager: ClientManager,
) : TodoStateSource {

    /**
     * Runs one user info query and copies three fields, exposing the user's preferredTitle as
     * honorific.
     */
    override suspend fun fetchState(): NonFrequentlyChangedUserInfo {
        val query = UserInfoQuery()
        val response = clientManager.query(query)
        return NonFrequentlyChangedUserInfo(
            systemCode = response.me.systemCode,
            name = response.me.name,
            honorific = response.me.preferredTitle,
        )
    }
}
